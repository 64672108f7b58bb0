/*
 * Click handler for r13radikal's rowCheckBox13, gated on the count for checkBox37 to checkBox39. A
 * pass reruns the screen's validateSelections. A fail toasts the shared warning and unticks the
 * row box without revalidating anything.
 */
package com.games.zabin;

import android.view.View;

class RowCheckBox13ClickListener implements View.OnClickListener {
	final r13radikal activity;
	RowCheckBox13ClickListener(r13radikal owner) {activity = owner;}
	@Override
	public void onClick(View v) {
		// Validation runs only when countFactorBoxes returns exactly 1 for boxes 37 to 39.
		if (activity.countFactorBoxes(activity.checkBox37, activity.checkBox38, activity.checkBox39, 0) == 1) { activity.validateSelections(); return; }
		ToastHelper.show(activity.getApplicationContext(), ("ردیف چرخشی رادیکالی حتما تک نظر باید باشد"));
		// Any other count shows the toast and reverts this row's checkbox.
		activity.rowCheckBox13.setChecked(false);
	}
}
