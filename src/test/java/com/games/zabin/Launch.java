/*
 * Builds index1 under Robolectric, after storing a key if one is given, and prints its visible
 * view tree to standard output. With an open name it first prints index1 and clicks the matching
 * button. It then builds the activity that click started, pumps the main looper for about two
 * seconds, follows one further started activity if there is one, and prints the latest toast
 * before dumping the final screen.
 */
package com.games.zabin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * Starts the app as its host would and prints what the screen shows: index1 under Robolectric, with
 * the server stand-in running. Not part of the suite; run it with `mvn test -Dtest=Launch`, adding
 * -Dopen=NAME to press index1's button for screen NAME (r13radikal, r15p, ...) and -Dkey=KEY to write
 * db.unf with that user key first.
 */
public class Launch extends AppTest {

    @Test
    public void start() throws Exception {
        if (System.getProperty("key") != null) {
            writeKey(System.getProperty("key"));
        }
        Activity screen = Robolectric.buildActivity(index1.class).setup().get();
        String open = System.getProperty("open");
        if (open != null) {
            print(screen.getWindow().getDecorView());
            // The id is open_ plus the name, e.g. open_r15p. A name with no such id resolves to 0,
            // so no view is found and the click throws; likewise a button that starts nothing
            // leaves intent null.
            screen.findViewById(screen.getResources().getIdentifier("open_" + open, "id", screen.getPackageName())).performClick();
            Intent intent = shadowOf(screen).getNextStartedActivity();
            System.out.println("== pressed " + open + ", started " + intent.getComponent().getShortClassName());
            screen = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
            // A single idle only runs what is already queued, so the loop drains the main looper
            // every 50 ms for two seconds to let results posted back later run too.
            long end = System.currentTimeMillis() + 2000;
            while (System.currentTimeMillis() < end) {
                shadowOf(android.os.Looper.getMainLooper()).idle();
                Thread.sleep(50);
            }
            Intent next = shadowOf(screen).getNextStartedActivity();
            if (next != null) {
                System.out.println("== it started " + next.getComponent().getShortClassName());
                screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            }
            System.out.println("== toast: " + latestToast());
        }
        System.out.println("== screen " + screen.getClass().getSimpleName() + (screen.isFinishing() ? " (closed)" : ""));
        print(screen.getWindow().getDecorView());
    }

    private static void print(View view) {
        // A view that is not VISIBLE, whether GONE or INVISIBLE, is skipped together with its
        // whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // CompoundButton extends TextView, so checkboxes land here and get an [x] or [ ] mark. A
        // ticked box C1 prints as CheckBox C1 [x] followed by its text, and text views without an
        // id print nothing.
        if (view instanceof TextView && view.getId() != View.NO_ID) {
            String line = view.getClass().getSimpleName() + " " + view.getResources().getResourceEntryName(view.getId());
            if (view instanceof CompoundButton) {
                line += ((CompoundButton) view).isChecked() ? " [x]" : " [ ]";
            }
            System.out.println(line + " " + ((TextView) view).getText());
        } else if (view instanceof Spinner) {
            System.out.println("Spinner " + view.getResources().getResourceEntryName(view.getId()) + " " + ((Spinner) view).getSelectedItem());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
