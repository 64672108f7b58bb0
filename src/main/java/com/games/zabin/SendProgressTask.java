/*
 * Polls the static r13radikal.sendReply each time the Timer fires; an empty string means the
 * request has not finished, so the run returns and waits for the next tick. The first non-empty
 * reply ends the wait. The reply is cleared, the timer is cancelled, and on the UI thread the
 * dialog closes, the reply is toasted and sendCombination is called with sentCount.
 */
package com.games.zabin;

import android.app.ProgressDialog;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Runs on the Timer's thread until SendRequestTask leaves its reply in r13radikal.sendReply, then ends
 * the wait, shows the reply and sends the next pattern, until every pattern is sent.
 */
class SendProgressTask extends TimerTask {
    final r13radikalcom activity;
    final ProgressDialog dialog;
    final Timer timer;

    SendProgressTask(r13radikalcom activity, ProgressDialog dialog, Timer timer, String code, String key, String mode, String priority) {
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
        // Cleared before the next send starts, so the following poll cannot mistake this reply for
        // its own.
        r13radikal.sendReply = "";
        timer.cancel();
        // The Timer thread cannot touch the dialog or show a toast, so these steps are posted to
        // the UI thread.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dialog.dismiss();
                ToastHelper.show(activity.getApplicationContext(), reply);
                // sendCombination does nothing once sentCount has reached the last pattern.
                activity.sendCombination(activity.sentCount);
            }
        });
    }
}
