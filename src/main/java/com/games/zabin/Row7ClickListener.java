/*
 * Row-level handler for r13radikalcom: it accepts row 7 only when countOf gives exactly one for
 * cellBox19 to cellBox21, then runs validateAndGenerate; otherwise it warns and unchecks rowBox7.
 */
package com.games.zabin;

import android.view.View;

class Row7ClickListener implements View.OnClickListener {
	final r13radikalcom activity;
	Row7ClickListener(r13radikalcom owner) {activity = owner;}
	@Override
	public void onClick(View v) {
		// Validation runs only when countOf returns exactly 1 for this triple.
		if (activity.countOf(activity.cellBox19, activity.cellBox20, activity.cellBox21, 0) == 1) { activity.validateAndGenerate(); return; }
		// The toast is shown with the application context rather than the activity itself.
		ToastHelper.show(activity.getApplicationContext(), ("ردیف چرخشی رادیکالی حتما تک نظر باید باشد"));
		// Unchecking here keeps this row unchecked while the count is not 1.
		activity.rowBox7.setChecked(false);
	}
}
