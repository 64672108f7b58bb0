/*
 * Click handler bound to an r15p host. It restyles row4Box2, recomputes host.amount through
 * calculateAmount, and rewrites amountText to show it.
 */
package com.games.zabin;

import android.view.View;

class Row4Box2ClickListener implements View.OnClickListener
{   
    final r15p host;

    /**
     * The host is stored final, so this listener acts on one r15p for its lifetime.
     */
    Row4Box2ClickListener(r15p host){
    	this.host = host;
    }
	
    @Override
	public void onClick(View v){
		host.row4Box2.setButtonDrawable(R.drawable.cb_selector);		
		host.amount = host.calculateAmount();
		// A computed total of 0 still reads 960 here, because every value up to 960 falls through.
		if (host.amount > 960){
			host.amountText.setText(" مبلغ هدیه "+ host.amount + " تومان ");
		}
		else{
			host.amountText.setText(" مبلغ هدیه  960  تومان ");
		}
	}
}
