/*
 * Click handler bound to checkBox32 of one r13radikal form. It keeps no state of its own and
 * changes only the form's amount field, moneyLabel text and row visibility, plus the box's
 * drawable.
 */
package com.games.zabin;

import android.view.View;

/**
 * Each tap re-reads the total, refreshes the amount label and sets row visibility from that total.
 */
class CheckBox32ClickListener implements android.view.View.OnClickListener{
	final r13radikal form;
    CheckBox32ClickListener(r13radikal form)
    {
        this.form = form;
    }
    public void onClick(View v)
    {
    	form.checkBox32.setButtonDrawable(R.drawable.cb_selector);
    	// amount is written before any branch, so the label and the rows both use this same fresh
    	// total.
    	form.amount=form.computeTotalCount();
    	// The label never shows less than 960: a count of 500 shows 960, 1200 shows 1200.
    	if( form.amount > 960)
    	{
    		form.moneyLabel.setText(" مبلغ هدیه فرم پایه "+String.valueOf(form.amount)+" تومان ");
    		form.setRowsVisibility(1);
    	}
    	else
    	{
    		form.moneyLabel.setText(" مبلغ هدیه فرم پایه "+" 960 "+" تومان ");
    		// Only a count of zero hides the rows.
    		if( form.amount > 0 )
    		{
    			form.setRowsVisibility(1);
    		}
    		else
    		{
    			form.setRowsVisibility(0);
    		}
    	}
    }
}
