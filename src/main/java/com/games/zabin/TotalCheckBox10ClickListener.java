/*
 * Click handler for r13radikal's totalCheckBox10, gated on the same checkBox28 to checkBox30 count
 * as rowCheckBox10. A pass reruns validateSelections. A fail toasts the shared warning and skips
 * validateSelections entirely.
 */
package com.games.zabin;

import android.view.View;

class TotalCheckBox10ClickListener implements View.OnClickListener {
	final r13radikal activity;
	TotalCheckBox10ClickListener(r13radikal owner) {activity = owner;}
	@Override
	public void onClick(View v) {
		// Checks the same triple as RowCheckBox10ClickListener, exactly one required.
		if (activity.countFactorBoxes(activity.checkBox28, activity.checkBox29, activity.checkBox30, 0) == 1) { activity.validateSelections(); return; }
		ToastHelper.show(activity.getApplicationContext(), ("ردیف چرخشی رادیکالی حتما تک نظر باید باشد"));
		// On failure the total checkbox is reverted, not the row checkbox.
		activity.totalCheckBox10.setChecked(false);
	}
}
