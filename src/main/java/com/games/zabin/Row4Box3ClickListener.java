/*
 * Click handler bound to an r15p host. It restyles row4Box3, writes calculateAmount's total into
 * host.amount, and refreshes amountText from that field.
 */
package com.games.zabin;

import android.view.View;

class Row4Box3ClickListener implements View.OnClickListener
{   
    final r15p host;

    Row4Box3ClickListener(r15p host){
    	this.host = host;
    }
	
    @Override
	public void onClick(View v){
		host.row4Box3.setButtonDrawable(R.drawable.cb_selector);	
		host.amount = host.calculateAmount();
		// At exactly 960 the else branch runs, so both branches would print the same figure.
		if (host.amount > 960){
			// A total of 961 is the smallest value that reaches this branch; it prints as the
			// prefix, 961, and the suffix.
			host.amountText.setText(" مبلغ هدیه "+ host.amount + " تومان ");
		}
		else{
			host.amountText.setText(" مبلغ هدیه  960  تومان ");
		}
	}
}
