/*
 * Click handler for r13radikal's rowCheckBox12, gated on the count for checkBox34 to checkBox36. A
 * pass reruns the screen's validateSelections. A fail toasts the shared warning and unticks the
 * row box without revalidating anything.
 */
package com.games.zabin;

import android.view.View;

class RowCheckBox12ClickListener implements View.OnClickListener {
	final r13radikal activity;
	RowCheckBox12ClickListener(r13radikal owner) {activity = owner;}
	@Override
	public void onClick(View v) {
		// Validation runs only when countFactorBoxes returns exactly 1 for boxes 34 to 36.
		if (activity.countFactorBoxes(activity.checkBox34, activity.checkBox35, activity.checkBox36, 0) == 1) { activity.validateSelections(); return; }
		ToastHelper.show(activity.getApplicationContext(), ("ردیف چرخشی رادیکالی حتما تک نظر باید باشد"));
		// Any other count shows the toast and reverts this row's checkbox.
		activity.rowCheckBox12.setChecked(false);
	}
}
