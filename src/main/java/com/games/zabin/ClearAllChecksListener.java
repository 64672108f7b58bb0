/*
 * Resets the whole form on click. It zeroes the activity's giftAmount and unchecks the three
 * option checkboxes in each of the 16 rows and the 16 rotary checkboxes. It then calls
 * applyState(0). All of this state lives on the shared r16pradikal activity, and the listener
 * keeps only a reference to it.
 */
package com.games.zabin;

import android.view.View;

class ClearAllChecksListener implements View.OnClickListener {
  final r16pradikal activity;
  ClearAllChecksListener(r16pradikal activity){this.activity=activity;}
  @Override public void onClick(android.view.View v){

        // giftAmount is zeroed first, so it already reads 0 when applyState(0) runs at the end;
        // none of the unchecking below recomputes it.
        activity.giftAmount=0;

        // Calling setChecked in code does not fire OnClickListener callbacks, so the click
        // handlers on these boxes do not run during the reset.
        activity.row1Option1.setChecked(false);
        activity.row1Option2.setChecked(false);
        activity.row1Option3.setChecked(false);
        activity.row2Option1.setChecked(false);
        activity.row2Option2.setChecked(false);
        activity.row2Option3.setChecked(false);
        activity.row3Option1.setChecked(false);
        activity.row3Option2.setChecked(false);
        activity.row3Option3.setChecked(false);
        activity.row4Option1.setChecked(false);
        activity.row4Option2.setChecked(false);
        activity.row4Option3.setChecked(false);
        activity.row5Option1.setChecked(false);
        activity.row5Option2.setChecked(false);
        activity.row5Option3.setChecked(false);
        activity.row6Option1.setChecked(false);
        activity.row6Option2.setChecked(false);
        activity.row6Option3.setChecked(false);
        activity.row7Option1.setChecked(false);
        activity.row7Option2.setChecked(false);
        activity.row7Option3.setChecked(false);
        activity.row8Option1.setChecked(false);
        activity.row8Option2.setChecked(false);
        activity.row8Option3.setChecked(false);
        activity.row9Option1.setChecked(false);
        activity.row9Option2.setChecked(false);
        activity.row9Option3.setChecked(false);

        // Rows 10 to 16 follow the same pattern of three options per row, for 48 option boxes in
        // all.
        activity.row10Option1.setChecked(false);
        activity.row10Option2.setChecked(false);
        activity.row10Option3.setChecked(false);
        activity.row11Option1.setChecked(false);
        activity.row11Option2.setChecked(false);
        activity.row11Option3.setChecked(false);
        activity.row12Option1.setChecked(false);
        activity.row12Option2.setChecked(false);
        activity.row12Option3.setChecked(false);
        activity.row13Option1.setChecked(false);
        activity.row13Option2.setChecked(false);
        activity.row13Option3.setChecked(false);
        activity.row14Option1.setChecked(false);
        activity.row14Option2.setChecked(false);
        activity.row14Option3.setChecked(false);
        activity.row15Option1.setChecked(false);
        activity.row15Option2.setChecked(false);
        activity.row15Option3.setChecked(false);
        activity.row16Option1.setChecked(false);
        activity.row16Option2.setChecked(false);
        activity.row16Option3.setChecked(false);
        // The rotary boxes are cleared too. Otherwise a rotary row could stay checked with none of
        // its options chosen, which breaks the single-choice rule that the rotary listeners
        // enforce.
        activity.row1RotaryCheck.setChecked(false);
        activity.row2RotaryCheck.setChecked(false);
        activity.row3RotaryCheck.setChecked(false);
        activity.row4RotaryCheck.setChecked(false);
        activity.row5RotaryCheck.setChecked(false);
        activity.row6RotaryCheck.setChecked(false);
        activity.row7RotaryCheck.setChecked(false);
        activity.row8RotaryCheck.setChecked(false);
        activity.row9RotaryCheck.setChecked(false);
        activity.row10RotaryCheck.setChecked(false);
        activity.row11RotaryCheck.setChecked(false);
        activity.row12RotaryCheck.setChecked(false);
        activity.row13RotaryCheck.setChecked(false);
        activity.row14RotaryCheck.setChecked(false);
        activity.row15RotaryCheck.setChecked(false);
        activity.row16RotaryCheck.setChecked(false);
        // This is the same applyState(0) call PriceUpdateListener makes for an amount of 0 or
        // below, so a cleared form ends in the same state as an empty priced one.
        activity.applyState(0);

        
  }
}
