/*
 * Click handler for r13radikal's totalCheckBox12, gated on the same checkBox34 to checkBox36 count
 * as rowCheckBox12. A pass reruns validateSelections. A fail toasts the shared warning and skips
 * validateSelections entirely.
 */
package com.games.zabin;

import android.view.View;

class TotalCheckBox12ClickListener implements View.OnClickListener {
	final r13radikal activity;
	TotalCheckBox12ClickListener(r13radikal owner) {activity = owner;}
	@Override
	public void onClick(View v) {
		// Checks the same triple as RowCheckBox12ClickListener, exactly one required.
		if (activity.countFactorBoxes(activity.checkBox34, activity.checkBox35, activity.checkBox36, 0) == 1) { activity.validateSelections(); return; }
		ToastHelper.show(activity.getApplicationContext(), ("ردیف چرخشی رادیکالی حتما تک نظر باید باشد"));
		// On failure the total checkbox is reverted, not the row checkbox.
		activity.totalCheckBox12.setChecked(false);
	}
}
