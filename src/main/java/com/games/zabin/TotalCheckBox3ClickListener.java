/*
 * Click handler for r13radikal's totalCheckBox3, gated on the same checkBox7 to checkBox9 count as
 * rowCheckBox3. A pass reruns validateSelections. A fail toasts the shared warning and skips
 * validateSelections entirely.
 */
package com.games.zabin;

import android.view.View;

class TotalCheckBox3ClickListener implements View.OnClickListener {
	final r13radikal activity;
	TotalCheckBox3ClickListener(r13radikal owner) {activity = owner;}
	@Override
	public void onClick(View v) {
		// Checks the same triple as RowCheckBox3ClickListener, exactly one required.
		if (activity.countFactorBoxes(activity.checkBox7, activity.checkBox8, activity.checkBox9, 0) == 1) { activity.validateSelections(); return; }
		ToastHelper.show(activity.getApplicationContext(), ("ردیف چرخشی رادیکالی حتما تک نظر باید باشد"));
		// On failure the total checkbox is reverted, not the row checkbox.
		activity.totalCheckBox3.setChecked(false);
	}
}
