/*
 * Forwards each view click to the held r13radikal object's clearAllSelections method.
 */
package com.games.zabin;

import android.view.View;

class RefreshClickListener implements View.OnClickListener {
	/**
	 * Set once in the constructor and used for every click.
	 */
	final r13radikal activity;

	RefreshClickListener(r13radikal owner) {
		activity = owner;
	}

	@Override
	public void onClick(View v) {
		activity.clearAllSelections();
	}
}
