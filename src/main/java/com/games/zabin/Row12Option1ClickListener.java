/*
 * Click handler for r16p's row12Option1 box, keeping owner.amount and owner.amountText current
 * after each click.
 */
package com.games.zabin;

import android.view.View;

class Row12Option1ClickListener implements View.OnClickListener {
    final r16p owner;

    Row12Option1ClickListener(r16p owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // Restyles row12Option1 and refreshes the amount label; any total of 960 or less, zero
        // included, shows 960.
        owner.row12Option1.setButtonDrawable(R.drawable.cb_selector);
        // Stored on the owner first, so the field keeps the raw total even when the label falls
        // back to 960.
        owner.amount = owner.calculateAmount();
        if (owner.amount > 960) {
            owner.amountText.setText(" مبلغ هدیه " + String.valueOf(owner.amount) + " تومان ");
        } else {
            owner.amountText.setText(" مبلغ هدیه  960  تومان ");
        }
    }
}
