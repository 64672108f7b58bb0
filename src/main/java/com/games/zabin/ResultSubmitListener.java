/*
 * Handles a click on the gift order activity's submit control. It clears the activity's selection
 * code, then builds it again by appending, in fixed order, the result of the activity's code
 * builder for each of fourteen rows of three choices. It then recomputes the amount and picks one
 * of three outcomes: send the order, or show one of two toast messages. All state is read from and
 * written to fields on the activity.
 */
package com.games.zabin;

import android.view.View;

class ResultSubmitListener implements View.OnClickListener
{
    /**
     * The listener keeps no state of its own, so each click uses whatever choices the activity
     * holds at that moment.
     */
    final GiftOrderActivity activity;

    ResultSubmitListener(GiftOrderActivity giftorderactivity)
    {
        activity = giftorderactivity;
    }

    public void onClick(View view)
    {
        // The code field lives on the activity and persists between clicks, so it must be emptied
        // first; otherwise a second click would add the fourteen row codes after the previous
        // ones.
        activity.selectionCode = "";
        // Append the code of each row's three choices in order
        GiftOrderActivity giftorderactivity = activity;
        // Row order fixes each row's position in the code, and every row passes 0 as the last
        // argument to the builder.
        giftorderactivity.selectionCode = (new StringBuilder(String.valueOf(giftorderactivity.selectionCode))).append(GiftOrderActivity.buildCode(activity, activity.row1Choice1, activity.row1Choice2, activity.row1Choice3, 0)).toString();
        giftorderactivity = activity;
        giftorderactivity.selectionCode = (new StringBuilder(String.valueOf(giftorderactivity.selectionCode))).append(GiftOrderActivity.buildCode(activity, activity.row2Choice1, activity.row2Choice2, activity.row2Choice3, 0)).toString();
        giftorderactivity = activity;
        giftorderactivity.selectionCode = (new StringBuilder(String.valueOf(giftorderactivity.selectionCode))).append(GiftOrderActivity.buildCode(activity, activity.row3Choice1, activity.row3Choice2, activity.row3Choice3, 0)).toString();
        giftorderactivity = activity;
        giftorderactivity.selectionCode = (new StringBuilder(String.valueOf(giftorderactivity.selectionCode))).append(GiftOrderActivity.buildCode(activity, activity.row4Choice1, activity.row4Choice2, activity.row4Choice3, 0)).toString();
        giftorderactivity = activity;
        giftorderactivity.selectionCode = (new StringBuilder(String.valueOf(giftorderactivity.selectionCode))).append(GiftOrderActivity.buildCode(activity, activity.row5Choice1, activity.row5Choice2, activity.row5Choice3, 0)).toString();
        giftorderactivity = activity;
        giftorderactivity.selectionCode = (new StringBuilder(String.valueOf(giftorderactivity.selectionCode))).append(GiftOrderActivity.buildCode(activity, activity.row6Choice1, activity.row6Choice2, activity.row6Choice3, 0)).toString();
        giftorderactivity = activity;
        giftorderactivity.selectionCode = (new StringBuilder(String.valueOf(giftorderactivity.selectionCode))).append(GiftOrderActivity.buildCode(activity, activity.row7Choice1, activity.row7Choice2, activity.row7Choice3, 0)).toString();
        giftorderactivity = activity;
        giftorderactivity.selectionCode = (new StringBuilder(String.valueOf(giftorderactivity.selectionCode))).append(GiftOrderActivity.buildCode(activity, activity.row8Choice1, activity.row8Choice2, activity.row8Choice3, 0)).toString();
        giftorderactivity = activity;
        giftorderactivity.selectionCode = (new StringBuilder(String.valueOf(giftorderactivity.selectionCode))).append(GiftOrderActivity.buildCode(activity, activity.row9Choice1, activity.row9Choice2, activity.row9Choice3, 0)).toString();
        giftorderactivity = activity;
        giftorderactivity.selectionCode = (new StringBuilder(String.valueOf(giftorderactivity.selectionCode))).append(GiftOrderActivity.buildCode(activity, activity.row10Choice1, activity.row10Choice2, activity.row10Choice3, 0)).toString();
        giftorderactivity = activity;
        giftorderactivity.selectionCode = (new StringBuilder(String.valueOf(giftorderactivity.selectionCode))).append(GiftOrderActivity.buildCode(activity, activity.row11Choice1, activity.row11Choice2, activity.row11Choice3, 0)).toString();
        giftorderactivity = activity;
        giftorderactivity.selectionCode = (new StringBuilder(String.valueOf(giftorderactivity.selectionCode))).append(GiftOrderActivity.buildCode(activity, activity.row12Choice1, activity.row12Choice2, activity.row12Choice3, 0)).toString();
        giftorderactivity = activity;
        giftorderactivity.selectionCode = (new StringBuilder(String.valueOf(giftorderactivity.selectionCode))).append(GiftOrderActivity.buildCode(activity, activity.row13Choice1, activity.row13Choice2, activity.row13Choice3, 0)).toString();
        giftorderactivity = activity;
        giftorderactivity.selectionCode = (new StringBuilder(String.valueOf(giftorderactivity.selectionCode))).append(GiftOrderActivity.buildCode(activity, activity.row14Choice1, activity.row14Choice2, activity.row14Choice3, 0)).toString();
        // The amount is calculated only after all fourteen codes are appended. It is stored on the
        // activity, so the latest click's value stays there after this method returns.
        activity.amount = activity.calculateAmount();
        // The bound is inclusive: an amount of exactly 972 sends the order, while 971 falls
        // through to the last branch.
        if(activity.amount >= 972) {
            // The code passed here is the fourteen appended row codes, along with the fixed
            // strings "1" and "0".
            GiftOrderActivity.sendOrder(activity, activity.orderTarget, activity.selectionCode.toString(), "1", "0");
        } else if(activity.amount == 0) {
            // The zero case is tested only after the threshold check fails, so it catches exactly
            // 0 and nothing is sent.
            ToastHelper.show(activity.getApplicationContext(), " \u0634\u0645\u0627 \u06CC\u06A9 \u06CC\u0627 \u0686\u0646\u062F \u0631\u062F\u06CC\u0641 \u0631\u0627 \u062E\u0627\u0644\u06CC \u0646\u06AF\u0647 \u062F\u0627\u0634\u062A\u0647 \u0627\u06CC\u062F ");
        } else {
            // Any amount from 1 to 971, or any negative amount, ends here: a toast is shown and no
            // order is sent.
            ToastHelper.show(activity.getApplicationContext(), " \u0634\u0645\u0627 \u06CC\u06A9 \u06CC\u0627 \u0686\u0646\u062F \u0627\u0646\u062A\u062E\u0627\u0628 \u062F\u06CC\u06AF\u0631 \u0645\u06CC\u062A\u0648\u0627\u0646\u06CC\u062F \u062F\u0627\u0634\u062A\u0647 \u0628\u0627\u0634\u06CC\u062F ");
        }
    }
}
