/*
 * Click handler bound to checkBox6 of one r13radikal activity. It holds no state of its own and
 * changes only that activity's amount field, moneyLabel text and row visibility, plus the box's
 * drawable.
 */
package com.games.zabin;

import android.view.View;

class CheckBox6ClickListener implements View.OnClickListener {
	final r13radikal activity;

	CheckBox6ClickListener(r13radikal owner) {
		activity = owner;
	}

	@Override
	public void onClick(View v) {
		activity.checkBox6.setButtonDrawable(R.drawable.cb_selector);
		// The stored total is recomputed on every tap, so the label and rows always follow the
		// current checkbox state.
		activity.amount = activity.computeTotalCount();
		// amounts up to 960 are shown as the fixed base amount
		if (activity.amount > 960) {
			activity.moneyLabel.setText((" مبلغ هدیه فرم پایه ")
					+ String.valueOf(activity.amount) + (" تومان "));
			activity.setRowsVisibility(1);
		} else {
			// Exactly 960 also lands here. This fixed text puts two spaces around 960, while the
			// other branch puts one space on each side of the number.
			activity.moneyLabel.setText((" مبلغ هدیه فرم پایه  960  تومان "));
			// Totals from 1 to 960 still pass 1; only zero or less passes 0.
			if (activity.amount > 0) {
				activity.setRowsVisibility(1);
			} else {
				activity.setRowsVisibility(0);
			}
		}
	}
}
