/*
 * Click handler bound to an r15p host. It restyles row6Box3, writes calculateAmount's total into
 * host.amount, and refreshes amountText from that field.
 */
package com.games.zabin;

import android.view.View;

class Row6Box3ClickListener implements View.OnClickListener
{   
    final r15p host;

    Row6Box3ClickListener(r15p host){
    	this.host = host;
    }
	
    @Override
	public void onClick(View v){
		// Option 10 ends the run at row6Box3; the next option, 11, jumps back to row1Box1.
		host.row6Box3.setButtonDrawable(R.drawable.cb_selector);			
		host.amount = host.calculateAmount();
		// The test uses the freshly stored host.amount, so the label matches the field's current
		// value after each click.
		if (host.amount > 960){
			host.amountText.setText(" مبلغ هدیه "+ host.amount + " تومان ");
		}
		else{
			host.amountText.setText(" مبلغ هدیه  960  تومان ");
		}
	}
}
