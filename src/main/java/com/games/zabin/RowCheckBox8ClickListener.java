/*
 * Click handler for r13radikal's rowCheckBox8, gated on the count for checkBox22 to checkBox24. A
 * pass reruns the screen's validateSelections. A fail toasts the shared warning and unticks the
 * row box without revalidating anything.
 */
package com.games.zabin;

import android.view.View;

class RowCheckBox8ClickListener implements View.OnClickListener {
	final r13radikal activity;
	RowCheckBox8ClickListener(r13radikal owner) {activity = owner;}
	@Override
	public void onClick(View v) {
		// Validation runs only when countFactorBoxes returns exactly 1 for boxes 22 to 24.
		if (activity.countFactorBoxes(activity.checkBox22, activity.checkBox23, activity.checkBox24, 0) == 1) { activity.validateSelections(); return; }
		ToastHelper.show(activity.getApplicationContext(), ("ردیف چرخشی رادیکالی حتما تک نظر باید باشد"));
		// Any other count shows the toast and reverts this row's checkbox.
		activity.rowCheckBox8.setChecked(false);
	}
}
