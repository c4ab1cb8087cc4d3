/*
 * Tests the home screen of MainActivity with two stored accounts, ali and sara. Each has a cookie
 * from the InstagramServer, a token of "token_" plus its name, and a username written into the DB.
 * Clicks drive the account switcher and the anti-block settings dialog, and the effects are read
 * back through new AppData and DB instances.
 */
package ir.elnetec.followland.page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pars.fapp.R;

import ir.elnetec.followland.MainActivity;
import ir.elnetec.followland.TestSupport;
import ir.elnetec.followland.app.AppData;
import ir.elnetec.followland.app.DB;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.AppServer;
import standin.InstagramServer;

@RunWith(RobolectricTestRunner.class)
public class HomePageTest {
    private final InstagramServer instagram = new InstagramServer();
    private final AppServer server = new AppServer();
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        TestSupport.resetDb();
        instagram.start();
        server.start();
        // The username is written straight into the DB for each account, so the home screen and
        // switcher have names to show.
        for (String name : new String[]{"ali", "sara"}) {
            InstagramServer.User user = instagram.addUser(name, "pw");
            DB.init().addAccount(user.pk, TestSupport.instagramCookie(instagram, user), "token_" + name);
            DB.init().update(user.pk, "username", name);
            // Each new account becomes current in turn; after the loop the current account is
            // chosen again from the stored list.
            new AppData().setPk(user.pk);
        }
        // The first account in getAccounts order becomes current, so clicking the second row
        // switches to the other one; the test expects that to be sara, following insertion order.
        new AppData().setPk(DB.init().getAccounts().get(0).getPk());
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        instagram.stop();
        server.stop();
    }

    @Test
    public void pickingAnotherAccountMakesItCurrentAndShowsIt() {
        main.findViewById(R.id.accounts_bt).performClick();
        RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView);
        // Measured and laid out by hand so the dialog's list creates both rows under Robolectric.
        list.measure(0, 0);
        list.layout(0, 0, 400, 800);
        assertEquals(2, list.getChildCount());
        // Picking the second row must update three places, all checked below: the token in
        // AppData, the current account in DB and the name on the home screen.
        list.getChildAt(1).performClick();
        AppData appData = new AppData();
        assertEquals("token_sara", appData.getToken());
        assertEquals("sara", DB.init().getAccount().getUsername());
        assertEquals("sara", ((TextView) main.findViewById(R.id.username_tv)).getText().toString());
    }

    @Test
    public void antiBlockSettingIsStored() {
        main.findViewById(R.id.settings_bt).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Turning anti-block on updates the state text at once, before the dialog closes.
        dialog.findViewById(R.id.on_bt).performClick();
        assertEquals(main.getString(R.string.anti_block_on), ((TextView) dialog.findViewById(R.id.state_tv)).getText().toString());
        ((TextView) dialog.findViewById(R.id.interval_et)).setText("7");
        // Closing the dialog stores both the on state and the interval typed, 7; both are read
        // back through a new AppData.
        dialog.findViewById(R.id.close_bt).performClick();
        AppData appData = new AppData();
        assertTrue(appData.isAntiBlockOn());
        assertEquals(7, appData.getInterval());
    }
}
