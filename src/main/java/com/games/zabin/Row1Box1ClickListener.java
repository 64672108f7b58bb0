/*
 * Click handler for row1Box1 on r15p that restyles the box, recomputes host.amount and refreshes
 * amountText.
 */
package com.games.zabin;

import android.view.View;

class Row1Box1ClickListener implements View.OnClickListener
{   
    final r15p host;

    Row1Box1ClickListener(r15p host){
    	this.host = host;
    }
	
    @Override
	public void onClick(View v){
		// Option numbers do not follow row order: this one sets row1Box1, option 22 sets row1Box2.
		host.row1Box1.setButtonDrawable(R.drawable.cb_selector);			
		host.amount = host.calculateAmount();
		// Totals of 960 or less, zero included, get the fixed 960 label, while host.amount keeps
		// the computed value, for example 500.
		if (host.amount > 960){
			host.amountText.setText(" مبلغ هدیه "+ host.amount + " تومان ");
		}
		else{
			host.amountText.setText(" مبلغ هدیه  960  تومان ");
		}
	}
}
