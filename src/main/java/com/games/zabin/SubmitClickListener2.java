/*
 * Builds an encoded selection when the submit button is clicked, then decides whether to submit
 * it. It clears the owner's selection, appends one encoded piece per row for 16 rows of three
 * options each, and stores the result of calculateAmount on the owner. The amount picks one of
 * three outcomes: submit, or one of two toasts.
 */
package com.games.zabin;

import android.view.View;

class SubmitClickListener2 implements View.OnClickListener {
    /**
     * The r16p instance whose row option fields this listener reads and whose selection and amount
     * fields it overwrites on each click.
     */
    final r16p owner;

    SubmitClickListener2(r16p owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        // Resetting first stops a second click from appending to the previous click's encoding.
        owner.selection = "";

        // Append the encoded choices of each of the 16 rows
        owner.selection += owner.encodeRow(owner.row1Option1, owner.row1Option2, owner.row1Option3, 0);
        owner.selection += owner.encodeRow(owner.row2Option1, owner.row2Option2, owner.row2Option3, 0);
        owner.selection += owner.encodeRow(owner.row3Option1, owner.row3Option2, owner.row3Option3, 0);
        owner.selection += owner.encodeRow(owner.row4Option1, owner.row4Option2, owner.row4Option3, 0);
        owner.selection += owner.encodeRow(owner.row5Option1, owner.row5Option2, owner.row5Option3, 0);
        owner.selection += owner.encodeRow(owner.row6Option1, owner.row6Option2, owner.row6Option3, 0);
        owner.selection += owner.encodeRow(owner.row7Option1, owner.row7Option2, owner.row7Option3, 0);
        owner.selection += owner.encodeRow(owner.row8Option1, owner.row8Option2, owner.row8Option3, 0);
        owner.selection += owner.encodeRow(owner.row9Option1, owner.row9Option2, owner.row9Option3, 0);
        owner.selection += owner.encodeRow(owner.row10Option1, owner.row10Option2, owner.row10Option3, 0);
        owner.selection += owner.encodeRow(owner.row11Option1, owner.row11Option2, owner.row11Option3, 0);
        owner.selection += owner.encodeRow(owner.row12Option1, owner.row12Option2, owner.row12Option3, 0);
        owner.selection += owner.encodeRow(owner.row13Option1, owner.row13Option2, owner.row13Option3, 0);
        owner.selection += owner.encodeRow(owner.row14Option1, owner.row14Option2, owner.row14Option3, 0);
        owner.selection += owner.encodeRow(owner.row15Option1, owner.row15Option2, owner.row15Option3, 0);
        owner.selection += owner.encodeRow(owner.row16Option1, owner.row16Option2, owner.row16Option3, 0);
        // Recomputed on every click and kept on the owner, so it always reflects the latest press.
        owner.amount = owner.calculateAmount();
        // Amounts of 972 or more submit; exactly 0 shows the first toast; any other value, such as
        // 500, shows the second.
        if (owner.amount >= 972) {
            owner.submitSelection(owner.gameCode, owner.selection.toString(), "1", "0");
        } else if (owner.amount == 0) {
            // No submission happens on either toast branch, and the built selection stays on the
            // owner.
            ToastHelper.show(owner.getApplicationContext(), " شما یک یا چند ردیف را خالی نگه داشته اید ");
        } else {
            ToastHelper.show(owner.getApplicationContext(), " شما یک یا چند انتخاب دیگر میتوانید داشته باشید ");
        }
    }
}
