/*
 * Click handler that clears the whole form held by the activity: it zeroes amount, unticks the
 * three option checkboxes of each of rows 1 to 15, then the fifteen rotation checkboxes, and
 * finally sets submit state 0.
 */
package com.games.zabin;

import android.view.View;

class ResetAllClickListener implements View.OnClickListener {
    final r15pradikal activity;

    ResetAllClickListener(r15pradikal activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // amount is zeroed directly instead of through calculateAmount, so it is already 0 before
        // any checkbox changes.
        activity.amount = 0;
        // setChecked does not fire OnClickListener, so the option and rotation click handlers,
        // including their countChecked checks, stay silent through all 60 unticks.
        activity.row1Option1.setChecked(false);
        activity.row1Option2.setChecked(false);
        activity.row1Option3.setChecked(false);
        activity.row2Option1.setChecked(false);
        activity.row2Option2.setChecked(false);
        activity.row2Option3.setChecked(false);
        activity.row3Option1.setChecked(false);
        activity.row3Option2.setChecked(false);
        activity.row3Option3.setChecked(false);
        activity.row4Option1.setChecked(false);
        activity.row4Option2.setChecked(false);
        activity.row4Option3.setChecked(false);
        activity.row5Option1.setChecked(false);
        activity.row5Option2.setChecked(false);
        activity.row5Option3.setChecked(false);
        activity.row6Option1.setChecked(false);
        activity.row6Option2.setChecked(false);

        activity.row6Option3.setChecked(false);

        activity.row7Option1.setChecked(false);
        activity.row7Option2.setChecked(false);
        activity.row7Option3.setChecked(false);

        activity.row8Option1.setChecked(false);
        activity.row8Option2.setChecked(false);
        activity.row8Option3.setChecked(false);

        activity.row9Option1.setChecked(false);
        activity.row9Option2.setChecked(false);
        activity.row9Option3.setChecked(false);

        activity.row10Option1.setChecked(false);
        activity.row10Option2.setChecked(false);
        activity.row10Option3.setChecked(false);

        activity.row11Option1.setChecked(false);
        activity.row11Option2.setChecked(false);
        activity.row11Option3.setChecked(false);

        activity.row12Option1.setChecked(false);
        activity.row12Option2.setChecked(false);
        activity.row12Option3.setChecked(false);

        activity.row13Option1.setChecked(false);
        activity.row13Option2.setChecked(false);
        activity.row13Option3.setChecked(false);

        activity.row14Option1.setChecked(false);
        activity.row14Option2.setChecked(false);
        activity.row14Option3.setChecked(false);

        activity.row15Option1.setChecked(false);
        activity.row15Option2.setChecked(false);
        activity.row15Option3.setChecked(false);
        // Rotation boxes are cleared after the options; because no click handlers fire, this order
        // raises no single-option warning even though every row is already empty.
        activity.row1Rotation.setChecked(false);
        activity.row2Rotation.setChecked(false);
        activity.row3Rotation.setChecked(false);
        activity.row4Rotation.setChecked(false);
        activity.row5Rotation.setChecked(false);
        activity.row6Rotation.setChecked(false);
        activity.row7Rotation.setChecked(false);
        activity.row8Rotation.setChecked(false);
        activity.row9Rotation.setChecked(false);
        activity.row10Rotation.setChecked(false);
        activity.row11Rotation.setChecked(false);
        activity.row12Rotation.setChecked(false);
        activity.row13Rotation.setChecked(false);
        activity.row14Rotation.setChecked(false);
        activity.row15Rotation.setChecked(false);

        // State 0 is the one BaseAmountClickListener picks when the computed amount is not
        // positive, matching the zero amount set above.
        activity.setSubmitState(0);
    }
}
