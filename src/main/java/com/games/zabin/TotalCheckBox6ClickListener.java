/*
 * Click handler for r13radikal's totalCheckBox6, gated on the same checkBox16 to checkBox18 count
 * as rowCheckBox6. A pass reruns validateSelections. A fail toasts the shared warning and skips
 * validateSelections entirely.
 */
package com.games.zabin;

import android.view.View;

class TotalCheckBox6ClickListener implements View.OnClickListener {
	final r13radikal activity;
	TotalCheckBox6ClickListener(r13radikal owner) {activity = owner;}
	@Override
	public void onClick(View v) {
		// Checks the same triple as RowCheckBox6ClickListener, exactly one required.
		if (activity.countFactorBoxes(activity.checkBox16, activity.checkBox17, activity.checkBox18, 0) == 1) { activity.validateSelections(); return; }
		ToastHelper.show(activity.getApplicationContext(), ("ردیف چرخشی رادیکالی حتما تک نظر باید باشد"));
		// On failure the total checkbox is reverted, not the row checkbox.
		activity.totalCheckBox6.setChecked(false);
	}
}
