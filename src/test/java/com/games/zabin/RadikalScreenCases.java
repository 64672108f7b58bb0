/*
 * Each subclass passes its screen class, its row count and the id parts that differ, and exposes
 * the screen's amount and flag fields through amount() and rotationFlags(). launch() builds a
 * fresh activity before every test, so ticks never carry over between cases. The helpers turn a
 * row and option number, or a name, into a view by looking up the R.id field of that name, then
 * click it as a user would. Each case first ticks option 1 on every row, because one empty row
 * sets the amount to 0 and hides the rotation boxes.
 */
package com.games.zabin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The cases shared by the two radikal forms, run from the launch of each (R15pradikalTest,
 * R16pradikalTest): rows of three options plus a rotation box, the amount text and the reset.
 */
public abstract class RadikalScreenCases extends AppTest {
    /**
     * The screen under test; launch() builds a new instance of it before each case.
     */
    private final Class<? extends Activity> screenClass;
    private final int rows;
    /**
     * Id suffix of each row's rotation box after "row" and the row number, e.g. row3Rotation in
     * R15pradikalTest.
     */
    private final String rotation;
    /**
     * Name of the R.id field of the TextView that shows the amount.
     */
    private final String amountText;
    /**
     * Package-private so the subclasses can cast it and read the screen's own fields.
     */
    Activity screen;

    RadikalScreenCases(Class<? extends Activity> screenClass, int rows, String rotation, String amountText) {
        this.screenClass = screenClass;
        this.rows = rows;
        this.rotation = rotation;
        this.amountText = amountText;
    }

    abstract int amount();

    abstract String[] rotationFlags();

    @Before
    public void launch() {
        // setup() takes the activity through create, start and resume, so its views exist before
        // the first click.
        screen = Robolectric.buildActivity(screenClass).setup().get();
    }

    private View view(String id) throws Exception {
        // Finds the id by name in R.id through reflection; a misspelt name throws
        // NoSuchFieldException and fails the test instead of yielding a null view.
        return screen.findViewById(R.id.class.getField(id).getInt(null));
    }

    private void click(String id) throws Exception {
        view(id).performClick();
    }

    private void tick(int row, int option) throws Exception {
        click("row" + row + "Option" + option);
    }

    private String shownAmount() throws Exception {
        return ((TextView) view(amountText)).getText().toString();
    }

    private void assertRotationBoxes(int visibility) throws Exception {
        for (int r = 1; r <= rows; r++) {
            assertEquals(visibility, view("row" + r + rotation).getVisibility());
        }
    }

    @Test
    public void tickingShowsAmountAndRotationBoxesAndEmptyRowHidesThem() throws Exception {
        for (int r = 1; r <= rows; r++) {
            tick(r, 1);
        }
        assertEquals(" مبلغ هدیه فرم پایه  960  تومان ", shownAmount());
        assertRotationBoxes(View.VISIBLE);
        // 2^6 * 3 * 5 = 960 still reads the base amount; one more double row gives 1920.
        for (int r = 1; r <= 7; r++) {
            tick(r, 2);
        }
        tick(7, 3);
        assertEquals(960, amount());
        assertEquals(" مبلغ هدیه فرم پایه  960  تومان ", shownAmount());
        tick(8, 2);
        assertEquals(" مبلغ هدیه فرم پایه 1920 تومان ", shownAmount());
        // Clicking a ticked CheckBox unticks it, so these three clicks leave row 7 with no option
        // ticked.
        for (int o = 1; o <= 3; o++) {
            tick(7, o);
        }
        assertEquals(0, amount());
        assertRotationBoxes(View.GONE);
    }

    @Test
    public void rotationBoxSticksOnlyOnSingleChoiceRow() throws Exception {
        for (int r = 1; r <= rows; r++) {
            tick(r, 1);
        }
        tick(2, 2);
        // Row 1 holds only option 1, so its box stays ticked and row 1's flag at index 0 becomes
        // "1".
        click("row1" + rotation);
        assertTrue(((CheckBox) view("row1" + rotation)).isChecked());
        assertEquals("1", rotationFlags()[0]);
        // Row 2 has two options ticked, so its box must end unticked and a toast must appear
        // instead.
        click("row2" + rotation);
        assertFalse(((CheckBox) view("row2" + rotation)).isChecked());
        assertEquals("ردیف چرخشی رادیکالی حتما تک نظر باید باشد", latestToast());
    }

    @Test
    public void resetClearsEveryBoxAndAmountAndHidesRotationBoxes() throws Exception {
        for (int r = 1; r <= rows; r++) {
            tick(r, 1);
        }
        for (int r = 1; r <= rows; r++) {
            // The box is clicked while the row still holds one option, so it sticks; options 2 and
            // 3 are added only afterwards.
            click("row" + r + rotation);
            tick(r, 2);
            tick(r, 3);
        }
        // The last row's box stays ticked after its row gained two more options, so reset has a
        // ticked box to clear.
        assertTrue(((CheckBox) view("row" + rows + rotation)).isChecked());
        click("reset");
        for (int r = 1; r <= rows; r++) {
            for (String box : new String[] {"Option1", "Option2", "Option3", rotation}) {
                // The message names the row and box, e.g. row4Option2, so a failure shows which
                // box survived the reset.
                assertFalse("row" + r + box, ((CheckBox) view("row" + r + box)).isChecked());
            }
        }
        assertEquals(0, amount());
        assertRotationBoxes(View.GONE);
    }
}
