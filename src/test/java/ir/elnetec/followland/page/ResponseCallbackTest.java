/*
 * Feeds canned Instagram answers to a ResponseCallback bound to an OrderManager and records what
 * the manager reports through its listener as "event:value" strings. For each answer it checks the
 * first event and whether the account was dropped from AdvanceAdapter.choose_account. The account
 * is dropped, with a second "finish:" event, only for authentication and block failures.
 */
package ir.elnetec.followland.page;

import static org.junit.Assert.assertEquals;


import android.app.Activity;

import app.order.OrderManager;
import ir.elnetec.followland.TestSupport;
import ir.elnetec.followland.adapter.AdvanceAdapter;
import ir.elnetec.followland.app.DB;
import ir.elnetec.followland.model.Account;
import ir.elnetec.followland.model.Order;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import standin.AppServer;
import standin.InstagramServer;
import standin.OrderEndpoints;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ResponseCallbackTest {
    AppServer server = new AppServer();
    InstagramServer ig = new InstagramServer();

    @After
    public void tearDown() {
        // Resets the statics this test sets, so they cannot carry over into other tests.
        OrderManager.running = false;
        AdvanceAdapter.choose_account.clear();
        server.stop();
    }

    @Test
    public void eachInstagramAnswerDropsRetriesOrReports() throws Exception {
        TestSupport.resetDb();
        server.start();
        server.instagram = ig;
        InstagramServer.User me = ig.addUser("me", "p"), target = ig.addUser("target", "p");
        // The cookie is just "c" because the answers below are handed to onResponse directly
        // instead of being fetched with it.
        DB.init().addAccount(me.pk, "c", server.addUser(me.pk, "me").token);
        Account account = DB.init().getAccount(me.pk);
        List<String> events = new ArrayList<>();
        // The listener joins each event name and value with a colon, so a block for me is recorded
        // as "block:" followed by me's pk.
        OrderManager manager = new OrderManager(Robolectric.buildActivity(Activity.class).setup().get(), 0, (e, v) -> events.add(e + ":" + v));
        manager.account = account;
        Order order = new Order();
        // Only the id of an order really queued on the AppServer is copied, so anything the
        // manager reports refers to an order the server knows.
        order.id = server.queue.add("follow", target.pk, target.pk, null, 1).id;
        order.type = "follow";
        manager.orders.add(order);
        // Each pair is an answer and its expected first event: login_required and
        // checkpoint_required both give authentication, feedback_required with spam true gives
        // block, an HTML page gives "fail:Page Not Found." and a failure with no message gives
        // "fail:null".
        String[][] cases = {
                {"{\"status\":\"fail\",\"message\":\"login_required\"}", "authentication:" + me.pk},
                {"{\"status\":\"fail\",\"message\":\"checkpoint_required\"}", "authentication:" + me.pk},
                {"{\"status\":\"fail\",\"message\":\"feedback_required\",\"spam\":true}", "block:" + me.pk},
                {"{\"status\":\"fail\",\"message\":\"connection error\",\"spam\":false}", "connection:"},
                {"<html>", "fail:Page Not Found."},
                {"{\"status\":\"fail\",\"spam\":false}", "fail:null"},
        };
        for (String[] c : cases) {
            events.clear();
            // The account is added again and running set before every case, because a dropping
            // case removes the account.
            AdvanceAdapter.choose_account.add(account);
            OrderManager.running = true;
            new ResponseCallback(manager).onResponse(c[0]);
            assertEquals(c[1], events.get(0));
            boolean dropped = c[1].startsWith("auth") || c[1].startsWith("block");
            // Dropping cases must report finish as the second event; every other case must report
            // no second event.
            assertEquals(dropped ? "finish:" : null, events.size() > 1 ? events.get(1) : null);
            // remove returns true only if the account was still listed, and it also clears the
            // list for the next case.
            assertEquals(!dropped, AdvanceAdapter.choose_account.remove(account));
            OrderManager.running = false;
        }
    }
}
