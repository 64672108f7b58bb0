/*
 * Builds the launcher screen. After the layout is inflated, seven buttons each get their own
 * OpenScreenClickListener, given this activity and one target activity class. The button ids and
 * target classes are paired one to one, so adding a screen means adding both a layout button and a
 * line here.
 */
package com.games.zabin;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;

/**
 * The launcher: one button per form screen, each opening its screen.
 */
public class index1 extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before the findViewById calls below; without an inflated layout they return
        // null, and setOnClickListener on the cast result throws NullPointerException.
        setContentView(R.layout.index1);
        ((Button) findViewById(R.id.open_r13radikal)).setOnClickListener(new OpenScreenClickListener(this, r13radikal.class));
        ((Button) findViewById(R.id.open_r13radikalcom)).setOnClickListener(new OpenScreenClickListener(this, r13radikalcom.class));
        ((Button) findViewById(R.id.open_r15pradikal)).setOnClickListener(new OpenScreenClickListener(this, r15pradikal.class));
        ((Button) findViewById(R.id.open_r16pradikal)).setOnClickListener(new OpenScreenClickListener(this, r16pradikal.class));
        ((Button) findViewById(R.id.open_GiftOrderActivity)).setOnClickListener(new OpenScreenClickListener(this, GiftOrderActivity.class));
        ((Button) findViewById(R.id.open_r15p)).setOnClickListener(new OpenScreenClickListener(this, r15p.class));
        ((Button) findViewById(R.id.open_r16p)).setOnClickListener(new OpenScreenClickListener(this, r16p.class));
    }
}
