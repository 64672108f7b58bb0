/*
 * Row-box click handler for r13radikalcom. It passes cellBox10, cellBox11, cellBox12 and 0 to
 * countOf. Any result but 1 shows a fixed message and clears rowBox4.
 */
package com.games.zabin;

import android.view.View;

class Row4ClickListener implements View.OnClickListener {
	final r13radikalcom activity;
	Row4ClickListener(r13radikalcom owner) {activity = owner;}
	@Override
	public void onClick(View v) {
		// Validation runs only when countOf returns exactly 1 for this triple.
		if (activity.countOf(activity.cellBox10, activity.cellBox11, activity.cellBox12, 0) == 1) { activity.validateAndGenerate(); return; }
		// The return after validateAndGenerate keeps this toast and the uncheck from running once
		// validation has been triggered.
		ToastHelper.show(activity.getApplicationContext(), ("ردیف چرخشی رادیکالی حتما تک نظر باید باشد"));
		// Unchecking here keeps this row unchecked while the count is not 1.
		activity.rowBox4.setChecked(false);
	}
}
