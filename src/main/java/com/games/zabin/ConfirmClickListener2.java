/*
 * Dialog button handler for one r13radikalcom activity; any button other than the positive one
 * only dismisses.
 */
package com.games.zabin;

import android.content.DialogInterface;

/**
 * Yes sends the first pattern; SendProgressTask sends each next one after the previous reply.
 */
class ConfirmClickListener2 implements DialogInterface.OnClickListener {
	final r13radikalcom activity;

	ConfirmClickListener2(r13radikalcom owner) {
		activity = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		if (which == DialogInterface.BUTTON_POSITIVE) {
			// sendCombination stops once sentCount reaches the number of patterns.
			activity.sentCount = 0;
			activity.sendCombination(0);
		} else {
			dialog.dismiss();
		}
	}
}
