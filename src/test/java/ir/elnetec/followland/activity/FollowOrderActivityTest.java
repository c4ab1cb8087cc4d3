/*
 * Runs FollowOrderActivity against local servers whose settings allow orders of 10 to 100 follows,
 * with user "me" holding 100 follow coins on the AppServer. One test orders 20 follows for another
 * account and checks that the coins are taken on both sides and that the order is listed in
 * OrderActivity. The other test checks that a count outside the limits is refused with nothing
 * spent or queued.
 */
package ir.elnetec.followland.activity;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.pars.fapp.R;

import ir.elnetec.followland.TestSupport;
import ir.elnetec.followland.app.AppData;
import ir.elnetec.followland.app.DB;
import ir.elnetec.followland.model.InstagramUser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.AppServer;
import standin.InstagramServer;
import standin.OrderEndpoints;

@RunWith(RobolectricTestRunner.class)
public class FollowOrderActivityTest {
    private AppServer server;
    private final InstagramServer instagram = new InstagramServer();
    private AppServer.User user;

    @Before
    public void setUp() throws Exception {
        TestSupport.resetDb();
        // Created fresh in setUp, so the settings changes below do not carry over into another
        // test.
        server = new AppServer();
        server.start();
        instagram.start();
        // The AppServer resolves usernames through the same InstagramServer.
        server.instagram = instagram;
        // With percent_follow 2, an order of 20 costs 40 coins, which matches the 100 to 60 drop
        // checked below.
        server.settings.put("min_follow", 10).put("max_follow", 100).put("percent_follow", 2);
        InstagramServer.User me = instagram.addUser("me", "pw");
        user = server.addUser(me.pk, "me");
        user.follow_coin = 100;
        // The local account never gets coins here, so it stays at 0 unless an order updates it.
        DB.init().addAccount(me.pk, TestSupport.instagramCookie(instagram, me), user.token);
        AppData a = new AppData();
        a.setPk(me.pk);
        a.setToken(user.token);
        a.setLogin(true);
    }

    @After
    public void tearDown() {
        server.stop();
        instagram.stop();
    }

    /**
     * Only fills the count and clicks submit; callers wait for the outcome themselves.
     */
    private void order(FollowOrderActivity activity, String count) {
        ((EditText) activity.findViewById(R.id.count_et)).setText(count);
        activity.findViewById(R.id.submit_bt).performClick();
    }

    @Test
    public void orderForAPickedAccountTakesCoinsAndIsListed() {
        String other = instagram.addUser("other", "pw").pk;
        FollowOrderActivity activity = Robolectric.buildActivity(FollowOrderActivity.class).setup().get();
        InstagramUser picked = new InstagramUser();
        picked.pk = other;
        // A user carrying only a pk, as a pick from the list would report; the activity fills in
        // the username itself.
        activity.onClick(picked);
        TestSupport.waitFor(() -> ((TextView) activity.findViewById(R.id.username_tv)).getText().toString().equals("other"));
        order(activity, "20");
        // The local DB goes from 0 to 60 when the order's answer arrives, which shows the activity
        // stored the AppServer's balance.
        TestSupport.waitFor(() -> DB.init().getAccount().getFollow_coin() == 60);
        assertEquals(60, user.follow_coin);
        assertEquals("60", ((TextView) activity.findViewById(R.id.coin_tv)).getText().toString());

        // A new OrderActivity loads the orders asynchronously, and the pager gets its adapter only
        // after they arrive.
        OrderActivity orders = Robolectric.buildActivity(OrderActivity.class).setup().get();
        ViewPager pager = orders.findViewById(R.id.viewpager);
        TestSupport.waitFor(() -> pager.getAdapter() != null);
        // Page 0 is the list of follow orders.
        ListView follows = (ListView) pager.getAdapter().instantiateItem(pager, 0);
        // The row reads the target's username, then 0 follows done out of the 20 ordered.
        assertEquals("@other  0 / 20", follows.getAdapter().getItem(0));
    }

    @Test
    public void orderOutsideTheLimitsIsRefused() {
        FollowOrderActivity activity = Robolectric.buildActivity(FollowOrderActivity.class).setup().get();
        // 5 is below min_follow 10.
        order(activity, "5");
        TestSupport.waitFor(() -> toast().equals("The count must be from 10 to 100."));
        assertEquals(100, user.follow_coin);
        // The local balance stays at its starting 0.
        assertEquals(0, DB.init().getAccount().getFollow_coin());
        // The AppServer's queue holds no order, so the refusal came before any order was sent.
        assertEquals(0, server.queue.orders.size());
    }

    /**
     * Returns "" before any toast exists, so waitFor can poll this safely.
     */
    private static String toast() {
        return ShadowToast.getLatestToast() == null ? ""
                : ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_text)).getText().toString();
    }
}
