/*
 * Click handler for r13radikal's rowCheckBox6, gated on the count for checkBox16 to checkBox18. A
 * pass reruns the screen's validateSelections. A fail toasts the shared warning and unticks the
 * row box without revalidating anything.
 */
package com.games.zabin;

import android.view.View;

class RowCheckBox6ClickListener implements View.OnClickListener {
	final r13radikal activity;
	RowCheckBox6ClickListener(r13radikal owner) {activity = owner;}
	@Override
	public void onClick(View v) {
		// Validation runs only when countFactorBoxes returns exactly 1 for boxes 16 to 18.
		if (activity.countFactorBoxes(activity.checkBox16, activity.checkBox17, activity.checkBox18, 0) == 1) { activity.validateSelections(); return; }
		ToastHelper.show(activity.getApplicationContext(), ("ردیف چرخشی رادیکالی حتما تک نظر باید باشد"));
		// Any other count shows the toast and reverts this row's checkbox.
		activity.rowCheckBox6.setChecked(false);
	}
}
