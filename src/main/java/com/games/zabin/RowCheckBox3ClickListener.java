/*
 * Click handler for r13radikal's rowCheckBox3, gated on the count for checkBox7 to checkBox9. A
 * pass reruns the screen's validateSelections and returns early. A fail toasts the shared warning
 * and skips validateSelections entirely.
 */
package com.games.zabin;

import android.view.View;

class RowCheckBox3ClickListener implements View.OnClickListener {
	final r13radikal activity;
	RowCheckBox3ClickListener(r13radikal owner) {activity = owner;}
	@Override
	public void onClick(View v) {
		// Validation runs only when countFactorBoxes returns exactly 1 for this triple.
		if (activity.countFactorBoxes(activity.checkBox7, activity.checkBox8, activity.checkBox9, 0) == 1) { activity.validateSelections(); return; }
		ToastHelper.show(activity.getApplicationContext(), ("ردیف چرخشی رادیکالی حتما تک نظر باید باشد"));
		// Unchecking here keeps this row unchecked while the count is not 1.
		activity.rowCheckBox3.setChecked(false);
	}
}
