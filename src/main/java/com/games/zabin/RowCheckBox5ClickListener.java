/*
 * Click handler for r13radikal's rowCheckBox5, gated on the count for checkBox13 to checkBox15. A
 * pass reruns the screen's validateSelections. A fail toasts the shared warning and unticks the
 * row box without revalidating anything.
 */
package com.games.zabin;

import android.view.View;

class RowCheckBox5ClickListener implements View.OnClickListener {
	final r13radikal activity;
	RowCheckBox5ClickListener(r13radikal owner) {activity = owner;}
	@Override
	public void onClick(View v) {
		// Validation runs only when countFactorBoxes returns exactly 1 for boxes 13 to 15.
		if (activity.countFactorBoxes(activity.checkBox13, activity.checkBox14, activity.checkBox15, 0) == 1) { activity.validateSelections(); return; }
		ToastHelper.show(activity.getApplicationContext(), ("ردیف چرخشی رادیکالی حتما تک نظر باید باشد"));
		// Any other count shows the toast and reverts this row's checkbox.
		activity.rowCheckBox5.setChecked(false);
	}
}
