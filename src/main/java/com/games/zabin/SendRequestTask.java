/*
 * Posts one form of four fields to a server URL on an AsyncTask background thread and hands the
 * reply text back through the static r13radikal.sendReply. The constructor clears that field
 * first. doInBackground builds and sends the request through post. onPostExecute stores the result
 * on the UI thread, where a Timer-driven poll picks it up once it is no longer empty.
 */
package com.games.zabin;

import android.os.AsyncTask;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * Sends forms to the game's server. The reply text is left in r13radikal.sendReply, where the screen's
 * poll task waits for it; "" means no reply yet.
 */
class SendRequestTask extends AsyncTask<Void, Void, String> {
    static final String NO_SERVER = "ارتباط با سرور برقرار نشد، دوباره تلاش کنید";
    private final String url;
    private final String code;
    private final String key;
    private final String mode;
    private final String priority;

    SendRequestTask(String url, String code, String key, String mode, String priority) {
        this.url = url;
        this.code = code;
        this.key = key;
        this.mode = mode;
        this.priority = priority;
        // Cleared before the poll starts, so it cannot take an earlier reply for this one.
        r13radikal.sendReply = "";
    }

    /**
     * POSTs the name/value pairs URL-encoded and returns the reply body; a failed connection
     * returns NO_SERVER, so the wait always ends.
     */
    static String post(String address, String... fields) {
        try {
            StringBuilder body = new StringBuilder();
            // Fields come in name/value pairs, so the count must be even, or fields[i + 1] throws
            // ArrayIndexOutOfBoundsException, which the catch below does not take. Only values are
            // URL-encoded; names go in as written. Example: code "1,2", key "k", mode "m",
            // priority "p" gives "code=1%2C2&key=k&mode=m&priority=p".
            for (int i = 0; i < fields.length; i += 2) {
                if (i > 0) {
                    body.append('&');
                }
                body.append(fields[i]).append('=').append(URLEncoder.encode(fields[i + 1], "UTF-8"));
            }
            HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
            // The limits are 10 s to connect and 20 s per read. A timeout raises
            // SocketTimeoutException, an IOException, so it also ends in NO_SERVER.
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(20000);
            connection.setDoOutput(true);
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            OutputStream out = connection.getOutputStream();
            out.write(body.toString().getBytes("UTF-8"));
            out.close();
            // HttpURLConnection throws IOException here for an error status such as 404 or 500, so
            // those replies also come back as NO_SERVER rather than the server's text.
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream reply = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n = in.read(buffer); n != -1; n = in.read(buffer)) {
                reply.write(buffer, 0, n);
            }
            in.close();
            connection.disconnect();
            // The bytes are collected in full before decoding, so a multi-byte UTF-8 character
            // split across two 4096-byte reads still decodes correctly.
            return reply.toString("UTF-8");
        } catch (IOException e) {
            return NO_SERVER;
        }
    }

    @Override
    protected String doInBackground(Void... params) {
        // The field order here fixes the order of the form body.
        return post(url, "code", code, "key", key, "mode", mode, "priority", priority);
    }

    @Override
    protected void onPostExecute(String reply) {
        // Runs on the UI thread, while the poll reads this field on a Timer thread. Once it holds
        // any non-empty text, including NO_SERVER, the poll stops.
        r13radikal.sendReply = reply;
    }
}
