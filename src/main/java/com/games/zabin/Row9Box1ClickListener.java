/*
 * Click handler for row9Box1 of an r15p host: it restyles the box, recomputes the host's total
 * into its amount field and shows a gift-amount label.
 */
package com.games.zabin;

import android.view.View;

class Row9Box1ClickListener implements View.OnClickListener
{   
    final r15p host;

    Row9Box1ClickListener(r15p host){
    	this.host = host;
    }
	
    @Override
	public void onClick(View v){
		// Sets row9Box1; options 18 to 21 cover row9Box1 through row10Box1 in order.
		host.row9Box1.setButtonDrawable(R.drawable.cb_selector);				
		// The value is overwritten on every click, so host.amount reflects only the latest
		// recomputation.
		host.amount = host.calculateAmount();
		if (host.amount > 960){
			host.amountText.setText(" مبلغ هدیه "+ host.amount + " تومان ");
		}
		else{
			host.amountText.setText(" مبلغ هدیه  960  تومان ");
		}
	}
}
