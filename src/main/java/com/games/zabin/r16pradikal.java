/*
 * Builds a 16-row choice form, where each row has three option boxes and one rotary box; onCreate
 * binds every box from the r16pradikal layout and gives it its own click listener.
 * computeGiftAmount counts the checked options of each row through checkSingleChoice and
 * multiplies the 16 counts together and then by 5, so one empty row makes the whole amount 0.
 * onOptionToggled stores that amount in giftAmount, writes the label and calls applyState, which
 * shows the rotary boxes while the amount is positive and removes them from the layout otherwise.
 * onRotaryRowChecked copies the checked state of every rotary box into rotaryFlags. All these
 * methods read the bound fields, so they can only run after onCreate; before that each field is
 * null and the first isChecked or setVisibility call throws NullPointerException.
 */
package com.games.zabin;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

/**
 * Screen with 16 rows of three option boxes and one rotary box per row. Ticking options shows
 * the amount; the rotary boxes show only while the amount is positive. Nothing is sent.
 */
public class r16pradikal extends Activity {
    /**
     * Option boxes, three per row and named rowNOptionK; onCreate assigns every one, and
     * computeGiftAmount reads them in groups of three through checkSingleChoice.
     */
    CheckBox row1Option1;
    CheckBox row1Option2;
    CheckBox row1Option3;
    CheckBox row2Option1;
    CheckBox row2Option2;
    CheckBox row2Option3;
    CheckBox row3Option1;
    CheckBox row3Option2;
    CheckBox row3Option3;
    CheckBox row4Option1;
    CheckBox row4Option2;
    CheckBox row4Option3;
    CheckBox row5Option1;
    CheckBox row5Option2;
    CheckBox row5Option3;
    CheckBox row6Option1;
    CheckBox row6Option2;
    CheckBox row6Option3;
    CheckBox row7Option1;
    CheckBox row7Option2;
    CheckBox row7Option3;
    CheckBox row8Option1;
    CheckBox row8Option2;
    CheckBox row8Option3;
    CheckBox row9Option1;
    CheckBox row9Option2;
    CheckBox row9Option3;
    CheckBox row10Option1;
    CheckBox row10Option2;
    CheckBox row10Option3;
    CheckBox row11Option1;
    CheckBox row11Option2;
    CheckBox row11Option3;
    CheckBox row12Option1;
    CheckBox row12Option2;
    CheckBox row12Option3;
    CheckBox row13Option1;
    CheckBox row13Option2;
    CheckBox row13Option3;
    CheckBox row14Option1;
    CheckBox row14Option2;
    CheckBox row14Option3;
    CheckBox row15Option1;
    CheckBox row15Option2;
    CheckBox row15Option3;
    CheckBox row16Option1;
    CheckBox row16Option2;
    CheckBox row16Option3;
    /**
     * Rotary boxes, one per row; applyState switches their visibility, and onRotaryRowChecked
     * stores the state of rowN at rotaryFlags index N-1.
     */
    CheckBox row1RotaryCheck;
    CheckBox row2RotaryCheck;
    CheckBox row3RotaryCheck;
    CheckBox row4RotaryCheck;
    CheckBox row5RotaryCheck;
    CheckBox row6RotaryCheck;
    CheckBox row7RotaryCheck;
    CheckBox row8RotaryCheck;
    CheckBox row9RotaryCheck;
    CheckBox row10RotaryCheck;
    CheckBox row11RotaryCheck;
    CheckBox row12RotaryCheck;
    CheckBox row13RotaryCheck;
    CheckBox row14RotaryCheck;
    CheckBox row15RotaryCheck;
    CheckBox row16RotaryCheck;
    /**
     * Last result of computeGiftAmount; it is 0 until the first onOptionToggled. After that it is
     * 0 or 5 times a product of 1s, 2s and 3s, so at most 5 * 3^16 = 215233605, which fits in int.
     */
    int giftAmount = 0;
    /**
     * Amount label; onCreate binds it and only onOptionToggled writes it.
     */
    TextView giftAmountText;
    /**
     * "1" marks a row with a rotary mark; index 0 to 15 matches row1RotaryCheck to row16RotaryCheck.
     */
    String[] rotaryFlags = {"0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0"};

    /**
     * Returns how many of the three boxes are checked (0..3); the last argument does not change it.
     */
    final int checkSingleChoice(CheckBox box1, CheckBox box2, CheckBox box3, int unused) {
        // Each checked box adds one on its own, so several ticks in a row are counted rather than
        // rejected; for example, box1 and box3 checked gives 2.
        int count = 0;
        if (box1.isChecked()) {
            count++;
        }
        if (box2.isChecked()) {
            count++;
        }
        if (box3.isChecked()) {
            count++;
        }
        return count;
    }

    /**
     * Product over all 16 rows of the boxes checked in the row, times 5; any empty row gives 0.
     */
    final int computeGiftAmount() {
        // The running value starts from the first row's count, not from 1, so a single empty row
        // anywhere zeroes the rest. For example, rows counting 1, 2, 1, 3 and then all 1 give 1,
        // 2, 2, 6 and stay at 6.
        int product = checkSingleChoice(row1Option1, row1Option2, row1Option3, 0);
        product = product * checkSingleChoice(row2Option1, row2Option2, row2Option3, 0);
        product = product * checkSingleChoice(row3Option1, row3Option2, row3Option3, 0);
        product = product * checkSingleChoice(row4Option1, row4Option2, row4Option3, 0);
        product = product * checkSingleChoice(row5Option1, row5Option2, row5Option3, 0);
        product = product * checkSingleChoice(row6Option1, row6Option2, row6Option3, 0);
        product = product * checkSingleChoice(row7Option1, row7Option2, row7Option3, 0);
        product = product * checkSingleChoice(row8Option1, row8Option2, row8Option3, 0);
        product = product * checkSingleChoice(row9Option1, row9Option2, row9Option3, 0);
        product = product * checkSingleChoice(row10Option1, row10Option2, row10Option3, 0);
        product = product * checkSingleChoice(row11Option1, row11Option2, row11Option3, 0);
        product = product * checkSingleChoice(row12Option1, row12Option2, row12Option3, 0);
        product = product * checkSingleChoice(row13Option1, row13Option2, row13Option3, 0);
        product = product * checkSingleChoice(row14Option1, row14Option2, row14Option3, 0);
        product = product * checkSingleChoice(row15Option1, row15Option2, row15Option3, 0);
        product = product * checkSingleChoice(row16Option1, row16Option2, row16Option3, 0);
        // The largest result is 3^16 * 5 = 43046721 * 5 = 215233605, below Integer.MAX_VALUE, so
        // this cannot overflow; one box checked in every row gives 5.
        return product * 5;
    }

    /**
     * Recomputes the amount and its label; the rotary boxes show only while it is positive.
     */
    final void onOptionToggled() {
        // The amount is stored before the branch, so giftAmount always holds the value this method
        // last computed, even when the label below shows fixed text.
        giftAmount = computeGiftAmount();
        // Every possible amount is 5 * 2^a * 3^b. The largest one not above 972 is 5 * 192 = 960
        // (six rows with two boxes and one row with three). The smallest one above is 5 * 216 =
        // 1080 (three rows with two boxes and three with three), and only from there on does the
        // label carry the computed number.
        if (giftAmount > 972) {
            giftAmountText.setText(" مبلغ هدیه فرم پایه " + giftAmount + " تومان ");
            applyState(1);
        } else {
            // At or below 972, including 0, the label gets fixed text containing 960 instead of
            // giftAmount; for example, four rows with three boxes give 81 * 5 = 405, yet the label
            // still reads 960.
            giftAmountText.setText(" مبلغ هدیه فرم پایه  960  تومان ");
            // A positive amount means every row has at least one checked box; the rotary boxes
            // then show, even though the label keeps its fixed text.
            if (giftAmount > 0) {
                applyState(1);
            } else {
                // Any row with no checked box makes the product 0, and that hides all 16 rotary
                // boxes at once.
                applyState(0);
            }
        }
    }

    /**
     * Records "1" for each row whose rotary box is checked and "0" for the others.
     */
    final void onRotaryRowChecked() {
        // Every call rewrites all 16 entries from the current box states, so the array never
        // depends on earlier calls or on which box was clicked. A box that applyState has set to
        // GONE keeps its checked state and is still recorded here.
        if (row1RotaryCheck.isChecked()) {
            rotaryFlags[0] = "1";
        } else {
            rotaryFlags[0] = "0";
        }
        if (row2RotaryCheck.isChecked()) {
            rotaryFlags[1] = "1";
        } else {
            rotaryFlags[1] = "0";
        }
        if (row3RotaryCheck.isChecked()) {
            rotaryFlags[2] = "1";
        } else {
            rotaryFlags[2] = "0";
        }
        if (row4RotaryCheck.isChecked()) {
            rotaryFlags[3] = "1";
        } else {
            rotaryFlags[3] = "0";
        }
        if (row5RotaryCheck.isChecked()) {
            rotaryFlags[4] = "1";
        } else {
            rotaryFlags[4] = "0";
        }
        if (row6RotaryCheck.isChecked()) {
            rotaryFlags[5] = "1";
        } else {
            rotaryFlags[5] = "0";
        }
        if (row7RotaryCheck.isChecked()) {
            rotaryFlags[6] = "1";
        } else {
            rotaryFlags[6] = "0";
        }
        if (row8RotaryCheck.isChecked()) {
            rotaryFlags[7] = "1";
        } else {
            rotaryFlags[7] = "0";
        }
        if (row9RotaryCheck.isChecked()) {
            rotaryFlags[8] = "1";
        } else {
            rotaryFlags[8] = "0";
        }
        if (row10RotaryCheck.isChecked()) {
            rotaryFlags[9] = "1";
        } else {
            rotaryFlags[9] = "0";
        }
        if (row11RotaryCheck.isChecked()) {
            rotaryFlags[10] = "1";
        } else {
            rotaryFlags[10] = "0";
        }
        if (row12RotaryCheck.isChecked()) {
            rotaryFlags[11] = "1";
        } else {
            rotaryFlags[11] = "0";
        }
        if (row13RotaryCheck.isChecked()) {
            rotaryFlags[12] = "1";
        } else {
            rotaryFlags[12] = "0";
        }
        if (row14RotaryCheck.isChecked()) {
            rotaryFlags[13] = "1";
        } else {
            rotaryFlags[13] = "0";
        }
        if (row15RotaryCheck.isChecked()) {
            rotaryFlags[14] = "1";
        } else {
            rotaryFlags[14] = "0";
        }
        if (row16RotaryCheck.isChecked()) {
            rotaryFlags[15] = "1";
        } else {
            rotaryFlags[15] = "0";
        }
    }

    /**
     * Only 1 shows the rotary boxes; any other value sets them GONE.
     */
    final void applyState(int state) {
        // GONE, unlike INVISIBLE, also gives up the boxes' space in the layout; onOptionToggled
        // only ever passes 0 or 1.
        if (state == 1) {
            row1RotaryCheck.setVisibility(View.VISIBLE);
            row2RotaryCheck.setVisibility(View.VISIBLE);
            row3RotaryCheck.setVisibility(View.VISIBLE);
            row4RotaryCheck.setVisibility(View.VISIBLE);
            row5RotaryCheck.setVisibility(View.VISIBLE);
            row6RotaryCheck.setVisibility(View.VISIBLE);
            row7RotaryCheck.setVisibility(View.VISIBLE);
            row8RotaryCheck.setVisibility(View.VISIBLE);
            row9RotaryCheck.setVisibility(View.VISIBLE);
            row10RotaryCheck.setVisibility(View.VISIBLE);
            row11RotaryCheck.setVisibility(View.VISIBLE);
            row12RotaryCheck.setVisibility(View.VISIBLE);
            row13RotaryCheck.setVisibility(View.VISIBLE);
            row14RotaryCheck.setVisibility(View.VISIBLE);
            row15RotaryCheck.setVisibility(View.VISIBLE);
            row16RotaryCheck.setVisibility(View.VISIBLE);
        } else {
            row1RotaryCheck.setVisibility(View.GONE);
            row2RotaryCheck.setVisibility(View.GONE);
            row3RotaryCheck.setVisibility(View.GONE);
            row4RotaryCheck.setVisibility(View.GONE);
            row5RotaryCheck.setVisibility(View.GONE);
            row6RotaryCheck.setVisibility(View.GONE);
            row7RotaryCheck.setVisibility(View.GONE);
            row8RotaryCheck.setVisibility(View.GONE);
            row9RotaryCheck.setVisibility(View.GONE);
            row10RotaryCheck.setVisibility(View.GONE);
            row11RotaryCheck.setVisibility(View.GONE);
            row12RotaryCheck.setVisibility(View.GONE);
            row13RotaryCheck.setVisibility(View.GONE);
            row14RotaryCheck.setVisibility(View.GONE);
            row15RotaryCheck.setVisibility(View.GONE);
            row16RotaryCheck.setVisibility(View.GONE);
        }
    }

    /**
     * Nothing here calls applyState, so until onOptionToggled first runs, the rotary boxes keep
     * the visibility that the layout gives them and the label keeps its layout text.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call; otherwise every lookup returns null
        // and the listener setup below throws NullPointerException.
        setContentView(R.layout.r16pradikal);

        // Each cast assumes the id names a CheckBox in this layout; any other view type throws
        // ClassCastException here.
        row1Option1 = (CheckBox) findViewById(R.id.row1Option1);
        row1Option2 = (CheckBox) findViewById(R.id.row1Option2);
        row1Option3 = (CheckBox) findViewById(R.id.row1Option3);
        row2Option1 = (CheckBox) findViewById(R.id.row2Option1);
        row2Option2 = (CheckBox) findViewById(R.id.row2Option2);
        row2Option3 = (CheckBox) findViewById(R.id.row2Option3);
        row3Option1 = (CheckBox) findViewById(R.id.row3Option1);
        row3Option2 = (CheckBox) findViewById(R.id.row3Option2);
        row3Option3 = (CheckBox) findViewById(R.id.row3Option3);
        row4Option1 = (CheckBox) findViewById(R.id.row4Option1);
        row4Option2 = (CheckBox) findViewById(R.id.row4Option2);
        row4Option3 = (CheckBox) findViewById(R.id.row4Option3);
        row5Option1 = (CheckBox) findViewById(R.id.row5Option1);
        row5Option2 = (CheckBox) findViewById(R.id.row5Option2);
        row5Option3 = (CheckBox) findViewById(R.id.row5Option3);
        row6Option1 = (CheckBox) findViewById(R.id.row6Option1);
        row6Option2 = (CheckBox) findViewById(R.id.row6Option2);
        row6Option3 = (CheckBox) findViewById(R.id.row6Option3);
        row7Option1 = (CheckBox) findViewById(R.id.row7Option1);
        row7Option2 = (CheckBox) findViewById(R.id.row7Option2);
        row7Option3 = (CheckBox) findViewById(R.id.row7Option3);
        row8Option1 = (CheckBox) findViewById(R.id.row8Option1);
        row8Option2 = (CheckBox) findViewById(R.id.row8Option2);
        row8Option3 = (CheckBox) findViewById(R.id.row8Option3);
        row9Option1 = (CheckBox) findViewById(R.id.row9Option1);
        row9Option2 = (CheckBox) findViewById(R.id.row9Option2);
        row9Option3 = (CheckBox) findViewById(R.id.row9Option3);
        row10Option1 = (CheckBox) findViewById(R.id.row10Option1);
        row10Option2 = (CheckBox) findViewById(R.id.row10Option2);
        row10Option3 = (CheckBox) findViewById(R.id.row10Option3);
        row11Option1 = (CheckBox) findViewById(R.id.row11Option1);
        row11Option2 = (CheckBox) findViewById(R.id.row11Option2);
        row11Option3 = (CheckBox) findViewById(R.id.row11Option3);
        row12Option1 = (CheckBox) findViewById(R.id.row12Option1);
        row12Option2 = (CheckBox) findViewById(R.id.row12Option2);
        row12Option3 = (CheckBox) findViewById(R.id.row12Option3);
        row13Option1 = (CheckBox) findViewById(R.id.row13Option1);
        row13Option2 = (CheckBox) findViewById(R.id.row13Option2);
        row13Option3 = (CheckBox) findViewById(R.id.row13Option3);
        row14Option1 = (CheckBox) findViewById(R.id.row14Option1);
        row14Option2 = (CheckBox) findViewById(R.id.row14Option2);
        row14Option3 = (CheckBox) findViewById(R.id.row14Option3);
        row15Option1 = (CheckBox) findViewById(R.id.row15Option1);
        row15Option2 = (CheckBox) findViewById(R.id.row15Option2);
        row15Option3 = (CheckBox) findViewById(R.id.row15Option3);
        row16Option1 = (CheckBox) findViewById(R.id.row16Option1);
        row16Option2 = (CheckBox) findViewById(R.id.row16Option2);
        row16Option3 = (CheckBox) findViewById(R.id.row16Option3);
        row1RotaryCheck = (CheckBox) findViewById(R.id.row1RotaryCheck);
        row2RotaryCheck = (CheckBox) findViewById(R.id.row2RotaryCheck);
        row3RotaryCheck = (CheckBox) findViewById(R.id.row3RotaryCheck);
        row4RotaryCheck = (CheckBox) findViewById(R.id.row4RotaryCheck);
        row5RotaryCheck = (CheckBox) findViewById(R.id.row5RotaryCheck);
        row6RotaryCheck = (CheckBox) findViewById(R.id.row6RotaryCheck);
        row7RotaryCheck = (CheckBox) findViewById(R.id.row7RotaryCheck);
        row8RotaryCheck = (CheckBox) findViewById(R.id.row8RotaryCheck);
        row9RotaryCheck = (CheckBox) findViewById(R.id.row9RotaryCheck);
        row10RotaryCheck = (CheckBox) findViewById(R.id.row10RotaryCheck);
        row11RotaryCheck = (CheckBox) findViewById(R.id.row11RotaryCheck);
        row12RotaryCheck = (CheckBox) findViewById(R.id.row12RotaryCheck);
        row13RotaryCheck = (CheckBox) findViewById(R.id.row13RotaryCheck);
        row14RotaryCheck = (CheckBox) findViewById(R.id.row14RotaryCheck);
        row15RotaryCheck = (CheckBox) findViewById(R.id.row15RotaryCheck);
        row16RotaryCheck = (CheckBox) findViewById(R.id.row16RotaryCheck);
        // This is the only label that onOptionToggled writes; it must be bound before that method
        // first runs.
        giftAmountText = (TextView) findViewById(R.id.giftAmountText);
        // The reset view is kept as a plain View because only its click listener is set.
        View resetView = findViewById(R.id.reset);

        // Every box gets its own listener instance; the views must be bound first.
        row1Option1.setOnClickListener(new PriceUpdateListener(this));
        // Every listener is built with this activity as its argument. row1Option1 gets a
        // PriceUpdateListener, while every other option box gets its own per-box listener class.
        row1Option2.setOnClickListener(new ButtonSkinRow1Option2Listener(this));
        row1Option3.setOnClickListener(new ButtonSkinRow1Option3Listener(this));
        row2Option1.setOnClickListener(new ButtonSkinRow2Option1Listener(this));
        row2Option2.setOnClickListener(new ButtonSkinRow2Option2Listener(this));
        row2Option3.setOnClickListener(new ButtonSkinRow2Option3Listener(this));
        row3Option1.setOnClickListener(new ButtonSkinRow3Option1Listener(this));
        row3Option2.setOnClickListener(new ButtonSkinRow3Option2Listener(this));
        row3Option3.setOnClickListener(new ButtonSkinRow3Option3Listener(this));
        row4Option1.setOnClickListener(new ButtonSkinRow4Option1Listener(this));
        row4Option2.setOnClickListener(new ButtonSkinRow4Option2Listener(this));
        row4Option3.setOnClickListener(new ButtonSkinRow4Option3Listener(this));
        row5Option1.setOnClickListener(new ButtonSkinRow5Option1Listener(this));
        row5Option2.setOnClickListener(new ButtonSkinRow5Option2Listener(this));
        row5Option3.setOnClickListener(new ButtonSkinRow5Option3Listener(this));
        row6Option1.setOnClickListener(new ButtonSkinRow6Option1Listener(this));
        row6Option2.setOnClickListener(new ButtonSkinRow6Option2Listener(this));
        row6Option3.setOnClickListener(new ButtonSkinRow6Option3Listener(this));
        row7Option1.setOnClickListener(new ButtonSkinRow7Option1Listener(this));
        row7Option2.setOnClickListener(new ButtonSkinRow7Option2Listener(this));
        row7Option3.setOnClickListener(new ButtonSkinRow7Option3Listener(this));
        row8Option1.setOnClickListener(new ButtonSkinRow8Option1Listener(this));
        row8Option2.setOnClickListener(new ButtonSkinRow8Option2Listener(this));
        row8Option3.setOnClickListener(new ButtonSkinRow8Option3Listener(this));
        row9Option1.setOnClickListener(new ButtonSkinRow9Option1Listener(this));
        row9Option2.setOnClickListener(new ButtonSkinRow9Option2Listener(this));
        row9Option3.setOnClickListener(new ButtonSkinRow9Option3Listener(this));
        row10Option1.setOnClickListener(new ButtonSkinRow10Option1Listener(this));
        row10Option2.setOnClickListener(new ButtonSkinRow10Option2Listener(this));
        row10Option3.setOnClickListener(new ButtonSkinRow10Option3Listener(this));
        row11Option1.setOnClickListener(new ButtonSkinRow11Option1Listener(this));
        row11Option2.setOnClickListener(new ButtonSkinRow11Option2Listener(this));
        row11Option3.setOnClickListener(new ButtonSkinRow11Option3Listener(this));
        row12Option1.setOnClickListener(new ButtonSkinRow12Option1Listener(this));
        row12Option2.setOnClickListener(new ButtonSkinRow12Option2Listener(this));
        row12Option3.setOnClickListener(new ButtonSkinRow12Option3Listener(this));
        row13Option1.setOnClickListener(new ButtonSkinRow13Option1Listener(this));
        row13Option2.setOnClickListener(new ButtonSkinRow13Option2Listener(this));
        row13Option3.setOnClickListener(new ButtonSkinRow13Option3Listener(this));
        row14Option1.setOnClickListener(new ButtonSkinRow14Option1Listener(this));
        row14Option2.setOnClickListener(new ButtonSkinRow14Option2Listener(this));
        row14Option3.setOnClickListener(new ButtonSkinRow14Option3Listener(this));
        row15Option1.setOnClickListener(new ButtonSkinRow15Option1Listener(this));
        row15Option2.setOnClickListener(new ButtonSkinRow15Option2Listener(this));
        row15Option3.setOnClickListener(new ButtonSkinRow15Option3Listener(this));
        row16Option1.setOnClickListener(new ButtonSkinRow16Option1Listener(this));
        row16Option2.setOnClickListener(new ButtonSkinRow16Option2Listener(this));
        row16Option3.setOnClickListener(new ButtonSkinRow16Option3Listener(this));
        // The rotary listeners are registered while the boxes may still be hidden, so each box
        // responds as soon as applyState makes it VISIBLE.
        row1RotaryCheck.setOnClickListener(new RotaryCheckRow1Listener(this));
        row2RotaryCheck.setOnClickListener(new RotaryCheckRow2Listener(this));
        row3RotaryCheck.setOnClickListener(new RotaryCheckRow3Listener(this));
        row4RotaryCheck.setOnClickListener(new RotaryCheckRow4Listener(this));
        row5RotaryCheck.setOnClickListener(new RotaryCheckRow5Listener(this));
        row6RotaryCheck.setOnClickListener(new RotaryCheckRow6Listener(this));
        row7RotaryCheck.setOnClickListener(new RotaryCheckRow7Listener(this));
        row8RotaryCheck.setOnClickListener(new RotaryCheckRow8Listener(this));
        row9RotaryCheck.setOnClickListener(new RotaryCheckRow9Listener(this));
        row10RotaryCheck.setOnClickListener(new RotaryCheckRow10Listener(this));
        row11RotaryCheck.setOnClickListener(new RotaryCheckRow11Listener(this));
        row12RotaryCheck.setOnClickListener(new RotaryCheckRow12Listener(this));
        row13RotaryCheck.setOnClickListener(new RotaryCheckRow13Listener(this));
        row14RotaryCheck.setOnClickListener(new RotaryCheckRow14Listener(this));
        row15RotaryCheck.setOnClickListener(new RotaryCheckRow15Listener(this));
        row16RotaryCheck.setOnClickListener(new RotaryCheckRow16Listener(this));
        // The reset view gets a ClearAllChecksListener, built from the same activity as all the
        // box listeners.
        resetView.setOnClickListener(new ClearAllChecksListener(this));
    }
}
