/*
 * On every click, starts the activity class given at construction from the owning activity; the
 * owner is not finished, so it stays beneath the new screen.
 */
package com.games.zabin;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

/**
 * An index1 button: opens its form screen.
 */
class OpenScreenClickListener implements View.OnClickListener {
    final Activity activity;
    final Class screen;

    OpenScreenClickListener(Activity owner, Class screen) {
        activity = owner;
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, screen));
    }
}
