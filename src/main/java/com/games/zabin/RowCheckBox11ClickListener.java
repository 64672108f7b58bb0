/*
 * Click handler for r13radikal's rowCheckBox11, gated on the count for checkBox31 to checkBox33. A
 * pass reruns the screen's validateSelections. A fail toasts the shared warning and unticks the
 * row box without revalidating anything.
 */
package com.games.zabin;

import android.view.View;

class RowCheckBox11ClickListener implements View.OnClickListener {
	final r13radikal activity;
	RowCheckBox11ClickListener(r13radikal owner) {activity = owner;}
	@Override
	public void onClick(View v) {
		// Validation runs only when countFactorBoxes returns exactly 1 for boxes 31 to 33.
		if (activity.countFactorBoxes(activity.checkBox31, activity.checkBox32, activity.checkBox33, 0) == 1) { activity.validateSelections(); return; }
		ToastHelper.show(activity.getApplicationContext(), ("ردیف چرخشی رادیکالی حتما تک نظر باید باشد"));
		// Any other count shows the toast and reverts this row's checkbox.
		activity.rowCheckBox11.setChecked(false);
	}
}
