/*
 * Click handler for r13radikal's totalCheckBox2, gated on the same checkBox4 to checkBox6 count as
 * rowCheckBox2. A pass reruns validateSelections. A fail toasts the shared warning and skips
 * validateSelections entirely.
 */
package com.games.zabin;

import android.view.View;

class TotalCheckBox2ClickListener implements View.OnClickListener {
	final r13radikal activity;
	TotalCheckBox2ClickListener(r13radikal owner) {activity = owner;}
	@Override
	public void onClick(View v) {
		// Checks the same triple as RowCheckBox2ClickListener, exactly one required.
		if (activity.countFactorBoxes(activity.checkBox4, activity.checkBox5, activity.checkBox6, 0) == 1) { activity.validateSelections(); return; }
		ToastHelper.show(activity.getApplicationContext(), ("ردیف چرخشی رادیکالی حتما تک نظر باید باشد"));
		// On failure the total checkbox is reverted, not the row checkbox.
		activity.totalCheckBox2.setChecked(false);
	}
}
