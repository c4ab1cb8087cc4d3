/*
 * Carries the sheet and its root view through the two asynchronous steps of a lookup, so each
 * step's result comes back to the sheet with what it needs. The constructor taking the API serves
 * the username search; the one taking a search result serves the user info request.
 */
package ir.elnetec.followland.view.dialog;

import android.view.View;

import ir.elnetec.followland.model.InstagramUserResult;
import ir.elnetec.followland.model.InstagramUsersResult;
import ir.elnetec.followland.server.instagramapi.InstagramApi;

import listener.UserResultListener;
import listener.UsersResultListener;

public final class UserSearchCallback implements UsersResultListener, UserResultListener {
    public final ShowUserDialog dialog;
    public final View view;
    // The API for a username search, or the search result for a user info request.
    public final Object payload;

    public UserSearchCallback(ShowUserDialog showUserDialog, View view, InstagramUsersResult instagramUsersResult) {
        this.dialog = showUserDialog;
        this.view = view;
        this.payload = instagramUsersResult;
    }

    public UserSearchCallback(ShowUserDialog showUserDialog, InstagramApi instagramApi, View view) {
        this.dialog = showUserDialog;
        this.payload = instagramApi;
        this.view = view;
    }

    /**
     * Valid only on an instance built with the API, since the payload is cast to InstagramApi; any
     * other payload throws ClassCastException.
     */
    @Override
    public void onUsersResult(InstagramUsersResult instagramUsersResult) {
        ShowUserDialog.fetchUserInfo(this.dialog, (InstagramApi) this.payload, this.view, instagramUsersResult);
    }

    /**
     * Valid only on an instance built with a search result, which is handed on to the sheet
     * alongside the user info.
     */
    @Override
    public void onUserResult(InstagramUserResult instagramUserResult) {
        ShowUserDialog.handleUserInfo(this.dialog, this.view, (InstagramUsersResult) this.payload, instagramUserResult);
    }
}
