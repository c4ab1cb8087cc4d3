package ir.elnetec.followland.server.instagramapi;

import com.google.gson.Gson;

import ir.elnetec.followland.model.InstagramMedia;
import ir.elnetec.followland.model.InstagramUser;
import ir.elnetec.followland.model.InstagramUserMediaResult;
import ir.elnetec.followland.model.InstagramUserResult;
import ir.elnetec.followland.model.InstagramUsersResult;
import ir.elnetec.followland.model.Result;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Scanner;

import listener.ResponseListener;
import listener.UserMediaResultListener;
import listener.UserResultListener;
import listener.UsersResultListener;

// The app's client of Instagram's private API; every answer is delivered on a worker thread
public class InstagramApi {
    private final String baseUrl = System.getProperty("followland.instagram", "https://i.instagram.com/api/v1/");
    private volatile String cookie;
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
        call("accounts/login/", "username=" + encode(username) + "&password=" + encode(password),
                (result, answer) -> listener.onUserResult(new InstagramUserResult(result, answer == null ? null : answer.user)));
    }

    public void GetUserInfo(String pk, UserResultListener listener) {
        call("users/" + pk + "/info/", null,
                (result, answer) -> listener.onUserResult(new InstagramUserResult(result, answer == null ? null : answer.user)));
    }

    public void SearchUsername(String username, UsersResultListener listener) {
        call("users/search/?q=" + encode(username), null, (result, answer) -> listener.onUsersResult(answer == null
                ? new InstagramUsersResult(result) : new InstagramUsersResult(result, answer.users, answer.next_max_id)));
    }

    // Delivers the raw JSON answer: status, message and the boolean spam
    public void Follow(String pk, ResponseListener listener) {
        call("users/" + pk + "/follow/", "", (result, answer) -> listener.onResponse(answer == null ? FAILED : answer.json));
    }

    // Delivers the raw JSON answer: status, message and the boolean spam
    public void Like(String mediaId, ResponseListener listener) {
        call("media/" + mediaId + "/like/", "", (result, answer) -> listener.onResponse(answer == null ? FAILED : answer.json));
    }

    public void GetUserMedia(String pk, UserMediaResultListener listener) {
        call("users/" + pk + "/media/", null, (result, answer) -> listener.onUserMediaResult(answer == null
                ? new InstagramUserMediaResult(result) : new InstagramUserMediaResult(result, answer.items, answer.next_max_id)));
    }

    private static final String FAILED = "{\"status\":\"fail\",\"message\":\"connection error\",\"spam\":false}";

    // The fields of every answer shape; json keeps the raw text
    private static class Answer {
        InstagramUser user;
        List<InstagramUser> users;
        List<InstagramMedia> items;
        String next_max_id;
        transient String json;
    }

    private interface Done {
        void accept(Result result, Answer answer);
    }

    private static String encode(String value) {
        try {
            return URLEncoder.encode(value == null ? "" : value, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    // On a new worker thread: GET (form null) or POST the form, then deliver the parsed answer (null on a connection failure)
    private void call(String path, String form, Done done) {
        new Thread(() -> {
            Result result;
            Answer answer;
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(baseUrl + path).openConnection();
                connection.setRequestProperty("User-Agent", userAgent);
                if (cookie != null) connection.setRequestProperty("Cookie", cookie);
                if (form != null) {
                    connection.setDoOutput(true);
                    connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                    try (OutputStream out = connection.getOutputStream()) {
                        out.write(form.getBytes(StandardCharsets.UTF_8));
                    }
                }
                String json;
                try (InputStream in = connection.getResponseCode() >= 400 ? connection.getErrorStream() : connection.getInputStream()) {
                    json = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
                }
                Gson gson = new Gson();
                result = gson.fromJson(json, Result.class);
                answer = gson.fromJson(json, Answer.class);
                answer.json = json;
                String session = connection.getHeaderField("Set-Cookie");
                if (session != null && "ok".equals(result.getStatus())) cookie = session;
            } catch (Exception e) {
                result = new Result("fail", "connection error", 0);
                answer = null;
            }
            done.accept(result, answer);
        }).start();
    }
}
