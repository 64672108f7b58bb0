/*
 * Click handler for the first r13radikalcom row that either runs validateAndGenerate or rejects
 * the click with a toast and unchecks rowBox1.
 */
package com.games.zabin;

import android.view.View;

class Row1ClickListener implements View.OnClickListener {
	final r13radikalcom activity;
	Row1ClickListener(r13radikalcom owner) {activity = owner;}
	@Override
	public void onClick(View v) {
		// Validation runs only when countOf returns exactly 1 for this triple.
		if (activity.countOf(activity.cellBox1, activity.cellBox2, activity.cellBox3, 0) == 1) { activity.validateAndGenerate(); return; }
		// This point is reached for any count other than 1, because the matching branch returns
		// first.
		ToastHelper.show(activity.getApplicationContext(), ("ردیف چرخشی رادیکالی حتما تک نظر باید باشد"));
		// Unchecking here keeps this row unchecked while the count is not 1.
		activity.rowBox1.setChecked(false);
	}
}
