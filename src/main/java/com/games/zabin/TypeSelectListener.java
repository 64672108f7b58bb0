/*
 * Copies the label of the chosen spinner item into the static r13radikalcom.radikalMode. The value
 * is shared by every instance of that screen, and clearing the selection leaves the last label in
 * place.
 */
package com.games.zabin;

import android.view.View;
import android.widget.AdapterView;

class TypeSelectListener implements AdapterView.OnItemSelectedListener {
	final r13radikalcom activity;

	TypeSelectListener(r13radikalcom owner) {
		activity = owner;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		// validateAndGenerate reads the type's row cap from radikalMode.
		r13radikalcom.radikalMode = parent.getItemAtPosition(position).toString();
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}
}
