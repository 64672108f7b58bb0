/*
 * Guards the row-10 rotation checkbox: updateRotation runs only when countChecked returns 1 for
 * row 10's three options.
 */
package com.games.zabin;

import android.view.View;

class RotationGroup10CheckListener implements View.OnClickListener {
    final r15pradikal activity;

    RotationGroup10CheckListener(r15pradikal activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.countChecked(activity.row10Option1, activity.row10Option2, activity.row10Option3, 0) == 1) {
            activity.updateRotation();
        } else {
            ToastHelper.show(activity.getApplicationContext(), "ردیف چرخشی رادیکالی حتما تک نظر باید باشد");
            // Undo the tick; setChecked fires no click, so this handler is not re-entered.
            activity.row10Rotation.setChecked(false);
        }
    }
}
