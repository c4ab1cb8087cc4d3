/*
 * Holds a Callback and, through the static deliver, queues a call to it on the main looper.
 */
package request;

import android.os.Handler;
import android.os.Looper;

// Hands an Instagram answer that arrives on a worker thread to its callback on the main thread
public class RequestHandler {
    public interface Callback {
        void onResponse(String response);
    }

    private final Callback callback;

    public RequestHandler(Callback callback) {
        this.callback = callback;
    }

    public static void deliver(RequestHandler handler, String response) {
        // The callback runs later, when the main looper gets to the posted task, never inside
        // deliver itself.
        new Handler(Looper.getMainLooper()).post(() -> handler.callback.onResponse(response));
    }
}
