/*
 * Click handler for row1Box2 on r15p that restyles the box, recomputes host.amount and refreshes
 * amountText.
 */
package com.games.zabin;

import android.view.View;

class Row1Box2ClickListener implements View.OnClickListener
{   
    final r15p host;

    Row1Box2ClickListener(r15p host){
    	this.host = host;
    }
	
    @Override
	public void onClick(View v){
		// Option 22 reaches back to row1Box2, breaking the row10 sequence between options 21 and
		// 23.
		host.row1Box2.setButtonDrawable(R.drawable.cb_selector);			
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
