/*
 * Exercises ChangeCoinActivity against local servers: setUp gives user "ali" 200 follow coins and
 * 30 general coins on both the AppServer and the local DB, loads the AppServer's settings into
 * AppData, and builds the activity last so it starts from that state. submit waits for the toast
 * that every submission ends with. assertCoins checks that both stores agree after the conversion,
 * the refusal and the transfer cases.
 */
package ir.elnetec.followland.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.pars.fapp.R;

import ir.elnetec.followland.TestSupport;
import ir.elnetec.followland.app.AppData;
import ir.elnetec.followland.app.DB;
import ir.elnetec.followland.model.Account;
import ir.elnetec.followland.model.InstagramUser;
import ir.elnetec.followland.model.Settings;
import ir.elnetec.followland.view.dialog.ShowUserDialog;
import ir.oveissi.threestateswitch.ThreeStateSwitch;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.AppServer;
import standin.InstagramServer;

@RunWith(RobolectricTestRunner.class)
public class ChangeCoinActivityTest {
    private final AppServer server = new AppServer();
    private final InstagramServer instagram = new InstagramServer();
    private AppServer.User me;
    private ChangeCoinActivity activity;

    @Before
    public void setUp() throws Exception {
        TestSupport.resetDb();
        server.start();
        instagram.start();
        InstagramServer.User ali = instagram.addUser("ali", "pw");
        // The AppServer user shares ali's pk and holds the token used below.
        me = server.addUser(ali.pk, "ali");
        me.follow_coin = 200;
        me.general_coin = 30;
        DB.init().addAccount(ali.pk, TestSupport.instagramCookie(instagram, ali), me.token);
        AppData appData = new AppData();
        appData.setPk(ali.pk);
        appData.setToken(me.token);
        appData.setLogin(true);
        // Settings are parsed from the AppServer's own JSON, so the minimum and the percent the
        // activity uses match what the AppServer enforces.
        appData.setSettings(new Gson().fromJson(server.settings.toString(), Settings.class));
        // Local coins are set from JSON to match the AppServer's 200/30.
        DB.init().updateCoins(new Gson().fromJson("{\"follow_coin\":200,\"general_coin\":30}", Account.class));
        // Built after AppData and DB are filled, because the activity reads them when it is
        // created.
        activity = Robolectric.buildActivity(ChangeCoinActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
        instagram.stop();
    }

    private void submit(String amount) {
        // The toast count is taken before the click, so only a toast that arrives afterwards ends
        // the wait.
        int toasts = ShadowToast.shownToastCount();
        // A null amount leaves the field as a quick amount pick filled it.
        if (amount != null) ((EditText) activity.findViewById(R.id.amount_et)).setText(amount);
        activity.findViewById(R.id.submit_bt).performClick();
        // Success and refusal both end in a toast, so this wait covers either outcome.
        TestSupport.waitFor(() -> ShadowToast.shownToastCount() > toasts);
    }

    /**
     * Reads the text from the custom layout of the latest toast.
     */
    private static String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_text)).getText().toString();
    }

    private void assertCoins(int follow, int general) {
        Account account = DB.init().getAccount();
        // Follow and general coins are joined as "follow/general", so one failure shows both
        // numbers for the AppServer and, on the next line, the DB.
        assertEquals(follow + "/" + general, me.follow_coin + "/" + me.general_coin);
        assertEquals(follow + "/" + general, account.getFollow_coin() + "/" + account.getGeneral_coin());
    }

    @Test
    public void convertsFollowCoinsToGeneralCoinsAtThePercent() {
        // Quick amount 2 x min_change_coin (50) = 100; 80 % of it arrives as general coins
        ((RecyclerView) activity.findViewById(R.id.amounts_rv)).getChildAt(1).performClick();
        submit(null);
        // 200 - 100 = 100 follow coins, and 30 + 80 = 110 general coins.
        assertCoins(100, 110);
    }

    @Test
    public void refusesAnAmountBelowTheMinimum() {
        // 49 is one below the minimum of 50, so the request is refused and both stores keep
        // 200/30.
        submit("49");
        assertEquals("The amount is below the minimum.", toast());
        assertCoins(200, 30);
    }

    @Test
    public void transferMovesCoinsToTheFoundUser() {
        // Sara exists on both servers, so the AppServer can credit her.
        InstagramServer.User sara = instagram.addUser("sara", "pw2");
        AppServer.User her = server.addUser(sara.pk, "sara");
        ((ThreeStateSwitch) activity.findViewById(R.id.to_sw)).changeState(0, true);
        ((EditText) activity.findViewById(R.id.username_et)).setText("sara");
        // Switch state 0 selects the transfer target this test exercises; the account button then
        // opens the user dialog.
        activity.findViewById(R.id.account_bt).performClick();
        // The dialog is added through the fragment manager, so the looper must run before it can
        // be found by tag.
        shadowOf(Looper.getMainLooper()).idle();
        ShowUserDialog dialog = (ShowUserDialog) activity.getSupportFragmentManager().findFragmentByTag("user");
        // The pick the dialog's user list reports
        dialog.onClick(new Gson().fromJson("{\"pk\":\"" + sara.pk + "\"}", InstagramUser.class));
        TextView target = activity.findViewById(R.id.target_tv);
        // The activity looks up the picked pk's username, so the test waits for target_tv to show
        // it.
        TestSupport.waitFor(() -> target.getText().toString().startsWith("sara"));
        submit("100");
        assertCoins(100, 30);
        // Ali loses 100 follow coins while sara receives 90, and ali's general coins stay at 30.
        assertEquals(90, her.follow_coin);
    }
}
