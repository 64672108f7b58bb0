/*
 * Click handler for row7Box1 of an r15p host: it restyles the box, recomputes the host's total
 * into its amount field and shows a gift-amount label.
 */
package com.games.zabin;

import android.view.View;

class Row7Box1ClickListener implements View.OnClickListener
{   
    final r15p host;

    Row7Box1ClickListener(r15p host){
    	this.host = host;
    }
	
    @Override
	public void onClick(View v){
		// Option 12 resumes the row sequence at row7Box1 after option 11's detour to row1Box1.
		host.row7Box1.setButtonDrawable(R.drawable.cb_selector);			
		// The result is kept on host, so later reads of host.amount see this click's total.
		host.amount = host.calculateAmount();
		if (host.amount > 960){
			host.amountText.setText(" مبلغ هدیه "+ host.amount + " تومان ");
		}
		else{
			host.amountText.setText(" مبلغ هدیه  960  تومان ");
		}
	}
}
