/*
 * Click handler for row8Box1 of an r15p host: it restyles the box, recomputes the host's total
 * into its amount field and shows a gift-amount label.
 */
package com.games.zabin;

import android.view.View;

class Row8Box1ClickListener implements View.OnClickListener
{   
    final r15p host;

    Row8Box1ClickListener(r15p host){
    	this.host = host;
    }
	
    @Override
	public void onClick(View v){
		host.row8Box1.setButtonDrawable(R.drawable.cb_selector);			
		// The value is overwritten on every click, so host.amount reflects only the latest
		// recomputation.
		host.amount = host.calculateAmount();
		// Same floor as the other gift listeners; changing 960 here alone would make the display
		// inconsistent.
		if (host.amount > 960){
			host.amountText.setText(" مبلغ هدیه "+ host.amount + " تومان ");
		}
		else{
			host.amountText.setText(" مبلغ هدیه  960  تومان ");
		}
	}
}
