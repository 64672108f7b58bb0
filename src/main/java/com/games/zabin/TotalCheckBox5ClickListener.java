/*
 * Click handler for r13radikal's totalCheckBox5, gated on the same checkBox13 to checkBox15 count
 * as rowCheckBox5. A pass reruns validateSelections. A fail toasts the shared warning and skips
 * validateSelections entirely.
 */
package com.games.zabin;

import android.view.View;

class TotalCheckBox5ClickListener implements View.OnClickListener {
	final r13radikal activity;
	TotalCheckBox5ClickListener(r13radikal owner) {activity = owner;}
	@Override
	public void onClick(View v) {
		// Checks the same triple as RowCheckBox5ClickListener, exactly one required.
		if (activity.countFactorBoxes(activity.checkBox13, activity.checkBox14, activity.checkBox15, 0) == 1) { activity.validateSelections(); return; }
		ToastHelper.show(activity.getApplicationContext(), ("ردیف چرخشی رادیکالی حتما تک نظر باید باشد"));
		// On failure the total checkbox is reverted, not the row checkbox.
		activity.totalCheckBox5.setChecked(false);
	}
}
