/*
 * Checks how ServerApi turns AppServer answers into its two callbacks. The "echo" handler
 * registered in setUp counts each call, then either returns data naming the user or throws
 * AppServer.Failure carrying the message. The "m" value therefore picks the outcome.
 */
package ir.elnetec.followland.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;

import ir.elnetec.followland.TestSupport;
import ir.elnetec.followland.app.AppData;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.AppServer;

@RunWith(RobolectricTestRunner.class)
public class ServerApiTest {
    private final AppServer server = new AppServer();
    private final AppData appData = new AppData();
    private Activity activity;
    /**
     * The handler updates it while call polls it, so it is volatile to make each increment visible
     * to the polling thread.
     */
    private volatile int answered;

    @Before
    public void setUp() throws Exception {
        server.start();
        appData.setToken(server.addUser("1", "alice").token);
        server.on("echo", call -> {
            answered++;
            if (call.value("m").equals("ok")) return "data for " + call.user.username;
            throw new AppServer.Failure(call.value("m"));
        });
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private String call(String message) {
        // A one-element array lets the anonymous callback store its result for the test to read.
        String[] result = {null};
        int before = answered;
        ServerApi api = new ServerApi(activity, "echo");
        api.add_value("m", message);
        api.request(new ServerApi.ResponseCallback() {
            public void onResponse(String response) {
                result[0] = "response " + response;
            }

            public void onError(String error) {
                result[0] = "error " + error;
            }
        });
        // Waits for a callback or, for an empty message, until the server has counted the call,
        // since no callback is expected then.
        TestSupport.waitFor(() -> result[0] != null || answered > before && message.isEmpty());
        // An empty message gets no callback: give it time to show that none comes
        long end = System.currentTimeMillis() + 300;
        // Allows up to 300 ms more, so a late callback would still be caught and fail the test.
        TestSupport.waitFor(() -> result[0] != null || System.currentTimeMillis() > end);
        return result[0];
    }

    @Test
    public void handlesEachKindOfAnswer() {
        assertEquals("response data for alice", call("ok"));
        // A failure with message "authentication" reaches onResponse as a JSON message, while
        // "order not found" goes to onError.
        assertEquals("response {\"message\":\"authentication\"}", call("authentication"));
        assertEquals("error order not found", call("order not found"));
        // An empty message produces neither callback, so the result stays null.
        assertNull(call(""));
        appData.setToken("unknown");
        // With a token the server does not know, the call fails with login_required even though
        // its message is "ok".
        assertEquals("error login_required", call("ok"));
    }
}
