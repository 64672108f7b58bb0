/*
 * Routes dialog button presses back to r13radikal by the which code. Only BUTTON_POSITIVE reaches
 * joinSecondLevelCombinations; the negative button, a neutral one or any other code just dismisses
 * the dialog.
 */
package com.games.zabin;

import android.content.DialogInterface;

/**
 * Both buttons of the dialog that showSecondConfirmDialog opens: yes sends the combinations, no closes the dialog.
 */
class SecondConfirmClickListener implements DialogInterface.OnClickListener {
	final r13radikal form;

	SecondConfirmClickListener(r13radikal form) {
		this.form = form;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		if (which == DialogInterface.BUTTON_POSITIVE) {
			form.joinSecondLevelCombinations(which);
		} else {
			dialog.dismiss();
		}
	}
}
