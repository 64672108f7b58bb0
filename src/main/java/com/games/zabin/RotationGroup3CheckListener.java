/*
 * Gatekeeper for the row-3 rotation checkbox: countChecked must return 1 over its three options,
 * else the tick is dropped.
 */
package com.games.zabin;

import android.view.View;

class RotationGroup3CheckListener implements View.OnClickListener {
    final r15pradikal activity;

    RotationGroup3CheckListener(r15pradikal activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // This test runs on every click, including ones that untick the box.
        if (activity.countChecked(activity.row3Option1, activity.row3Option2, activity.row3Option3, 0) == 1) {
            activity.updateRotation();
        } else {
            ToastHelper.show(activity.getApplicationContext(), "ردیف چرخشی رادیکالی حتما تک نظر باید باشد");
            activity.row3Rotation.setChecked(false);
        }
    }
}
