/*
 * Click handler for r13radikal's rowCheckBox4, gated on the count for checkBox10 to checkBox12. A
 * pass reruns the screen's validateSelections. A fail toasts the shared warning and unticks the
 * row box without revalidating anything.
 */
package com.games.zabin;

import android.view.View;

class RowCheckBox4ClickListener implements View.OnClickListener {
	final r13radikal activity;
	RowCheckBox4ClickListener(r13radikal owner) {activity = owner;}
	@Override
	public void onClick(View v) {
		// Validation runs only when countFactorBoxes returns exactly 1 for boxes 10 to 12.
		if (activity.countFactorBoxes(activity.checkBox10, activity.checkBox11, activity.checkBox12, 0) == 1) { activity.validateSelections(); return; }
		ToastHelper.show(activity.getApplicationContext(), ("ردیف چرخشی رادیکالی حتما تک نظر باید باشد"));
		// Any other count shows the toast and reverts this row's checkbox.
		activity.rowCheckBox4.setChecked(false);
	}
}
