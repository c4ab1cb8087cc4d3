/*
 * Drives MainActivity against local InstagramServer and AppServer instances: setUp stores a
 * logged-in account for "ali" in DB and AppData, and each test builds the activity and then clicks
 * through it. The tests cover tab paging, refreshing follower counts from the InstagramServer,
 * searching for a user up to the order screen, and the back sheet. Steps that depend on network
 * answers poll with TestSupport.waitFor, because the main looper stays paused until it is idled.
 */
package ir.elnetec.followland;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.pars.fapp.R;

import ir.elnetec.followland.activity.FollowOrderActivity;
import ir.elnetec.followland.activity.UserActivity;
import ir.elnetec.followland.app.AppData;
import ir.elnetec.followland.app.DB;
import ir.elnetec.followland.model.InstagramUserResult;
import ir.elnetec.followland.model.Result;
import ir.elnetec.followland.view.dialog.ShowUserDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import ir.oveissi.threestateswitch.ThreeStateSwitch;
import standin.AppServer;
import standin.InstagramServer;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final InstagramServer instagram = new InstagramServer();
    private final AppServer server = new AppServer();
    private InstagramServer.User ali;

    @Before
    public void setUp() throws Exception {
        // Must come first, so DB.init below starts from a cleared sql field and an empty request
        // queue.
        TestSupport.resetDb();
        instagram.start();
        server.start();
        ali = instagram.addUser("ali", "pw");
        // Sara is ali's only follower, so the first fetch reports 1.
        ali.followers.add(instagram.addUser("sara", "pw").pk);
        // The cookie is registered in the InstagramServer's sessions, so requests that carry it
        // are accepted as ali's.
        DB.init().addAccount(ali.pk, TestSupport.instagramCookie(instagram, ali), "t1");
        DB.init().update(ali.pk, "username", "ali");
        // The home screen shows the stored account, so these values are what the first test reads
        // back.
        DB.init().update(ali.pk, "follow_coin", "25");
        // The activity reads pk and login state from AppData, so these must be set before any test
        // builds it.
        AppData appData = new AppData();
        appData.setPk(ali.pk);
        appData.setLogin(true);
    }

    @After
    public void tearDown() {
        // Market is static, and backSheetRatesWithNotInstalledToastAndExits sets it to 3, so it is
        // put back to 1 to keep the next test unaffected.
        AppData.Market = 1;
        instagram.stop();
        server.stop();
    }

    /**
     * Reads the text of a TextView found under root by id.
     */
    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void showsHomeWithAccountAndTabsSwitchPages() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The root view lets the helper search the whole window.
        View home = main.findViewById(R.id.username_tv).getRootView();
        assertEquals("ali", text(home, R.id.username_tv));
        assertEquals("25", text(home, R.id.follow_coin_tv));
        ViewPager pager = main.findViewById(R.id.viewPager);
        int accent = main.getResources().getColor(R.color.colorAccent);
        // The coin tab moves the main pager to page 1 and tints its card with the accent color.
        main.findViewById(R.id.get_coin_bt).performClick();
        assertEquals(1, pager.getCurrentItem());
        assertEquals(accent, ((CardView) main.findViewById(R.id.get_coin_card)).getCardBackgroundColor().getDefaultColor());
        ((ThreeStateSwitch) main.findViewById(R.id.type_switch)).changeState(1, true);
        // Switch state 1 moves the nested coin_pager to its second page.
        assertEquals(1, ((ViewPager) main.findViewById(R.id.coin_pager)).getCurrentItem());
        main.findViewById(R.id.home_bt).performClick();
        assertEquals(0, pager.getCurrentItem());
        assertEquals(accent, ((CardView) main.findViewById(R.id.home_card)).getCardBackgroundColor().getDefaultColor());
    }

    @Test
    public void startAndRefreshStoreInstagramCounts() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The start-up fetch writes the count asynchronously; waiting for "1" shows that the first
        // answer has been stored.
        TestSupport.waitFor(() -> "1".equals(DB.init().getAccount().getFollower_count()));
        // A second follower on the InstagramServer, so the refresh must report 2.
        ali.followers.add(instagram.addUser("reza", "pw").pk);
        main.findViewById(R.id.refresh_bt).performClick();
        // The label carries text after the number, so it is matched by prefix.
        TestSupport.waitFor(() -> text(main.findViewById(R.id.refresh_bt).getRootView(), R.id.follower_tv).startsWith("2 "));
        assertEquals("2", DB.init().getAccount().getFollower_count());
    }

    @Test
    public void searchingAndPickingAUserOpensUserActivityWithOrderButton() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Opens the search dialog, which is then found as the latest dialog.
        main.findViewById(R.id.search_bt).performClick();
        Dialog search = ShadowDialog.getLatestDialog();
        ((TextView) search.findViewById(R.id.username_et)).setText("sara");
        search.findViewById(R.id.confirm_bt).performClick();
        // The user list dialog appears only after the search answer arrives, under the tag "user".
        TestSupport.waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("user") != null);
        RecyclerView list = ((ShowUserDialog) main.getSupportFragmentManager().findFragmentByTag("user")).getView().findViewById(R.id.recyclerView);
        // Rows are bound after the list's data comes back, so the click has to wait for the first
        // child.
        TestSupport.waitFor(() -> list.getChildCount() > 0);
        list.getChildAt(0).performClick();
        Intent[] opened = new Intent[1];
        // The lambda stores the intent in a one-slot array, because a lambda cannot assign to a
        // local variable.
        TestSupport.waitFor(() -> (opened[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(UserActivity.class.getName(), opened[0].getComponent().getClassName());
        UserActivity user = Robolectric.buildActivity(UserActivity.class, opened[0]).setup().get();
        assertEquals("sara", text(user.getWindow().getDecorView(), R.id.username_tv));
        user.findViewById(R.id.order_bt).performClick();
        Intent order = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(FollowOrderActivity.class.getName(), order.getComponent().getClassName());
        // The order screen gets the same "user" extra that UserActivity was opened with.
        assertEquals(opened[0].getStringExtra("user"), order.getStringExtra("user"));
        // An answer with no status is a user not found
        MainActivity.onUserFetched(main, new InstagramUserResult(new Result(null, null, 0)));
        // onUserFetched posts its toast, so the looper has to run before the toast exists.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(main.getString(R.string.username_not_found), text(ShadowToast.getLatestToast().getView(), R.id.toast_text));
    }

    @Test
    public void backSheetRatesWithNotInstalledToastAndExits() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // With activity checking on, starting an intent that no installed activity resolves
        // throws, which the rate step reports as the store not being installed.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        main.onBackPressed();
        // The positive button of the back sheet starts rating.
        ShadowDialog.getLatestDialog().findViewById(R.id.positive_bt).performClick();
        assertEquals(main.getString(R.string.cafe_bazar_not_installed), text(ShadowToast.getLatestToast().getView(), R.id.toast_text));
        // Market 3 takes rate into a path that shows market_error.
        AppData.Market = 3;
        main.rate();
        assertEquals(main.getString(R.string.market_error), text(ShadowToast.getLatestToast().getView(), R.id.toast_text));
        main.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.negative_bt).performClick();
        // The negative button of the back sheet finishes the activity.
        assertTrue(main.isFinishing());
    }
}
