package app.util;

import com.android.volley.RequestQueue;

public class ResourceCloser {
    public static void closeQuietly(RequestQueue queue) {
        try {
            queue.stop();
        } catch (RuntimeException ignored) {
        }
    }
}
