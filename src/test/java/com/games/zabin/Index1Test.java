package com.games.zabin;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.robolectric.Robolectric;

public class Index1Test extends AppTest {

    @Test
    public void eachButtonOpensItsScreen() {
        index1 menu = Robolectric.buildActivity(index1.class).setup().get();
        Class[] screens = {r13radikal.class};
        int[] buttons = {R.id.open_r13radikal};
        for (int i = 0; i < screens.length; i++) {
            menu.findViewById(buttons[i]).performClick();
            Intent started = shadowOf(menu).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
        }
    }
}
