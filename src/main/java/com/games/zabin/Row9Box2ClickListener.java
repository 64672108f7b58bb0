/*
 * Click handler for row9Box2 of an r15p host: it restyles the box, recomputes the host's total
 * into its amount field and shows a gift-amount label.
 */
package com.games.zabin;

import android.view.View;

class Row9Box2ClickListener implements View.OnClickListener
{   
    final r15p host;

    Row9Box2ClickListener(r15p host){
    	this.host = host;
    }
	
    @Override
	public void onClick(View v){
		host.row9Box2.setButtonDrawable(R.drawable.cb_selector);		
		// The value is kept on host before the test, so host.amount stays the raw total even under
		// the floor.
		host.amount = host.calculateAmount();
		// A computed 1200 shows the 1200 text; a computed 900 shows the 960 text.
		if (host.amount > 960){
			host.amountText.setText(" مبلغ هدیه "+ host.amount + " تومان ");
		}
		else{
			host.amountText.setText(" مبلغ هدیه  960  تومان ");
		}
	}
}
