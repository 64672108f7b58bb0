/*
 * Runs one set of Robolectric cases against each of GiftOrderActivity, r15p and r16p, which share
 * a grid of rows with three boxes each, an amount label and a send button. The runner builds one
 * instance per entry of forms() and passes the row count into the constructor. Each case launches
 * the form with a key written for it, ticks boxes through fill or box, and then checks the shown
 * amount, the toast, the latest dialog and what server() recorded.
 */
package com.games.zabin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

/**
 * The cases of the three plain forms that send, each run on all three.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class PlainFormsTest extends AppTest {
    private final Class<? extends Activity> form;
    private final int rows;

    /**
     * name = {0} labels each run by the first element, which the constructor receives but does not
     * keep.
     */
    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static List<Object[]> forms() {
        return Arrays.asList(new Object[][] {
                {"GiftOrderActivity", GiftOrderActivity.class, 14},
                {"r15p", r15p.class, 15},
                {"r16p", r16p.class, 16}});
    }

    public PlainFormsTest(String name, Class<? extends Activity> form, int rows) {
        this.form = form;
        this.rows = rows;
    }

    private static View box(Activity screen, int row, int option) {
        // Boxes are numbered across rows, three per row: row 2 option 3 is C6, and row 14 option 1
        // is C40.
        return screen.findViewById(screen.getResources().getIdentifier("C" + ((row - 1) * 3 + option), "id", screen.getPackageName()));
    }

    /**
     * Ticks one box of each of rows 1..last (option 1, 2, 3, 1, ... by row) and all three of rows
     * 1..full; returns the code of every row of the form as it then stands.
     */
    private String fill(Activity screen, int full, int last) {
        String code = "";
        for (int row = 1; row <= rows; row++) {
            for (int option = 1; option <= 3; option++) {
                // With full 0, row 4 gets option (4 - 1) % 3 + 1 = 1, and rows past last get
                // nothing. The code assumes every box starts unticked, since performClick toggles
                // rather than sets.
                boolean tick = row <= last && (row <= full || option == (row - 1) % 3 + 1);
                if (tick) {
                    box(screen, row, option).performClick();
                }
                // Each box adds l or m and a comma, so the code has rows * 3 entries and ends with
                // a comma.
                code += (tick ? "l" : "m") + ",";
            }
        }
        return code;
    }

    private static String amount(Activity screen) {
        return ((TextView) screen.findViewById(R.id.moneym)).getText().toString();
    }

    private Activity launch() throws Exception {
        // The key is named after the form, e.g. key-r15p, and is written before the build so
        // launching does not divert to login as in the last case.
        writeKey("key-" + form.getSimpleName());
        return Robolectric.buildActivity(form).setup().get();
    }

    @Test
    public void tickingShowsTheAmount() throws Exception {
        Activity screen = launch();
        fill(screen, rows, rows);
        // Every box, unticked alone, leaves 2 * 3^(rows - 1) * 5 on show.
        int oneOff = 10;
        for (int i = 1; i < rows; i++) {
            oneOff *= 3;
        }
        for (int row = 1; row <= rows; row++) {
            for (int option = 1; option <= 3; option++) {
                // The first click unticks the box and the second restores it, so every check
                // starts from the full grid.
                box(screen, row, option).performClick();
                assertEquals(" مبلغ هدیه " + oneOff + " تومان ", amount(screen));
                box(screen, row, option).performClick();
            }
        }
        // One box a row: 5, which reads 960.
        for (int row = 1; row <= rows; row++) {
            // Unticking options 2 and 3 leaves only option 1 in each row.
            box(screen, row, 2).performClick();
            box(screen, row, 3).performClick();
        }
        assertEquals(" مبلغ هدیه  960  تومان ", amount(screen));
    }

    @Test
    public void submitSendsTheCodeAndShowsTheReply() throws Exception {
        Activity screen = launch();
        // Rows 1..5 are full and the rest have one box each; the returned code is what the server
        // must receive.
        String code = fill(screen, 5, rows);
        int before = server().sends().size();
        screen.findViewById(R.id.send).performClick();
        waitUntil(() -> "1 فرم دریافت شد".equals(latestToast()));
        List<String> sends = server().sends();
        assertEquals(before + 1, sends.size());
        assertEquals(code, sends.get(before));
        // split drops the trailing empty entry, so 15 rows give 45 parts.
        assertEquals(rows * 3, code.split(",").length);
        // The latest dialog is the one shown while sending, and it must be closed once the reply
        // toast has appeared.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void emptyRowOrTooLowAmountSendsNothing() throws Exception {
        Activity screen = launch();
        int before = server().sends().size();
        // Every row but the last gets one box and the last stays empty, so the first send is
        // refused.
        fill(screen, 0, rows - 1);
        screen.findViewById(R.id.send).performClick();
        assertEquals(" شما یک یا چند ردیف را خالی نگه داشته اید ", latestToast());
        // Filling the last row leaves one box in every row, the smallest form, which the second
        // toast refuses.
        box(screen, rows, 1).performClick();
        screen.findViewById(R.id.send).performClick();
        assertEquals(" شما یک یا چند انتخاب دیگر میتوانید داشته باشید ", latestToast());
        // Draining the looper first catches a dialog posted late; none may exist and nothing may
        // have reached the server.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(before, server().sends().size());
    }

    @Test
    public void withoutAStoredKeyLoginOpens() {
        // Unlike launch(), no key is written here, so the form finishes during setup and its next
        // started activity is login.
        Activity screen = Robolectric.buildActivity(form).setup().get();
        assertTrue(screen.isFinishing());
        assertEquals(login.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
