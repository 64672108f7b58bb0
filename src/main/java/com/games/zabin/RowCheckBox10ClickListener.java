/*
 * Click handler for r13radikal's rowCheckBox10, gated on the count for checkBox28 to checkBox30. A
 * pass reruns the screen's validateSelections. A fail toasts the shared warning and unticks the
 * row box without revalidating anything.
 */
package com.games.zabin;

import android.view.View;

class RowCheckBox10ClickListener implements View.OnClickListener {
	final r13radikal activity;
	RowCheckBox10ClickListener(r13radikal owner) {activity = owner;}
	@Override
	public void onClick(View v) {
		// Validation runs only when countFactorBoxes returns exactly 1 for boxes 28 to 30.
		if (activity.countFactorBoxes(activity.checkBox28, activity.checkBox29, activity.checkBox30, 0) == 1) { activity.validateSelections(); return; }
		ToastHelper.show(activity.getApplicationContext(), ("ردیف چرخشی رادیکالی حتما تک نظر باید باشد"));
		// Any other count shows the toast and reverts this row's checkbox.
		activity.rowCheckBox10.setChecked(false);
	}
}
