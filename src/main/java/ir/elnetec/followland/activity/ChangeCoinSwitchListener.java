/*
 * Serves ChangeCoinActivity both as a three-state switch listener and as a user-result listener,
 * holding the activity and a fixed kind. The kind matters only for switch changes. Every user
 * result, whatever the kind, goes to ChangeCoinActivity.onUserLoaded, so one instance type covers
 * both callbacks.
 */
package ir.elnetec.followland.activity;

import listener.UserResultListener;

import ir.oveissi.threestateswitch.ThreeStateSwitch;
import ir.elnetec.followland.model.InstagramUserResult;

public final class ChangeCoinSwitchListener implements ThreeStateSwitch.OnStateChangeListener, UserResultListener {

    public final int kind;

    public final ChangeCoinActivity activity;

    public ChangeCoinSwitchListener(ChangeCoinActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    /**
     * The new switch state is passed through unchanged. Kind 0 reports the "from" switch, and
     * other kinds report the "to" switch.
     */
    @Override
    public void OnStateChangeListener(int state) {
        switch (kind) {
            case 0:
                ChangeCoinActivity.onFromCoinChanged(activity, state);
                break;
            default:
                ChangeCoinActivity.onToCoinChanged(activity, state);
                break;
        }
    }

    @Override
    public void onUserResult(InstagramUserResult result) {
        ChangeCoinActivity.onUserLoaded(activity, result);
    }

}
