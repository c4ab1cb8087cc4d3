package ir.elnetec.followland.server.instagramapi;

import listener.MediaInfoResultListener;
import listener.ResponseListener;
import listener.UserMediaResultListener;
import listener.UserResultListener;
import listener.UsersResultListener;

// The app's client of Instagram's private API; every answer is delivered on a worker thread
public class InstagramApi {
    private final String baseUrl = System.getProperty("followland.instagram", "https://i.instagram.com/api/v1/");
    private String cookie;
    private final String userAgent;

    public InstagramApi(String cookie, String userAgent) {
        this.cookie = cookie;
        this.userAgent = userAgent;
    }

    // The session cookie; Login replaces it on success
    public String getCookie() {
        return cookie;
    }

    // Result "ok" with the signed-in user, or "fail" with the message (e.g. bad_password)
    public void Login(String username, String password, UserResultListener listener) {
    }

    public void GetUserInfo(String pk, UserResultListener listener) {
    }

    public void SearchUsername(String username, UsersResultListener listener) {
    }

    // Delivers the raw JSON answer: status, message and the boolean spam
    public void Follow(String pk, ResponseListener listener) {
    }

    // Delivers the raw JSON answer: status, message and the boolean spam
    public void Like(String mediaId, ResponseListener listener) {
    }

    public void GetUserMedia(String pk, UserMediaResultListener listener) {
    }

    public void GetMediaInfo(String mediaId, MediaInfoResultListener listener) {
    }
}
