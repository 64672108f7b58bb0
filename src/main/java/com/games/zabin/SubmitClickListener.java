/*
 * Handles a click by joining a code for each of fifteen three-box rows into the host's
 * selectionCode, asking the host for an amount, then either submitting the code or showing a
 * toast. All state lives on the r15p host, and this listener overwrites selectionCode and amount
 * there on every click.
 */
package com.games.zabin;

import android.view.View;

class SubmitClickListener implements View.OnClickListener
{
    /**
     * Host whose fields are read and written on each click; set once in the constructor.
     */
    final r15p host;
	
    SubmitClickListener(r15p host){
	    this.host = host;
    }

	// Builds the selection code from all 15 rows and submits it once the amount reaches the minimum.
	@Override
	public void onClick(View v){
		// Reset first so an earlier click's code is not appended to; rows are then appended in
		// order 1 to 15.
		host.selectionCode="";
		host.selectionCode=host.selectionCode+host.rowCode(host.row1Box1, host.row1Box2, host.row1Box3,0);
		host.selectionCode=host.selectionCode+host.rowCode(host.row2Box1, host.row2Box2, host.row2Box3,0);
		host.selectionCode=host.selectionCode+host.rowCode(host.row3Box1, host.row3Box2, host.row3Box3,0);
		host.selectionCode=host.selectionCode+host.rowCode(host.row4Box1, host.row4Box2, host.row4Box3,0);
		host.selectionCode=host.selectionCode+host.rowCode(host.row5Box1, host.row5Box2, host.row5Box3,0);
		host.selectionCode=host.selectionCode+host.rowCode(host.row6Box1, host.row6Box2, host.row6Box3,0);
		host.selectionCode=host.selectionCode+host.rowCode(host.row7Box1, host.row7Box2, host.row7Box3,0);
		host.selectionCode=host.selectionCode+host.rowCode(host.row8Box1, host.row8Box2, host.row8Box3,0);
		host.selectionCode=host.selectionCode+host.rowCode(host.row9Box1, host.row9Box2, host.row9Box3,0);
		host.selectionCode=host.selectionCode+host.rowCode(host.row10Box1, host.row10Box2, host.row10Box3,0);
		host.selectionCode=host.selectionCode+host.rowCode(host.row11Box1, host.row11Box2, host.row11Box3,0);
		host.selectionCode=host.selectionCode+host.rowCode(host.row12Box1, host.row12Box2, host.row12Box3,0);
		host.selectionCode=host.selectionCode+host.rowCode(host.row13Box1, host.row13Box2, host.row13Box3,0);
		host.selectionCode=host.selectionCode+host.rowCode(host.row14Box1, host.row14Box2, host.row14Box3,0);
		host.selectionCode=host.selectionCode+host.rowCode(host.row15Box1, host.row15Box2, host.row15Box3,0);
		// Computed only after selectionCode is rebuilt, so the host sees this click's code.
		host.amount=host.calculateAmount();
		// Only amounts of 972 or more submit; 971, for example, takes the toast branch.
		if (host.amount >= 972){
			host.submitSelection(
				host.submitTarget,
				host.selectionCode.toString(),
				"1",
				"0");
		}
		else 
		{
			// A zero amount gets a different message than a nonzero amount below the threshold,
			// and neither branch submits.
			if (host.amount == 0){
				ToastHelper.show(host.getApplicationContext(), " شما یک یا چند ردیف را خالی نگه داشته اید ");
			}
			else{
				ToastHelper.show(host.getApplicationContext(), " شما یک یا چند انتخاب دیگر میتوانید داشته باشید ");
			}
		}
	}
}
