/*
 * Click handler bound to an r15p host. It resets row4Box1's drawable, stores calculateAmount's
 * total in host.amount, and updates amountText from it.
 */
package com.games.zabin;

import android.view.View;

class Row4Box1ClickListener implements View.OnClickListener
{   
    final r15p host;

    Row4Box1ClickListener(r15p host){
    	this.host = host;
    }
	
    @Override
	public void onClick(View v){
		host.row4Box1.setButtonDrawable(R.drawable.cb_selector);		
		host.amount = host.calculateAmount();
		// Only a total above 960 is shown as computed; 960 and anything lower display 960.
		if (host.amount > 960){
			// For a total of 1000, concatenation yields the fixed prefix, then 1000, then the
			// fixed suffix.
			host.amountText.setText(" مبلغ هدیه "+ host.amount + " تومان ");
		}
		else{
			host.amountText.setText(" مبلغ هدیه  960  تومان ");
		}
	}
}
