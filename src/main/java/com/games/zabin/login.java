/*
 * Activity that r15p opens when no user key is loaded. onCreate only calls super and inflates
 * R.layout.login, and attaches no listeners.
 */
package com.games.zabin;

import android.app.Activity;
import android.os.Bundle;

/**
 * Stand-in for sign-in, a service this project does not rebuild: the screen only says that sign-in is
 * not available here. It writes nothing and makes no key, so the forms stay closed without a stored
 * account file.
 */
public class login extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login);
    }
}
