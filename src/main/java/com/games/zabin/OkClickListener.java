/*
 * Handles the OK button of the r13radikalcom form. It reads the chosen type from the spinner,
 * checks the count of flagged rotation rows against what that type needs, and rejects a form with
 * an empty row. It then clears rowPatterns and calls the builder for the type.
 */
package com.games.zabin;

import android.view.View;

/**
 * Checks that as many rotation rows are flagged as the chosen type takes, then runs the type's
 * builder, which ends in the total dialog.
 */
class OkClickListener implements View.OnClickListener {
	final r13radikalcom activity;

	OkClickListener(r13radikalcom owner) {
		activity = owner;
	}

	@Override
	public void onClick(View v) {
		// The match is on exact text, so every string compared here must equal a spinner entry;
		// the prompt entry counts as no choice.
		String type = activity.typeSpinner.getSelectedItem().toString();
		if (type.equals("نوع رادیکالی مورد نظر")) {
			ToastHelper.show(activity.getApplicationContext(), "ابتدا یکی  از انواع رادیکالی را از بالا انتخاب کنید");
			return;
		}
		// The same caps as validateAndGenerate, which already stops more rows than the cap; a type with
		// no cap has no builder.
		int needed = 0;
		if (type.equals("یک از سه")) { needed = 3; }
		else if (type.equals("یک از چهار") || type.equals("دو از چهار")) { needed = 4; }
		else if (type.equals("یک از پنج") || type.equals("دو از پنج")) { needed = 5; }
		else if (type.equals("یک ازشش") || type.equals("دو از شش") || type.equals("سه از شش")) { needed = 6; }
		else if (type.equals("سه از هفت") || type.equals("چهار از هفت")) { needed = 7; }
		else if (type.equals("یک از نه")) { needed = 9; }
		// Counted afresh, as computeProduct drops the flag of a row that is no longer single-choice.
		activity.flaggedRowCount = 0;
		// Only the first 13 entries of rowFlags are counted, and a row counts only when its flag
		// is the string "1".
		for (int i = 0; i < 13; i++) {
			if (activity.rowFlags[i].equals("1")) {
				activity.flaggedRowCount += 1;
			}
		}
		// needed stays 0 for a type not listed above, which skips this check; a type needing 4
		// with three flagged rows shows the message, and resetSelections runs.
		if (needed > 0 && activity.flaggedRowCount != needed) {
			ToastHelper.show(activity.getApplicationContext(), "با توجه به انتخاب نوع رادیکالی باید " + needed + " ردیف چرخشی انتخاب کنید");
			activity.resetSelections();
			return;
		}
		// An empty row has no pattern, so its forms would come out short; the flags stay.
		if (activity.computeProduct() == 0) {
			ToastHelper.show(activity.getApplicationContext(), " شما یک یا چند ردیف را خالی نگه داشته اید ");
			return;
		}
		// The presets add to rowPatterns without clearing it.
		activity.rowPatterns.clear();
		// Each string in this chain must match its spelling in the cap chain above character for
		// character; a type that matches no branch builds nothing.
		if (type.equals("یک از سه")) { activity.presetThree(); }
		else if (type.equals("یک از چهار")) { activity.presetFour(); }
		else if (type.equals("یک از پنج")) { activity.presetFive(); }
		else if (type.equals("یک ازشش")) { activity.presetSix(); }
		else if (type.equals("یک از نه")) { activity.presetEight(); }
		else if (type.equals("دو از چهار")) { activity.generateQuads(); }
		else if (type.equals("دو از پنج")) { activity.generateFiveRows(); }
		else if (type.equals("دو از شش")) { activity.generateSixRows(); }
		else if (type.equals("سه از شش")) { activity.buildTripleCombinations(6); }
		else if (type.equals("سه از هفت")) { activity.buildTripleCombinations(7); }
		else if (type.equals("چهار از هفت")) { activity.buildQuadCombinations(7); }
	}
}
