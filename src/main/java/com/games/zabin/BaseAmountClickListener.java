/*
 * Click handler that restores row1Option1's cb_selector drawable, recomputes amount through
 * calculateAmount, shows it in amountText and then picks a submit state from it.
 */
package com.games.zabin;

import android.view.View;

class BaseAmountClickListener implements View.OnClickListener {
    final r15pradikal activity;

    BaseAmountClickListener(r15pradikal activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.row1Option1.setButtonDrawable(R.drawable.cb_selector);
        activity.amount = activity.calculateAmount();
        // Above 972 the computed figure is shown; otherwise a fixed 960 text appears, with state 1
        // only if amount is positive (500 gives 1, 0 gives 0).
        if (activity.amount > 972) {
            activity.amountText.setText(" مبلغ هدیه فرم پایه " + activity.amount + " تومان ");
            activity.setSubmitState(1);
        } else {
            activity.amountText.setText(" مبلغ هدیه فرم پایه  960  تومان ");
            if (activity.amount > 0) {
                activity.setSubmitState(1);
            } else {
                activity.setSubmitState(0);
            }
        }
    }
}
