/*
 * Receives a user lookup result and hands it to whichever of four screens created it. The
 * constructor overload records the screen as a kind code, and onUserResult casts the stored target
 * back before calling that screen's static handleUserInfo.
 */
package ir.elnetec.followland.activity;

import ir.elnetec.followland.model.InstagramUserResult;

import listener.UserResultListener;

public final class UserInfoCallback implements UserResultListener {
    public final int kind;
    public final Object target;

    public UserInfoCallback(FollowOrderActivity target) {
        this.kind = 0;
        this.target = target;
    }

    public UserInfoCallback(LoginActivity target) {
        this.kind = 1;
        this.target = target;
    }

    public UserInfoCallback(ShopActivity target) {
        this.kind = 2;
        this.target = target;
    }

    public UserInfoCallback(SplashActivity target) {
        this.kind = 3;
        this.target = target;
    }

    @Override
    public void onUserResult(InstagramUserResult result) {
        // Kind 3 is served by the default branch, and kind 2 returns without reading the result.
        switch (kind) {
            default:
                SplashActivity.handleUserInfo((SplashActivity) target, result);
                return;
            case 0:
                FollowOrderActivity.handleUserInfo((FollowOrderActivity) target, result);
                return;
            case 1:
                LoginActivity.handleUserInfo((LoginActivity) target, result);
                return;
            case 2:
                // The shop shows nothing of the user's info
                return;
        }
    }
}
