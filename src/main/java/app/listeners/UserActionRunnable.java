/*
 * Carries a target and one argument to a static handler chosen by a kind code that each
 * constructor sets, so a result can be handed over as a Runnable and applied later. Each
 * constructor pairs a screen or page type with the argument type its handler takes, and run casts
 * both back by the same code. HomePage has three constructors, told apart by argument type: media
 * info, user result or dialog.
 */
package app.listeners;

import android.app.Dialog;

import ir.elnetec.followland.MainActivity;
import ir.elnetec.followland.activity.ChangeCoinActivity;
import ir.elnetec.followland.activity.FollowOrderActivity;
import ir.elnetec.followland.activity.LoginActivity;
import ir.elnetec.followland.activity.SplashActivity;
import ir.elnetec.followland.model.InstagramMediaInfoResult;
import ir.elnetec.followland.model.InstagramUserResult;
import ir.elnetec.followland.page.GetOrderPage;
import ir.elnetec.followland.page.HomePage;

public final class UserActionRunnable implements Runnable {
    /**
     * Set only by the constructors, from 0 to 8; it must agree with the runtime types of target
     * and argument, or the casts in run fail.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    /**
     * Kinds 0 to 4 all carry an InstagramUserResult, but each goes to a different screen's
     * handler.
     */
    public UserActionRunnable(final MainActivity target, final InstagramUserResult argument) {
        this.kind = 0; this.target = target; this.argument = argument;
    }

    public UserActionRunnable(final ChangeCoinActivity target, final InstagramUserResult argument) {
        this.kind = 1; this.target = target; this.argument = argument;
    }

    public UserActionRunnable(final FollowOrderActivity target, final InstagramUserResult argument) {
        this.kind = 2; this.target = target; this.argument = argument;
    }

    public UserActionRunnable(final LoginActivity target, final InstagramUserResult argument) {
        this.kind = 3; this.target = target; this.argument = argument;
    }

    public UserActionRunnable(final SplashActivity target, final InstagramUserResult argument) {
        this.kind = 4; this.target = target; this.argument = argument;
    }

    /**
     * The only kind that carries a String, passed to GetOrderPage's result handler.
     */
    public UserActionRunnable(final GetOrderPage target, final String argument) {
        this.kind = 5; this.target = target; this.argument = argument;
    }

    public UserActionRunnable(final HomePage target, final InstagramMediaInfoResult argument) {
        this.kind = 6; this.target = target; this.argument = argument;
    }

    public UserActionRunnable(final HomePage target, final InstagramUserResult argument) {
        this.kind = 7; this.target = target; this.argument = argument;
    }

    public UserActionRunnable(final HomePage target, final Dialog argument) {
        this.kind = 8; this.target = target; this.argument = argument;
    }

    @Override
    public final void run() {
        // Each case casts back exactly the types its constructor accepted; kind 8 falls to
        // default, which shows the stored dialog on the home page.
        switch (kind) {
            case 0: MainActivity.openUserActivity((MainActivity) target, (InstagramUserResult) argument); return;
            case 1: ChangeCoinActivity.handleUserResult((ChangeCoinActivity) target, (InstagramUserResult) argument); return;
            case 2: FollowOrderActivity.handleUserResult((FollowOrderActivity) target, (InstagramUserResult) argument); return;
            case 3: LoginActivity.handleUserResult((LoginActivity) target, (InstagramUserResult) argument); return;
            case 4: SplashActivity.handleUserResult((SplashActivity) target, (InstagramUserResult) argument); return;
            case 5: GetOrderPage.handleResult((GetOrderPage) target, (String) argument); return;
            case 6: HomePage.onMediaInfoLoaded((HomePage) target, (InstagramMediaInfoResult) argument); return;
            case 7: HomePage.onHomeUserLoaded((HomePage) target, (InstagramUserResult) argument); return;
            default: HomePage.showDialog((HomePage) target, (Dialog) argument); return;
        }
    }
}
