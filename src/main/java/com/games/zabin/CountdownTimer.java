/*
 * An Android CountDownTimer tied to one Activity. onTick writes the remaining time into the times
 * view, and onFinish toasts and finishes that activity. Nothing runs until start() is called.
 */
package com.games.zabin;

import android.app.Activity;
import android.os.CountDownTimer;
import android.widget.TextView;

import java.util.Locale;

/**
 * Shows the time left to send forms in the screen's R.id.times view; when it runs out the user is
 * told and the form is closed. A time already past ends it at once.
 */
class CountdownTimer extends CountDownTimer {
    final Activity activity;

    CountdownTimer(Activity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Whole seconds, truncated. For example, 3,725,900 ms gives 3725 s, shown as 01:02:05
        // (3725/3600=1, 3725/60%60=2, 3725%60=5).
        long seconds = millisUntilFinished / 1000;
        ((TextView) activity.findViewById(R.id.times)).setText(String.format(Locale.US, "%02d:%02d:%02d",
                seconds / 3600, seconds / 60 % 60, seconds % 60));
    }

    @Override
    public void onFinish() {
        ToastHelper.show(activity.getApplicationContext(), "زمان ارسال فرم ها به پایان رسیده است");
        activity.finish();
    }
}
