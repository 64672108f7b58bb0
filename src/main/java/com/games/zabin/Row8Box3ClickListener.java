/*
 * Click handler for row8Box3 of an r15p host: it restyles the box, recomputes the host's total
 * into its amount field and shows a gift-amount label.
 */
package com.games.zabin;

import android.view.View;

class Row8Box3ClickListener implements View.OnClickListener
{   
    final r15p host;

    Row8Box3ClickListener(r15p host){
    	this.host = host;
    }
	
    @Override
	public void onClick(View v){
		host.row8Box3.setButtonDrawable(R.drawable.cb_selector);			
		// The value is kept on host, so later reads of host.amount see this click's total.
		host.amount = host.calculateAmount();
		// Anything from 0 to 960 collapses to one message, so the computed total is not shown.
		if (host.amount > 960){
			host.amountText.setText(" مبلغ هدیه "+ host.amount + " تومان ");
		}
		else{
			host.amountText.setText(" مبلغ هدیه  960  تومان ");
		}
	}
}
