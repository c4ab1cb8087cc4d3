// Stand-in for Instagram's private API, which can't be had here: a small in-process HTTP server on 127.0.0.1
// with users, passwords, follows, media and likes kept in memory. Every answer is computed from that state.
package standin;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class InstagramServer {
    public static class User {
        public String pk, username, password, biography = "";
        public boolean is_private;
        public final Set<String> followers = new LinkedHashSet<>();
        public final Set<String> following = new LinkedHashSet<>();
        public final List<Media> media = new ArrayList<>();
        // When set, every call with this user's cookie answers status "fail" with this message
        public String blockedWith;
    }

    public static class Media {
        public String pk;
        public User owner;
        public final Set<String> likers = new LinkedHashSet<>();
    }

    public final Map<String, User> users = new LinkedHashMap<>();
    private int nextPk = 1000;

    public synchronized User addUser(String username, String password) {
        User user = new User();
        user.pk = String.valueOf(nextPk++);
        user.username = username;
        user.password = password;
        users.put(user.pk, user);
        return user;
    }

    public synchronized Media addMedia(User owner) {
        Media media = new Media();
        media.pk = owner.pk + "_" + (nextPk++);
        media.owner = owner;
        owner.media.add(0, media);
        return media;
    }

    public User user(String pk) {
        return users.get(pk);
    }

    public User byUsername(String username) {
        for (User user : users.values()) if (user.username.equals(username)) return user;
        return null;
    }

    public Media media(String mediaPk) {
        for (User user : users.values()) for (Media media : user.media) if (media.pk.equals(mediaPk)) return media;
        return null;
    }

    // Paths: accounts/login/ (POST username, password), users/search/?q=, users/PK/info/, users/PK/follow/,
    // users/PK/media/, media/PK/like/. The caller is known by its Cookie header (cookie -> pk).
    public final Map<String, String> sessions = new java.util.concurrent.ConcurrentHashMap<>();
    private HttpServer http;

    // Starts on a free port of 127.0.0.1 and points InstagramApi at it; returns the base URL
    public String start() throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/api/v1/", this::exchange);
        http.start();
        String base = "http://127.0.0.1:" + http.getAddress().getPort() + "/api/v1/";
        System.setProperty("followland.instagram", base);
        return base;
    }

    public void stop() {
        if (http != null) http.stop(0);
        System.clearProperty("followland.instagram");
    }

    private void exchange(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<>();
        String query = exchange.getRequestURI().getRawQuery();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : ((query == null ? "" : query) + "&" + body).split("&")) {
            String[] kv = pair.split("=", 2);
            if (kv.length == 2) form.put(kv[0], URLDecoder.decode(kv[1], StandardCharsets.UTF_8));
        }
        String[] path = exchange.getRequestURI().getPath().substring("/api/v1/".length()).split("/");
        Map<String, Object> answer = new LinkedHashMap<>();
        synchronized (this) {
            answer(path, form, exchange.getRequestHeaders().getFirst("Cookie"), answer, exchange);
        }
        byte[] bytes = new Gson().toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        // Every answer is sent with status 200, even a "fail" one, whereas Instagram's API sends
        // errors such as bad_password or login_required with a 4xx status.
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private void answer(String[] path, Map<String, String> form, String cookie, Map<String, Object> answer, HttpExchange exchange) {
        String what = path[0] + "/" + path[path.length - 1];
        if (what.equals("accounts/login")) {
            User user = byUsername(form.getOrDefault("username", ""));
            if (user == null) fail(answer, "invalid_user");
            else if (!user.password.equals(form.get("password"))) fail(answer, "bad_password");
            else {
                String session = "sessionid=" + UUID.randomUUID();
                sessions.put(session, user.pk);
                exchange.getResponseHeaders().set("Set-Cookie", session);
                answer.put("status", "ok");
                answer.put("user", json(user));
            }
            return;
        }
        // The whole Cookie header must equal one stored session string, so a header that carries
        // other cookies as well is refused with login_required; Instagram picks sessionid out from
        // among several cookies.
        User caller = cookie == null ? null : user(sessions.get(cookie));
        if (caller == null) {
            fail(answer, "login_required");
            return;
        }
        if (caller.blockedWith != null) {
            fail(answer, caller.blockedWith);
            answer.put("spam", caller.blockedWith.equals("feedback_required"));
            return;
        }
        String pk = path.length > 2 ? path[1] : "";
        User user = user(pk);
        Media media = media(pk);
        if (what.equals("users/search")) {
            List<Object> found = new ArrayList<>();
            String q = form.getOrDefault("q", "");
            for (User u : users.values()) if (!q.isEmpty() && u.username.contains(q)) found.add(json(u));
            answer.put("status", "ok");
            answer.put("users", found);
        } else if (what.equals("users/info") && user != null) {
            answer.put("status", "ok");
            answer.put("user", json(user));
        } else if (what.equals("users/follow") && user != null) {
            // The follow counts at once, even when the target is_private, whereas Instagram turns
            // a follow of a private account into a pending request.
            user.followers.add(caller.pk);
            caller.following.add(user.pk);
            answer.put("status", "ok");
            answer.put("spam", false);
        } else if (what.equals("media/like") && media != null) {
            media.likers.add(caller.pk);
            answer.put("status", "ok");
            answer.put("spam", false);
        } else if (what.equals("users/media") && user != null) {
            List<Object> items = new ArrayList<>();
            for (Media m : user.media) items.add(json(m));
            answer.put("status", "ok");
            answer.put("items", items);
        } else {
            fail(answer, "not_found");
        }
    }

    private static void fail(Map<String, Object> answer, String message) {
        answer.put("status", "fail");
        answer.put("message", message);
    }

    private static Map<String, Object> json(User user) {
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("pk", user.pk);
        json.put("username", user.username);
        // This is always an empty string here, whereas Instagram's user objects carry a URL for
        // the profile picture.
        json.put("profile_pic_url", "");
        json.put("biography", user.biography);
        json.put("media_count", user.media.size());
        json.put("follower_count", user.followers.size());
        json.put("following_count", user.following.size());
        json.put("is_private", user.is_private);
        return json;
    }

    private static Map<String, Object> json(Media media) {
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("pk", media.pk);
        json.put("like_count", media.likers.size());
        json.put("user", json(media.owner));
        return json;
    }
}
