/*
 * Click handler for row15Box1 on r15p that restyles the box, recomputes host.amount and refreshes
 * amountText.
 */
package com.games.zabin;

import android.view.View;

class Row15Box1ClickListener implements View.OnClickListener
{
    final r15p host;

    Row15Box1ClickListener(r15p host){
    	this.host = host;
    }

    @Override
	public void onClick(View v){
		host.row15Box1.setButtonDrawable(R.drawable.cb_selector);
		// The value is assigned before the branch, so a total of 500 stays 500 in host.amount
		// while the label shows 960.
		host.amount = host.calculateAmount();
		// Totals of 960 or less, zero included, show a fixed 960 rather than the computed amount.
		if (host.amount > 960){
			host.amountText.setText(" مبلغ هدیه "+ host.amount + " تومان ");
		}
		else{
			host.amountText.setText(" مبلغ هدیه  960  تومان ");
		}
	}
}
