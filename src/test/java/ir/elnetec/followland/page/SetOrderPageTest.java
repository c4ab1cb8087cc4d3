/*
 * Places a like order through SetOrderPage's dialog, then checks the coin deduction on the
 * AppServer, in the local DB and on the page, and the order queued on the server. The user me has
 * two posts and 30 general coins, and the server's settings allow like orders of 5 to 50. The last
 * step shows that an answer given to a ResponseCallback built on the page reloads its orders
 * count.
 */
package ir.elnetec.followland.page;

import static org.junit.Assert.assertEquals;

import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.pars.fapp.R;

import ir.elnetec.followland.TestSupport;
import ir.elnetec.followland.app.AppData;
import ir.elnetec.followland.app.BaseActivity;
import ir.elnetec.followland.app.DB;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import android.app.Dialog;

import standin.AppServer;
import standin.InstagramServer;
import standin.OrderEndpoints;

@RunWith(RobolectricTestRunner.class)
public class SetOrderPageTest {
    private final AppServer server = new AppServer();
    private final InstagramServer instagram = new InstagramServer();

    @After
    public void tearDown() {
        server.stop();
        instagram.stop();
    }

    @Test
    public void likeOrderForAPostIsQueuedForOthers() throws Exception {
        TestSupport.resetDb();
        server.start();
        instagram.start();
        // The test's numbers fit one coin per like: ordering 10 likes takes the balance from 30 to
        // 20.
        server.settings.put("min_like", 5).put("max_like", 50).put("percent_like", 1);
        InstagramServer.User me = instagram.addUser("me", "pw");
        // older is added first; the dialog starts on the other post, so one press of next reaches
        // older as "Post 2 of 2".
        InstagramServer.Media older = instagram.addMedia(me);
        instagram.addMedia(me);
        AppServer.User user = server.addUser(me.pk, "me");
        user.general_coin = 30;
        DB.init().addAccount(me.pk, TestSupport.instagramCookie(instagram, me), user.token);
        AppData a = new AppData();
        a.setPk(me.pk);
        a.setToken(user.token);
        a.setLogin(true);

        // The page is hosted in a resumed BaseActivity, and commitNow attaches it before its view
        // is used.
        FragmentActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        SetOrderPage page = new SetOrderPage();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        page.getView().findViewById(R.id.like_order_bt).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView post = dialog.findViewById(R.id.post_tv);
        // The post text fills in only after the media list has loaded, so the test polls before
        // pressing next.
        TestSupport.waitFor(() -> post.getText().length() > 0);
        dialog.findViewById(R.id.next_bt).performClick();
        assertEquals("Post 2 of 2: 0 likes", post.getText().toString());
        ((EditText) dialog.findViewById(R.id.count_et)).setText("10");
        ((CompoundButton) dialog.findViewById(R.id.confirm_sw)).setChecked(true);
        dialog.findViewById(R.id.submit_bt).performClick();

        TextView coins = page.getView().findViewById(R.id.general_coin_tv);
        // Waits for the page to show 20, then checks that the server user and the DB hold the same
        // balance.
        TestSupport.waitFor(() -> coins.getText().toString().equals("20"));
        assertEquals(20, user.general_coin);
        assertEquals(20, DB.init().getAccount().getGeneral_coin());
        OrderEndpoints.Order order = server.queue.orders.get(0);
        // The order points at the older post's media id and asks for the full 10 likes.
        assertEquals(older.pk, order.media_id);
        assertEquals(10, order.remaining);
        TextView orders = page.getView().findViewById(R.id.orders_tv);
        TestSupport.waitFor(() -> orders.getText().toString().equals("Orders in progress: 1"));
        // An answer handed to the page's callback reloads its orders
        order.remaining = 0;
        // Only the reload this answer triggers is checked here; the content "{}" itself is not.
        new ResponseCallback(page).onResponse("{}");
        TestSupport.waitFor(() -> orders.getText().toString().equals("Orders in progress: 0"));

    }
}
