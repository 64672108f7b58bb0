package com.games.zabin;

import android.view.View;

class RadiooResetListener implements View.OnClickListener {
    final r15pradikal activity;

    RadiooResetListener(r15pradikal activity) {
        this.activity = activity;
    }

    /**
     * Each click restores cb_selector on this box, then recomputes the amount.
     */
    @Override
    public void onClick(View view) {
        activity.row1Option3.setButtonDrawable(R.drawable.cb_selector);
        activity.updateAmount();
    }
}
