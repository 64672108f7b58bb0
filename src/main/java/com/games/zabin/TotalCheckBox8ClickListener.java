/*
 * Click handler for r13radikal's totalCheckBox8, gated on the same checkBox22 to checkBox24 count
 * as rowCheckBox8. A pass reruns validateSelections. A fail toasts the shared warning and skips
 * validateSelections entirely.
 */
package com.games.zabin;

import android.view.View;

class TotalCheckBox8ClickListener implements View.OnClickListener {
	final r13radikal activity;
	TotalCheckBox8ClickListener(r13radikal owner) {activity = owner;}
	@Override
	public void onClick(View v) {
		// Checks the same triple as RowCheckBox8ClickListener, exactly one required.
		if (activity.countFactorBoxes(activity.checkBox22, activity.checkBox23, activity.checkBox24, 0) == 1) { activity.validateSelections(); return; }
		ToastHelper.show(activity.getApplicationContext(), ("ردیف چرخشی رادیکالی حتما تک نظر باید باشد"));
		// On failure the total checkbox is reverted, not the row checkbox.
		activity.totalCheckBox8.setChecked(false);
	}
}
