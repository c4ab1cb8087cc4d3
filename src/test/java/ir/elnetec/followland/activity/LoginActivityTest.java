/*
 * Signs in through LoginActivity against local servers where "mina" exists on the InstagramServer.
 * A correct password must store the account, its AppServer token, its session cookie and its
 * coins, then open MainActivity. Empty fields or a wrong password must only show a message and
 * store nothing.
 */
package ir.elnetec.followland.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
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
public class LoginActivityTest {
    private final AppServer server = new AppServer();
    private final InstagramServer instagram = new InstagramServer();
    private InstagramServer.User user;
    private LoginActivity login;

    @Before
    public void setUp() throws Exception {
        TestSupport.resetDb();
        server.start();
        instagram.start();
        // Only the InstagramServer knows mina at first; the AppServer has no user until a test
        // adds one.
        user = instagram.addUser("mina", "secret");
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
        instagram.stop();
    }

    private void signIn(String username, String password) {
        ((EditText) login.findViewById(R.id.username_et)).setText(username);
        ((EditText) login.findViewById(R.id.password_et)).setText(password);
        login.findViewById(R.id.login_bt).performClick();
    }

    private static String toast() {
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_text)).getText().toString();
    }

    @Test
    public void rightPasswordStoresTheAccountWithItsCoinsAndOpensMain() {
        // Added before signing in, so the login receives these balances from the AppServer.
        AppServer.User held = server.addUser(user.pk, "mina");
        held.follow_coin = 137;
        held.general_coin = 58;
        signIn("mina", "secret");
        // The confirm dialog appears only after both servers have answered.
        TestSupport.waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.positive_bt) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.positive_bt).performClick();
        // The login screen finishes after confirming, and MainActivity is the activity it started.
        TestSupport.waitFor(login::isFinishing);
        assertEquals(MainActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        AppData appData = new AppData();
        assertTrue(appData.isLogin());
        assertEquals(user.pk, appData.getPk());
        // The token stored in AppData is the one the AppServer issued for this pk.
        assertEquals(server.user(user.pk).token, appData.getToken());
        assertEquals(server.user(user.pk).token, DB.init().getAccount().getToken());
        assertEquals("mina", DB.init().getAccount().getUsername());
        // The stored cookie is a live session on the InstagramServer that maps back to mina's pk.
        assertEquals(user.pk, instagram.sessions.get(DB.init().getAccount().getCookie()));
        assertEquals(137, DB.init().getAccount().getFollow_coin());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("137", ((TextView) main.findViewById(R.id.follow_coin_tv)).getText().toString());
        assertEquals("58", ((TextView) main.findViewById(R.id.general_coin_tv)).getText().toString());
    }

    @Test
    public void emptyFieldsAndWrongPasswordShowTheirMessageAndStoreNothing() {
        // An empty password is caught before any request, so its toast can be read without
        // waiting.
        signIn("mina", "");
        assertEquals(login.getString(R.string.fill_fields), toast());
        signIn("mina", "wrong");
        // The wrong-password message is the server's answer text, which arrives asynchronously.
        TestSupport.waitFor(() -> "bad_password".equals(toast()));
        assertTrue(DB.init().getAccounts().isEmpty());
        assertFalse(new AppData().isLogin());
        // A failed login leaves the AppServer with no users at all.
        assertTrue(server.users.isEmpty());
    }
}
