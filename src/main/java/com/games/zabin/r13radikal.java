/*
 * Drives a grid of 13 rows with three check boxes each, where a row becomes a triple of "l" for a
 * checked box and "m" for an unchecked one. computeTotalCount builds basePatterns from the boxes
 * and drops the row and total marks of any row without exactly one tick, and validateSelections
 * keeps the two kinds of mark on separate rows. The generate methods turn 1- to 4-row subsets of
 * the row-marked rows into comma strings in firstLevelCombinations, and the SecondLevel variants
 * expand each of those over the total-marked rows. Each list is priced with countCombination in a
 * confirm dialog, joined with "*" and sent by SendRequestTask while a Timer polls it.
 */
package com.games.zabin;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Base64;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TextView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Timer;

/**
 * Listener classes built in onCreate are handed this instance, and the static *For methods forward
 * to the private startCountdown and applyCheckBoxImages for code outside the class.
 */
public class r13radikal extends Activity {

    /**
     * Static and public, so the strings kept by loadDatabase outlive this instance and any class
     * can read them; onCreate clears it before reloading so entries from an earlier launch do not
     * pile up. Index 1 holds the Base64 text of userKey.
     */
    public static final ArrayList db = new ArrayList();
    /**
     * One "x,y,z" triple per row, index 0..12, matching boxes 1-3, 4-6 and so on.
     * computeTotalCount fills it from the grid and loadPatternRow overwrites it from a stored
     * combination; the generators read it and change it only through loadPatternRow.
     */
    private String[] basePatterns = {"0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0"};
    /**
     * Scratch copy rebuilt from basePatterns by copyPatterns before each combination, then edited
     * for the chosen rows and joined; without the fresh copy, edits made for one combination would
     * leak into the next.
     */
    private String[] workingPatterns = {"0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0"};
    public static String sendReply = "";
    public static String fetchReply = "";
    public static String baseDigiMinDamNoFlat1 = "1";
    int firstCount = 0;
    int amount = 0;
    int secondCount = 0;
    int selectionTotal = 0;
    /**
     * Reset to 0 by a generator just before it calls showConfirmDialog or showSecondConfirmDialog.
     */
    int resultIndex = 0;
    /**
     * Holds the last payload built by joinFirstLevelCombinations or joinSecondLevelCombinations:
     * the combinations separated by "*".
     */
    public String joinedCombinations;
    public String fontName = "BZarBd.ttf";
    /**
     * Set in onCreate by Base64-decoding db entry 1; while it is empty onCreate opens the login
     * screen. Both join methods pass it as the key of the submission.
     */
    public String userKey = "";
    TextView label1;
    TextView label2;
    TextView label3;
    TextView label4;
    TextView label5;
    TextView label6;
    TextView label7;
    TextView label8;
    TextView label9;
    TextView label10;
    TextView label11;
    TextView label12;
    TextView label13;
    TextView label14;
    TextView label15;
    TextView label16;
    TextView label17;
    TextView label18;
    TextView label19;
    TextView label20;
    TextView label21;
    TextView label22;
    TextView label23;
    TextView label24;
    TextView label25;
    TextView label26;
    /**
     * The 39 grid boxes, three per row: checkBox(3r+1), checkBox(3r+2) and checkBox(3r+3) form row
     * r counted from 0, so checkBox10 to checkBox12 are row 3, the grouping computeTotalCount and
     * applyCheckBoxImages rely on.
     */
    CheckBox checkBox1;
    CheckBox checkBox2;
    CheckBox checkBox3;
    CheckBox checkBox4;
    CheckBox checkBox5;
    CheckBox checkBox6;
    CheckBox checkBox7;
    CheckBox checkBox8;
    CheckBox checkBox9;
    CheckBox checkBox10;
    CheckBox checkBox11;
    CheckBox checkBox12;
    CheckBox checkBox13;
    CheckBox checkBox14;
    CheckBox checkBox15;
    CheckBox checkBox16;
    CheckBox checkBox17;
    CheckBox checkBox18;
    CheckBox checkBox19;
    CheckBox checkBox20;
    CheckBox checkBox21;
    CheckBox checkBox22;
    CheckBox checkBox23;
    CheckBox checkBox24;
    CheckBox checkBox25;
    CheckBox checkBox26;
    CheckBox checkBox27;
    CheckBox checkBox28;
    CheckBox checkBox29;
    CheckBox checkBox30;
    CheckBox checkBox31;
    CheckBox checkBox32;
    CheckBox checkBox33;
    CheckBox checkBox34;
    CheckBox checkBox35;
    CheckBox checkBox36;
    CheckBox checkBox37;
    CheckBox checkBox38;
    CheckBox checkBox39;
    /**
     * Row marks for the first-level generators, recorded in rowSelections by validateSelections;
     * computeTotalCount unticks one whenever its grid row does not have exactly one checked box.
     */
    CheckBox rowCheckBox1;
    CheckBox rowCheckBox2;
    CheckBox rowCheckBox3;
    CheckBox rowCheckBox4;
    CheckBox rowCheckBox5;
    CheckBox rowCheckBox6;
    CheckBox rowCheckBox7;
    CheckBox rowCheckBox8;
    CheckBox rowCheckBox9;
    CheckBox rowCheckBox10;
    CheckBox rowCheckBox11;
    CheckBox rowCheckBox12;
    CheckBox rowCheckBox13;
    /**
     * Total marks for the second-level generators, recorded in totalSelections; validateSelections
     * refuses one on a row whose row mark is already recorded.
     */
    CheckBox totalCheckBox1;
    CheckBox totalCheckBox2;
    CheckBox totalCheckBox3;
    CheckBox totalCheckBox4;
    CheckBox totalCheckBox5;
    CheckBox totalCheckBox6;
    CheckBox totalCheckBox7;
    CheckBox totalCheckBox8;
    CheckBox totalCheckBox9;
    CheckBox totalCheckBox10;
    CheckBox totalCheckBox11;
    CheckBox totalCheckBox12;
    CheckBox totalCheckBox13;
    TextView timesLabel;
    /**
     * Both spinners get the choices "0" to "4" in onCreate; what a selection does is handled by
     * FirstSpinnerListener and SecondSpinnerListener.
     */
    Spinner firstSpinner;
    Spinner secondSpinner;
    /**
     * Filled by buildIndexLists with the decimal index of each marked row, packed from position 0;
     * generators read positions 0..count-1 as the rows to pick, so count must not exceed the
     * number of marks.
     */
    String[] selectedRowIndexes = {"0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0"};
    String[] selectedTotalIndexes = {"0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0"};
    /**
     * Per-row flags, "1" for marked and "0" otherwise, as accepted by validateSelections;
     * computeTotalCount and clearAllSelections also write "0" into them.
     */
    String[] rowSelections = {"0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0"};
    String[] totalSelections = {"0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0", "0"};
    /**
     * Combinations of 13 triples joined with a comma after each, produced by generateSingles,
     * generatePairs, generateTriples or generateQuads; the second-level generators take it as
     * their input.
     */
    ArrayList firstLevelCombinations;
    /**
     * Output of the SecondLevel generators: for each first-level combination, one entry per chosen
     * subset of total-marked rows.
     */
    ArrayList secondLevelCombinations;
    TextView moneyLabel;
    private Button helpButton;
    private ImageView okImage;
    private ImageView clearImage;

    /**
     * Both lists are created once here; the generators clear and refill them rather than replace
     * them.
     */
    public r13radikal() {
        firstLevelCombinations = new ArrayList();
        secondLevelCombinations = new ArrayList();
    }

    // Rounds to the nearest integer; exact halves are rounded down.
    public static int roundToInt(float value) {
        // For non-negative input, adding a half and truncating rounds to nearest: 2.7 gives 3 and
        // 2.3 gives 2, while 2.5 gives 3 here and is corrected by the test below.
        int intVal = (int) (value + 0.5f);
        float floatVal = 0.5f + value - intVal;
        // floatVal is 0 only when value + 0.5 was already whole, meaning value ended in .5, so the
        // truncated value is returned; a whole value such as 3.0 leaves floatVal at 0.5 and keeps
        // intVal.
        if (floatVal % 2 == 0) {
            return (int) value;
        }
        return intVal;
    }

    // Counts how many of the three options are "l"; always 0 in mode 5.
    private int countFactor(String option1, String option2, String option3, int mode) {
        // The mode check comes first, so mode 5 skips all branches; three options that are not "l"
        // also match no branch and leave 0, which zeroes the product in countCombination before
        // its floor applies.
        int factor = 0;
        if (mode != 5) {
            if (option1.equals("l") && option2.equals("l") && option3.equals("l")) {
                factor = 3;
            } else if (!option1.equals("l") && option2.equals("l") && option3.equals("l")) {
                factor = 2;
            } else if (option1.equals("l") && !option2.equals("l") && option3.equals("l")) {
                factor = 2;
            } else if (option1.equals("l") && option2.equals("l") && !option3.equals("l")) {
                factor = 2;
            } else if (!option1.equals("l") && !option2.equals("l") && option3.equals("l")) {
                factor = 1;
            } else if (!option1.equals("l") && option2.equals("l") && !option3.equals("l")) {
                factor = 1;
            } else if (option1.equals("l") && !option2.equals("l") && !option3.equals("l")) {
                factor = 1;
            }
        }
        return factor;
    }

    /**
     * Maps checked boxes to "l" and unchecked ones to "m" in box order, so only box1 checked in
     * mode 1 gives "l,m,m". Mode 0 appends a trailing comma, mode 5 ignores the boxes and gives
     * "m,m,m", and with no box checked no branch matches and the result is the empty string.
     */
    private String buildPattern(CheckBox box1, CheckBox box2, CheckBox box3, int mode) {
        String pattern = "";
        if (mode == 5) {
            pattern = "m,m,m";
        } else {
            // computeTotalCount passes mode 1, so its triples have no trailing comma; the
            // generators add the separating comma themselves when they join rows.
            if (box1.isChecked() && box2.isChecked() && box3.isChecked()) {
                pattern = (mode == 0) ? "l,l,l," : "l,l,l";
            } else if (!box1.isChecked() && box2.isChecked() && box3.isChecked()) {
                pattern = (mode == 0) ? "m,l,l," : "m,l,l";
            } else if (box1.isChecked() && !box2.isChecked() && box3.isChecked()) {
                pattern = (mode == 0) ? "l,m,l," : "l,m,l";
            } else if (box1.isChecked() && box2.isChecked() && !box3.isChecked()) {
                pattern = (mode == 0) ? "l,l,m," : "l,l,m";
            } else if (!box1.isChecked() && !box2.isChecked() && box3.isChecked()) {
                pattern = (mode == 0) ? "m,m,l," : "m,m,l";
            } else if (!box1.isChecked() && box2.isChecked() && !box3.isChecked()) {
                pattern = (mode == 0) ? "m,l,m," : "m,l,m";
            } else if (box1.isChecked() && !box2.isChecked() && !box3.isChecked()) {
                pattern = (mode == 0) ? "l,m,m," : "l,m,m";
            }
        }
        return pattern;
    }

    /**
     * Decodes with Base64 flag 0, the DEFAULT mode; input that is not valid Base64 makes
     * Base64.decode throw IllegalArgumentException. Bytes go in and come out through the platform
     * default charset.
     */
    public static String base64Decode(String strValue) {
        return new String(Base64.decode(strValue.getBytes(), 0));
    }

    /**
     * Static package-level entry point so other classes can start the countdown on a given
     * activity without reaching the private method.
     */
    static void startCountdownFor(r13radikal activity, String cutoffTimeStr) {
        activity.startCountdown(cutoffTimeStr);
    }

    /**
     * Starts the submission and, alongside it, shows a progress dialog that a ProgressPollTask is
     * scheduled to check once a second. Both join methods call it with userKey as key, the joined
     * combinations as code, mode "1" and priority "0".
     */
    private void startTaskWithDialog(String key, String code, String mode, String priority) {
        // SendRequestTask receives code before key, the reverse of this method's parameter order;
        // keep the two in step when changing either signature.
        SendRequestTask task = new SendRequestTask(Config.SUBMIT_URL, code, key, mode, priority);
        task.execute();
        // Nothing in this method dismisses the dialog or cancels the timer; both are handed to
        // ProgressPollTask along with the four request values.
        final ProgressDialog dialog = new ProgressDialog(this);
        dialog.setMessage(PersianText.shape("کمی صبر کنید"));
        dialog.show();
        final Timer timer = new Timer();
        // scheduleAtFixedRate runs the first poll after 1 ms and then every 1000 ms on the Timer's
        // own background thread, not on the UI thread.
        timer.scheduleAtFixedRate(new ProgressPollTask(this, dialog, timer, code, key, mode, priority), 1, 1000);
    }

    /**
     * Returns how many of the three boxes are checked (0..3), or 0 whenever mode is 5;
     * computeTotalCount multiplies these per row, so a row with nothing checked makes its total 0.
     */
    final int countFactorBoxes(CheckBox box1, CheckBox box2, CheckBox box3, int mode) {
        int factor = 0;
        if (mode != 5) {
            if (box1.isChecked() && box2.isChecked() && box3.isChecked()) {
                factor = 3;
            } else if (!box1.isChecked() && box2.isChecked() && box3.isChecked()) {
                factor = 2;
            } else if (box1.isChecked() && !box2.isChecked() && box3.isChecked()) {
                factor = 2;
            } else if (box1.isChecked() && box2.isChecked() && !box3.isChecked()) {
                factor = 2;
            } else if (!box1.isChecked() && !box2.isChecked() && box3.isChecked()) {
                factor = 1;
            } else if (!box1.isChecked() && box2.isChecked() && !box3.isChecked()) {
                factor = 1;
            } else if (box1.isChecked() && !box2.isChecked() && !box3.isChecked()) {
                factor = 1;
            }
        }
        return factor;
    }

    /**
     * Static bridge to the private applyCheckBoxImages, taking the activity to act on as its first
     * argument.
     */
    static void applyCheckBoxImagesFor(r13radikal activity, String resultString) {
        activity.applyCheckBoxImages(resultString);
    }

    /**
     * Sets the button image of each grid box from a dash-separated list of integers: part 0 is the
     * reference and parts 1..39 belong to checkBox1..checkBox39. Each box shows the drawable
     * picked by its part as a whole percentage of the reference.
     */
    private void applyCheckBoxImages(String resultString) {
        Integer[] drawableMin = {R.drawable.a0_min, R.drawable.a1_min, R.drawable.a2_min, R.drawable.a3_min,
                R.drawable.a4_min, R.drawable.a5_min, R.drawable.a6_min, R.drawable.a7_min, R.drawable.a8_min, R.drawable.a9_min,
                R.drawable.a10_min, R.drawable.a11_min, R.drawable.a12_min, R.drawable.a13_min, R.drawable.a14_min, R.drawable.a15_min, R.drawable.a16_min,
                R.drawable.a17_min, R.drawable.a18_min, R.drawable.a19_min,
                R.drawable.a20_min, R.drawable.a21_min, R.drawable.a22_min, R.drawable.a23_min, R.drawable.a24_min, R.drawable.a25_min, R.drawable.a26_min,
                R.drawable.a27_min, R.drawable.a28_min, R.drawable.a29_min,
                R.drawable.a30_min, R.drawable.a31_min, R.drawable.a32_min, R.drawable.a33_min, R.drawable.a34_min, R.drawable.a35_min, R.drawable.a36_min,
                R.drawable.a37_min, R.drawable.a38_min, R.drawable.a39_min,
                R.drawable.a40_min, R.drawable.a41_min, R.drawable.a42_min, R.drawable.a43_min, R.drawable.a44_min, R.drawable.a45_min, R.drawable.a46_min,
                R.drawable.a47_min, R.drawable.a48_min, R.drawable.a49_min,
                R.drawable.a50_min, R.drawable.a51_min, R.drawable.a52_min, R.drawable.a53_min, R.drawable.a54_min, R.drawable.a55_min, R.drawable.a56_min,
                R.drawable.a57_min, R.drawable.a58_min, R.drawable.a59_min,
                R.drawable.a60_min, R.drawable.a61_min, R.drawable.a62_min, R.drawable.a63_min, R.drawable.a64_min, R.drawable.a65_min, R.drawable.a66_min,
                R.drawable.a67_min, R.drawable.a68_min, R.drawable.a69_min,
                R.drawable.a70_min, R.drawable.a71_min, R.drawable.a72_min, R.drawable.a73_min, R.drawable.a74_min, R.drawable.a75_min, R.drawable.a76_min,
                R.drawable.a77_min, R.drawable.a78_min, R.drawable.a79_min,
                R.drawable.a80_min, R.drawable.a81_min, R.drawable.a82_min, R.drawable.a83_min, R.drawable.a84_min, R.drawable.a85_min, R.drawable.a86_min,
                R.drawable.a87_min, R.drawable.a88_min, R.drawable.a89_min,
                R.drawable.a90_min, R.drawable.a91_min, R.drawable.a92_min, R.drawable.a93_min, R.drawable.a94_min, R.drawable.a95_min, R.drawable.a96_min,
                R.drawable.a97_min, R.drawable.a98_min, R.drawable.a99_min,
                R.drawable.a100_min
        };
        // resultString needs at least 40 numeric parts; fewer throws
        // ArrayIndexOutOfBoundsException in the loop and a non-number throws
        // NumberFormatException.
        String[] parts = resultString.split("-");
        int baseValue = Integer.parseInt(parts[0]);
        // A zero reference is replaced by 1 so the division cannot fail; each part is then simply
        // multiplied by 100.
        if (baseValue == 0) {
            baseValue = 1;
        }

        // Position i-1 in this array pairs with parts[i] in the loop, so the order must follow the
        // numbering of the boxes.
        CheckBox[] checkBoxes = {checkBox1, checkBox2, checkBox3, checkBox4,
                checkBox5, checkBox6, checkBox7, checkBox8, checkBox9, checkBox10,
                checkBox11, checkBox12, checkBox13, checkBox14, checkBox15, checkBox16, checkBox17, checkBox18, checkBox19,
                checkBox20, checkBox21, checkBox22, checkBox23, checkBox24, checkBox25, checkBox26, checkBox27, checkBox28, checkBox29,
                checkBox30, checkBox31, checkBox32, checkBox33, checkBox34, checkBox35, checkBox36, checkBox37, checkBox38, checkBox39
        };

        // Each value is shown as a percentage of the first one.
        for (int i = 1; i < 40; i++) {
            // The division is integer division done before the float cast, so ratio is already
            // whole: part 50 over reference 200 gives 5000 / 200 = 25. It indexes drawableMin,
            // which has 101 entries, so each part must lie between 0 and the reference.
            float ratio = (float) (Integer.parseInt(parts[i]) * 100 / baseValue);
            // A whole ratio passes through unchanged: 25 gives intVal 25 and floatVal 0.5, so 25
            // is returned.
            int ratioInt = roundToInt(ratio);
            checkBoxes[i - 1].setButtonDrawable(drawableMin[ratioInt]);
        }
    }

    /**
     * Computes the milliseconds from now until 35 minutes before the cutoff and starts a
     * CountdownTimer with that span. cutoffTimeStr must be year, month, day, hour and minute
     * separated by commas, with a 1-based month; seconds are taken as 0.
     */
    private void startCountdown(String cutoffTimeStr) {
        // The current time is formatted and parsed back through Calendar.set, the same path the
        // cutoff takes. Calendar.set reads its month as zero-based, so the 1-based months of "MM"
        // and of cutoffTimeStr are lowered by one.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy:MM:dd:HH:mm:ss");
        String currentDateTime = sdf.format(new Date());
        String[] currentTimeParts = currentDateTime.split(":");

        // Both calendars start from getInstance(), so fields that set() does not touch, such as
        // milliseconds, keep the value of the moment each was created.
        Calendar currentTime = Calendar.getInstance();
        currentTime.set(Integer.valueOf(currentTimeParts[0]), Integer.valueOf(currentTimeParts[1]) - 1,
                Integer.valueOf(currentTimeParts[2]), Integer.valueOf(currentTimeParts[3]),
                Integer.valueOf(currentTimeParts[4]), Integer.valueOf(currentTimeParts[5]));

        Calendar cutoffTime = Calendar.getInstance();
        cutoffTime.set(2017, 8, 13, 20, 10, 10);
        // The cutoff is split on commas, unlike the colon-separated current time; fewer than five
        // parts throws ArrayIndexOutOfBoundsException and a non-number throws
        // NumberFormatException.
        String[] cutoffParts = cutoffTimeStr.split(",");
        cutoffTime.set(Integer.valueOf(cutoffParts[0]), Integer.valueOf(cutoffParts[1]) - 1,
                Integer.valueOf(cutoffParts[2]), Integer.valueOf(cutoffParts[3]),
                Integer.valueOf(cutoffParts[4]), 0);
        // Moves the target 35 minutes earlier: a cutoff at 20:00 counts down to 19:25, so at 19:00
        // on the same day diff is 25 minutes, 1,500,000 ms.
        cutoffTime.add(Calendar.MINUTE, -35);

        long currentMillis = currentTime.getTimeInMillis();
        long cutoffMillis = cutoffTime.getTimeInMillis();
        // diff turns negative once the adjusted cutoff has passed and is handed on unchanged.
        long diff = cutoffMillis - currentMillis;

        // CountdownTimer receives this activity, the span in milliseconds and a step of 1000.
        new CountdownTimer(this, diff, 1000).start();
    }

    /**
     * Copies the inclusive range from basePatterns into workingPatterns; every generator passes 0
     * and 12 to reset all 13 rows.
     */
    private void copyPatterns(int startIndex, int endIndex) {
        for (int i = startIndex; i <= endIndex; i++) {
            workingPatterns[i] = basePatterns[i];
        }
    }

    /**
     * Works like startTaskWithDialog but for JSONFetchTask: the fetch starts, a progress dialog is
     * shown, and a FetchPollTask is scheduled every 1000 ms after a 1 ms delay. onCreate calls it
     * before bindViews, so the fetch starts before the view fields are bound.
     */
    private void startFetchWithDialog(String jsonData) {
        final JSONFetchTask task = new JSONFetchTask(Config.FETCH_URL, jsonData, "r13rad");
        task.execute();
        final ProgressDialog dialog = new ProgressDialog(this);
        dialog.setMessage(PersianText.shape("لطفا صبر کنید"));
        dialog.show();
        final Timer timer = new Timer();
        // FetchPollTask receives the dialog, the timer and the original jsonData; this method
        // never dismisses the dialog or cancels the timer itself.
        timer.scheduleAtFixedRate(new FetchPollTask(this, dialog, timer, jsonData), 1, 1000);
    }

    /**
     * Complements a triple with exactly one "l": "l,m,m" becomes "m,l,l", "m,l,m" becomes "l,m,l"
     * and "m,m,l" becomes "l,l,m". Any other input, including two or three "l" tokens or an empty
     * string, gives "m,m,m".
     */
    private String flipPattern(String pattern) {
        String outValue = "m,m,m";
        if (pattern.equals("l,m,m")) {
            outValue = "m,l,l";
        } else if (pattern.equals("m,l,m")) {
            outValue = "l,m,l";
        } else if (pattern.equals("m,m,l")) {
            outValue = "l,l,m";
        }
        return outValue;
    }

    /**
     * Resets the amount, both selection arrays and every check box, then hides the row and total
     * boxes; the generated combination lists are left as they are.
     */
    final void clearAllSelections() {
        this.amount = 0;
        this.rowSelections[0] = "0";
        this.rowSelections[1] = "0";
        this.rowSelections[2] = "0";
        this.rowSelections[3] = "0";
        this.rowSelections[4] = "0";
        this.rowSelections[5] = "0";
        this.rowSelections[6] = "0";
        this.rowSelections[7] = "0";
        this.rowSelections[8] = "0";
        this.rowSelections[9] = "0";
        this.rowSelections[10] = "0";
        this.rowSelections[11] = "0";
        this.rowSelections[12] = "0";
        this.totalSelections[0] = "0";
        this.totalSelections[1] = "0";
        this.totalSelections[2] = "0";
        this.totalSelections[3] = "0";
        this.totalSelections[4] = "0";
        this.totalSelections[5] = "0";
        this.totalSelections[6] = "0";
        this.totalSelections[7] = "0";
        this.totalSelections[8] = "0";
        this.totalSelections[9] = "0";
        this.totalSelections[10] = "0";
        this.totalSelections[11] = "0";
        this.totalSelections[12] = "0";

        checkBox1.setChecked(false);
        checkBox2.setChecked(false);
        checkBox3.setChecked(false);
        checkBox4.setChecked(false);
        checkBox5.setChecked(false);
        checkBox6.setChecked(false);
        checkBox7.setChecked(false);
        checkBox8.setChecked(false);
        checkBox9.setChecked(false);
        checkBox10.setChecked(false);
        checkBox11.setChecked(false);
        checkBox12.setChecked(false);
        checkBox13.setChecked(false);
        checkBox14.setChecked(false);
        checkBox15.setChecked(false);
        checkBox16.setChecked(false);
        checkBox17.setChecked(false);
        checkBox18.setChecked(false);
        checkBox19.setChecked(false);
        checkBox20.setChecked(false);
        checkBox21.setChecked(false);
        checkBox22.setChecked(false);
        checkBox23.setChecked(false);
        checkBox24.setChecked(false);
        checkBox25.setChecked(false);
        checkBox26.setChecked(false);
        checkBox27.setChecked(false);
        checkBox28.setChecked(false);
        checkBox29.setChecked(false);
        checkBox30.setChecked(false);
        checkBox31.setChecked(false);
        checkBox32.setChecked(false);
        checkBox33.setChecked(false);
        checkBox34.setChecked(false);
        checkBox35.setChecked(false);
        checkBox36.setChecked(false);
        checkBox37.setChecked(false);
        checkBox38.setChecked(false);
        checkBox39.setChecked(false);
        rowCheckBox1.setChecked(false);
        rowCheckBox2.setChecked(false);
        rowCheckBox3.setChecked(false);
        rowCheckBox4.setChecked(false);
        rowCheckBox5.setChecked(false);
        rowCheckBox6.setChecked(false);
        rowCheckBox7.setChecked(false);
        rowCheckBox8.setChecked(false);
        rowCheckBox9.setChecked(false);
        rowCheckBox10.setChecked(false);
        rowCheckBox11.setChecked(false);
        rowCheckBox12.setChecked(false);
        rowCheckBox13.setChecked(false);
        totalCheckBox1.setChecked(false);
        totalCheckBox2.setChecked(false);
        totalCheckBox3.setChecked(false);
        totalCheckBox4.setChecked(false);
        totalCheckBox5.setChecked(false);
        totalCheckBox6.setChecked(false);
        totalCheckBox7.setChecked(false);
        totalCheckBox8.setChecked(false);
        totalCheckBox9.setChecked(false);
        totalCheckBox10.setChecked(false);
        totalCheckBox11.setChecked(false);
        totalCheckBox12.setChecked(false);
        totalCheckBox13.setChecked(false);
        // The row and total boxes are hidden after being unticked, so they stay out of reach until
        // setRowsVisibility(1) is called.
        setRowsVisibility(0);
    }

    /**
     * Wrapper around finish(), used by onCreate just before it opens the login screen.
     */
    final void closeScreen() {
        finish();
    }

    /**
     * 1 shows all 26 row and total boxes; any other value sets them to GONE, which also removes
     * their space from the layout.
     */
    final void setRowsVisibility(int visibilityMode) {
        if (visibilityMode == 1) {
            rowCheckBox1.setVisibility(View.VISIBLE);
            rowCheckBox2.setVisibility(View.VISIBLE);
            rowCheckBox3.setVisibility(View.VISIBLE);
            rowCheckBox4.setVisibility(View.VISIBLE);
            rowCheckBox5.setVisibility(View.VISIBLE);
            rowCheckBox6.setVisibility(View.VISIBLE);
            rowCheckBox7.setVisibility(View.VISIBLE);
            rowCheckBox8.setVisibility(View.VISIBLE);
            rowCheckBox9.setVisibility(View.VISIBLE);
            rowCheckBox10.setVisibility(View.VISIBLE);
            rowCheckBox11.setVisibility(View.VISIBLE);
            rowCheckBox12.setVisibility(View.VISIBLE);
            rowCheckBox13.setVisibility(View.VISIBLE);
            totalCheckBox1.setVisibility(View.VISIBLE);
            totalCheckBox2.setVisibility(View.VISIBLE);
            totalCheckBox3.setVisibility(View.VISIBLE);
            totalCheckBox4.setVisibility(View.VISIBLE);
            totalCheckBox5.setVisibility(View.VISIBLE);
            totalCheckBox6.setVisibility(View.VISIBLE);
            totalCheckBox7.setVisibility(View.VISIBLE);
            totalCheckBox8.setVisibility(View.VISIBLE);
            totalCheckBox9.setVisibility(View.VISIBLE);
            totalCheckBox10.setVisibility(View.VISIBLE);
            totalCheckBox11.setVisibility(View.VISIBLE);
            totalCheckBox12.setVisibility(View.VISIBLE);
            totalCheckBox13.setVisibility(View.VISIBLE);
        } else {
            rowCheckBox1.setVisibility(View.GONE);
            rowCheckBox2.setVisibility(View.GONE);
            rowCheckBox3.setVisibility(View.GONE);
            rowCheckBox4.setVisibility(View.GONE);
            rowCheckBox5.setVisibility(View.GONE);
            rowCheckBox6.setVisibility(View.GONE);
            rowCheckBox7.setVisibility(View.GONE);
            rowCheckBox8.setVisibility(View.GONE);
            rowCheckBox9.setVisibility(View.GONE);
            rowCheckBox10.setVisibility(View.GONE);
            rowCheckBox11.setVisibility(View.GONE);
            rowCheckBox12.setVisibility(View.GONE);
            rowCheckBox13.setVisibility(View.GONE);
            totalCheckBox1.setVisibility(View.GONE);
            totalCheckBox2.setVisibility(View.GONE);
            totalCheckBox3.setVisibility(View.GONE);
            totalCheckBox4.setVisibility(View.GONE);
            totalCheckBox5.setVisibility(View.GONE);
            totalCheckBox6.setVisibility(View.GONE);
            totalCheckBox7.setVisibility(View.GONE);
            totalCheckBox8.setVisibility(View.GONE);
            totalCheckBox9.setVisibility(View.GONE);
            totalCheckBox10.setVisibility(View.GONE);
            totalCheckBox11.setVisibility(View.GONE);
            totalCheckBox12.setVisibility(View.GONE);
            totalCheckBox13.setVisibility(View.GONE);
        }
    }

    /**
     * Must run after setContentView, since each findViewById looks in the inflated
     * R.layout.r13radikal; onCreate's listener wiring and the grid methods use the fields it sets.
     */
    private void bindViews() {
        // The left padding is half the display width in pixels, for example 540 on a
        // 1080-pixel-wide screen, which pushes the table's content toward the right half.
        TableLayout paddingLayout = (TableLayout) findViewById(R.id.padding);
        Display display = ((WindowManager) getSystemService("window")).getDefaultDisplay();
        paddingLayout.setPadding(display.getWidth() / 2, 0, 0, 0);

        helpButton = (Button) findViewById(R.id.help);
        okImage = (ImageView) findViewById(R.id.index_ok);
        clearImage = (ImageView) findViewById(R.id.index_clear);
        timesLabel = (TextView) findViewById(R.id.times);

        // Layout IDs C1..C39, T1..T26, CR1..CR13 and CRT1..CRT13 map one to one onto the numbered
        // fields; an ID absent from this layout leaves its field null, and the first call on it
        // throws NullPointerException.
        checkBox1 = (CheckBox) findViewById(R.id.C1);
        checkBox2 = (CheckBox) findViewById(R.id.C2);
        checkBox3 = (CheckBox) findViewById(R.id.C3);
        checkBox4 = (CheckBox) findViewById(R.id.C4);
        checkBox5 = (CheckBox) findViewById(R.id.C5);
        checkBox6 = (CheckBox) findViewById(R.id.C6);
        checkBox7 = (CheckBox) findViewById(R.id.C7);
        checkBox8 = (CheckBox) findViewById(R.id.C8);
        checkBox9 = (CheckBox) findViewById(R.id.C9);
        checkBox10 = (CheckBox) findViewById(R.id.C10);
        checkBox11 = (CheckBox) findViewById(R.id.C11);
        checkBox12 = (CheckBox) findViewById(R.id.C12);
        checkBox13 = (CheckBox) findViewById(R.id.C13);
        checkBox14 = (CheckBox) findViewById(R.id.C14);
        checkBox15 = (CheckBox) findViewById(R.id.C15);
        checkBox16 = (CheckBox) findViewById(R.id.C16);
        checkBox17 = (CheckBox) findViewById(R.id.C17);
        checkBox18 = (CheckBox) findViewById(R.id.C18);
        checkBox19 = (CheckBox) findViewById(R.id.C19);
        checkBox20 = (CheckBox) findViewById(R.id.C20);
        checkBox21 = (CheckBox) findViewById(R.id.C21);
        checkBox22 = (CheckBox) findViewById(R.id.C22);
        checkBox23 = (CheckBox) findViewById(R.id.C23);
        checkBox24 = (CheckBox) findViewById(R.id.C24);
        checkBox25 = (CheckBox) findViewById(R.id.C25);
        checkBox26 = (CheckBox) findViewById(R.id.C26);
        checkBox27 = (CheckBox) findViewById(R.id.C27);
        checkBox28 = (CheckBox) findViewById(R.id.C28);
        checkBox29 = (CheckBox) findViewById(R.id.C29);
        checkBox30 = (CheckBox) findViewById(R.id.C30);
        checkBox31 = (CheckBox) findViewById(R.id.C31);
        checkBox32 = (CheckBox) findViewById(R.id.C32);
        checkBox33 = (CheckBox) findViewById(R.id.C33);
        checkBox34 = (CheckBox) findViewById(R.id.C34);
        checkBox35 = (CheckBox) findViewById(R.id.C35);
        checkBox36 = (CheckBox) findViewById(R.id.C36);
        checkBox37 = (CheckBox) findViewById(R.id.C37);
        checkBox38 = (CheckBox) findViewById(R.id.C38);
        checkBox39 = (CheckBox) findViewById(R.id.C39);

        moneyLabel = (TextView) findViewById(R.id.moneym);
        label1 = (TextView) findViewById(R.id.T1);
        label2 = (TextView) findViewById(R.id.T2);
        label3 = (TextView) findViewById(R.id.T3);
        label4 = (TextView) findViewById(R.id.T4);
        label5 = (TextView) findViewById(R.id.T5);
        label6 = (TextView) findViewById(R.id.T6);
        label7 = (TextView) findViewById(R.id.T7);
        label8 = (TextView) findViewById(R.id.T8);
        label9 = (TextView) findViewById(R.id.T9);
        label10 = (TextView) findViewById(R.id.T10);
        label11 = (TextView) findViewById(R.id.T11);
        label12 = (TextView) findViewById(R.id.T12);
        label13 = (TextView) findViewById(R.id.T13);
        label14 = (TextView) findViewById(R.id.T14);
        label15 = (TextView) findViewById(R.id.T15);
        label16 = (TextView) findViewById(R.id.T16);
        label17 = (TextView) findViewById(R.id.T17);
        label18 = (TextView) findViewById(R.id.T18);
        label19 = (TextView) findViewById(R.id.T19);
        label20 = (TextView) findViewById(R.id.T20);
        label21 = (TextView) findViewById(R.id.T21);
        label22 = (TextView) findViewById(R.id.T22);
        label23 = (TextView) findViewById(R.id.T23);
        label24 = (TextView) findViewById(R.id.T24);
        label25 = (TextView) findViewById(R.id.T25);
        label26 = (TextView) findViewById(R.id.T26);

        rowCheckBox1 = (CheckBox) findViewById(R.id.CR1);
        rowCheckBox2 = (CheckBox) findViewById(R.id.CR2);
        rowCheckBox3 = (CheckBox) findViewById(R.id.CR3);
        rowCheckBox4 = (CheckBox) findViewById(R.id.CR4);
        rowCheckBox5 = (CheckBox) findViewById(R.id.CR5);
        rowCheckBox6 = (CheckBox) findViewById(R.id.CR6);
        rowCheckBox7 = (CheckBox) findViewById(R.id.CR7);
        rowCheckBox8 = (CheckBox) findViewById(R.id.CR8);
        rowCheckBox9 = (CheckBox) findViewById(R.id.CR9);
        rowCheckBox10 = (CheckBox) findViewById(R.id.CR10);
        rowCheckBox11 = (CheckBox) findViewById(R.id.CR11);
        rowCheckBox12 = (CheckBox) findViewById(R.id.CR12);
        rowCheckBox13 = (CheckBox) findViewById(R.id.CR13);

        totalCheckBox1 = (CheckBox) findViewById(R.id.CRT1);
        totalCheckBox2 = (CheckBox) findViewById(R.id.CRT2);
        totalCheckBox3 = (CheckBox) findViewById(R.id.CRT3);
        totalCheckBox4 = (CheckBox) findViewById(R.id.CRT4);
        totalCheckBox5 = (CheckBox) findViewById(R.id.CRT5);
        totalCheckBox6 = (CheckBox) findViewById(R.id.CRT6);
        totalCheckBox7 = (CheckBox) findViewById(R.id.CRT7);
        totalCheckBox8 = (CheckBox) findViewById(R.id.CRT8);
        totalCheckBox9 = (CheckBox) findViewById(R.id.CRT9);
        totalCheckBox10 = (CheckBox) findViewById(R.id.CRT10);
        totalCheckBox11 = (CheckBox) findViewById(R.id.CRT11);
        totalCheckBox12 = (CheckBox) findViewById(R.id.CRT12);
        totalCheckBox13 = (CheckBox) findViewById(R.id.CRT13);

        // One typeface is loaded and shared by all 26 labels; createFromAsset throws if the asset
        // is missing from the package.
        Typeface customFont = Typeface.createFromAsset(getAssets(), "BNazanin.ttf");

        label1.setTypeface(customFont, Typeface.BOLD);
        label1.setTextSize(20.0f);

        label2.setTextSize(20.0f);
        label2.setTypeface(customFont, Typeface.BOLD);

        label3.setTextSize(20.0f);
        label3.setTypeface(customFont, Typeface.BOLD);

        label4.setTextSize(20.0f);
        label4.setTypeface(customFont, Typeface.BOLD);

        label5.setTextSize(20.0f);
        label5.setTypeface(customFont, Typeface.BOLD);

        label6.setTextSize(20.0f);
        label6.setTypeface(customFont, Typeface.BOLD);

        label7.setTextSize(20.0f);
        label7.setTypeface(customFont, Typeface.BOLD);

        label8.setTextSize(20.0f);
        label8.setTypeface(customFont, Typeface.BOLD);

        label9.setTextSize(20.0f);
        label9.setTypeface(customFont, Typeface.BOLD);

        label10.setTextSize(20.0f);
        label10.setTypeface(customFont, Typeface.BOLD);

        label11.setTextSize(20.0f);
        label11.setTypeface(customFont, Typeface.BOLD);

        label12.setTextSize(20.0f);
        label12.setTypeface(customFont, Typeface.BOLD);

        label13.setTextSize(20.0f);
        label13.setTypeface(customFont, Typeface.BOLD);

        label14.setTextSize(20.0f);
        label14.setTypeface(customFont, Typeface.BOLD);

        label15.setTextSize(20.0f);
        label15.setTypeface(customFont, Typeface.BOLD);

        label16.setTextSize(20.0f);
        label16.setTypeface(customFont, Typeface.BOLD);

        label17.setTextSize(20.0f);
        label17.setTypeface(customFont, Typeface.BOLD);

        label18.setTextSize(20.0f);
        label18.setTypeface(customFont, Typeface.BOLD);

        label19.setTextSize(20.0f);
        label19.setTypeface(customFont, Typeface.BOLD);

        label20.setTextSize(20.0f);
        label20.setTypeface(customFont, Typeface.BOLD);

        label21.setTextSize(20.0f);
        label21.setTypeface(customFont, Typeface.BOLD);

        label22.setTextSize(20.0f);
        label22.setTypeface(customFont, Typeface.BOLD);

        label23.setTextSize(20.0f);
        label23.setTypeface(customFont, Typeface.BOLD);

        label24.setTextSize(20.0f);
        label24.setTypeface(customFont, Typeface.BOLD);

        label25.setTextSize(20.0f);
        label25.setTypeface(customFont, Typeface.BOLD);

        label26.setTextSize(20.0f);
        label26.setTypeface(customFont, Typeface.BOLD);
    }

    /**
     * Reads a serialized record in a fixed order and keeps five of its UTF strings in db: the 2nd,
     * 6th, 8th, 10th and 12th, at db indexes 0 to 4. The other strings and the three ints are read
     * only to move past them, so every read must match the writer's order exactly, because one
     * extra or missing read shifts all later values.
     */
    private void loadDatabase() {
        ObjectInputStream inputStream = null;
        try {
            String Converted_fileName = AppStorage.dataDir + "/db.unf";
            // Constructing ObjectInputStream reads the stream header, so a file not written by
            // ObjectOutputStream fails here with an IOException.
            inputStream = new ObjectInputStream(new FileInputStream(Converted_fileName));
            // The readInt calls and the readUTF calls whose result is dropped advance past values
            // this screen does not keep.
            inputStream.readInt();
            inputStream.readUTF();
            db.add(inputStream.readUTF());
            inputStream.readUTF();
            inputStream.readUTF();
            inputStream.readUTF();
            db.add(inputStream.readUTF());
            inputStream.readInt();
            inputStream.readUTF();
            db.add(inputStream.readUTF());
            inputStream.readUTF();
            db.add(inputStream.readUTF());
            inputStream.readInt();
            inputStream.readUTF();
            db.add(inputStream.readUTF());
            inputStream.readUTF();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException ex) {
            ex.printStackTrace();
        } finally {
            // Closing in finally releases the file whether or not reading succeeded; a failure
            // while closing is also only printed.
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Writes the indexes of rows marked "1" to the front of each array in ascending order. For
     * example, rowSelections marked at rows 2, 5 and 9 give selectedRowIndexes "2", "5", "9" in
     * positions 0..2, with later positions left untouched.
     */
    private void buildIndexLists() {
        int index = 0;
        for (int i = 0; i < 13; i++) {
            if (rowSelections[i].equals("1")) {
                selectedRowIndexes[index] = Integer.toString(i);
                index++;
            }
        }
        // The counter restarts so that the total indexes are also packed from position 0.
        index = 0;
        for (int i = 0; i < 13; i++) {
            if (totalSelections[i].equals("1")) {
                selectedTotalIndexes[index] = Integer.toString(i);
                index++;
            }
        }
    }

    /**
     * Copies the 26 row and total boxes into rowSelections and totalSelections, refusing to let
     * one row hold both marks. Row boxes are handled first; a rejected box is unticked with a
     * toast and leaves its array entry as it was.
     */
    public void validateSelections() {
        // Unticking a row box records "0" even on a row whose total mark stays set.
        if (rowCheckBox1.isChecked()) {
            if (totalSelections[0] != "1") {
                rowSelections[0] = "1";
            } else {
                ToastHelper.show(getApplicationContext(), "ردیفی که برای رادیکال پایه انتخاب شده نمیتواند به عنوان رادیکالی دوم باشد یک ردیف تک نظر دیگر انتخاب کنید");
                rowCheckBox1.setChecked(false);
            }
        } else {
            rowSelections[0] = "0";
        }
        if (rowCheckBox2.isChecked()) {
            if (totalSelections[1] != "1") {
                rowSelections[1] = "1";
            } else {
                ToastHelper.show(getApplicationContext(), "ردیفی که برای رادیکال پایه انتخاب شده نمیتواند به عنوان رادیکالی دوم باشد یک ردیف تک نظر دیگر انتخاب کنید");
                rowCheckBox2.setChecked(false);
            }
        } else {
            rowSelections[1] = "0";
        }
        if (rowCheckBox3.isChecked()) {
            if (totalSelections[2] != "1") {
                rowSelections[2] = "1";
            } else {
                ToastHelper.show(getApplicationContext(), "ردیفی که برای رادیکال پایه انتخاب شده نمیتواند به عنوان رادیکالی دوم باشد یک ردیف تک نظر دیگر انتخاب کنید");
                rowCheckBox3.setChecked(false);
            }
        } else {
            rowSelections[2] = "0";
        }
        if (rowCheckBox4.isChecked()) {
            if (totalSelections[3] != "1") {
                rowSelections[3] = "1";
            } else {
                ToastHelper.show(getApplicationContext(), "ردیفی که برای رادیکال پایه انتخاب شده نمیتواند به عنوان رادیکالی دوم باشد یک ردیف تک نظر دیگر انتخاب کنید");
                rowCheckBox4.setChecked(false);
            }
        } else {
            rowSelections[3] = "0";
        }
        if (rowCheckBox5.isChecked()) {
            if (totalSelections[4] != "1") {
                rowSelections[4] = "1";
            } else {
                ToastHelper.show(getApplicationContext(), "ردیفی که برای رادیکال پایه انتخاب شده نمیتواند به عنوان رادیکالی دوم باشد یک ردیف تک نظر دیگر انتخاب کنید");
                rowCheckBox5.setChecked(false);
            }
        } else {
            rowSelections[4] = "0";
        }
        if (rowCheckBox6.isChecked()) {
            if (totalSelections[5] != "1") {
                rowSelections[5] = "1";
            } else {
                ToastHelper.show(getApplicationContext(), "ردیفی که برای رادیکال پایه انتخاب شده نمیتواند به عنوان رادیکالی دوم باشد یک ردیف تک نظر دیگر انتخاب کنید");
                rowCheckBox6.setChecked(false);
            }
        } else {
            rowSelections[5] = "0";
        }
        if (rowCheckBox7.isChecked()) {
            if (totalSelections[6] != "1") {
                rowSelections[6] = "1";
            } else {
                ToastHelper.show(getApplicationContext(), "ردیفی که برای رادیکال پایه انتخاب شده نمیتواند به عنوان رادیکالی دوم باشد یک ردیف تک نظر دیگر انتخاب کنید");
                rowCheckBox7.setChecked(false);
            }
        } else {
            rowSelections[6] = "0";
        }
        if (rowCheckBox8.isChecked()) {
            if (totalSelections[7] != "1") {
                rowSelections[7] = "1";
            } else {
                ToastHelper.show(getApplicationContext(), "ردیفی که برای رادیکال پایه انتخاب شده نمیتواند به عنوان رادیکالی دوم باشد یک ردیف تک نظر دیگر انتخاب کنید");
                rowCheckBox8.setChecked(false);
            }
        } else {
            rowSelections[7] = "0";
        }
        if (rowCheckBox9.isChecked()) {
            if (totalSelections[8] != "1") {
                rowSelections[8] = "1";
            } else {
                ToastHelper.show(getApplicationContext(), "ردیفی که برای رادیکال پایه انتخاب شده نمیتواند به عنوان رادیکالی دوم باشد یک ردیف تک نظر دیگر انتخاب کنید");
                rowCheckBox9.setChecked(false);
            }
        } else {
            rowSelections[8] = "0";
        }
        if (rowCheckBox10.isChecked()) {
            if (totalSelections[9] != "1") {
                rowSelections[9] = "1";
            } else {
                ToastHelper.show(getApplicationContext(), "ردیفی که برای رادیکال پایه انتخاب شده نمیتواند به عنوان رادیکالی دوم باشد یک ردیف تک نظر دیگر انتخاب کنید");
                rowCheckBox10.setChecked(false);
            }
        } else {
            rowSelections[9] = "0";
        }
        if (rowCheckBox11.isChecked()) {
            if (totalSelections[10] != "1") {
                rowSelections[10] = "1";
            } else {
                ToastHelper.show(getApplicationContext(), "ردیفی که برای رادیکال پایه انتخاب شده نمیتواند به عنوان رادیکالی دوم باشد یک ردیف تک نظر دیگر انتخاب کنید");
                rowCheckBox11.setChecked(false);
            }
        } else {
            rowSelections[10] = "0";
        }
        if (rowCheckBox12.isChecked()) {
            if (totalSelections[11] != "1") {
                rowSelections[11] = "1";
            } else {
                ToastHelper.show(getApplicationContext(), "ردیفی که برای رادیکال پایه انتخاب شده نمیتواند به عنوان رادیکالی دوم باشد یک ردیف تک نظر دیگر انتخاب کنید");
                rowCheckBox12.setChecked(false);
            }
        } else {
            rowSelections[11] = "0";
        }
        if (rowCheckBox13.isChecked()) {
            if (totalSelections[12] != "1") {
                rowSelections[12] = "1";
            } else {
                ToastHelper.show(getApplicationContext(), "ردیفی که برای رادیکال پایه انتخاب شده نمیتواند به عنوان رادیکالی دوم باشد یک ردیف تک نظر دیگر انتخاب کنید");
                rowCheckBox13.setChecked(false);
            }
        } else {
            rowSelections[12] = "0";
        }
        // Total boxes are checked against rowSelections as just updated above, so a row ticked in
        // both places in one pass keeps the row mark and loses the total tick.
        if (totalCheckBox1.isChecked()) {
            if (rowSelections[0] != "1") {
                totalSelections[0] = "1";
            } else {
                ToastHelper.show(getApplicationContext(), "ردیفی که برای رادیکال پایه انتخاب شده نمیتواند به عنوان رادیکالی دوم باشد یک ردیف تک نظر دیگر انتخاب کنید");
                totalCheckBox1.setChecked(false);
            }
        } else {
            totalSelections[0] = "0";
        }
        if (totalCheckBox2.isChecked()) {
            if (rowSelections[1] != "1") {
                totalSelections[1] = "1";
            } else {
                ToastHelper.show(getApplicationContext(), "ردیفی که برای رادیکال پایه انتخاب شده نمیتواند به عنوان رادیکالی دوم باشد یک ردیف تک نظر دیگر انتخاب کنید");
                totalCheckBox2.setChecked(false);
            }
        } else {
            totalSelections[1] = "0";
        }
        if (totalCheckBox3.isChecked()) {
            if (rowSelections[2] != "1") {
                totalSelections[2] = "1";
            } else {
                ToastHelper.show(getApplicationContext(), "ردیفی که برای رادیکال پایه انتخاب شده نمیتواند به عنوان رادیکالی دوم باشد یک ردیف تک نظر دیگر انتخاب کنید");
                totalCheckBox3.setChecked(false);
            }
        } else {
            totalSelections[2] = "0";
        }
        if (totalCheckBox4.isChecked()) {
            if (rowSelections[3] != "1") {
                totalSelections[3] = "1";
            } else {
                ToastHelper.show(getApplicationContext(), "ردیفی که برای رادیکال پایه انتخاب شده نمیتواند به عنوان رادیکالی دوم باشد یک ردیف تک نظر دیگر انتخاب کنید");
                totalCheckBox4.setChecked(false);
            }
        } else {
            totalSelections[3] = "0";
        }
        if (totalCheckBox5.isChecked()) {
            if (rowSelections[4] != "1") {
                totalSelections[4] = "1";
            } else {
                ToastHelper.show(getApplicationContext(), "ردیفی که برای رادیکال پایه انتخاب شده نمیتواند به عنوان رادیکالی دوم باشد یک ردیف تک نظر دیگر انتخاب کنید");
                totalCheckBox5.setChecked(false);
            }
        } else {
            totalSelections[4] = "0";
        }
        if (totalCheckBox6.isChecked()) {
            if (rowSelections[5] != "1") {
                totalSelections[5] = "1";
            } else {
                ToastHelper.show(getApplicationContext(), "ردیفی که برای رادیکال پایه انتخاب شده نمیتواند به عنوان رادیکالی دوم باشد یک ردیف تک نظر دیگر انتخاب کنید");
                totalCheckBox6.setChecked(false);
            }
        } else {
            totalSelections[5] = "0";
        }
        if (totalCheckBox7.isChecked()) {
            if (rowSelections[6] != "1") {
                totalSelections[6] = "1";
            } else {
                ToastHelper.show(getApplicationContext(), "ردیفی که برای رادیکال پایه انتخاب شده نمیتواند به عنوان رادیکالی دوم باشد یک ردیف تک نظر دیگر انتخاب کنید");
                totalCheckBox7.setChecked(false);
            }
        } else {
            totalSelections[6] = "0";
        }
        if (totalCheckBox8.isChecked()) {
            if (rowSelections[7] != "1") {
                totalSelections[7] = "1";
            } else {
                ToastHelper.show(getApplicationContext(), "ردیفی که برای رادیکال پایه انتخاب شده نمیتواند به عنوان رادیکالی دوم باشد یک ردیف تک نظر دیگر انتخاب کنید");
                totalCheckBox8.setChecked(false);
            }
        } else {
            totalSelections[7] = "0";
        }
        if (totalCheckBox9.isChecked()) {
            if (rowSelections[8] != "1") {
                totalSelections[8] = "1";
            } else {
                ToastHelper.show(getApplicationContext(), "ردیفی که برای رادیکال پایه انتخاب شده نمیتواند به عنوان رادیکالی دوم باشد یک ردیف تک نظر دیگر انتخاب کنید");
                totalCheckBox9.setChecked(false);
            }
        } else {
            totalSelections[8] = "0";
        }
        if (totalCheckBox10.isChecked()) {
            if (rowSelections[9] != "1") {
                totalSelections[9] = "1";
            } else {
                ToastHelper.show(getApplicationContext(), "ردیفی که برای رادیکال پایه انتخاب شده نمیتواند به عنوان رادیکالی دوم باشد یک ردیف تک نظر دیگر انتخاب کنید");
                totalCheckBox10.setChecked(false);
            }
        } else {
            totalSelections[9] = "0";
        }
        if (totalCheckBox11.isChecked()) {
            if (rowSelections[10] != "1") {
                totalSelections[10] = "1";
            } else {
                ToastHelper.show(getApplicationContext(), "ردیفی که برای رادیکال پایه انتخاب شده نمیتواند به عنوان رادیکالی دوم باشد یک ردیف تک نظر دیگر انتخاب کنید");
                totalCheckBox11.setChecked(false);
            }
        } else {
            totalSelections[10] = "0";
        }
        if (totalCheckBox12.isChecked()) {
            if (rowSelections[11] != "1") {
                totalSelections[11] = "1";
            } else {
                ToastHelper.show(getApplicationContext(), "ردیفی که برای رادیکال پایه انتخاب شده نمیتواند به عنوان رادیکالی دوم باشد یک ردیف تک نظر دیگر انتخاب کنید");
                totalCheckBox12.setChecked(false);
            }
        } else {
            totalSelections[11] = "0";
        }
        if (totalCheckBox13.isChecked()) {
            if (rowSelections[12] != "1") {
                totalSelections[12] = "1";
            } else {
                ToastHelper.show(getApplicationContext(), "ردیفی که برای رادیکال پایه انتخاب شده نمیتواند به عنوان رادیکالی دوم باشد یک ردیف تک نظر دیگر انتخاب کنید");
                totalCheckBox13.setChecked(false);
            }
        } else {
            totalSelections[12] = "0";
        }
    }

    /**
     * Splits a stored combination into tokens and regroups them three at a time into basePatterns,
     * reversing the joining loops; split drops the trailing empty token, and at least 39 tokens
     * are needed. "l,m,m,l,l,l,..." sets row 0 to "l,m,m" and row 1 to "l,l,l".
     */
    public void loadPatternRow(int rowIndex) {
        String[] split = ((String) firstLevelCombinations.get(rowIndex)).split(",");
        int combPos = 0;
        for (int i = 0; i < 13; i++) {
            basePatterns[i] = split[combPos] + "," + split[combPos + 1] + "," + split[combPos + 2];
            combPos += 3;
        }
    }

    /**
     * Builds one combination per chosen row among the first count entries of selectedRowIndexes,
     * count combinations in all. The chosen row keeps its base triple, marked rows before it
     * become "l,l,l", marked rows after it are flipped, and unmarked rows keep their base triple.
     * With displayResult 1 the price dialog opens at once.
     */
    public void generateSingles(int count, int displayResult) {
        firstLevelCombinations.clear();
        // buildIndexLists runs here so the index list matches rowSelections as it is now, not as
        // it was at the last generation.
        buildIndexLists();
        int insertIndex = 0;
        for (int no1 = 0; no1 <= count - 1; no1 = no1 + 1) {
            // Each combination starts from the untouched base, so edits made for one chosen row do
            // not carry into the next.
            copyPatterns(0, 12);
            for (int i = 0; i <= 12; i++) {
                if (rowSelections[i].equals("1")) {
                    // With marked rows 2, 5 and 9 and row 9 based on "l,m,m": for no1 0, which
                    // picks row 2, rows 5 and 9 are flipped and row 9 becomes "m,l,l"; for no1 2,
                    // which picks row 9, rows 2 and 5 become "l,l,l" and row 9 stays "l,m,m".
                    if (i < Integer.parseInt(selectedRowIndexes[no1])) {
                        workingPatterns[i] = "l,l,l";
                    } else if (i > Integer.parseInt(selectedRowIndexes[no1])) {
                        workingPatterns[i] = flipPattern(basePatterns[i]);
                    }
                }
            }
            // Putting a comma after each of the 13 triples gives 39 tokens and a trailing comma,
            // the form loadPatternRow and countCombination split again.
            String combination = "";
            for (String pattern : workingPatterns) {
                combination += pattern + ",";
            }
            // The list was cleared at the start and grows by one per step, so insertIndex equals
            // its size and add(index, value) appends.
            firstLevelCombinations.add(insertIndex, combination);
            insertIndex++;
        }
        // With any other displayResult the list is only filled, and no dialog opens here.
        if (displayResult == 1) {
            resultIndex = 0;
            showConfirmDialog();
        }
    }

    /**
     * Rebuilds basePatterns from the grid and returns the product of the tick counts of all 13
     * rows times 5: twelve rows with one tick and one with three give 3 * 5 = 15, and any row with
     * no tick gives 0. The largest result, 3^13 * 5 = 7,971,615, fits in an int.
     */
    public int computeTotalCount() {
        int f1 = countFactorBoxes(checkBox1, checkBox2, checkBox3, 0);
        // Mode 1 gives a triple without a trailing comma, as the joining loops expect; a row with
        // no tick gets an empty pattern.
        basePatterns[0] = buildPattern(checkBox1, checkBox2, checkBox3, 1);
        // A row whose tick count is not exactly 1 loses both its row and total mark, in the arrays
        // and on screen, so right after this call every marked row carries a single-"l" triple
        // that flipPattern can complement.
        if (countFactorBoxes(checkBox1, checkBox2, checkBox3, 0) != 1) {
            rowSelections[0] = "0";
            rowCheckBox1.setChecked(false);
            totalSelections[0] = "0";
            totalCheckBox1.setChecked(false);
        }
        int f2 = countFactorBoxes(checkBox4, checkBox5, checkBox6, 0);
        basePatterns[1] = buildPattern(checkBox4, checkBox5, checkBox6, 1);
        if (countFactorBoxes(checkBox4, checkBox5, checkBox6, 0) != 1) {
            rowSelections[1] = "0";
            rowCheckBox2.setChecked(false);
            totalSelections[1] = "0";
            totalCheckBox2.setChecked(false);
        }
        int f3 = countFactorBoxes(checkBox7, checkBox8, checkBox9, 0);
        basePatterns[2] = buildPattern(checkBox7, checkBox8, checkBox9, 1);
        if (countFactorBoxes(checkBox7, checkBox8, checkBox9, 0) != 1) {
            rowSelections[2] = "0";
            rowCheckBox3.setChecked(false);
            totalSelections[2] = "0";
            totalCheckBox3.setChecked(false);
        }
        int f4 = countFactorBoxes(checkBox10, checkBox11, checkBox12, 0);
        basePatterns[3] = buildPattern(checkBox10, checkBox11, checkBox12, 1);
        if (countFactorBoxes(checkBox10, checkBox11, checkBox12, 0) != 1) {
            rowSelections[3] = "0";
            rowCheckBox4.setChecked(false);
            totalSelections[3] = "0";
            totalCheckBox4.setChecked(false);
        }
        int f5 = countFactorBoxes(checkBox13, checkBox14, checkBox15, 0);
        basePatterns[4] = buildPattern(checkBox13, checkBox14, checkBox15, 1);
        if (countFactorBoxes(checkBox13, checkBox14, checkBox15, 0) != 1) {
            rowSelections[4] = "0";
            rowCheckBox5.setChecked(false);
            totalSelections[4] = "0";
            totalCheckBox5.setChecked(false);
        }
        int f6 = countFactorBoxes(checkBox16, checkBox17, checkBox18, 0);
        basePatterns[5] = buildPattern(checkBox16, checkBox17, checkBox18, 1);
        if (countFactorBoxes(checkBox16, checkBox17, checkBox18, 0) != 1) {
            rowSelections[5] = "0";
            rowCheckBox6.setChecked(false);
            totalSelections[5] = "0";
            totalCheckBox6.setChecked(false);
        }
        int f7 = countFactorBoxes(checkBox19, checkBox20, checkBox21, 0);
        basePatterns[6] = buildPattern(checkBox19, checkBox20, checkBox21, 1);
        if (countFactorBoxes(checkBox19, checkBox20, checkBox21, 0) != 1) {
            rowSelections[6] = "0";
            rowCheckBox7.setChecked(false);
            totalSelections[6] = "0";
            totalCheckBox7.setChecked(false);
        }
        int f8 = countFactorBoxes(checkBox22, checkBox23, checkBox24, 0);
        basePatterns[7] = buildPattern(checkBox22, checkBox23, checkBox24, 1);
        if (countFactorBoxes(checkBox22, checkBox23, checkBox24, 0) != 1) {
            rowSelections[7] = "0";
            rowCheckBox8.setChecked(false);
            totalSelections[7] = "0";
            totalCheckBox8.setChecked(false);
        }
        int f9 = countFactorBoxes(checkBox25, checkBox26, checkBox27, 0);
        basePatterns[8] = buildPattern(checkBox25, checkBox26, checkBox27, 1);
        if (countFactorBoxes(checkBox25, checkBox26, checkBox27, 0) != 1) {
            rowSelections[8] = "0";
            rowCheckBox9.setChecked(false);
            totalSelections[8] = "0";
            totalCheckBox9.setChecked(false);
        }
        int f10 = countFactorBoxes(checkBox28, checkBox29, checkBox30, 0);
        basePatterns[9] = buildPattern(checkBox28, checkBox29, checkBox30, 1);
        if (countFactorBoxes(checkBox28, checkBox29, checkBox30, 0) != 1) {
            rowSelections[9] = "0";
            rowCheckBox10.setChecked(false);
            totalSelections[9] = "0";
            totalCheckBox10.setChecked(false);
        }
        int f11 = countFactorBoxes(checkBox31, checkBox32, checkBox33, 0);
        basePatterns[10] = buildPattern(checkBox31, checkBox32, checkBox33, 1);
        if (countFactorBoxes(checkBox31, checkBox32, checkBox33, 0) != 1) {
            rowSelections[10] = "0";
            rowCheckBox11.setChecked(false);
            totalSelections[10] = "0";
            totalCheckBox11.setChecked(false);
        }
        int f12 = countFactorBoxes(checkBox34, checkBox35, checkBox36, 0);
        basePatterns[11] = buildPattern(checkBox34, checkBox35, checkBox36, 1);
        if (countFactorBoxes(checkBox34, checkBox35, checkBox36, 0) != 1) {
            rowSelections[11] = "0";
            rowCheckBox12.setChecked(false);
            totalSelections[11] = "0";
            totalCheckBox12.setChecked(false);
        }
        int f13 = countFactorBoxes(checkBox37, checkBox38, checkBox39, 0);
        basePatterns[12] = buildPattern(checkBox37, checkBox38, checkBox39, 1);
        if (countFactorBoxes(checkBox37, checkBox38, checkBox39, 0) != 1) {
            rowSelections[12] = "0";
            rowCheckBox13.setChecked(false);
            totalSelections[12] = "0";
            totalCheckBox13.setChecked(false);
        }
        return f1 * f2 * f3 * f4 * f5 * f6 * f7 * f8 * f9 * f10 * f11 * f12 * f13 * 5;
    }

    /**
     * Splits a combination, takes the "l" count of each of the 13 triples and multiplies them by
     * 5. The string needs at least 39 tokens; split drops the trailing empty one.
     */
    public int countCombination(String value) {
        String[] split = value.split(",");
        int f1 = countFactor(split[0], split[1], split[2], 0);
        int f2 = countFactor(split[3], split[4], split[5], 0);
        int f3 = countFactor(split[6], split[7], split[8], 0);
        int f4 = countFactor(split[9], split[10], split[11], 0);
        int f5 = countFactor(split[12], split[13], split[14], 0);
        int f6 = countFactor(split[15], split[16], split[17], 0);
        int f7 = countFactor(split[18], split[19], split[20], 0);
        int f8 = countFactor(split[21], split[22], split[23], 0);
        int f9 = countFactor(split[24], split[25], split[26], 0);
        int f10 = countFactor(split[27], split[28], split[29], 0);
        int f11 = countFactor(split[30], split[31], split[32], 0);
        int f12 = countFactor(split[33], split[34], split[35], 0);
        int f13 = countFactor(split[36], split[37], split[38], 0);
        int total = f1 * f2 * f3 * f4 * f5 * f6 * f7 * f8 * f9 * f10 * f11 * f12 * f13 * 5;
        // Results below 960 are raised to 960: factors 3, 2 and 2 with ten 1s give 12 * 5 = 60,
        // counted as 960, while six rows of 3 and seven of 1 give 729 * 5 = 3,645, which is kept.
        // A triple with no "l" gives 0, which is raised as well.
        return (total < 960) ? 960 : total;
    }

    /**
     * For every first-level combination in firstLevelCombinations, produces one combination per
     * total-selected row. The result size is firstLevelCombinations.size() * count, and count must not
     * exceed the number of rows marked in totalSelections.
     */
    public void generateSingleSecondLevel(int count) {
        // Only the second-level list is cleared; firstLevelCombinations is the input and is left
        // as it is.
        secondLevelCombinations.clear();
        buildIndexLists();
        int insertIndex = 0;
        for (int no1 = 0; no1 < firstLevelCombinations.size(); no1++) {
            // Reloading basePatterns from the first-level entry makes that entry's edits the
            // starting point. Afterwards basePatterns holds the last first-level entry rather than
            // the grid, until computeTotalCount runs again.
            loadPatternRow(no1);
            for (int j = 0; j <= count - 1; j = j + 1) {
                copyPatterns(0, 12);
                for (int i = 0; i <= 12; i++) {
                    // Same rule as generateSingles, over totalSelections and selectedTotalIndexes:
                    // earlier total-marked rows become "l,l,l", later ones are flipped, and the
                    // chosen one keeps its loaded triple.
                    if (totalSelections[i].equals("1")) {
                        if (i < Integer.parseInt(selectedTotalIndexes[j])) {
                            workingPatterns[i] = "l,l,l";
                        } else if (i > Integer.parseInt(selectedTotalIndexes[j])) {
                            workingPatterns[i] = flipPattern(basePatterns[i]);
                        }
                    }
                }
                String combination = "";
                for (String pattern : workingPatterns) {
                    combination += pattern + ",";
                }
                secondLevelCombinations.add(insertIndex, combination);
                insertIndex++;
            }
        }
        // At this level the dialog opens whenever the method runs; there is no displayResult
        // switch.
        resultIndex = 0;
        showSecondConfirmDialog();
    }

    /**
     * Builds one combination per pair of positions taken from the first count entries of
     * selectedRowIndexes, in lexicographic order, C(count, 2) in all, so count 3 gives (0,1),
     * (0,2) and (1,2). Rows before the first of the pair become "l,l,l", rows after it are flipped
     * except the second of the pair, and both paired rows keep their base triples.
     */
    public void generatePairs(int count, int displayResult) {
        firstLevelCombinations.clear();
        buildIndexLists();
        int insertIndex = 0;
        // With count below 2 the outer loop never runs and the list stays empty, so the dialog
        // shows a total of 0.
        for (int no1 = 0; no1 <= count - 2; no1++) {
            for (int no2 = no1 + 1; no2 <= count - 1; no2 = no2 + 1) {
                copyPatterns(0, 12);
                for (int i = 0; i <= 12; i++) {
                    if (rowSelections[i].equals("1")) {
                        if (i < Integer.parseInt(selectedRowIndexes[no1])) {
                            workingPatterns[i] = "l,l,l";
                        } else if (i > Integer.parseInt(selectedRowIndexes[no1]) && i != Integer.parseInt(selectedRowIndexes[no2])) {
                            // buildIndexLists stores indexes in ascending order, so the second row
                            // of the pair lies after the first; excluding it from the flip is what
                            // keeps its base triple.
                            workingPatterns[i] = flipPattern(basePatterns[i]);
                        }
                    }
                }
                String combination = "";
                for (String pattern : workingPatterns) {
                    combination += pattern + ",";
                }
                firstLevelCombinations.add(insertIndex, combination);
                insertIndex++;
            }
        }
        if (displayResult == 1) {
            resultIndex = 0;
            showConfirmDialog();
        }
    }

    /**
     * Second-level counterpart of generatePairs; the result size is firstLevelCombinations.size() *
     * C(count, 2).
     */
    public void generatePairSecondLevel(int count) {
        secondLevelCombinations.clear();
        buildIndexLists();
        int insertIndex = 0;
        for (int no1 = 0; no1 < firstLevelCombinations.size(); no1++) {
            loadPatternRow(no1);
            // Pairs of positions i < j are taken per first-level entry, so two first-level entries
            // and count 3 give 2 * 3 = 6 entries.
            for (int i = 0; i <= count - 2; i++) {
                for (int j = i + 1; j <= count - 1; j = j + 1) {
                    copyPatterns(0, 12);
                    for (int k = 0; k <= 12; k++) {
                        if (totalSelections[k].equals("1")) {
                            if (k < Integer.parseInt(selectedTotalIndexes[i])) {
                                workingPatterns[k] = "l,l,l";
                            } else if (k > Integer.parseInt(selectedTotalIndexes[i]) && k != Integer.parseInt(selectedTotalIndexes[j])) {
                                // Rows after the first of the pair are flipped unless they are the
                                // second of the pair, which keeps its loaded triple.
                                workingPatterns[k] = flipPattern(basePatterns[k]);
                            }
                        }
                    }
                    String combination = "";
                    for (String pattern : workingPatterns) {
                        combination += pattern + ",";
                    }
                    secondLevelCombinations.add(insertIndex, combination);
                    insertIndex++;
                }
            }
        }
        resultIndex = 0;
        showSecondConfirmDialog();
    }

    /**
     * Three-row version of generatePairs, C(start, 3) combinations, so start 4 gives 4. Rows after
     * the first of the three are flipped except the other two, and start below 3 leaves the list
     * empty.
     */
    public void generateTriples(int start, int displayResult) {
        firstLevelCombinations.clear();
        buildIndexLists();
        int insertIndex = 0;
        // The index ranges keep no1 < no2 < no3, so each set of three positions appears once, in
        // lexicographic order.
        for (int no1 = 0; no1 <= start - 3; no1++) {
            for (int no2 = no1 + 1; no2 <= start - 2; no2++) {
                for (int no3 = no2 + 1; no3 <= start - 1; no3 = no3 + 1) {
                    copyPatterns(0, 12);
                    for (int i = 0; i <= 12; i++) {
                        if (rowSelections[i].equals("1")) {
                            if (i < Integer.parseInt(selectedRowIndexes[no1])) {
                                workingPatterns[i] = "l,l,l";
                            } else if (i > Integer.parseInt(selectedRowIndexes[no1]) &&
                                    i != Integer.parseInt(selectedRowIndexes[no2]) &&
                                    i != Integer.parseInt(selectedRowIndexes[no3])) {
                                workingPatterns[i] = flipPattern(basePatterns[i]);
                            }
                        }
                    }
                    String combination = "";
                    for (String pattern : workingPatterns) {
                        combination += pattern + ",";
                    }
                    firstLevelCombinations.add(insertIndex, combination);
                    insertIndex++;
                }
            }
        }
        if (displayResult == 1) {
            resultIndex = 0;
            showConfirmDialog();
        }
    }

    /**
     * The amount shown is sumFirstLevelCounts, so firstLevelCombinations must already hold the combinations that
     * would be submitted.
     */
    public void showConfirmDialog() {
        // One listener instance serves both buttons; the platform tells it which button was
        // pressed through the which argument of onClick.
        ConfirmClickListener listener = new ConfirmClickListener(this);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // sumFirstLevelCounts is evaluated once, when the message is built, so later changes to
        // the list do not update the text.
        builder.setMessage(" مبلغ کل فرمتان میشود " + sumFirstLevelCounts() + " تومان, آیا میخواهید ثبت کنید؟ ")
                .setPositiveButton("بله", listener)
                .setNegativeButton("خیر", listener)
                .show();
    }

    /**
     * Second-level counterpart of generateTriples; the result size is firstLevelCombinations.size() *
     * C(start, 3).
     */
    public void generateTripleSecondLevel(int start) {
        secondLevelCombinations.clear();
        buildIndexLists();
        int insertIndex = 0;
        for (int no1 = 0; no1 < firstLevelCombinations.size(); no1++) {
            // As in the other second-level methods, the first-level entry is reloaded into
            // basePatterns before its subsets are expanded.
            loadPatternRow(no1);
            for (int i = 0; i <= start - 3; i++) {
                for (int j = i + 1; j <= start - 2; j++) {
                    // With start below 3 the inner loops never run, so no entries are added for
                    // any first-level combination.
                    for (int k = j + 1; k <= start - 1; k = k + 1) {
                        copyPatterns(0, 12);
                        for (int m = 0; m <= 12; m++) {
                            if (totalSelections[m].equals("1")) {
                                if (m < Integer.parseInt(selectedTotalIndexes[i])) {
                                    workingPatterns[m] = "l,l,l";
                                } else if (m > Integer.parseInt(selectedTotalIndexes[i]) &&
                                        m != Integer.parseInt(selectedTotalIndexes[j]) &&
                                        m != Integer.parseInt(selectedTotalIndexes[k])) {
                                    workingPatterns[m] = flipPattern(basePatterns[m]);
                                }
                            }
                        }
                        String combination = "";
                        for (String pattern : workingPatterns) {
                            combination += pattern + ",";
                        }
                        secondLevelCombinations.add(insertIndex, combination);
                        insertIndex++;
                    }
                }
            }
        }
        resultIndex = 0;
        showSecondConfirmDialog();
    }

    /**
     * The amount shown is sumSecondLevelCounts, the second-level counterpart of showConfirmDialog.
     */
    public void showSecondConfirmDialog() {
        // Built like showConfirmDialog, with a SecondConfirmClickListener serving both buttons.
        SecondConfirmClickListener listener = new SecondConfirmClickListener(this);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(" مبلغ کل فرمتان میشود " + sumSecondLevelCounts() + " تومان, آیا میخواهید ثبت کنید؟ ")
                .setPositiveButton("بله", listener)
                .setNegativeButton("خیر", listener)
                .show();
    }

    /**
     * Four-row version, C(start, 4) combinations, so start 5 gives 5 and start 6 gives 15. Rows
     * after the first of the four are flipped unless they are one of the other three, and start
     * below 4 leaves the list empty.
     */
    public void generateQuads(int start, int displayResult) {
        firstLevelCombinations.clear();
        buildIndexLists();
        int insertIndex = 0;
        for (int no1 = 0; no1 <= start - 4; no1++) {
            for (int no2 = no1 + 1; no2 <= start - 3; no2++) {
                for (int no3 = no2 + 1; no3 <= start - 2; no3++) {
                    for (int no4 = no3 + 1; no4 <= start - 1; no4 = no4 + 1) {
                        copyPatterns(0, 12);
                        for (int i = 0; i <= 12; i++) {
                            if (rowSelections[i].equals("1")) {
                                if (i < Integer.parseInt(selectedRowIndexes[no1])) {
                                    workingPatterns[i] = "l,l,l";
                                } else if (i > Integer.parseInt(selectedRowIndexes[no1]) &&
                                        i != Integer.parseInt(selectedRowIndexes[no2]) &&
                                        i != Integer.parseInt(selectedRowIndexes[no3]) &&
                                        i != Integer.parseInt(selectedRowIndexes[no4])) {
                                    workingPatterns[i] = flipPattern(basePatterns[i]);
                                }
                            }
                        }
                        String combination = "";
                        for (String pattern : workingPatterns) {
                            combination += pattern + ",";
                        }
                        firstLevelCombinations.add(insertIndex, combination);
                        insertIndex++;
                    }
                }
            }
        }
        if (displayResult == 1) {
            resultIndex = 0;
            showConfirmDialog();
        }
    }

    /**
     * Sum of countCombination over firstLevelCombinations, so every combination adds at least 960; an empty
     * list gives 0.
     */
    public int sumFirstLevelCounts() {
        int sum = 0;
        for (int i = 0; i < firstLevelCombinations.size(); i++) {
            sum += countCombination((String) firstLevelCombinations.get(i));
        }
        return sum;
    }

    /**
     * Second-level counterpart of generateQuads; the result size is firstLevelCombinations.size() *
     * C(start, 4).
     */
    public void generateQuadSecondLevel(int start) {
        secondLevelCombinations.clear();
        buildIndexLists();
        int insertIndex = 0;
        for (int no1 = 0; no1 < firstLevelCombinations.size(); no1++) {
            // The nested loops keep i < j < k < l, so each set of four total-marked positions is
            // used once per first-level combination.
            loadPatternRow(no1);
            for (int i = 0; i <= start - 4; i++) {
                for (int j = i + 1; j <= start - 3; j++) {
                    for (int k = j + 1; k <= start - 2; k++) {
                        for (int l = k + 1; l <= start - 1; l = l + 1) {
                            copyPatterns(0, 12);
                            for (int m = 0; m <= 12; m++) {
                                if (totalSelections[m].equals("1")) {
                                    if (m < Integer.parseInt(selectedTotalIndexes[i])) {
                                        workingPatterns[m] = "l,l,l";
                                    } else if (m > Integer.parseInt(selectedTotalIndexes[i]) &&
                                            m != Integer.parseInt(selectedTotalIndexes[j]) &&
                                            m != Integer.parseInt(selectedTotalIndexes[k]) &&
                                            m != Integer.parseInt(selectedTotalIndexes[l])) {
                                        workingPatterns[m] = flipPattern(basePatterns[m]);
                                    }
                                }
                            }
                            String combination = "";
                            for (String pattern : workingPatterns) {
                                combination += pattern + ",";
                            }
                            secondLevelCombinations.add(insertIndex, combination);
                            insertIndex++;
                        }
                    }
                }
            }
        }
        resultIndex = 0;
        showSecondConfirmDialog();
    }

    /**
     * Sum of countCombination over secondLevelCombinations, so every combination adds at least 960; an empty
     * list gives 0.
     */
    public int sumSecondLevelCounts() {
        int sum = 0;
        for (int i = 0; i < secondLevelCombinations.size(); i++) {
            sum += countCombination((String) secondLevelCombinations.get(i));
        }
        return sum;
    }

    /**
     * Joins firstLevelCombinations with "*" and submits the result; the int argument is not read.
     * Each entry already ends with a comma, so two entries give "a,...,*b,...,", and an empty list
     * sends an empty string.
     */
    public void joinFirstLevelCombinations(int unused) {
        joinedCombinations = "";
        for (int i = 0; i < firstLevelCombinations.size(); i++) {
            if (i == 0) {
                joinedCombinations = (String) firstLevelCombinations.get(i);
            } else {
                joinedCombinations = joinedCombinations + "*" + ((String) firstLevelCombinations.get(i));
            }
        }
        startTaskWithDialog(userKey, joinedCombinations.toString(), "1", "0");
    }

    /**
     * Same as joinFirstLevelCombinations but over secondLevelCombinations; the argument is not read.
     */
    public void joinSecondLevelCombinations(int unused) {
        joinedCombinations = "";
        for (int i = 0; i < secondLevelCombinations.size(); i++) {
            if (i == 0) {
                joinedCombinations = (String) secondLevelCombinations.get(i);
            } else {
                joinedCombinations = joinedCombinations + "*" + ((String) secondLevelCombinations.get(i));
            }
        }
        startTaskWithDialog(userKey, joinedCombinations.toString(), "1", "0");
    }

    @Override
    public void onBackPressed() {
        // Back opens index1 and then closes this screen, instead of only finishing.
        startActivity(new Intent(this, index1.class));
        finish();
    }

    /**
     * The layout must be set before bindViews looks up views, and bindViews must run before the
     * listener wiring below uses those fields.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.r13radikal);
        // The fetch and its progress dialog start before any view field is bound.
        startFetchWithDialog("9");
        bindViews();

        File varFile = new File(AppStorage.dataDir + "/db.unf");
        if (varFile.exists()) {
            // db is static, so it is cleared before loading to avoid stacking entries from an
            // earlier launch.
            db.clear();
            loadDatabase();
            // db entry 1, the sixth UTF string read by loadDatabase, holds the Base64 text of the
            // user key.
            String decodedUserKey = base64Decode((String) db.get(1));
            userKey = decodedUserKey;
        } else {
            // finish() does not return from onCreate, so without the file the rest of this method
            // still runs with userKey empty and the login check below also fires.
            finish();
        }

        // An empty key sends the user to the login screen; this screen is closed first, and
        // onCreate still goes on to wire the views below.
        if (userKey == "") {
            Intent loginIntent = new Intent(this, login.class);
            closeScreen();
            startActivity(loginIntent);
        }

        firstSpinner = (Spinner) findViewById(R.id.dynamic_spinner);
        secondSpinner = (Spinner) findViewById(R.id.dynamic_spinner1);

        // The same five choices feed both spinners through two separate adapters.
        ArrayList spinnerItems = new ArrayList();
        spinnerItems.add("0");
        spinnerItems.add("1");
        spinnerItems.add("2");
        spinnerItems.add("3");
        spinnerItems.add("4");

        ArrayAdapter adapter1 = new ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, spinnerItems);
        firstSpinner.setAdapter(adapter1);

        ArrayAdapter adapter2 = new ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, spinnerItems);
        secondSpinner.setAdapter(adapter2);

        // Each handler is a separate listener class that receives this activity.
        firstSpinner.setOnItemSelectedListener(new FirstSpinnerListener(this));
        secondSpinner.setOnItemSelectedListener(new SecondSpinnerListener(this));
        okImage.setOnClickListener(new ConfirmSelectionClickListener(this));
        helpButton.setOnClickListener(new OpenGuidePdfClickListener(this));

        // Each grid box gets its own listener class, numbered like the box.
        checkBox1.setOnClickListener(new CheckBox1ClickListener(this));
        checkBox2.setOnClickListener(new CheckBox2ClickListener(this));
        checkBox3.setOnClickListener(new CheckBox3ClickListener(this));
        checkBox4.setOnClickListener(new CheckBox4ClickListener(this));
        checkBox5.setOnClickListener(new CheckBox5ClickListener(this));
        checkBox6.setOnClickListener(new CheckBox6ClickListener(this));
        checkBox7.setOnClickListener(new CheckBox7ClickListener(this));
        checkBox8.setOnClickListener(new CheckBox8ClickListener(this));
        checkBox9.setOnClickListener(new CheckBox9ClickListener(this));
        checkBox10.setOnClickListener(new CheckBox10ClickListener(this));
        checkBox11.setOnClickListener(new CheckBox11ClickListener(this));
        checkBox12.setOnClickListener(new CheckBox12ClickListener(this));
        checkBox13.setOnClickListener(new CheckBox13ClickListener(this));
        checkBox14.setOnClickListener(new CheckBox14ClickListener(this));
        checkBox15.setOnClickListener(new CheckBox15ClickListener(this));
        checkBox16.setOnClickListener(new CheckBox16ClickListener(this));
        checkBox17.setOnClickListener(new CheckBox17ClickListener(this));
        checkBox18.setOnClickListener(new CheckBox18ClickListener(this));
        checkBox19.setOnClickListener(new CheckBox19ClickListener(this));
        checkBox20.setOnClickListener(new CheckBox20ClickListener(this));
        checkBox21.setOnClickListener(new CheckBox21ClickListener(this));
        checkBox22.setOnClickListener(new CheckBox22ClickListener(this));
        checkBox23.setOnClickListener(new CheckBox23ClickListener(this));
        checkBox24.setOnClickListener(new CheckBox24ClickListener(this));
        checkBox25.setOnClickListener(new CheckBox25ClickListener(this));
        checkBox26.setOnClickListener(new CheckBox26ClickListener(this));
        checkBox27.setOnClickListener(new CheckBox27ClickListener(this));
        checkBox28.setOnClickListener(new CheckBox28ClickListener(this));
        checkBox29.setOnClickListener(new CheckBox29ClickListener(this));
        checkBox30.setOnClickListener(new CheckBox30ClickListener(this));
        checkBox31.setOnClickListener(new CheckBox31ClickListener(this));
        checkBox32.setOnClickListener(new CheckBox32ClickListener(this));
        checkBox33.setOnClickListener(new CheckBox33ClickListener(this));
        checkBox34.setOnClickListener(new CheckBox34ClickListener(this));
        checkBox35.setOnClickListener(new CheckBox35ClickListener(this));
        checkBox36.setOnClickListener(new CheckBox36ClickListener(this));
        checkBox37.setOnClickListener(new CheckBox37ClickListener(this));
        checkBox38.setOnClickListener(new CheckBox38ClickListener(this));
        checkBox39.setOnClickListener(new CheckBox39ClickListener(this));
        clearImage.setOnClickListener(new RefreshClickListener(this));

        // Row and total boxes likewise get one listener class each; validateSelections is the
        // method that reads these boxes into rowSelections and totalSelections.
        rowCheckBox1.setOnClickListener(new RowCheckBox1ClickListener(this));
        rowCheckBox2.setOnClickListener(new RowCheckBox2ClickListener(this));
        rowCheckBox3.setOnClickListener(new RowCheckBox3ClickListener(this));
        rowCheckBox4.setOnClickListener(new RowCheckBox4ClickListener(this));
        rowCheckBox5.setOnClickListener(new RowCheckBox5ClickListener(this));
        rowCheckBox6.setOnClickListener(new RowCheckBox6ClickListener(this));
        rowCheckBox7.setOnClickListener(new RowCheckBox7ClickListener(this));
        rowCheckBox8.setOnClickListener(new RowCheckBox8ClickListener(this));
        rowCheckBox9.setOnClickListener(new RowCheckBox9ClickListener(this));
        rowCheckBox10.setOnClickListener(new RowCheckBox10ClickListener(this));
        rowCheckBox11.setOnClickListener(new RowCheckBox11ClickListener(this));
        rowCheckBox12.setOnClickListener(new RowCheckBox12ClickListener(this));
        rowCheckBox13.setOnClickListener(new RowCheckBox13ClickListener(this));
        totalCheckBox1.setOnClickListener(new TotalCheckBox1ClickListener(this));
        totalCheckBox2.setOnClickListener(new TotalCheckBox2ClickListener(this));
        totalCheckBox3.setOnClickListener(new TotalCheckBox3ClickListener(this));
        totalCheckBox4.setOnClickListener(new TotalCheckBox4ClickListener(this));
        totalCheckBox5.setOnClickListener(new TotalCheckBox5ClickListener(this));
        totalCheckBox6.setOnClickListener(new TotalCheckBox6ClickListener(this));
        totalCheckBox7.setOnClickListener(new TotalCheckBox7ClickListener(this));
        totalCheckBox8.setOnClickListener(new TotalCheckBox8ClickListener(this));
        totalCheckBox9.setOnClickListener(new TotalCheckBox9ClickListener(this));
        totalCheckBox10.setOnClickListener(new TotalCheckBox10ClickListener(this));
        totalCheckBox11.setOnClickListener(new TotalCheckBox11ClickListener(this));
        totalCheckBox12.setOnClickListener(new TotalCheckBox12ClickListener(this));
        totalCheckBox13.setOnClickListener(new TotalCheckBox13ClickListener(this));
    }
}
