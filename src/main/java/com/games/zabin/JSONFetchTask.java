/*
 * Posts the data and game fields to a URL off the UI thread and puts the reply in a shared static
 * field. The constructor empties that field first, so a waiting reader sees an empty string until
 * onPostExecute fills it on the UI thread.
 */
package com.games.zabin;

import android.os.AsyncTask;

/**
 * Fetches a game's stats and cutoff time as JSON ({"stats":"N-c1-...-c39","time":"y,M,d,H,m"}) and
 * leaves the reply in r13radikal.fetchReply, where the screen's poll task waits for it.
 */
class JSONFetchTask extends AsyncTask<Void, Void, String> {
    private final String url;
    private final String data;
    private final String game;

    JSONFetchTask(String url, String data, String game) {
        this.url = url;
        this.data = data;
        this.game = game;
        r13radikal.fetchReply = "";
    }

    @Override
    protected String doInBackground(Void... params) {
        return SendRequestTask.post(url, "data", data, "game", game);
    }

    @Override
    protected void onPostExecute(String reply) {
        r13radikal.fetchReply = reply;
    }
}
