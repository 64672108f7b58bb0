/*
 * Click handler for r13radikal's totalCheckBox7, gated on the same checkBox19 to checkBox21 count
 * as rowCheckBox7. A pass reruns validateSelections. A fail toasts the shared warning and skips
 * validateSelections entirely.
 */
package com.games.zabin;

import android.view.View;

class TotalCheckBox7ClickListener implements View.OnClickListener {
	final r13radikal activity;
	TotalCheckBox7ClickListener(r13radikal owner) {activity = owner;}
	@Override
	public void onClick(View v) {
		// Checks the same triple as RowCheckBox7ClickListener, exactly one required.
		if (activity.countFactorBoxes(activity.checkBox19, activity.checkBox20, activity.checkBox21, 0) == 1) { activity.validateSelections(); return; }
		ToastHelper.show(activity.getApplicationContext(), ("ردیف چرخشی رادیکالی حتما تک نظر باید باشد"));
		// On failure the total checkbox is reverted, not the row checkbox.
		activity.totalCheckBox7.setChecked(false);
	}
}
