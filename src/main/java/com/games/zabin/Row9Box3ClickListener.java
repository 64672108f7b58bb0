/*
 * Click handler for row9Box3 of an r15p host: it restyles the box, recomputes the host's total
 * into its amount field and shows a gift-amount label.
 */
package com.games.zabin;

import android.view.View;

class Row9Box3ClickListener implements View.OnClickListener
{   
    final r15p host;

    Row9Box3ClickListener(r15p host){
    	this.host = host;
    }
	
    @Override
	public void onClick(View v){
		// Options 18 to 20 map to row9Box1, row9Box2 and row9Box3, one listener per box.
		host.row9Box3.setButtonDrawable(R.drawable.cb_selector);				
		// The value is kept on host, so later reads of host.amount see this click's total.
		host.amount = host.calculateAmount();
		if (host.amount > 960){
			host.amountText.setText(" مبلغ هدیه "+ host.amount + " تومان ");
		}
		else{
			host.amountText.setText(" مبلغ هدیه  960  تومان ");
		}
	}
}
