package com.games.zabin;

import android.view.View;

class TermsCheckListener19 implements View.OnClickListener {
	final r13radikal activity;
	TermsCheckListener19(r13radikal owner) {activity = owner;}
	@Override
	public void onClick(View v) {
		// Checks the same triple as TermsCheckListener6, exactly one required.
		if (activity.countFactorBoxes(activity.checkBox16, activity.checkBox17, activity.checkBox18, 0) == 1) { activity.validateSelections(); return; }
		ToastHelper.show(activity.getApplicationContext(), ("ردیف چرخشی رادیکالی حتما تک نظر باید باشد"));
		// On failure the total checkbox is reverted, not the row checkbox.
		activity.totalCheckBox6.setChecked(false);
	}
}
