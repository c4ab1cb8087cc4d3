/*
 * Adapts a user-result listener to one of two static MainActivity handlers, chosen by the kind
 * given at construction, passing along the stored activity and the result.
 */
package app.listeners;

import listener.UserResultListener;
import ir.elnetec.followland.MainActivity;
import ir.elnetec.followland.model.InstagramUserResult;

public final class UserResultCallback implements UserResultListener {
    public final int kind;
    public final MainActivity activity;

    public UserResultCallback(final MainActivity activity, int kind) {
        this.kind = kind; this.activity = activity;
    }

    @Override
    public final void onUserResult(InstagramUserResult result) {
        // Only 0 selects onUserFetched; every other kind goes to onUserLoaded.
        switch (kind) {
            case 0: MainActivity.onUserFetched(activity, result); break;
            default: MainActivity.onUserLoaded(activity, result); break;
        }
    }
}
