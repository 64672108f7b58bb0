/*
 * Shows a message as a long toast; every listener and task here goes through it.
 */
package com.games.zabin;

import android.content.Context;
import android.widget.Toast;

class ToastHelper {
    /**
     * Shows the message as a long toast; it must be called on the UI thread.
     */
    static void show(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }
}
