/*
 * Click handler bound to an r15p host. It restyles row5Box2, recomputes host.amount through
 * calculateAmount, and rewrites amountText to show it.
 */
package com.games.zabin;

import android.view.View;

class Row5Box2ClickListener implements View.OnClickListener
{   
    final r15p host;

    /**
     * The host is stored final, so this listener acts on one r15p for its lifetime.
     */
    Row5Box2ClickListener(r15p host){
    	this.host = host;
    }
	
    @Override
	public void onClick(View v){
		host.row5Box2.setButtonDrawable(R.drawable.cb_selector);			
		// host.amount is overwritten on each click; the submit listener recomputes it rather than
		// reading this value.
		host.amount = host.calculateAmount();
		if (host.amount > 960){
			host.amountText.setText(" مبلغ هدیه "+ host.amount + " تومان ");
		}
		else{
			host.amountText.setText(" مبلغ هدیه  960  تومان ");
		}
	}
}
