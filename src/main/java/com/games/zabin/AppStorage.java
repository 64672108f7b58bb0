/*
 * Holds one path, built once at class load by appending /gab to the external storage root.
 */
package com.games.zabin;

import android.os.Environment;

/**
 * The app's folder on external storage, where the stored account file db.unf and the help PDF live.
 */
class AppStorage {
    public static final String dataDir = Environment.getExternalStorageDirectory() + "/gab";
}
