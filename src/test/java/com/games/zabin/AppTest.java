/*
 * Shared base for the Robolectric tests. A static block starts the GameServer on a port the system
 * picks, remembers that port and points the zabin.server property at it before any subclass runs.
 * Helpers stop the server and restart it on the same port, write or delete the db.unf key file,
 * run the main looper until a condition holds and read the latest toast. After each test, cleanUp
 * waits for Timer threads to end, then deletes the key file and clears the zabin.cutoff property.
 */
package com.games.zabin;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.Base64;
import java.util.function.BooleanSupplier;

import stubs.GameServer;

/**
 * Base of every test: the game server's stand-in runs on a free loopback port and Config points at
 * it (the property is set before any app class reads Config).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    private static GameServer server;
    private static int port;

    static {
        try {
            // Port 0 lets the system choose a free port, and port() reads back the one actually
            // bound.
            server = GameServer.start(0);
            port = server.port();
            System.setProperty("zabin.server", "http://127.0.0.1:" + port);
        } catch (IOException e) {
            // Rethrowing makes class initialization fail, so no test runs without a server.
            throw new IllegalStateException(e);
        }
    }

    static GameServer server() {
        return server;
    }

    static void serverDown() {
        server.stop();
    }

    static void serverUp() throws IOException {
        // Restarting on the saved port keeps the zabin.server URL set above valid.
        server = GameServer.start(port);
    }

    /** Writes db.unf as sign-in would, with the user key as kept entry 1 (Base64). */
    static void writeKey(String key) throws IOException {
        File dir = new File(AppStorage.dataDir);
        dir.mkdirs();
        // The order of writes below is the file layout, so each writeInt and writeUTF must stay in
        // this sequence for the entries to line up.
        ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(new File(dir, "db.unf")));
        out.writeInt(1);
        out.writeUTF("");
        out.writeUTF("user");
        out.writeUTF("");
        out.writeUTF("");
        out.writeUTF("");
        // writeUTF accepts at most 65535 encoded bytes, so a much longer key throws
        // UTFDataFormatException.
        out.writeUTF(Base64.getEncoder().encodeToString(key.getBytes("UTF-8")));
        out.writeInt(0);
        out.writeUTF("");
        out.writeUTF("");
        out.writeUTF("");
        out.writeUTF("");
        out.writeInt(0);
        out.writeUTF("");
        out.writeUTF("");
        out.writeUTF("");
        out.close();
    }

    static void removeKey() {
        // delete returns false when the file is absent, and that result is ignored.
        new File(AppStorage.dataDir, "db.unf").delete();
    }

    /** Runs the main looper until the condition holds; fails after 10 s. */
    static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            // Idling first runs the work posted to the main thread, so the condition sees its
            // results; the 50 ms sleep gives background threads time between checks.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(50);
        }
        fail("timed out waiting");
    }

    static String latestToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * Lets the polls of this test take their replies and stop, so that none is left to take the
     * reply meant for the next test.
     */
    @After
    public void cleanUp() throws InterruptedException {
        // java.util.Timer names its threads Timer-N by default, so this waits until every such
        // timer thread has ended.
        waitUntil(() -> Thread.getAllStackTraces().keySet().stream().noneMatch(t -> t.getName().startsWith("Timer-")));
        removeKey();
        System.clearProperty("zabin.cutoff");
    }
}
