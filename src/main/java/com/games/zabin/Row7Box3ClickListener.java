/*
 * Click handler for row7Box3 of an r15p host: it restyles the box, recomputes the host's total
 * into its amount field and shows a gift-amount label.
 */
package com.games.zabin;

import android.view.View;

class Row7Box3ClickListener implements View.OnClickListener
{   
    final r15p host;

    Row7Box3ClickListener(r15p host){
    	this.host = host;
    }
	
    @Override
	public void onClick(View v){
		host.row7Box3.setButtonDrawable(R.drawable.cb_selector);				
		// Recomputed after the drawable change, so the text shows the calculateAmount result taken
		// at this click.
		host.amount = host.calculateAmount();
		if (host.amount > 960){
			// Above the floor the label carries the exact total, for example 1320 prints as 1320.
			host.amountText.setText(" مبلغ هدیه "+ host.amount + " تومان ");
		}
		else{
			host.amountText.setText(" مبلغ هدیه  960  تومان ");
		}
	}
}
