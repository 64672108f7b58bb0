/*
 * Validates clicks on the row-12 rotation checkbox against row 12's three options, calling
 * updateRotation only when countChecked yields 1.
 */
package com.games.zabin;

import android.view.View;

class RotationGroup12CheckListener implements View.OnClickListener {
    final r15pradikal activity;

    RotationGroup12CheckListener(r15pradikal activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Any other result is rejected below, whether the click ticked or unticked the box.
        if (activity.countChecked(activity.row12Option1, activity.row12Option2, activity.row12Option3, 0) == 1) {
            activity.updateRotation();
        } else {
            ToastHelper.show(activity.getApplicationContext(), "ردیف چرخشی رادیکالی حتما تک نظر باید باشد");
            activity.row12Rotation.setChecked(false);
        }
    }
}
