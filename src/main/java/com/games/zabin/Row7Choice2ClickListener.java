/*
 * One of the per-box handlers of GiftOrderActivity; it writes the recomputed total back into the
 * activity's amount field and then refreshes amountText from it.
 */
package com.games.zabin;

import android.view.View;

/**
 * Ignores the view argument and always restyles row7Choice2 with cb_selector before recomputing
 * the shown amount.
 */
class Row7Choice2ClickListener implements View.OnClickListener
{
    final GiftOrderActivity activity;

    Row7Choice2ClickListener(GiftOrderActivity giftorderactivity)
    {
        activity = giftorderactivity;
    }

    public void onClick(View view)
    {
        activity.row7Choice2.setButtonDrawable(R.drawable.cb_selector);
        // Stored on the activity before the comparison, so the activity's amount keeps the raw
        // total even when the label shows the floor.
        activity.amount = activity.calculateAmount();
        // Any amount up to 960, zero included, shows the fixed 960 label instead.
        if(activity.amount > 960) {
            // Built with a StringBuilder from a fixed prefix, the total and a fixed suffix; a
            // total of 1800 yields a label carrying 1800.
            activity.amountText.setText((new StringBuilder(" \u0645\u0628\u0644\u063A \u0647\u062F\u06CC\u0647 ")).append(String.valueOf(activity.amount)).append(" \u062A\u0648\u0645\u0627\u0646 ").toString());
        } else {
            // A total of 500 or 0 lands here and shows the constant text.
            activity.amountText.setText(" \u0645\u0628\u0644\u063A \u0647\u062F\u06CC\u0647  960  \u062A\u0648\u0645\u0627\u0646 ");
        }
    }
}
