/*
 * Callback that receives one InstagramUsersResult through onUsersResult.
 */
package listener;

import ir.elnetec.followland.model.InstagramUsersResult;

public interface UsersResultListener {
    void onUsersResult(InstagramUsersResult result);
}
