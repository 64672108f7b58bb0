/*
 * A TimerTask that waits for the shared send reply, then closes the wait dialog and shows the
 * reply as a toast.
 */
package com.games.zabin;

import android.app.Activity;
import android.app.ProgressDialog;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Runs on the Timer's thread until SendRequestTask leaves its reply in r13radikal.sendReply, then ends
 * the wait and shows the reply.
 */
class ProgressPollTask extends TimerTask {
    final Activity activity;
    final ProgressDialog dialog;
    final Timer timer;

    ProgressPollTask(Activity activity, ProgressDialog dialog, Timer timer, String code, String key, String mode, String priority) {
        this.activity = activity;
        this.dialog = dialog;
        this.timer = timer;
    }

    @Override
    public void run() {
        final String reply = r13radikal.sendReply;
        if (reply.equals("")) {
            return;
        }
        // Clearing the shared reply lets the next send's poller start from empty; the view calls
        // go through runOnUiThread because this runs on the Timer's thread.
        r13radikal.sendReply = "";
        timer.cancel();
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dialog.dismiss();
                ToastHelper.show(activity.getApplicationContext(), reply);
            }
        });
    }
}
