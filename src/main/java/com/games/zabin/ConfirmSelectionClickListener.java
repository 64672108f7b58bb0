package com.games.zabin;

import android.view.View;

/**
 * Checks each spinner value against the number of selected cells in its 13-row column, then runs
 * the generators that match both spinners.
 */
class ConfirmSelectionClickListener implements android.view.View.OnClickListener{
	final r13radikal form;
    ConfirmSelectionClickListener(r13radikal form)
    {
        this.form = form;
    }
    public void onClick(View v)
    {
    	boolean allKeysAreFine = true;//set the flag to true at first for each selection
    	// A second-level run leaves a first-level combination in basePatterns; read the boxes again.
    	// The total is 0 while a row is empty.
    	form.amount = form.computeTotalCount();
    	// Reset on every click so counts from an earlier click do not add up.
    	form.firstCount = 0;
    	for(int i=0;i<13;i++)//here count the number of selected cells in the first selected column set to firstCount
    	{
    		if(form.rowSelections[i] == "1")
    		{
    			form.firstCount += 1;
    		}
    	}
    	//if the user selected key(the integer value form first Spinner) of radikal is more than the number of selected cells stop and warn
    	if( Integer.parseInt(form.firstSpinner.getSelectedItem().toString()) > form.firstCount)
    	{
    		ToastHelper.show(form.getApplicationContext(), "با توجه به رادیکالی انتخاب شده باید تعداد ستونهای انتخاب شده بیشتر ازعدد انتخاب شده در بالا باشد");
    		// A failed check clears every selection, so the user must choose again from scratch.
    		form.clearAllSelections();
    		allKeysAreFine = false;
    	}
    	if(allKeysAreFine == true)
    	{
	    	// The second column is counted only after the first check passes, so a first failure
	    	// shows one warning only.
	    	form.secondCount = 0;
	    	for(int i=0;i< 13;i++)// here count the number of selected cells in second selected column set to secondCount
	    	{
	    		if(form.totalSelections[i] == "1")
	    		{
	    			form.secondCount += 1;
	    		}
	    	}
	    	//if the user selected key(the integer value from second Spinner) of radikal is more than the number of selected cells stop and warn
	    	if( Integer.parseInt(form.secondSpinner.getSelectedItem().toString()) > form.secondCount)
	    	{
	    		ToastHelper.show(form.getApplicationContext(), "تعداد انتخابهایتان در ستون سمت راست باید بیشتر از تعداد انتخاب در انتخاب گر دوم باشد.");
	    		form.clearAllSelections();
	    		allKeysAreFine = false;
	    	}
    	}
    	// An empty row has no pattern, so its forms would come out short; the marks stay.
    	if(allKeysAreFine == true && form.amount == 0)
    	{
    		ToastHelper.show(form.getApplicationContext(), " شما یک یا چند ردیف را خالی نگه داشته اید ");
    		allKeysAreFine = false;
    	}
    	if(allKeysAreFine == true)//if the user made a perfect set of choices 
    	{
    		// Reached only when the second spinner value is 0 or less, since the check above
    		// allows at most zero selected cells.
    		if( form.secondCount == 0)//if the user selected only first selection column works
    		{
	    		// A spinner value outside 1 to 4 runs no generator, and a non-numeric item makes
	    		// parseInt throw.
	    		if(Integer.parseInt(form.firstSpinner.getSelectedItem().toString()) == 1)
	    		{
	    			form.generateSingles(form.firstCount,1);//send the count of selected cells and 1 as an indicator that only the first selection column is used
	    		}
	    		else if(Integer.parseInt(form.firstSpinner.getSelectedItem().toString()) == 2)
	    		{
	    			form.generatePairs(form.firstCount,1);
	    		}
	    		else if(Integer.parseInt(form.firstSpinner.getSelectedItem().toString()) == 3)
	    		{
	    			form.generateTriples(form.firstCount,1);
	    		}
	    		else if(Integer.parseInt(form.firstSpinner.getSelectedItem().toString()) == 4)
	    		{
	    			form.generateQuads(form.firstCount,1);
	    		}
    		}
    		else if(form.secondCount > 0)//if the user selected both columns work both
    		{
    			if(Integer.parseInt(form.firstSpinner.getSelectedItem().toString()) == 1)
	    		{
    				// 0 marks that the second column is also in use; its own generator runs right
    				// after this one.
    				form.generateSingles(form.firstCount,0);
	    		}
    			else if(Integer.parseInt(form.firstSpinner.getSelectedItem().toString()) == 2)
	    		{
    				form.generatePairs(form.firstCount,0);
	    		}
    			else if(Integer.parseInt(form.firstSpinner.getSelectedItem().toString()) == 3)
	    		{
    				form.generateTriples(form.firstCount,0);
	    		}
    			else if(Integer.parseInt(form.firstSpinner.getSelectedItem().toString()) == 4)
	    		{
    				form.generateQuads(form.firstCount,0);
	    		}
    			// Runs after the first-column generator, so the first column's results always come
    			// first.
    			if(Integer.parseInt(form.secondSpinner.getSelectedItem().toString()) == 1)
	    		{
    				form.generateSingleSecondLevel(form.secondCount);
	    		}
    			else if(Integer.parseInt(form.secondSpinner.getSelectedItem().toString()) == 2)
	    		{
    				form.generatePairSecondLevel(form.secondCount);
	    		}
    			else if(Integer.parseInt(form.secondSpinner.getSelectedItem().toString()) == 3)
	    		{
    				form.generateTripleSecondLevel(form.secondCount);
	    		}
    			else if(Integer.parseInt(form.secondSpinner.getSelectedItem().toString()) == 4)
	    		{
    				form.generateQuadSecondLevel(form.secondCount);
	    		}
    		}
    	}
    }
}
