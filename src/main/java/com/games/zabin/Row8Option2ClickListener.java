/*
 * Click handler for one r16p check box: it swaps in the cb_selector drawable, has the owner
 * recompute its total into the shared amount field, then rewrites amountText from that total.
 */
package com.games.zabin;

import android.view.View;

class Row8Option2ClickListener implements View.OnClickListener {
    final r16p owner;

    Row8Option2ClickListener(r16p owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // Restyles row8Option2 and refreshes the amount label; any total of 960 or less, zero
        // included, shows 960.
        owner.row8Option2.setButtonDrawable(R.drawable.cb_selector);
        owner.amount = owner.calculateAmount();
        if (owner.amount > 960) {
            // The total above 960 is placed between the fixed prefix and suffix texts, so 1200
            // prints as 1200.
            owner.amountText.setText(" مبلغ هدیه " + String.valueOf(owner.amount) + " تومان ");
        } else {
            owner.amountText.setText(" مبلغ هدیه  960  تومان ");
        }
    }
}
