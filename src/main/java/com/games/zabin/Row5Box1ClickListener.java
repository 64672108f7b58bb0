/*
 * Click handler bound to an r15p host. It resets row5Box1's drawable, stores calculateAmount's
 * total in host.amount, and updates amountText from it.
 */
package com.games.zabin;

import android.view.View;

class Row5Box1ClickListener implements View.OnClickListener
{   
    final r15p host;

    Row5Box1ClickListener(r15p host){
    	this.host = host;
    }
	
    @Override
	public void onClick(View v){
		host.row5Box1.setButtonDrawable(R.drawable.cb_selector);			
		host.amount = host.calculateAmount();
		// The 960 floor is below the 972 submit minimum, so 961 to 971 display but cannot submit.
		if (host.amount > 960){
			// For a total of 1080, concatenation yields the fixed prefix, then 1080, then the
			// fixed suffix.
			host.amountText.setText(" مبلغ هدیه "+ host.amount + " تومان ");
		}
		else{
			host.amountText.setText(" مبلغ هدیه  960  تومان ");
		}
	}
}
