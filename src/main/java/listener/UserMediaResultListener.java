/*
 * Callback that receives one InstagramUserMediaResult through onUserMediaResult.
 */
package listener;

import ir.elnetec.followland.model.InstagramUserMediaResult;

public interface UserMediaResultListener {
    void onUserMediaResult(InstagramUserMediaResult result);
}
