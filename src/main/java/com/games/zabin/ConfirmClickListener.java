/*
 * Dialog button handler for one r13radikal form that keeps no state of its own.
 */
package com.games.zabin;

import android.content.DialogInterface;

/**
 * Both buttons of the dialog that showConfirmDialog opens: yes sends the combinations, no closes the dialog.
 */
class ConfirmClickListener implements DialogInterface.OnClickListener {
	final r13radikal form;

	ConfirmClickListener(r13radikal form) {
		this.form = form;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		if (which == DialogInterface.BUTTON_POSITIVE) {
			// which is always BUTTON_POSITIVE here, so the callee receives that constant.
			form.joinFirstLevelCombinations(which);
		} else {
			dialog.dismiss();
		}
	}
}
