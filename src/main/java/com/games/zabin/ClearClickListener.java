/*
 * Click handler bound to one r13radikalcom activity; the tapped view v is never read.
 */
package com.games.zabin;

import android.view.View;

class ClearClickListener implements View.OnClickListener {
	final r13radikalcom activity;

	ClearClickListener(r13radikalcom owner) {
		activity = owner;
	}

	@Override
	public void onClick(View v) {
		// Resetting is left wholly to the activity's resetSelections.
		activity.resetSelections();
	}
}
