// Stand-in for Instagram's private API, which can't be had here: a small in-process HTTP server on 127.0.0.1
// with users, passwords, follows, media and likes kept in memory. Every answer is computed from that state.
package standin;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class InstagramServer {
    public static class User {
        public String pk, username, password, full_name = "", biography = "";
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

    public User addUser(String username, String password) {
        User user = new User();
        user.pk = String.valueOf(nextPk++);
        user.username = username;
        user.password = password;
        users.put(user.pk, user);
        return user;
    }

    public Media addMedia(User owner) {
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

    // Starts on a free port of 127.0.0.1 and points InstagramApi at it; returns the base URL
    public String start() throws IOException {
        throw new UnsupportedOperationException("written by the Instagram stand-in issue");
    }

    public void stop() {
    }
}
