/*
 * Click handler for row7Box2 of an r15p host: it restyles the box, recomputes the host's total
 * into its amount field and shows a gift-amount label.
 */
package com.games.zabin;

import android.view.View;

class Row7Box2ClickListener implements View.OnClickListener
{   
    final r15p host;

    Row7Box2ClickListener(r15p host){
    	this.host = host;
    }
	
    @Override
	public void onClick(View v){
		host.row7Box2.setButtonDrawable(R.drawable.cb_selector);			
		// Always recomputed from the host's current state, never incremented, so repeated clicks
		// give the same total.
		host.amount = host.calculateAmount();
		// Strictly greater than 960: a computed 961 prints 961, a computed 960 prints the fixed
		// text.
		if (host.amount > 960){
			host.amountText.setText(" مبلغ هدیه "+ host.amount + " تومان ");
		}
		else{
			host.amountText.setText(" مبلغ هدیه  960  تومان ");
		}
	}
}
