/*
 * Click handler for r13radikal's rowCheckBox7, gated on the count for checkBox19 to checkBox21. A
 * pass reruns the screen's validateSelections. A fail toasts the shared warning and unticks the
 * row box without revalidating anything.
 */
package com.games.zabin;

import android.view.View;

class RowCheckBox7ClickListener implements View.OnClickListener {
	final r13radikal activity;
	RowCheckBox7ClickListener(r13radikal owner) {activity = owner;}
	@Override
	public void onClick(View v) {
		// Validation runs only when countFactorBoxes returns exactly 1 for boxes 19 to 21.
		if (activity.countFactorBoxes(activity.checkBox19, activity.checkBox20, activity.checkBox21, 0) == 1) { activity.validateSelections(); return; }
		ToastHelper.show(activity.getApplicationContext(), ("ردیف چرخشی رادیکالی حتما تک نظر باید باشد"));
		// Any other count shows the toast and reverts this row's checkbox.
		activity.rowCheckBox7.setChecked(false);
	}
}
