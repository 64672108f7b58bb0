/*
 * send() and fetch() share two synchronized lists: sends gets every code, and forms gets each form
 * of exactly 39 comma-separated tokens, while empty pieces between stars are skipped and forms of
 * other lengths still count toward the reply. fetch() locks forms while counting, so a concurrent
 * send cannot change it mid-count, and a token counts as ticked only when it equals "l". sends()
 * and formsHeld() return copies.
 */
package stubs;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the game's server, which this project does not rebuild: a small HTTP server on the
 * JDK's http server, listening on this machine only.
 *
 * POST /send (code, key, mode, priority): takes the forms in code (joined with "*"), keeps the 13-row
 * ones in memory and answers with a message saying how many forms it took.
 * POST /fetch (data, game): answers {"stats":"N-c1-...-c39","time":"y,M,d,H,m"}, where N is the number
 * of 13-row forms kept and ci how many of them ticked option i; time is the cutoff (1-based month),
 * the system property zabin.cutoff when set, else two hours from now.
 *
 * Start: java stubs/GameServer.java [port] (default 8080), then run the app with
 * -Dzabin.server=http://127.0.0.1:PORT.
 */
public class GameServer {
    private final HttpServer http;
    private final List<String> sends = Collections.synchronizedList(new ArrayList<String>());
    private final List<String[]> forms = Collections.synchronizedList(new ArrayList<String[]>());

    private GameServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/send", exchange -> answer(exchange, send(fields(exchange))));
        http.createContext("/fetch", exchange -> answer(exchange, fetch()));
        http.start();
    }

    /** Starts a server on the port (0: any free port). */
    public static GameServer start(int port) throws IOException {
        return new GameServer(port);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** The code of every send, in the order received. */
    public List<String> sends() {
        return new ArrayList<String>(sends);
    }

    /** The 13-row forms kept, each as its 39 tokens. */
    public List<String[]> formsHeld() {
        return new ArrayList<String[]>(forms);
    }

    private String send(Map<String, String> fields) {
        String code = fields.getOrDefault("code", "");
        sends.add(code);
        int taken = 0;
        for (String form : code.split("\\*")) {
            String[] tokens = form.split(",");
            if (form.isEmpty()) {
                continue;
            }
            taken++;
            if (tokens.length == 39) {
                forms.add(tokens);
            }
        }
        return taken + " فرم دریافت شد";
    }

    private String fetch() {
        StringBuilder stats = new StringBuilder();
        synchronized (forms) {
            stats.append(forms.size());
            for (int i = 0; i < 39; i++) {
                int ticked = 0;
                for (String[] form : forms) {
                    if (form[i].equals("l")) {
                        ticked++;
                    }
                }
                stats.append('-').append(ticked);
            }
        }
        String time = System.getProperty("zabin.cutoff");
        if (time == null) {
            time = new SimpleDateFormat("yyyy,M,d,H,m").format(new Date(System.currentTimeMillis() + 2 * 3600 * 1000L));
        }
        return "{\"stats\":\"" + stats + "\",\"time\":\"" + time + "\"}";
    }

    private static Map<String, String> fields(HttpExchange exchange) throws IOException {
        InputStream in = exchange.getRequestBody();
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n = in.read(buffer); n != -1; n = in.read(buffer)) {
            body.write(buffer, 0, n);
        }
        Map<String, String> fields = new HashMap<String, String>();
        for (String pair : body.toString("UTF-8").split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                fields.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return fields;
    }

    private static void answer(HttpExchange exchange, String reply) throws IOException {
        byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=UTF-8");
        exchange.sendResponseHeaders(200, bytes.length);
        OutputStream out = exchange.getResponseBody();
        out.write(bytes);
        out.close();
    }

    public static void main(String[] args) throws IOException {
        GameServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("game server stand-in on http://127.0.0.1:" + server.port());
    }
}
