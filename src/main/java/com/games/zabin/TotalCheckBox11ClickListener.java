/*
 * Click handler for r13radikal's totalCheckBox11, gated on the same checkBox31 to checkBox33 count
 * as rowCheckBox11. A pass reruns validateSelections. A fail toasts the shared warning and skips
 * validateSelections entirely.
 */
package com.games.zabin;

import android.view.View;

class TotalCheckBox11ClickListener implements View.OnClickListener {
	final r13radikal activity;
	TotalCheckBox11ClickListener(r13radikal owner) {activity = owner;}
	@Override
	public void onClick(View v) {
		// Checks the same triple as RowCheckBox11ClickListener, exactly one required.
		if (activity.countFactorBoxes(activity.checkBox31, activity.checkBox32, activity.checkBox33, 0) == 1) { activity.validateSelections(); return; }
		ToastHelper.show(activity.getApplicationContext(), ("ردیف چرخشی رادیکالی حتما تک نظر باید باشد"));
		// On failure the total checkbox is reverted, not the row checkbox.
		activity.totalCheckBox11.setChecked(false);
	}
}
