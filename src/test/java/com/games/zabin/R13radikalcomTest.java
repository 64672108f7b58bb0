/*
 * Robolectric cases for r13radikalcom, a 13-row screen whose rotation rows are flagged with the CR
 * boxes and capped by a type picked in typeSpinner. The static helpers build on each other. open
 * stores a key and returns once the countdown has text, fill and tick add ticks without toggling
 * existing ones, choose sets the type and flag marks rotation rows, and cleared checks the reset
 * state. The cases read the activity's fields timesText, moneyText, rowFlags and rowPatterns and
 * the static radikalMode directly, and compare sends against server().
 */
package com.games.zabin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashSet;
import java.util.List;

public class R13radikalcomTest extends AppTest {
    /**
     * The shared opening of the type-rule toasts; the cases append the specific clause.
     */
    static final String RULE_TEXT = "با توجه به انتخاب نوع رادیکالی ";

    static r13radikalcom open() throws Exception {
        writeKey("k13");
        final r13radikalcom a = Robolectric.buildActivity(r13radikalcom.class).setup().get();
        // Returns only once the countdown has text, which the cases treat as the screen being
        // ready.
        waitUntil(() -> a.timesText.getText().length() > 0);
        return a;
    }

    static CheckBox box(r13radikalcom a, String id) {
        return (CheckBox) a.findViewById(a.getResources().getIdentifier(id, "id", a.getPackageName()));
    }

    static void tick(r13radikalcom a, int cell) {
        // Clicking only an unticked box makes tick idempotent, so fill can run again over a filled
        // form.
        if (!box(a, "C" + cell).isChecked()) {
            box(a, "C" + cell).performClick();
        }
    }

    /** Ticks option 1 of each row, all three options of the rows in full. */
    static void fill(r13radikalcom a, int... full) {
        for (int row = 1; row <= 13; row++) {
            tick(a, 3 * row - 2);
        }
        // Full row r holds C(3r - 2)..C(3r); option 1 is already ticked, so 3r - 1 and 3r complete
        // it.
        for (int row : full) {
            tick(a, 3 * row - 1);
            tick(a, 3 * row);
        }
    }

    static void choose(r13radikalcom a, String type) {
        Spinner spinner = a.typeSpinner;
        // Matches by item text, so no positions are needed. The selection takes effect on the main
        // looper, hence the idle before reading radikalMode.
        for (int i = 0; i < spinner.getCount(); i++) {
            if (spinner.getItemAtPosition(i).equals(type)) {
                spinner.setSelection(i);
            }
        }
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(type, r13radikalcom.radikalMode);
    }

    static void flag(r13radikalcom a, int rows) {
        for (int row = 1; row <= rows; row++) {
            box(a, "CR" + row).performClick();
        }
    }

    static boolean cleared(r13radikalcom a) {
        for (int i = 1; i <= 39; i++) {
            if (box(a, "C" + i).isChecked()) {
                return false;
            }
        }
        for (int i = 1; i <= 13; i++) {
            // A CR box counts as reset only if it is both unchecked and GONE.
            if (box(a, "CR" + i).isChecked() || box(a, "CR" + i).getVisibility() != View.GONE) {
                return false;
            }
        }
        return true;
    }

    @Test
    public void openingShowsTheStatsAndTheCountdown() throws Exception {
        // another player's form, so the stats are not all zero
        SendRequestTask.post(Config.SUBMIT_URL, "code", "l,m,m,m,l,m,l,l,l,m,m,l,l,m,m,l,m,m,l,m,m,l,m,m,l,m,m,l,m,m,l,m,m,l,m,m,l,l,m,",
                "key", "x", "mode", "1", "priority", "0");
        r13radikalcom a = open();
        // The countdown must read between 01:20:00 and 01:29:59.
        assertTrue(((TextView) a.findViewById(R.id.times)).getText().toString().matches("01:2\\d:\\d\\d"));
        List<String[]> forms = server().formsHeld();
        for (int i = 1; i <= 39; i++) {
            int ticked = 0;
            for (String[] form : forms) {
                ticked += form[i - 1].equals("l") ? 1 : 0;
            }
            // This is the same percentage rule, looked up through getIdentifier: a cell ticked in
            // 2 of 4 forms uses a50_min.
            int image = a.getResources().getIdentifier("a" + ticked * 100 / forms.size() + "_min", "drawable", a.getPackageName());
            assertEquals("cell " + i, image, shadowOf(box(a, "C" + i).getButtonDrawable()).getCreatedFromResId());
        }
    }

    @Test
    public void withoutAStoredKeyLoginOpens() throws Exception {
        r13radikalcom a = Robolectric.buildActivity(r13radikalcom.class).setup().get();
        // the screen's fetch still runs; its poll must not outlive the test
        waitUntil(() -> a.timesText.getText().length() > 0);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(login.class.getName(), next.getComponent().getClassName());
        assertTrue(a.isFinishing());
    }

    @Test
    public void ticksShowTheAmountAndTheRowToggles() throws Exception {
        r13radikalcom a = open();
        box(a, "C1").performClick();
        // A ticked box takes the cb_selector look instead of its stats image, and CR1 stays GONE
        // while other rows are empty.
        assertEquals(shadowOf(a.getResources().getDrawable(R.drawable.cb_selector)).getCreatedFromResId(),
                shadowOf(box(a, "C1").getButtonDrawable()).getCreatedFromResId());
        assertEquals(View.GONE, box(a, "CR1").getVisibility());
        fill(a);
        assertEquals(" مبلغ هدیه فرم پایه  960  تومان ", a.moneyText.getText().toString());
        assertEquals(View.VISIBLE, box(a, "CR1").getVisibility());
        fill(a, 9, 10, 11, 12, 13);
        // Five full rows give 5 * 3^5 = 1215, above the 960 floor.
        assertEquals(" مبلغ هدیه فرم پایه 1215 تومان ", a.moneyText.getText().toString());
        choose(a, "یک از سه");
        // Row 9 is full, so its rotation box refuses with the single-tick toast and stays off.
        box(a, "CR9").performClick();
        assertEquals("ردیف چرخشی رادیکالی حتما تک نظر باید باشد", latestToast());
        assertFalse(box(a, "CR9").isChecked());
        box(a, "CR1").performClick();
        assertTrue(box(a, "CR1").isChecked());
        // rowFlags holds strings: 1 for a flagged row, reset to 0 by clear.
        assertEquals("1", a.rowFlags[0]);
        // a second tick in the row drops its toggle; an empty row hides all toggles
        box(a, "C2").performClick();
        assertFalse(box(a, "CR1").isChecked());
        // C1 then C2 unticks both, leaving row 1 empty.
        box(a, "C1").performClick();
        box(a, "C2").performClick();
        assertEquals(View.GONE, box(a, "CR1").getVisibility());
    }

    @Test
    public void theTypeCapsTheRotationRows() throws Exception {
        r13radikalcom a = open();
        fill(a);
        // With this item chosen, the first CR click is refused and the whole form is cleared, so
        // fill runs again.
        choose(a, "نوع رادیکالی مورد نظر");
        box(a, "CR1").performClick();
        assertEquals("ابتدا یکی  از انواع رادیکالی را از بالا انتخاب کنید", latestToast());
        assertTrue(cleared(a));
        fill(a);
        choose(a, "دو از چهار");
        flag(a, 4);
        assertTrue(box(a, "CR4").isChecked());
        // Four flagged rows are the cap for this type; the fifth is refused and clears the form.
        box(a, "CR5").performClick();
        assertEquals(RULE_TEXT + "نمیتوانید بیشتر از 4 تا ردیف چرخشی انتخاب کنید", latestToast());
        assertTrue(cleared(a));
    }

    @Test
    public void okSendsEveryPatternOfTheType() throws Exception {
        String[] types = {"یک از سه", "دو از چهار", "سه از شش", "چهار از هفت"};
        int[] rows = {3, 4, 6, 7};
        // The counts equal 3 choose 1, 4 choose 2, 6 choose 3 and 7 choose 4: one pattern per way
        // of keeping that many flagged rows.
        int[] patterns = {3, 6, 20, 35};
        // 1215 for the five full rows, times 3 for each rotation row above the first kept one and 2
        // for each other rotation row not kept
        int[] totals = {1215 * (4 + 6 + 9), 1215 * (3 * 4 + 2 * 6 + 9), 1215 * (10 * 8 + 6 * 12 + 3 * 18 + 27),
                1215 * (20 * 8 + 10 * 12 + 4 * 18 + 27)};
        // For the first type, 1215 * (4 + 6 + 9) = 23085. Keeping the first flagged row turns both
        // others to two ticks (2 * 2), keeping the second gives 3 * 2, and keeping the third gives
        // 3 * 3.
        for (int t = 0; t < types.length; t++) {
            // Each round builds a fresh activity, but the server keeps earlier sends, so the count
            // before pressing yes is taken.
            r13radikalcom a = open();
            fill(a, 9, 10, 11, 12, 13);
            choose(a, types[t]);
            flag(a, rows[t]);
            a.findViewById(R.id.index_ok).performClick();
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals(" مبلغ کل فرمتان میشود " + totals[t] + " تومان, آیا میخواهید ثبت کنید؟ ",
                    shadowOf(dialog).getMessage().toString());
            final int before = server().sends().size();
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            // One send per pattern, awaited one at a time; each send carries a single form, so the
            // final toast reports 1.
            for (int n = 1; n <= patterns[t]; n++) {
                final int sent = before + n;
                waitUntil(() -> server().sends().size() >= sent);
            }
            waitUntil(() -> !ShadowDialog.getLatestDialog().isShowing() && "1 فرم دریافت شد".equals(latestToast()));
            List<String> sends = server().sends();
            assertEquals(before + patterns[t], sends.size());
            // The sends must equal rowPatterns in order, and all patterns must differ.
            assertEquals(a.rowPatterns, sends.subList(before, sends.size()));
            assertEquals(patterns[t], new HashSet<String>(a.rowPatterns).size());
        }
    }

    @Test
    public void okNeedsTheTypesRotationRowsAndNoEmptyRow() throws Exception {
        r13radikalcom a = open();
        fill(a);
        a.findViewById(R.id.index_ok).performClick();
        assertEquals("ابتدا یکی  از انواع رادیکالی را از بالا انتخاب کنید", latestToast());
        // This type needs exactly 5 flagged rows, so 3 is refused on ok and the form is cleared.
        choose(a, "دو از پنج");
        flag(a, 3);
        a.findViewById(R.id.index_ok).performClick();
        assertEquals(RULE_TEXT + "باید 5 ردیف چرخشی انتخاب کنید", latestToast());
        assertTrue(cleared(a));
        // An empty row builds no form; the flags stay for the row to be filled.
        fill(a);
        choose(a, "یک از سه");
        flag(a, 3);
        // C13 unticks option 1 of row 5, leaving it empty while CR3 stays flagged.
        box(a, "C13").performClick();
        a.findViewById(R.id.index_ok).performClick();
        assertEquals(" شما یک یا چند ردیف را خالی نگه داشته اید ", latestToast());
        assertTrue(box(a, "CR3").isChecked());
    }

    @Test
    public void clearEmptiesTheForm() throws Exception {
        r13radikalcom a = open();
        fill(a, 2);
        choose(a, "یک از سه");
        flag(a, 1);
        a.findViewById(R.id.index_clear).performClick();
        assertTrue(cleared(a));
        // Clear also resets the first row's flag to 0.
        assertEquals("0", a.rowFlags[0]);
    }
}
