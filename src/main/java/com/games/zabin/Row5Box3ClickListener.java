/*
 * Click handler bound to an r15p host. It restyles row5Box3, writes calculateAmount's total into
 * host.amount, and refreshes amountText from that field.
 */
package com.games.zabin;

import android.view.View;

class Row5Box3ClickListener implements View.OnClickListener
{   
    final r15p host;

    Row5Box3ClickListener(r15p host){
    	this.host = host;
    }
	
    @Override
	public void onClick(View v){
		// The drawable is applied before the amount is recomputed, matching the order used by the
		// other box listeners.
		host.row5Box3.setButtonDrawable(R.drawable.cb_selector);		
		host.amount = host.calculateAmount();
		// Values above 960 are concatenated unformatted, so a total of 1440 shows as 1440 with no
		// grouping.
		if (host.amount > 960){
			host.amountText.setText(" مبلغ هدیه "+ host.amount + " تومان ");
		}
		else{
			host.amountText.setText(" مبلغ هدیه  960  تومان ");
		}
	}
}
