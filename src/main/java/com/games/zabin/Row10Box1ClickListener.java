/*
 * Click handler for r15p's row10Box1. After restoring the box's cb_selector drawable, it stores
 * calculateAmount's result in host.amount and sets amountText, which shows 960 for any total at or
 * below 960.
 */
package com.games.zabin;

import android.view.View;

class Row10Box1ClickListener implements View.OnClickListener
{   
    final r15p host;

    Row10Box1ClickListener(r15p host){
    	this.host = host;
    }
	
    @Override
	public void onClick(View v){
		// Option 21 sets row10Box1; row10Box2 and row10Box3 belong to options 23 and 24.
		host.row10Box1.setButtonDrawable(R.drawable.cb_selector);				
		host.amount = host.calculateAmount();
		if (host.amount > 960){
			host.amountText.setText(" مبلغ هدیه "+ host.amount + " تومان ");
		}
		else{
			host.amountText.setText(" مبلغ هدیه  960  تومان ");
		}
	}
}
