/*
 * Test helpers that each setUp calls before starting servers, plus a poller that tests call after
 * clicks that finish asynchronously.
 */
package ir.elnetec.followland;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.tasks.ScheduledTask;

import ir.elnetec.followland.app.DB;
import ir.elnetec.followland.server.RequestManager;

import standin.InstagramServer;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

// Shared by the tests: a fresh DB for each test's application, and waiting on the paused main looper
public class TestSupport {
    public static void resetDb() throws Exception {
        // Clears the private static field "sql" on DB by reflection, so DB.init is not handed the
        // value an earlier test left behind.
        Field field = DB.class.getDeclaredField("sql");
        field.setAccessible(true);
        field.set(null, null);
        // Each test gets a fresh request queue for its own application
        synchronized (RequestManager.queue) {
            // Each queued task's resource is stopped before the list is cleared.
            for (ScheduledTask task : RequestManager.queue.tasks) task.resource.stop();
            // Clearing happens while holding the queue's lock.
            RequestManager.queue.tasks.clear();
        }
    }

    public static void waitFor(BooleanSupplier condition) {
        // A 15-second limit, checked after each round of about 20 ms, so the loop runs at most
        // around 750 times.
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            // The condition is checked before any idling, so one that is already true returns at
            // once. Otherwise each round runs 10 ms of paused main-looper time and then sleeps 10
            // ms of real time for server threads.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt ends the wait as a test failure.
                throw new AssertionError(e);
            }
        }
    }

    // A session cookie of the Instagram stand-in for this user, as a Login would give
    public static String instagramCookie(InstagramServer server, InstagramServer.User user) {
        // For pk "7" this gives "sessionid=7", which the server then maps back to "7".
        String cookie = "sessionid=" + user.pk;
        server.sessions.put(cookie, user.pk);
        return cookie;
    }
}
