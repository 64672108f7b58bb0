/*
 * Click handler for r13radikal's totalCheckBox9, gated on the same checkBox25 to checkBox27 count
 * as rowCheckBox9. A pass reruns validateSelections. A fail toasts the shared warning and skips
 * validateSelections entirely.
 */
package com.games.zabin;

import android.view.View;

class TotalCheckBox9ClickListener implements View.OnClickListener {
	final r13radikal activity;
	TotalCheckBox9ClickListener(r13radikal owner) {activity = owner;}
	@Override
	public void onClick(View v) {
		// Checks the same triple as RowCheckBox9ClickListener, exactly one required.
		if (activity.countFactorBoxes(activity.checkBox25, activity.checkBox26, activity.checkBox27, 0) == 1) { activity.validateSelections(); return; }
		ToastHelper.show(activity.getApplicationContext(), ("ردیف چرخشی رادیکالی حتما تک نظر باید باشد"));
		// On failure the total checkbox is reverted, not the row checkbox.
		activity.totalCheckBox9.setChecked(false);
	}
}
