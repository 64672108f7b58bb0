/*
 * A polling TimerTask. Each run checks the static r13radikal.fetchReply, and the first non-empty
 * value is claimed, the timer is stopped, and the result is handed to the UI thread.
 */
package com.games.zabin;

import android.app.ProgressDialog;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Runs on the Timer's thread until JSONFetchTask leaves its reply in r13radikal.fetchReply, then shows
 * the stats on the options and starts the countdown to the cutoff. A reply that is not the stats
 * (the server could not be reached) is shown as a message.
 */
class FetchPollTask extends TimerTask {
    final r13radikal activity;
    final ProgressDialog dialog;
    final Timer timer;

    FetchPollTask(r13radikal activity, ProgressDialog dialog, Timer timer, String data) {
        this.activity = activity;
        this.dialog = dialog;
        this.timer = timer;
    }

    @Override
    public void run() {
        final String reply = r13radikal.fetchReply;
        if (reply.equals("")) {
            return;
        }
        // The shared slot is emptied before cancelling so no later run sees this reply again; the
        // local reply keeps the text for the UI step.
        r13radikal.fetchReply = "";
        // Timer.cancel stops later runs but lets this one finish.
        timer.cancel();
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dialog.dismiss();
                try {
                    // A parse error or a missing key jumps to the toast; if stats applies but time
                    // is missing, the images stay and only the countdown is skipped.
                    JSONObject json = new JSONObject(reply);
                    r13radikal.applyCheckBoxImagesFor(activity, json.getString("stats"));
                    r13radikal.startCountdownFor(activity, json.getString("time"));
                } catch (JSONException e) {
                    ToastHelper.show(activity.getApplicationContext(), reply);
                }
            }
        });
    }
}
