/*
 * Callback that receives one InstagramUserResult through onUserResult.
 */
package listener;

import ir.elnetec.followland.model.InstagramUserResult;

public interface UserResultListener {
    void onUserResult(InstagramUserResult result);
}
