/*
 * Listens for item changes on a spinner of an r13radikal form and keeps that form; both callbacks
 * are empty, so choosing or clearing an item changes no state.
 */
package com.games.zabin;

import android.view.View;
import android.widget.AdapterView;

/**
 * ConfirmSelectionClickListener reads the spinner's chosen number itself, so a choice needs no work
 * here.
 */
class FirstSpinnerListener implements AdapterView.OnItemSelectedListener {
	final r13radikal form;

	FirstSpinnerListener(r13radikal form) {
		this.form = form;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}
}
