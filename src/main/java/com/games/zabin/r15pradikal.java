/*
 * Keeps a running amount for a form of 15 rows, each with three option boxes and one rotation box.
 * onCreate binds every box and gives each its own listener holding this activity. calculateAmount
 * multiplies the per-row counts from countChecked and scales the product by 5. updateAmount stores
 * that value in amount, sets the label and, through setSubmitState, shows or hides all 15 rotation
 * boxes together. updateRotation copies the rotation boxes' checked states into rotationFlags, so
 * those entries are only as current as its last call, and every method reads bound views, so none
 * may run before onCreate has looked them up.
 */
package com.games.zabin;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

/**
 * Screen with 15 rows of three option boxes and one rotation box per row. Ticking options shows
 * the amount; the rotation boxes show only while the amount is positive. Nothing is sent.
 */
public class r15pradikal extends Activity {
    /**
     * Option boxes, three per row; calculateAmount reads them one row at a time, so each row's
     * three fields must stay together in a single countChecked call.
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
    /**
     * One rotation box per row; setSubmitState changes all fifteen together, and updateRotation
     * copies row n's box into rotationFlags at index n minus one.
     */
    CheckBox row1Rotation;
    CheckBox row2Rotation;
    CheckBox row3Rotation;
    CheckBox row4Rotation;
    CheckBox row5Rotation;
    CheckBox row6Rotation;
    CheckBox row7Rotation;
    CheckBox row8Rotation;
    CheckBox row9Rotation;
    CheckBox row10Rotation;
    CheckBox row11Rotation;
    CheckBox row12Rotation;
    CheckBox row13Rotation;
    CheckBox row14Rotation;
    CheckBox row15Rotation;
    /**
     * Starts at 0 and is replaced by updateAmount with the value from calculateAmount, always a
     * multiple of 5 from 0 up to 71,744,535.
     */
    int amount = 0;
    /**
     * Label that updateAmount rewrites on every call, with either the amount or a fixed text.
     */
    TextView amountText;
    /**
     * "1" marks a row with a rotation; index 0 to 14 matches row1Rotation to row15Rotation.
     */
    String[] rotationFlags = {"0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0"};

    /**
     * Returns how many of the three boxes are checked (0..3); the last argument does not change it.
     */
    final int countChecked(CheckBox box1, CheckBox box2, CheckBox box3, int unused) {
        // Each box adds at most one, so the result is 0 when none is ticked and 3 when all are.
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
     * Product over all 15 rows of the boxes checked in the row, times 5; any empty row gives 0.
     */
    final int calculateAmount() {
        // Each row's count multiplies the running product, so a single row with no box ticked
        // makes the whole amount 0, however many boxes are ticked elsewhere. With exactly one box
        // ticked in every row the product stays 1; ticking a second box in one row doubles it to
        // 2.
        int product = countChecked(row1Option1, row1Option2, row1Option3, 0);
        product = product * countChecked(row2Option1, row2Option2, row2Option3, 0);
        product = product * countChecked(row3Option1, row3Option2, row3Option3, 0);
        product = product * countChecked(row4Option1, row4Option2, row4Option3, 0);
        product = product * countChecked(row5Option1, row5Option2, row5Option3, 0);
        product = product * countChecked(row6Option1, row6Option2, row6Option3, 0);
        product = product * countChecked(row7Option1, row7Option2, row7Option3, 0);
        product = product * countChecked(row8Option1, row8Option2, row8Option3, 0);
        product = product * countChecked(row9Option1, row9Option2, row9Option3, 0);
        product = product * countChecked(row10Option1, row10Option2, row10Option3, 0);
        product = product * countChecked(row11Option1, row11Option2, row11Option3, 0);
        product = product * countChecked(row12Option1, row12Option2, row12Option3, 0);
        product = product * countChecked(row13Option1, row13Option2, row13Option3, 0);
        product = product * countChecked(row14Option1, row14Option2, row14Option3, 0);
        product = product * countChecked(row15Option1, row15Option2, row15Option3, 0);
        // Scaling by 5 keeps every amount a multiple of 5; the largest, with all 45 boxes ticked,
        // is 3 to the 15th, 14,348,907, times 5, which is 71,744,535 and fits in an int.
        return product * 5;
    }

    /**
     * Recomputes the amount and its label; the rotation boxes show only while it is positive.
     */
    final void updateAmount() {
        // Stored first so that the label and the visibility choice below both use this same value.
        amount = calculateAmount();
        // Only amounts strictly above 972 are printed, and since amounts are multiples of 5 the
        // smallest one printed is 975. Example: three boxes ticked in five rows and one in each of
        // the rest gives 243 times 5, 1215, which is printed; three boxes in only four rows gives
        // 81 times 5, 405, which is not.
        if (amount > 972) {
            amountText.setText(" مبلغ هدیه فرم پایه " + amount + " تومان ");
            // Any amount above 972 is also positive, so this shows the rotation boxes just as the
            // positive case below would.
            setSubmitState(1);
        } else {
            // At or below the threshold the label always shows the same fixed text, whatever the
            // amount, including 0.
            amountText.setText(" مبلغ هدیه فرم پایه  960  تومان ");
            // The rotation boxes are hidden only at 0, which happens only when some row has
            // nothing ticked.
            if (amount > 0) {
                setSubmitState(1);
            } else {
                setSubmitState(0);
            }
        }
    }

    /**
     * Records "1" for each row whose rotation box is checked and "0" for the others.
     */
    final void updateRotation() {
        // Every rotation box is read anew on each call, so a box unticked since the last call sets
        // its flag back to "0"; a hidden box keeps its checked state and still gives "1" if it was
        // ticked.
        if (row1Rotation.isChecked()) {
            rotationFlags[0] = "1";
        } else {
            rotationFlags[0] = "0";
        }
        if (row2Rotation.isChecked()) {
            rotationFlags[1] = "1";
        } else {
            rotationFlags[1] = "0";
        }
        if (row3Rotation.isChecked()) {
            rotationFlags[2] = "1";
        } else {
            rotationFlags[2] = "0";
        }
        if (row4Rotation.isChecked()) {
            rotationFlags[3] = "1";
        } else {
            rotationFlags[3] = "0";
        }
        if (row5Rotation.isChecked()) {
            rotationFlags[4] = "1";
        } else {
            rotationFlags[4] = "0";
        }
        if (row6Rotation.isChecked()) {
            rotationFlags[5] = "1";
        } else {
            rotationFlags[5] = "0";
        }
        if (row7Rotation.isChecked()) {
            rotationFlags[6] = "1";
        } else {
            rotationFlags[6] = "0";
        }
        if (row8Rotation.isChecked()) {
            rotationFlags[7] = "1";
        } else {
            rotationFlags[7] = "0";
        }
        if (row9Rotation.isChecked()) {
            rotationFlags[8] = "1";
        } else {
            rotationFlags[8] = "0";
        }
        if (row10Rotation.isChecked()) {
            rotationFlags[9] = "1";
        } else {
            rotationFlags[9] = "0";
        }
        if (row11Rotation.isChecked()) {
            rotationFlags[10] = "1";
        } else {
            rotationFlags[10] = "0";
        }
        if (row12Rotation.isChecked()) {
            rotationFlags[11] = "1";
        } else {
            rotationFlags[11] = "0";
        }
        if (row13Rotation.isChecked()) {
            rotationFlags[12] = "1";
        } else {
            rotationFlags[12] = "0";
        }
        if (row14Rotation.isChecked()) {
            rotationFlags[13] = "1";
        } else {
            rotationFlags[13] = "0";
        }
        if (row15Rotation.isChecked()) {
            rotationFlags[14] = "1";
        } else {
            rotationFlags[14] = "0";
        }
    }

    /**
     * Only 1 shows the rotation boxes; any other value sets them GONE.
     */
    final void setSubmitState(int state) {
        // All fifteen boxes share one state, so no row's rotation box is ever shown or hidden
        // apart from the others.
        if (state == 1) {
            row1Rotation.setVisibility(View.VISIBLE);
            row2Rotation.setVisibility(View.VISIBLE);
            row3Rotation.setVisibility(View.VISIBLE);
            row4Rotation.setVisibility(View.VISIBLE);
            row5Rotation.setVisibility(View.VISIBLE);
            row6Rotation.setVisibility(View.VISIBLE);
            row7Rotation.setVisibility(View.VISIBLE);
            row8Rotation.setVisibility(View.VISIBLE);
            row9Rotation.setVisibility(View.VISIBLE);
            row10Rotation.setVisibility(View.VISIBLE);
            row11Rotation.setVisibility(View.VISIBLE);
            row12Rotation.setVisibility(View.VISIBLE);
            row13Rotation.setVisibility(View.VISIBLE);
            row14Rotation.setVisibility(View.VISIBLE);
            row15Rotation.setVisibility(View.VISIBLE);
        } else {
            // GONE rather than INVISIBLE, so the hidden boxes also give up their space in the
            // layout.
            row1Rotation.setVisibility(View.GONE);
            row2Rotation.setVisibility(View.GONE);
            row3Rotation.setVisibility(View.GONE);
            row4Rotation.setVisibility(View.GONE);
            row5Rotation.setVisibility(View.GONE);
            row6Rotation.setVisibility(View.GONE);
            row7Rotation.setVisibility(View.GONE);
            row8Rotation.setVisibility(View.GONE);
            row9Rotation.setVisibility(View.GONE);
            row10Rotation.setVisibility(View.GONE);
            row11Rotation.setVisibility(View.GONE);
            row12Rotation.setVisibility(View.GONE);
            row13Rotation.setVisibility(View.GONE);
            row14Rotation.setVisibility(View.GONE);
            row15Rotation.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById below, or every lookup returns null.
        setContentView(R.layout.r15pradikal);

        // Each cast needs the view with that id in this layout to be a CheckBox, or a
        // ClassCastException is thrown here.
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
        row1Rotation = (CheckBox) findViewById(R.id.row1Rotation);
        row2Rotation = (CheckBox) findViewById(R.id.row2Rotation);
        row3Rotation = (CheckBox) findViewById(R.id.row3Rotation);
        row4Rotation = (CheckBox) findViewById(R.id.row4Rotation);
        row5Rotation = (CheckBox) findViewById(R.id.row5Rotation);
        row6Rotation = (CheckBox) findViewById(R.id.row6Rotation);
        row7Rotation = (CheckBox) findViewById(R.id.row7Rotation);
        row8Rotation = (CheckBox) findViewById(R.id.row8Rotation);
        row9Rotation = (CheckBox) findViewById(R.id.row9Rotation);
        row10Rotation = (CheckBox) findViewById(R.id.row10Rotation);
        row11Rotation = (CheckBox) findViewById(R.id.row11Rotation);
        row12Rotation = (CheckBox) findViewById(R.id.row12Rotation);
        row13Rotation = (CheckBox) findViewById(R.id.row13Rotation);
        row14Rotation = (CheckBox) findViewById(R.id.row14Rotation);
        row15Rotation = (CheckBox) findViewById(R.id.row15Rotation);
        // The label that updateAmount writes to; it must be bound before any amount update runs.
        amountText = (TextView) findViewById(R.id.amountText);
        // Kept as a plain View because only a click listener is attached to it; the layout must
        // contain a view with this id, as no null check follows.
        View resetView = findViewById(R.id.reset);

        // Every box gets its own listener instance; the views must be bound first.
        row1Option1.setOnClickListener(new BaseAmountClickListener(this));
        // Only row 1's first box uses BaseAmountClickListener; every other option box has a
        // listener class of its own, each built with this activity.
        row1Option2.setOnClickListener(new Row1Option2ResetListener(this));
        row1Option3.setOnClickListener(new Row1Option3ResetListener(this));
        row2Option1.setOnClickListener(new Row2Option1ResetListener(this));
        row2Option2.setOnClickListener(new Row2Option2ResetListener(this));
        row2Option3.setOnClickListener(new Row2Option3ResetListener(this));
        row3Option1.setOnClickListener(new Row3Option1ResetListener(this));
        row3Option2.setOnClickListener(new Row3Option2ResetListener(this));
        row3Option3.setOnClickListener(new Row3Option3ResetListener(this));
        row4Option1.setOnClickListener(new Row4Option1ResetListener(this));
        row4Option2.setOnClickListener(new Row4Option2ResetListener(this));
        row4Option3.setOnClickListener(new Row4Option3ResetListener(this));
        row5Option1.setOnClickListener(new Row5Option1ResetListener(this));
        row5Option2.setOnClickListener(new Row5Option2ResetListener(this));
        row5Option3.setOnClickListener(new Row5Option3ResetListener(this));
        row6Option1.setOnClickListener(new Row6Option1ResetListener(this));
        row6Option2.setOnClickListener(new Row6Option2ResetListener(this));
        row6Option3.setOnClickListener(new Row6Option3ResetListener(this));
        row7Option1.setOnClickListener(new Row7Option1ResetListener(this));
        row7Option2.setOnClickListener(new Row7Option2ResetListener(this));
        row7Option3.setOnClickListener(new Row7Option3ResetListener(this));
        row8Option1.setOnClickListener(new Row8Option1ResetListener(this));
        row8Option2.setOnClickListener(new Row8Option2ResetListener(this));
        row8Option3.setOnClickListener(new Row8Option3ResetListener(this));
        row9Option1.setOnClickListener(new Row9Option1ResetListener(this));
        row9Option2.setOnClickListener(new Row9Option2ResetListener(this));
        row9Option3.setOnClickListener(new Row9Option3ResetListener(this));
        row10Option1.setOnClickListener(new Row10Option1ResetListener(this));
        row10Option2.setOnClickListener(new Row10Option2ResetListener(this));
        row10Option3.setOnClickListener(new Row10Option3ResetListener(this));
        row11Option1.setOnClickListener(new Row11Option1ResetListener(this));
        row11Option2.setOnClickListener(new Row11Option2ResetListener(this));
        row11Option3.setOnClickListener(new Row11Option3ResetListener(this));
        row12Option1.setOnClickListener(new Row12Option1ResetListener(this));
        row12Option2.setOnClickListener(new Row12Option2ResetListener(this));
        row12Option3.setOnClickListener(new Row12Option3ResetListener(this));
        row13Option1.setOnClickListener(new Row13Option1ResetListener(this));
        row13Option2.setOnClickListener(new Row13Option2ResetListener(this));
        row13Option3.setOnClickListener(new Row13Option3ResetListener(this));
        row14Option1.setOnClickListener(new Row14Option1ResetListener(this));
        row14Option2.setOnClickListener(new Row14Option2ResetListener(this));
        row14Option3.setOnClickListener(new Row14Option3ResetListener(this));
        row15Option1.setOnClickListener(new Row15Option1ResetListener(this));
        row15Option2.setOnClickListener(new Row15Option2ResetListener(this));
        row15Option3.setOnClickListener(new Row15Option3ResetListener(this));
        // The rotation boxes are wired after all option boxes, each listener again receiving this
        // activity.
        row1Rotation.setOnClickListener(new RotationGroup1CheckListener(this));
        row2Rotation.setOnClickListener(new RotationGroup2CheckListener(this));
        row3Rotation.setOnClickListener(new RotationGroup3CheckListener(this));
        row4Rotation.setOnClickListener(new RotationGroup4CheckListener(this));
        row5Rotation.setOnClickListener(new RotationGroup5CheckListener(this));
        row6Rotation.setOnClickListener(new RotationGroup6CheckListener(this));
        row7Rotation.setOnClickListener(new RotationGroup7CheckListener(this));
        row8Rotation.setOnClickListener(new RotationGroup8CheckListener(this));
        row9Rotation.setOnClickListener(new RotationGroup9CheckListener(this));
        row10Rotation.setOnClickListener(new RotationGroup10CheckListener(this));
        row11Rotation.setOnClickListener(new RotationGroup11CheckListener(this));
        row12Rotation.setOnClickListener(new RotationGroup12CheckListener(this));
        row13Rotation.setOnClickListener(new RotationGroup13CheckListener(this));
        row14Rotation.setOnClickListener(new RotationGroup14CheckListener(this));
        row15Rotation.setOnClickListener(new RotationGroup15CheckListener(this));
        // The reset view's listener also receives this activity, so it can reach every field bound
        // above.
        resetView.setOnClickListener(new ResetAllClickListener(this));
    }
}
