/*
 * Click handler for r13radikal's totalCheckBox13, gated on the same checkBox37 to checkBox39 count
 * as rowCheckBox13. A pass reruns validateSelections. A fail toasts the shared warning and skips
 * validateSelections entirely.
 */
package com.games.zabin;

import android.view.View;

class TotalCheckBox13ClickListener implements View.OnClickListener {
	final r13radikal activity;
	TotalCheckBox13ClickListener(r13radikal owner) {activity = owner;}
	@Override
	public void onClick(View v) {
		// Checks the same triple as RowCheckBox13ClickListener, exactly one required.
		if (activity.countFactorBoxes(activity.checkBox37, activity.checkBox38, activity.checkBox39, 0) == 1) { activity.validateSelections(); return; }
		ToastHelper.show(activity.getApplicationContext(), ("ردیف چرخشی رادیکالی حتما تک نظر باید باشد"));
		// On failure the total checkbox is reverted, not the row checkbox.
		activity.totalCheckBox13.setChecked(false);
	}
}
