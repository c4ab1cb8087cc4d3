package ir.elnetec.followland.server.instagramapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import ir.elnetec.followland.TestSupport;
import ir.elnetec.followland.model.InstagramUserMediaResult;
import ir.elnetec.followland.model.InstagramUserResult;
import ir.elnetec.followland.model.InstagramUsersResult;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

import standin.InstagramServer;

@RunWith(RobolectricTestRunner.class)
public class InstagramApiTest {
    private final InstagramServer server = new InstagramServer();
    private InstagramServer.User ali, sara;
    private InstagramApi api;

    @Before
    public void setUp() throws Exception {
        server.start();
        ali = server.addUser("ali", "pw1");
        sara = server.addUser("sara_k", "pw2");
        api = new InstagramApi(TestSupport.instagramCookie(server, ali), "agent");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static <T> T await(AtomicReference<T> ref) {
        TestSupport.waitFor(() -> ref.get() != null);
        return ref.get();
    }

    @Test
    public void userInfoForKnownAndUnknownPk() {
        AtomicReference<InstagramUserResult> known = new AtomicReference<>(), unknown = new AtomicReference<>();
        api.GetUserInfo(sara.pk, known::set);
        api.GetUserInfo("999", unknown::set);
        assertEquals("sara_k", await(known).getUser().getUsername());
        assertEquals("ok", known.get().getResult().getStatus());
        assertEquals("fail", await(unknown).getResult().getStatus());
        assertNull(unknown.get().getUser());
    }

    @Test
    public void searchWithAndWithoutMatches() {
        AtomicReference<InstagramUsersResult> some = new AtomicReference<>(), none = new AtomicReference<>();
        api.SearchUsername("ra_", some::set);
        api.SearchUsername("nobody", none::set);
        assertEquals(sara.pk, await(some).getUsers().get(0).getPk());
        assertEquals(1, some.get().getUsers().size());
        assertEquals(0, await(none).getUsers().size());
    }

    @Test
    public void followAndLikeChangeTheCounts() {
        InstagramServer.Media media = server.addMedia(sara);
        AtomicReference<String> follow = new AtomicReference<>(), like = new AtomicReference<>();
        api.Follow(sara.pk, follow::set);
        api.Like(media.pk, like::set);
        assertEquals("{\"status\":\"ok\",\"spam\":false}", await(follow));
        await(like);
        AtomicReference<InstagramUserResult> info = new AtomicReference<>();
        AtomicReference<InstagramUserMediaResult> posts = new AtomicReference<>();
        api.GetUserInfo(sara.pk, info::set);
        api.GetUserMedia(sara.pk, posts::set);
        assertEquals(1, await(info).getUser().getFollower_count());
        assertEquals(1, await(posts).getMediaList().get(0).getLike_count());
    }

    @Test
    public void loginChecksPasswordAndSetsTheCookie() {
        InstagramApi fresh = new InstagramApi(null, "agent");
        AtomicReference<InstagramUserResult> wrong = new AtomicReference<>(), anonymous = new AtomicReference<>(), right = new AtomicReference<>();
        fresh.Login("sara_k", "nope", wrong::set);
        assertEquals("bad_password", await(wrong).getResult().getMessage());
        fresh.GetUserInfo(ali.pk, anonymous::set);
        assertEquals("login_required", await(anonymous).getResult().getMessage());
        fresh.Login("sara_k", "pw2", right::set);
        assertEquals(sara.pk, await(right).getUser().getPk());
        assertEquals(sara.pk, server.sessions.get(fresh.getCookie()));
    }
}
