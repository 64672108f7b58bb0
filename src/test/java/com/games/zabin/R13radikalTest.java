/*
 * Each case pairs a UI action with a model built in the test. rowsShown reads the 39 boxes back
 * into l/m rows, rotate and sets expand those rows into the forms each rotation column should
 * yield, and code and total turn the forms into the exact string the server must receive and the
 * sum the confirm dialog must show. Every case starts with open(), which stores a key, builds the
 * activity into the field form and waits for the opening fetch's dialog to close; later sends wait
 * the same way through waitForReply.
 */
package com.games.zabin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * The 13-row radikal screen against the server stand-in: its boxes, amount, rotation columns, sending,
 * the stats and countdown it fetches, and login when no key is stored. Rows are numbered 0..12 here; row r holds C(3r+1)..C(3r+3),
 * CR(r+1) and CRT(r+1).
 */
public class R13radikalTest extends AppTest {
    /**
     * The refusal toast for a rotation mark on a row with more than one tick, checked by several
     * cases.
     */
    static final String SINGLE_ONLY = "ردیف چرخشی رادیکالی حتما تک نظر باید باشد";
    r13radikal form;

    /** Launches the screen with a stored key and waits until the opening fetch is answered. */
    private void open() throws Exception {
        writeKey("k13");
        form = Robolectric.buildActivity(r13radikal.class).setup().get();
        waitForReply();
    }

    private void waitForReply() throws Exception {
        // The dialog is captured before waiting, so the wait ends when that particular dialog
        // stops showing, not a later one.
        Dialog wait = ShadowDialog.getLatestDialog();
        waitUntil(() -> !wait.isShowing());
    }

    private CheckBox box(String id) {
        return (CheckBox) form.findViewById(form.getResources().getIdentifier(id, "id", form.getPackageName()));
    }

    private void click(String... ids) {
        for (String id : ids) {
            box(id).performClick();
        }
    }

    /** Ticks the first option of every row: the smallest whole form. */
    private void tickOnePerRow() {
        for (int r = 0; r < 13; r++) {
            click("C" + (3 * r + 1));
        }
    }

    private String amountShown() {
        return ((TextView) form.findViewById(R.id.moneym)).getText().toString();
    }

    /**
     * setSelection takes a position, so number is an index into the spinner's list, with 0 being
     * its first item.
     */
    private void choose(int spinner, int number) {
        ((Spinner) form.findViewById(spinner)).setSelection(number);
    }

    private AlertDialog pressOk() {
        form.findViewById(R.id.index_ok).performClick();
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /** The dialog hands a button press to the main looper. */
    private void press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The rows as the boxes show them, "l" ticked and "m" not. */
    private String[] rowsShown() {
        String[] rows = new String[13];
        for (int r = 0; r < 13; r++) {
            rows[r] = "";
            for (int o = 1; o <= 3; o++) {
                // A row with only option 2 ticked reads m,l,m; the cells are joined by commas
                // without a trailing one, the form code() and rotate expect.
                rows[r] += (box("C" + (3 * r + o)).isChecked() ? "l" : "m") + (o < 3 ? "," : "");
            }
        }
        return rows;
    }

    /**
     * The forms the rotation makes of rows for a spinner number: one per set of that many marked rows;
     * marked rows above the set's first row become "l,l,l", marked rows below it outside the set are
     * turned over (a single tick becomes the other two), every other row stays.
     */
    private static List<String[]> rotate(List<String[]> forms, List<Integer> marked, int number) {
        List<String[]> out = new ArrayList<>();
        for (String[] rows : forms) {
            // With marked rows 1, 4, 6, 9 and number 1 there are four sets. For set {4}, row 1
            // becomes l,l,l, rows 6 and 9 are flipped and row 4 is left as shown, so one input
            // form yields four outputs.
            for (List<Integer> set : sets(marked, number)) {
                // clone copies the array of row strings, so each output can be changed without
                // touching the input or the other outputs.
                String[] made = rows.clone();
                for (int r : marked) {
                    // Only the set's first row decides above or below; other rows of the set, like
                    // 6 in {4, 6}, are left as shown.
                    if (r < set.get(0)) {
                        made[r] = "l,l,l";
                    } else if (r > set.get(0) && !set.contains(r)) {
                        made[r] = rows[r].replace('l', 'x').replace('m', 'l').replace('x', 'm');
                    }
                }
                out.add(made);
            }
        }
        return out;
    }

    private static List<List<Integer>> sets(List<Integer> marked, int number) {
        List<List<Integer>> out = new ArrayList<>();
        if (number == 0) {
            out.add(new ArrayList<>());
            return out;
        }
        // Yields the combinations in list order: marked 1, 4, 6, 9 with number 2 gives {1,4},
        // {1,6}, {1,9}, {4,6}, {4,9}, {6,9}. A number above marked.size() yields no set, so rotate
        // then returns no forms.
        for (int i = 0; i <= marked.size() - number; i++) {
            // Every recursive result is a new list, so inserting the head at index 0 alters
            // neither marked nor its subList view.
            for (List<Integer> rest : sets(marked.subList(i + 1, marked.size()), number - 1)) {
                rest.add(0, marked.get(i));
                out.add(rest);
            }
        }
        return out;
    }

    private static String code(List<String[]> forms) {
        List<String> codes = new ArrayList<>();
        for (String[] rows : forms) {
            // Each form ends with a comma and forms are joined by *, so two forms read as 39
            // cells, a comma, *, then 39 more cells and a final comma.
            codes.add(String.join(",", rows) + ",");
        }
        return String.join("*", codes);
    }

    /** Each form costs 5 times the product of its rows' ticks, at least 960. */
    private static int total(List<String[]> forms) {
        int sum = 0;
        for (String[] rows : forms) {
            int amount = 5;
            for (String row : rows) {
                // Dropping commas and m leaves one l per tick, so l,m,l counts 2.
                amount *= row.replace(",", "").replace("m", "").length();
            }
            // In the first-column case the base rows give 2 * 2 * 3 = 12. Its four sets cost 5 *
            // 12 * 8 = 480, then 720, 1080 and 1620, which are raised to 960, 960, 1080 and 1620
            // for a total of 4620.
            sum += Math.max(amount, 960);
        }
        return sum;
    }

    /** The dialog shows the forms' total; yes sends exactly them and the stand-in's reply is shown. */
    private void confirmAndSend(AlertDialog confirm, List<String[]> forms) throws Exception {
        assertEquals(" مبلغ کل فرمتان میشود " + total(forms) + " تومان, آیا میخواهید ثبت کنید؟ ",
                shadowOf(confirm).getMessage().toString());
        // Counting before pressing yes lets the check find exactly one new send, which must carry
        // every form in one string.
        int sent = server().sends().size();
        press(confirm, DialogInterface.BUTTON_POSITIVE);
        waitForReply();
        // The toast begins with the number of forms, so four forms must report 4.
        assertEquals(forms.size() + " فرم دریافت شد", latestToast());
        List<String> sends = server().sends();
        assertEquals(sent + 1, sends.size());
        assertEquals(code(forms), sends.get(sent));
    }

    private void assertAllCleared() {
        // C1..C39 must be unticked and both rotation columns unchecked and GONE, the state after
        // clear or a refused ok.
        for (int i = 1; i <= 39; i++) {
            assertFalse("C" + i, box("C" + i).isChecked());
        }
        for (int r = 1; r <= 13; r++) {
            assertFalse(box("CR" + r).isChecked() || box("CRT" + r).isChecked());
            assertEquals(View.GONE, box("CR" + r).getVisibility());
            assertEquals(View.GONE, box("CRT" + r).getVisibility());
        }
    }

    @Test
    public void openingShowsTheStatsAsEachOptionsPercentageImage() throws Exception {
        // Two forms are posted in one string joined by *, so the percentages vary: the first ticks
        // option 1 of every row, the second options 1 and 2 of rows 0..11 and option 3 of row 12.
        SendRequestTask.post(Config.SUBMIT_URL, "code", "l,m,m,".repeat(13) + "*" + "l,l,m,".repeat(12) + "m,m,l,");
        List<String[]> held = server().formsHeld();
        open();
        for (int i = 0; i < 39; i++) {
            int ticked = 0;
            for (String[] rows : held) {
                ticked += rows[i].equals("l") ? 1 : 0;
            }
            // The integer percentage names the image: a cell ticked in 1 of 3 held forms gives 100
            // / 3 = 33, so a33_min, read from R.drawable by reflection.
            int image = R.drawable.class.getField("a" + ticked * 100 / held.size() + "_min").getInt(null);
            assertEquals("C" + (i + 1), image, shadowOf(box("C" + (i + 1)).getButtonDrawable()).getCreatedFromResId());
        }
    }

    @Test
    public void countdownRunsTo35MinutesBeforeTheCutoffThenClosesTheForm() throws Exception {
        // The cutoff is given to the minute, 38 minutes ahead with seconds dropped, and the
        // countdown runs to 35 minutes before it, so between about 2 and 3 minutes remain; the
        // regex accepts 1 to 3.
        System.setProperty("zabin.cutoff", new SimpleDateFormat("yyyy,M,d,H,m").format(new Date(System.currentTimeMillis() + 38 * 60000L)));
        open();
        String left = ((TextView) form.findViewById(R.id.times)).getText().toString();
        assertTrue(left, left.matches("00:0[123]:\\d\\d"));
        assertFalse(form.isFinishing());
        // Idling four minutes of looper time passes that point, so the expiry toast shows and the
        // form finishes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(4));
        assertEquals("زمان ارسال فرم ها به پایان رسیده است", latestToast());
        assertTrue(form.isFinishing());
    }

    @Test
    public void aPastCutoffClosesTheFormAtOnce() throws Exception {
        // A cutoff long past closes the form during the opening fetch, without any idling.
        System.setProperty("zabin.cutoff", "2020,1,1,0,0");
        open();
        assertEquals("زمان ارسال فرم ها به پایان رسیده است", latestToast());
        assertTrue(form.isFinishing());
    }

    @Test
    public void withTheServerDownFetchAndSendEndWithTheMessage() throws Exception {
        // serverUp in finally restores the server even when an assertion fails, so later cases are
        // unaffected.
        serverDown();
        try {
            open();
            assertEquals(SendRequestTask.NO_SERVER, latestToast());
            tickOnePerRow();
            click("CR1");
            choose(R.id.dynamic_spinner, 1);
            // Exactly one more toast after sending shows the failure is reported once, not once
            // per form.
            int toasts = ShadowToast.shownToastCount();
            press(pressOk(), DialogInterface.BUTTON_POSITIVE);
            waitForReply();
            assertEquals(toasts + 1, ShadowToast.shownToastCount());
            assertEquals(SendRequestTask.NO_SERVER, latestToast());
        } finally {
            serverUp();
        }
    }

    @Test
    public void withoutAStoredKeyItOpensLogin() throws Exception {
        // removeKey makes sure no key is stored before this build.
        removeKey();
        form = Robolectric.buildActivity(r13radikal.class).setup().get();
        waitForReply();
        assertEquals(login.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());
        assertTrue(form.isFinishing());
    }

    @Test
    public void tickingShowsTheAmountAndTheRotationColumnsAndAnEmptyRowHidesThem() throws Exception {
        open();
        tickOnePerRow();
        assertEquals(" مبلغ هدیه فرم پایه  960  تومان ", amountShown());
        assertEquals(View.VISIBLE, box("CR13").getVisibility());
        assertEquals(View.VISIBLE, box("CRT13").getVisibility());
        // Each further option: its own box takes the plain look again and the amount follows.
        int[] ticks = {1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1};
        // Options 2 and 3 are clicked in order. The amount first passes 960 at C15, when rows 0..4
        // are full: 5 * 3^5 = 1215. Just before, at C14, it is 5 * 3^4 * 2 = 810, shown as 960.
        for (int i = 1; i <= 39; i++) {
            if (i % 3 != 1) {
                click("C" + i);
                ticks[(i - 1) / 3]++;
                int amount = 5;
                for (int t : ticks) {
                    amount *= t;
                }
                // The floored amount is rendered with two spaces around 960, while larger amounts
                // have one space on each side.
                assertEquals(amount > 960 ? " مبلغ هدیه فرم پایه " + amount + " تومان " : " مبلغ هدیه فرم پایه  960  تومان ", amountShown());
            }
            // By now every box up to C39 has been clicked, including the option-1 boxes ticked by
            // tickOnePerRow.
            assertEquals("C" + i, R.drawable.cb_selector, shadowOf(box("C" + i).getButtonDrawable()).getCreatedFromResId());
        }
        // Unticking all of row 0 leaves it empty, which hides the rotation boxes of every row,
        // from CR1 through CRT13.
        click("C1", "C2", "C3");
        assertEquals(View.GONE, box("CR1").getVisibility());
        assertEquals(View.GONE, box("CRT13").getVisibility());
    }

    @Test
    public void aRotationMarkSticksOnlyOnASingleRowAndInOneColumn() throws Exception {
        open();
        tickOnePerRow();
        // Rows 0 and 1 now have two ticks each, so neither column may mark them.
        click("C2", "C5");
        click("CR1", "CRT2");
        assertFalse(box("CR1").isChecked() || box("CRT2").isChecked());
        assertEquals(SINGLE_ONLY, latestToast());
        // Row 2 has one tick, so CR3 marks it, and CRT3 on the same row is refused with a
        // different toast.
        click("CR3", "CRT3");
        assertTrue(box("CR3").isChecked());
        assertFalse(box("CRT3").isChecked());
        assertEquals("ردیفی که برای رادیکال پایه انتخاب شده نمیتواند به عنوان رادیکالی دوم باشد یک ردیف تک نظر دیگر انتخاب کنید", latestToast());
        for (int r = 11; r <= 13; r++) {
            // Rows 10..12 get CRT first, so CR clicked after it stays off. C(3r - 1) is option 2
            // of row r counted from 1.
            click("CRT" + r, "CR" + r);
            assertTrue(box("CRT" + r).isChecked());
            assertFalse(box("CR" + r).isChecked());
            // A second option unmarks the row; marking it again is refused.
            click("C" + (3 * r - 1), "CRT" + r);
            assertFalse(box("CRT" + r).isChecked());
            assertEquals(SINGLE_ONLY, latestToast());
        }
    }

    @Test
    public void okWithTheFirstColumnSendsItsFormsForEachSpinnerNumberAndShowsTheReply() throws Exception {
        open();
        tickOnePerRow();
        // Rows 0 and 2 get two ticks and row 12 three, a base product of 12, while the marked rows
        // 1, 4, 6 and 9 keep the single tick rotation needs.
        click("C2", "C8", "C38", "C39");
        click("CR2", "CR5", "CR7", "CR10");
        List<String[]> shown = Collections.singletonList(rowsShown());
        for (int number = 1; number <= 4; number++) {
            choose(R.id.dynamic_spinner, number);
            // Spinner numbers 1..4 give 4, 6, 4 and 1 forms, each sent and checked in turn.
            List<String[]> forms = rotate(shown, Arrays.asList(1, 4, 6, 9), number);
            AlertDialog confirm = pressOk();
            // In the first round only, no is pressed first to prove it closes the dialog and sends
            // nothing, then ok is pressed again.
            if (number == 1) {
                int sent = server().sends().size();
                press(confirm, DialogInterface.BUTTON_NEGATIVE);
                assertFalse(confirm.isShowing());
                assertEquals(sent, server().sends().size());
                confirm = pressOk();
            }
            confirmAndSend(confirm, forms);
        }
    }

    @Test
    public void okWithBothColumnsSendsTheSecondLevelForms() throws Exception {
        open();
        tickOnePerRow();
        click("C2", "C39");
        click("CR2", "CR5", "CR7", "CRT9", "CRT10", "CRT12");
        // The first column marks rows 1, 4, 6 and the second rows 8, 9, 11, each taken 2 at a
        // time: the first step gives 3 sets, each expanded by 3 in the second, 9 forms sent as one
        // string.
        List<String[]> forms = rotate(rotate(Collections.singletonList(rowsShown()), Arrays.asList(1, 4, 6), 2), Arrays.asList(8, 9, 11), 2);
        choose(R.id.dynamic_spinner, 2);
        choose(R.id.dynamic_spinner1, 2);
        AlertDialog confirm = pressOk();
        int sent = server().sends().size();
        press(confirm, DialogInterface.BUTTON_NEGATIVE);
        assertFalse(confirm.isShowing());
        assertEquals(sent, server().sends().size());
        confirmAndSend(pressOk(), forms);
    }

    @Test
    public void okRefusesASpinnerNumberAboveItsColumnsRowsAndAnEmptyRow() throws Exception {
        open();
        tickOnePerRow();
        // Two first-column rows cannot make sets of 3, so ok is refused and the whole form is
        // cleared.
        click("CR1", "CR2");
        choose(R.id.dynamic_spinner, 3);
        pressOk();
        assertEquals("با توجه به رادیکالی انتخاب شده باید تعداد ستونهای انتخاب شده بیشتر ازعدد انتخاب شده در بالا باشد", latestToast());
        assertAllCleared();
        tickOnePerRow();
        // Now the second column holds one row against a number of 2, while dynamic_spinner stays
        // at 1.
        click("CR1", "CRT2");
        choose(R.id.dynamic_spinner, 1);
        choose(R.id.dynamic_spinner1, 2);
        pressOk();
        assertEquals("تعداد انتخابهایتان در ستون سمت راست باید بیشتر از تعداد انتخاب در انتخاب گر دوم باشد.", latestToast());
        assertAllCleared();
        // An empty row builds no form; the marks stay for the row to be filled.
        tickOnePerRow();
        // Unticking C13 empties row 4 while CR1 marks row 0.
        click("CR1", "C13");
        // With the second column unmarked, its spinner goes back to 0, leaving the empty row as
        // the refusal.
        choose(R.id.dynamic_spinner1, 0);
        pressOk();
        assertEquals(" شما یک یا چند ردیف را خالی نگه داشته اید ", latestToast());
        assertTrue(box("CR1").isChecked());
    }

    @Test
    public void clearEmptiesTheFormAndHelpOpensTheGuideOnlyWhenItExists() throws Exception {
        open();
        tickOnePerRow();
        click("C2", "C3", "CR2", "CRT3");
        form.findViewById(R.id.index_clear).performClick();
        assertAllCleared();

        // The guide exists only for the first help click; finally deletes it even if the click
        // throws, so the second click finds no file and starts nothing.
        File guide = new File("/sdcard/gab/radikali.pdf");
        guide.getParentFile().mkdirs();
        assertTrue(guide.createNewFile());
        try {
            form.findViewById(R.id.help).performClick();
        } finally {
            guide.delete();
        }
        // The viewer start is recorded on the application, not the activity, so it is read from
        // there.
        Intent viewer = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, viewer.getAction());
        assertEquals(Uri.fromFile(guide), viewer.getData());
        assertEquals("application/pdf", viewer.getType());
        form.findViewById(R.id.help).performClick();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** On a 320dp phone, scrolling the table sideways brings every label and box of a row on screen. */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w320dp-h640dp")
    public void onAPhoneEveryViewOfARowCanBeScrolledOnScreen() throws Exception {
        open();
        tickOnePerRow();
        View table = form.findViewById(R.id.padding);
        // Two scroll positions: at 0 a row's left label and first box must be on screen, and at
        // the table's width the rest of the row.
        for (int side : new int[] {0, table.getWidth()}) {
            ((View) table.getParent()).scrollTo(side, 0);
            shadowOf(Looper.getMainLooper()).idle();
            for (int r = 1; r <= 13; r++) {
                for (String id : side == 0 ? new String[] {"T" + (2 * r - 1), "C" + (3 * r - 2)} : new String[] {"C" + 3 * r, "T" + 2 * r, "CR" + r, "CRT" + r}) {
                    View v = form.findViewById(form.getResources().getIdentifier(id, "id", form.getPackageName()));
                    Rect shown = new Rect();
                    v.getGlobalVisibleRect(shown);
                    // A visible width equal to the view's width means the view is wholly on screen
                    // horizontally at that scroll position.
                    assertEquals(id, v.getWidth(), shown.width());
                }
            }
        }
    }
}
