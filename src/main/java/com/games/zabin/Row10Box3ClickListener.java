/*
 * Click handler for r15p's row10Box3; a calculateAmount result of 1215 is shown as it is, while
 * 640 or 0 both show the fixed 960 text.
 */
package com.games.zabin;

import android.view.View;

class Row10Box3ClickListener implements View.OnClickListener
{   
    final r15p host;

    Row10Box3ClickListener(r15p host){
    	this.host = host;
    }
	
    @Override
	public void onClick(View v){
		host.row10Box3.setButtonDrawable(R.drawable.cb_selector);			
		host.amount = host.calculateAmount();
		// The label is rewritten in full on every click, so no amount from an earlier click
		// remains.
		if (host.amount > 960){
			host.amountText.setText(" مبلغ هدیه "+ host.amount + " تومان ");
		}
		else{
			host.amountText.setText(" مبلغ هدیه  960  تومان ");
		}
	}
}
