package ir.elnetec.followland.page;

import ir.elnetec.followland.model.InstagramUserResult;

import listener.ActionListener;
import listener.UserResultListener;

public final class HomePageCallback implements ActionListener, UserResultListener {
    public final HomePage page;

    public HomePageCallback(HomePage page, int index) {
        this.page = page;
    }

    @Override
    public void onUserResult(InstagramUserResult result) {
        HomePage.onUserInfoLoaded(page, result);
    }
}
