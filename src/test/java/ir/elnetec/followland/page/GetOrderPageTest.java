/*
 * Exercises GetOrderPage in a plain FragmentActivity against an AppServer wired to an
 * InstagramServer, with two stored accounts, me and other, plus a separate target user. Orders are
 * put on server.queue before open(). The page then fetches them, shows the target's username and
 * acts through the Instagram side, while the AppServer credits coins. OrderManager.running and
 * AdvanceAdapter.choose_account are static and outlive a test, so tearDown resets them along with
 * stopping both servers.
 */
package ir.elnetec.followland.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.jaygoo.widget.RangeSeekBar;
import com.pars.fapp.R;
import com.suke.widget.SwitchButton;

import app.order.OrderManager;
import ir.elnetec.followland.TestSupport;
import ir.elnetec.followland.adapter.AdvanceAdapter;
import ir.elnetec.followland.app.AppData;
import ir.elnetec.followland.app.DB;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import standin.AppServer;
import standin.InstagramServer;
import standin.OrderEndpoints;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class GetOrderPageTest {
    AppServer server = new AppServer();
    InstagramServer ig = new InstagramServer();
    InstagramServer.User me, other, target;
    GetOrderPage page;
    ActivityController<FragmentActivity> controller;

    @Before
    public void setUp() throws Exception {
        TestSupport.resetDb();
        server.start();
        ig.start();
        // Both servers then work on the same users, so a follow done through ig is what the
        // AppServer sees when it credits coins.
        server.instagram = ig;
        // me becomes the current account, with its server token and the logged-in flag; other is
        // stored but not current.
        me = account("me");
        other = account("other");
        target = ig.addUser("target", "p");
        AppData a = new AppData();
        a.setPk(me.pk);
        a.setToken(server.user(me.pk).token);
        a.setLogin(true);
    }

    InstagramServer.User account(String name) {
        InstagramServer.User u = ig.addUser(name, "p");
        // Each account is registered on both servers and stored locally, so the page or auto mode
        // can act as any of them.
        DB.init().addAccount(u.pk, TestSupport.instagramCookie(ig, u), server.addUser(u.pk, name).token);
        return u;
    }

    void open() {
        // setup() brings the host to resumed, and commitNow attaches the page synchronously, so
        // its view exists when open returns.
        controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        FragmentActivity activity = controller.get();
        page = new GetOrderPage();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
    }

    String text(int id) {
        // Works only after open(), since page.getView() is null until the fragment is attached.
        return ((TextView) page.getView().findViewById(id)).getText().toString();
    }

    @After
    public void tearDown() {
        // Clears the statics so a running auto mode or a ticked account cannot carry over into the
        // next test.
        OrderManager.running = false;
        AdvanceAdapter.choose_account.clear();
        server.stop();
        ig.stop();
    }

    @Test
    public void doesOrderReportsItAndThenHasNoneLeft() {
        // One follow order on target placed under other's pk, with a count of 1, so me can do it
        // once.
        server.queue.add("follow", other.pk, target.pk, null, 1);
        open();
        TestSupport.waitFor(() -> text(R.id.username_tv).equals("@target"));
        page.getView().findViewById(R.id.do_bt).performClick();
        // One follow takes me from 0 to 2 follow coins, and the server's own count for me must
        // agree.
        TestSupport.waitFor(() -> DB.init().getAccount().getFollow_coin() == 2);
        assertTrue(target.followers.contains(me.pk));
        assertEquals(2, server.user(me.pk).follow_coin);
        // Once the only order is done, the next fetch finds nothing and the page shows the
        // server's NO_ORDER text.
        TestSupport.waitFor(() -> text(R.id.message_tv).equals(OrderEndpoints.NO_ORDER));
        assertEquals("2", text(R.id.follow_coin_tv));
        // Coins changed on another screen show when the page resumes
        DB.init().update(me.pk, "follow_coin", "7");
        controller.pause().resume();
        assertEquals("7", text(R.id.follow_coin_tv));
    }

    @Test
    public void nextBringsTheOtherOrder() {
        server.queue.add("follow", other.pk, target.pk, null, 1);
        server.queue.add("follow", other.pk, other.pk, null, 1);
        open();
        TestSupport.waitFor(() -> text(R.id.username_tv).equals("@target"));
        // With two orders queued, next goes @target, @other, then @target again, so a skipped
        // order is offered again rather than lost.
        page.getView().findViewById(R.id.next_bt).performClick();
        TestSupport.waitFor(() -> text(R.id.username_tv).equals("@other"));
        page.getView().findViewById(R.id.next_bt).performClick();
        TestSupport.waitFor(() -> text(R.id.username_tv).equals("@target"));
    }

    @Test
    public void startingAutoModeWithNoAccountTurnsTheSwitchOff() {
        open();
        // No account is ticked in the auto dialog, so start has nothing to run with.
        page.getView().findViewById(R.id.auto_bt).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        d.findViewById(R.id.start_bt).performClick();
        // Runs the main-looper work that start posted, so the switch state is read after the page
        // has reacted.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(((SwitchButton) d.findViewById(R.id.auto_sw)).isChecked());
        assertFalse(OrderManager.running);
    }

    @Test
    public void giftCodeCountsOnce() {
        // Gift code G1 is worth 5 general coins; the loop submits it twice.
        server.queue.giftCodes.put("G1", 5);
        open();
        for (int i = 0; i < 2; i++) {
            page.getView().findViewById(R.id.gift_bt).performClick();
            Dialog d = ShadowDialog.getLatestDialog();
            ((EditText) d.findViewById(R.id.code_et)).setText("G1");
            d.findViewById(R.id.submit_bt).performClick();
            // Both rounds wait for the same 5, so the second submit must leave the balance at 5,
            // not 10.
            TestSupport.waitFor(() -> DB.init().getAccount().getGeneral_coin() == 5);
        }
        TestSupport.waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.description_tv) != null);
        // The second attempt ends in a dialog showing the server's code_used message, and the
        // server credited only once.
        assertEquals("code_used", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.description_tv)).getText().toString());
        assertEquals(5, server.user(me.pk).general_coin);
    }

    @Test
    public void autoModeDoesAnOrderForEachChosenAccountUntilStopped() {
        // Two orders, each wanting 2 follows and placed under target's pk, so both me and other
        // can do each one: 4 wanted in all.
        OrderEndpoints.Order first = server.queue.add("follow", target.pk, target.pk, null, 2);
        OrderEndpoints.Order second = server.queue.add("follow", target.pk, target.pk, null, 2);
        open();
        page.getView().findViewById(R.id.auto_bt).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        RecyclerView accounts = d.findViewById(R.id.accounts_rv);
        // The dialog's list gets no layout pass by itself under Robolectric, so it is measured and
        // laid out by hand to create rows to click.
        accounts.measure(0, 0);
        accounts.layout(0, 0, 500, 500);
        for (int i = 0; i < 2; i++) accounts.getChildAt(i).performClick();
        assertEquals(2, AdvanceAdapter.choose_account.size());
        // Both ticks stay when the list binds again
        accounts.getAdapter().notifyDataSetChanged();
        accounts.measure(0, 0);
        accounts.layout(0, 0, 500, 500);
        for (int i = 0; i < 2; i++) assertTrue(accounts.getChildAt(i).findViewById(R.id.tick_lyt).isShown());
        ((RangeSeekBar) d.findViewById(R.id.delay_sb)).setValue(1);
        d.findViewById(R.id.start_bt).performClick();
        // One order done per account gives each 2 follow coins.
        TestSupport.waitFor(() -> DB.init().getAccount(me.pk).getFollow_coin() == 2 && DB.init().getAccount(other.pk).getFollow_coin() == 2);
        d.findViewById(R.id.stop_bt).performClick();
        // After stop, the main looper is advanced 3 seconds and 1.5 seconds of real time pass, so
        // a pending step would have run. Remaining 2 of the 4 wanted shows only the two orders
        // done before stop.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        long end = System.currentTimeMillis() + 1500;
        TestSupport.waitFor(() -> System.currentTimeMillis() > end);
        assertEquals(2, first.remaining + second.remaining);
        assertEquals(2, DB.init().getAccount(other.pk).getFollow_coin());
    }
}
