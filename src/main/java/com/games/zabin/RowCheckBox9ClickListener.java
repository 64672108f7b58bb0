/*
 * Click handler for r13radikal's rowCheckBox9, gated on the count for checkBox25 to checkBox27. A
 * pass reruns the screen's validateSelections. A fail toasts the shared warning and unticks the
 * row box without revalidating anything.
 */
package com.games.zabin;

import android.view.View;

class RowCheckBox9ClickListener implements View.OnClickListener {
	final r13radikal activity;
	RowCheckBox9ClickListener(r13radikal owner) {activity = owner;}
	@Override
	public void onClick(View v) {
		// Validation runs only when countFactorBoxes returns exactly 1 for boxes 25 to 27.
		if (activity.countFactorBoxes(activity.checkBox25, activity.checkBox26, activity.checkBox27, 0) == 1) { activity.validateSelections(); return; }
		ToastHelper.show(activity.getApplicationContext(), ("ردیف چرخشی رادیکالی حتما تک نظر باید باشد"));
		// Any other count shows the toast and reverts this row's checkbox.
		activity.rowCheckBox9.setChecked(false);
	}
}
