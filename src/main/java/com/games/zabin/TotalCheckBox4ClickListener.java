/*
 * Click handler for r13radikal's totalCheckBox4, gated on the same checkBox10 to checkBox12 count
 * as rowCheckBox4. A pass reruns validateSelections. A fail toasts the shared warning and skips
 * validateSelections entirely.
 */
package com.games.zabin;

import android.view.View;

class TotalCheckBox4ClickListener implements View.OnClickListener {
	final r13radikal activity;
	TotalCheckBox4ClickListener(r13radikal owner) {activity = owner;}
	@Override
	public void onClick(View v) {
		// Checks the same triple as RowCheckBox4ClickListener, exactly one required.
		if (activity.countFactorBoxes(activity.checkBox10, activity.checkBox11, activity.checkBox12, 0) == 1) { activity.validateSelections(); return; }
		ToastHelper.show(activity.getApplicationContext(), ("ردیف چرخشی رادیکالی حتما تک نظر باید باشد"));
		// On failure the total checkbox is reverted, not the row checkbox.
		activity.totalCheckBox4.setChecked(false);
	}
}
