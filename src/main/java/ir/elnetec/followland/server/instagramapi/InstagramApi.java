package ir.elnetec.followland.server.instagramapi;

import listener.UserResultListener;
import listener.UsersResultListener;

public class InstagramApi {
    private final String cookie;
    private final String userAgent;

    public InstagramApi(String cookie, String userAgent) {
        this.cookie = cookie;
        this.userAgent = userAgent;
    }

    public void GetUserInfo(String pk, UserResultListener listener) {
    }

    public void SearchUsername(String username, UsersResultListener listener) {
    }
}
