/*
 * Row-box click handler for r13radikalcom. It passes cellBox13, cellBox14, cellBox15 and 0 to
 * countOf. Any result but 1 shows a fixed message and clears rowBox5.
 */
package com.games.zabin;

import android.view.View;

class Row5ClickListener implements View.OnClickListener {
	final r13radikalcom activity;
	Row5ClickListener(r13radikalcom owner) {activity = owner;}
	@Override
	public void onClick(View v) {
		// Validation runs only when countOf returns exactly 1 for this triple.
		if (activity.countOf(activity.cellBox13, activity.cellBox14, activity.cellBox15, 0) == 1) { activity.validateAndGenerate(); return; }
		// The return after validateAndGenerate keeps this toast and the uncheck from running once
		// validation has been triggered.
		ToastHelper.show(activity.getApplicationContext(), ("ردیف چرخشی رادیکالی حتما تک نظر باید باشد"));
		// Unchecking here keeps this row unchecked while the count is not 1.
		activity.rowBox5.setChecked(false);
	}
}
