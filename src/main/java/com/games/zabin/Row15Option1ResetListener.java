/*
 * Click handler that restyles row15Option1 on the r15pradikal screen and leaves recalculation to
 * that screen's updateAmount.
 */
package com.games.zabin;

import android.view.View;

class Row15Option1ResetListener implements View.OnClickListener {
    /**
     * The screen is set once at construction and never reassigned.
     */
    final r15pradikal activity;

    Row15Option1ResetListener(r15pradikal activity) {
        this.activity = activity;
    }

    /**
     * Each click restores cb_selector on this box, then recomputes the amount.
     */
    @Override
    public void onClick(View view) {
        activity.row15Option1.setButtonDrawable(R.drawable.cb_selector);
        activity.updateAmount();
    }
}
