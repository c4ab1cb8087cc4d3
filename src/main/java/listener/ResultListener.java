/*
 * Callback with the same shape as ResponseListener: one response string.
 */
package listener;

public interface ResultListener {
    void onResponse(String response);
}
