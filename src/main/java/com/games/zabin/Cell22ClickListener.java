/*
 * Handles taps on cellBox22 of an r13radikalcom. It reskins the box, stores computeProduct's
 * result in amount, then sets moneyText and passes 1 or 0 to setExtraRowsVisible.
 */
package com.games.zabin;

import android.view.View;

class Cell22ClickListener implements View.OnClickListener {
	final r13radikalcom activity;

	Cell22ClickListener(r13radikalcom owner) {
		activity = owner;
	}

	@Override
	public void onClick(View v) {
		activity.cellBox22.setButtonDrawable(R.drawable.cb_selector);
		// The stored total is recomputed on every tap, so the label and rows always follow the
		// current checkbox state.
		activity.amount = activity.computeProduct();
		// amounts up to 960 are shown as the fixed base amount
		if (activity.amount > 960) {
			// A product of 1200 shows the prefix, then 1200, then the toman suffix.
			activity.moneyText.setText((" مبلغ هدیه فرم پایه ")
					+ String.valueOf(activity.amount) + (" تومان "));
			activity.setExtraRowsVisible(1);
		} else {
			// This 960 is literal text, so change it together with the threshold above.
			activity.moneyText.setText((" مبلغ هدیه فرم پایه  960  تومان "));
			// Totals from 1 to 960 still pass 1; only zero or less passes 0.
			if (activity.amount > 0) {
				activity.setExtraRowsVisible(1);
			} else {
				activity.setExtraRowsVisible(0);
			}
		}
	}
}
