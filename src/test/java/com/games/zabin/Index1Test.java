/*
 * Tests the index1 menu. They check that the package's launch intent resolves to index1 with the
 * expected first button text, that each menu button starts its own screen, and that back on the
 * two r13 forms starts index1 and finishes the form.
 */
package com.games.zabin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class Index1Test extends AppTest {

    @Test
    public void theLauncherIsIndex1() {
        // The launch intent comes from the manifest; if none were declared, the next line would
        // throw NullPointerException.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.games.zabin");
        assertEquals(index1.class.getName(), launch.getComponent().getClassName());
        index1 menu = Robolectric.buildActivity(index1.class, launch).setup().get();
        assertEquals("رادیکالی ۱۳ ردیفی", ((android.widget.Button) menu.findViewById(R.id.open_r13radikal)).getText().toString());
    }

    @Test
    public void eachButtonOpensItsScreen() {
        index1 menu = Robolectric.buildActivity(index1.class).setup().get();
        // The screens and buttons arrays are paired by index, so they must keep the same length
        // and order.
        Class[] screens = {r13radikal.class, r13radikalcom.class, r15pradikal.class, r16pradikal.class, GiftOrderActivity.class, r15p.class, r16p.class};
        int[] buttons = {R.id.open_r13radikal, R.id.open_r13radikalcom, R.id.open_r15pradikal, R.id.open_r16pradikal, R.id.open_GiftOrderActivity,
                R.id.open_r15p, R.id.open_r16p};
        for (int i = 0; i < screens.length; i++) {
            menu.findViewById(buttons[i]).performClick();
            // getNextStartedActivity takes the next intent from the recorded queue, so each
            // iteration sees the intent from its own click.
            Intent started = shadowOf(menu).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
        }
    }

    @Test
    public void backFromTheRadikalFormsOpensIndex1() throws Exception {
        writeKey("back");
        Class[] screens = {r13radikal.class, r13radikalcom.class};
        for (Class screen : screens) {
            Activity form = Robolectric.buildActivity((Class<Activity>) screen).setup().get();
            // waitUntil runs the main looper until the form has written text into its times view,
            // and only then is back pressed.
            waitUntil(() -> ((TextView) form.findViewById(R.id.times)).getText().length() > 0);
            form.onBackPressed();
            assertEquals(index1.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());
            assertTrue(form.isFinishing());
        }
    }
}
