/*
 * Click handler for r13radikal's totalCheckBox1, gated on the same checkBox1 to checkBox3 count as
 * rowCheckBox1. A pass reruns validateSelections. A fail toasts the shared warning and skips
 * validateSelections entirely.
 */
package com.games.zabin;

import android.view.View;

class TotalCheckBox1ClickListener implements View.OnClickListener {
	final r13radikal activity;
	TotalCheckBox1ClickListener(r13radikal owner) {activity = owner;}
	@Override
	public void onClick(View v) {
		// Checks the same triple as RowCheckBox1ClickListener, exactly one required.
		if (activity.countFactorBoxes(activity.checkBox1, activity.checkBox2, activity.checkBox3, 0) == 1) { activity.validateSelections(); return; }
		ToastHelper.show(activity.getApplicationContext(), ("ردیف چرخشی رادیکالی حتما تک نظر باید باشد"));
		// On failure the total checkbox is reverted, not the row checkbox.
		activity.totalCheckBox1.setChecked(false);
	}
}
