/*
 * Click handler that restyles row14Option2 on the r15pradikal screen and leaves recalculation to
 * that screen's updateAmount.
 */
package com.games.zabin;

import android.view.View;

class Row14Option2ResetListener implements View.OnClickListener {
    /**
     * The screen is set once at construction and never reassigned.
     */
    final r15pradikal activity;

    Row14Option2ResetListener(r15pradikal activity) {
        this.activity = activity;
    }

    /**
     * Each click restores cb_selector on this box, then recomputes the amount.
     */
    @Override
    public void onClick(View view) {
        activity.row14Option2.setButtonDrawable(R.drawable.cb_selector);
        activity.updateAmount();
    }
}
