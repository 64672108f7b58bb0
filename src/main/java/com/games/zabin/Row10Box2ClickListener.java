/*
 * Click handler for row10Box2 that repeats the steps of the other r15p box listeners: it restyles
 * the box, recomputes host.amount, then shows the amount if it is above 960 and the fixed 960 text
 * otherwise.
 */
package com.games.zabin;

import android.view.View;

class Row10Box2ClickListener implements View.OnClickListener
{   
    final r15p host;

    Row10Box2ClickListener(r15p host){
    	this.host = host;
    }
	
    @Override
	public void onClick(View v){
		// Option 23 continues row10 at row10Box2 after option 22 set row1Box2.
		host.row10Box2.setButtonDrawable(R.drawable.cb_selector);			
		host.amount = host.calculateAmount();
		if (host.amount > 960){
			host.amountText.setText(" مبلغ هدیه "+ host.amount + " تومان ");
		}
		else{
			host.amountText.setText(" مبلغ هدیه  960  تومان ");
		}
	}
}
