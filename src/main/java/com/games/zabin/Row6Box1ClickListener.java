/*
 * Click handler bound to an r15p host. It resets row6Box1's drawable, stores calculateAmount's
 * total in host.amount, and updates amountText from it.
 */
package com.games.zabin;

import android.view.View;

class Row6Box1ClickListener implements View.OnClickListener
{   
    final r15p host;

    Row6Box1ClickListener(r15p host){
    	this.host = host;
    }
	
    @Override
	public void onClick(View v){
		// The drawable is set again on every click; this listener itself never calls setChecked.
		host.row6Box1.setButtonDrawable(R.drawable.cb_selector);			
		host.amount = host.calculateAmount();
		if (host.amount > 960){
			// For a total of 1150, concatenation yields the fixed prefix, then 1150, then the
			// fixed suffix.
			host.amountText.setText(" مبلغ هدیه "+ host.amount + " تومان ");
		}
		else{
			host.amountText.setText(" مبلغ هدیه  960  تومان ");
		}
	}
}
