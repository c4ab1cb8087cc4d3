/*
 * Callback that receives one response string through onResponse.
 */
package listener;

public interface ResponseListener {
    void onResponse(String response);
}
