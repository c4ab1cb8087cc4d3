/*
 * Drives SplashActivity under Robolectric against an AppServer started fresh for each test, after
 * the database is reset, and checks which screen it opens next. The tests cover a first start with
 * the rules check, switching to Persian, a start with an account already signed in, the login_mode
 * extra, and recovery after a failed load. Each test launches through launch and reads the
 * activity the splash started through next. next consumes one started intent per call, so the
 * order in which activities start matters to the assertions.
 */
package ir.elnetec.followland.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.AppServer;
import standin.InstagramServer;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    /**
     * Not final, because the retry test replaces it with a new instance; tearDown stops whichever
     * instance the field holds at the end.
     */
    private AppServer server = new AppServer();

    @Before
    public void setUp() throws Exception {
        TestSupport.resetDb();
        server.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private SplashActivity launch(Intent intent) {
        // setup() takes the activity through create, start and resume, so the splash has already
        // begun loading when this returns; a null intent gives a plain launch with no extras.
        return Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
    }

    private static Intent next() {
        // Pops the next started intent from the application shadow, or returns null if nothing was
        // started, so each call sees a different intent.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void freshStartShowsRulesAndLoginAfterTheRulesAreAccepted() {
        SplashActivity splash = launch(null);
        // Polls because the start layout shows only after the load from the server has finished,
        // not by the end of setup.
        TestSupport.waitFor(() -> splash.findViewById(R.id.start_lyt).getVisibility() == View.VISIBLE);
        assertTrue(((TextView) splash.findViewById(R.id.rules_tv)).getText().toString().startsWith("Rules:"));
        // Reads the support value through a new AppData, so it checks that settings from the
        // server's answer were stored and are not just held in the activity.
        assertEquals("https://t.me/followland_support", new AppData().getSettings().getSupport());
        splash.findViewById(R.id.sign_in_bt).performClick();
        // Before agree is ticked, sign-in starts no activity and shows the accept_rules toast
        // instead.
        assertNull(next());
        assertEquals(splash.getString(R.string.accept_rules), ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_text)).getText().toString());
        splash.findViewById(R.id.agree_tv).performClick();
        splash.findViewById(R.id.sign_in_bt).performClick();
        assertEquals(LoginActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void choosingPersianShowsEveryScreenInPersian() {
        new AppData().setLanguage("en");
        SplashActivity splash = launch(null);
        TestSupport.waitFor(() -> splash.findViewById(R.id.start_lyt).getVisibility() == View.VISIBLE);
        splash.findViewById(R.id.language_bt).performClick();
        assertEquals("fa", new AppData().getLanguage());
        // A second launch after the switch shows the Persian sign-in label, so the choice applies
        // to activities created later, not only to the value in AppData.
        assertEquals("ورود", ((TextView) launch(null).findViewById(R.id.sign_in_bt)).getText().toString());
        // An account with pk "1" is stored and made current so MainActivity has an account to
        // show; its Persian home label shows the language carries on past the splash.
        DB.init().addAccount("1", "", "t");
        new AppData().setPk("1");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("خانه", ((TextView) main.findViewById(R.id.home_tv)).getText().toString());
    }

    @Test
    public void signedInStartGoesStraightOn() throws Exception {
        InstagramServer instagram = new InstagramServer();
        instagram.start();
        InstagramServer.User user = instagram.addUser("neda", "pw");
        // The cookie comes from the InstagramServer and the token from the AppServer for the same
        // pk, so both servers recognise this account.
        DB.init().addAccount(user.pk, TestSupport.instagramCookie(instagram, user), server.addUser(user.pk, "neda").token);
        AppData appData = new AppData();
        appData.setPk(user.pk);
        appData.setLogin(true);
        SplashActivity splash = launch(null);
        // The splash finishes itself once it has handed off, so the wait ends only after
        // MainActivity has been started.
        TestSupport.waitFor(splash::isFinishing);
        assertEquals(MainActivity.class.getName(), next().getComponent().getClassName());
        // The username "neda" was given only to the servers and never passed to addAccount, so
        // reading it back shows the splash refreshed the stored account during start.
        assertEquals("neda", DB.init().getAccount().getUsername());
        instagram.stop();
    }

    @Test
    public void loginModeOpensTheSignIn() {
        // No account is stored here; the login_mode extra alone sends the splash to LoginActivity.
        SplashActivity splash = launch(new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class).putExtra("login_mode", true));
        TestSupport.waitFor(splash::isFinishing);
        assertEquals(LoginActivity.class.getName(), next().getComponent().getClassName());
    }

    @Test
    public void failedLoadOffersRetryThatSucceedsOnceTheServerAnswers() throws Exception {
        // Stopped before launch, so the splash's first load fails and shows the error dialog.
        server.stop();
        SplashActivity splash = launch(null);
        TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog popup = ShadowDialog.getLatestDialog();
        assertEquals(splash.getString(R.string.server_error), ((TextView) popup.findViewById(R.id.description_tv)).getText().toString());
        // A fresh AppServer is started rather than the stopped one, and it is put in the field so
        // tearDown stops it.
        server = new AppServer();
        server.start();
        // The positive button retries the load; the start layout appearing shows that the retry
        // reached the new server.
        popup.findViewById(R.id.positive_bt).performClick();
        TestSupport.waitFor(() -> splash.findViewById(R.id.start_lyt).getVisibility() == View.VISIBLE);
    }
}
