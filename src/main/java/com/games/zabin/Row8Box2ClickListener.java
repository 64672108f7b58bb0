/*
 * Click handler for row8Box2 of an r15p host: it restyles the box, recomputes the host's total
 * into its amount field and shows a gift-amount label.
 */
package com.games.zabin;

import android.view.View;

class Row8Box2ClickListener implements View.OnClickListener
{   
    final r15p host;

    Row8Box2ClickListener(r15p host){
    	this.host = host;
    }
	
    @Override
	public void onClick(View v){
		host.row8Box2.setButtonDrawable(R.drawable.cb_selector);			
		// The value is kept on host before the test, so host.amount stays the raw total even when
		// the floor text shows.
		host.amount = host.calculateAmount();
		if (host.amount > 960){
			host.amountText.setText(" مبلغ هدیه "+ host.amount + " تومان ");
		}
		else{
			// The fixed text hardcodes 960 separately from the comparison, so both must change
			// together.
			host.amountText.setText(" مبلغ هدیه  960  تومان ");
		}
	}
}
