/*
 * Tests ShowUserDialog looking up a username on the InstagramServer as the stored account ali. A
 * name the server does not have shows the username_not_found toast and hides the progress bar. The
 * dialog's username, transfer flag and click target also survive recreation of the activity.
 */
package ir.elnetec.followland.view.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.pars.fapp.R;

import ir.elnetec.followland.TestSupport;
import ir.elnetec.followland.activity.ChangeCoinActivity;
import ir.elnetec.followland.app.AppData;
import ir.elnetec.followland.app.DB;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import standin.InstagramServer;

@RunWith(RobolectricTestRunner.class)
public class ShowUserDialogTest {
    private final InstagramServer server = new InstagramServer();
    private AppCompatActivity activity;

    @Before
    public void setUp() throws Exception {
        TestSupport.resetDb();
        server.start();
        InstagramServer.User ali = server.addUser("ali", "pw");
        DB.init().addAccount(ali.pk, TestSupport.instagramCookie(server, ali), "token");
        new AppData().setPk(ali.pk);
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set before setup because AppCompat views need an AppCompat theme when the
        // activity is created.
        controller.get().setTheme(R.style.AppTheme);
        activity = controller.setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void aNameNotFoundShowsTheToast() {
        // "nobody" was never added to the server, so the lookup fails; the click listener does
        // nothing.
        ShowUserDialog dialog = ShowUserDialog.newInstance(false, user -> { }, "nobody");
        dialog.showNow(activity.getSupportFragmentManager(), "user");
        // The lookup finishes asynchronously, so the test polls until a toast exists.
        TestSupport.waitFor(() -> ShadowToast.getLatestToast() != null);
        TextView text = ShadowToast.getLatestToast().getView().findViewById(R.id.toast_text);
        assertEquals(activity.getString(R.string.username_not_found), text.getText().toString());
        assertFalse(dialog.requireView().findViewById(R.id.progressBar).isShown());
    }

    @Test
    public void theSheetComesBackWithItsNameAndScreenAfterRecreation() {
        ActivityController<ChangeCoinActivity> controller = Robolectric.buildActivity(ChangeCoinActivity.class).setup();
        // Here the activity itself is passed as the click target, with transfer set to true.
        ShowUserDialog.newInstance(true, controller.get(), "nobody").showNow(controller.get().getSupportFragmentManager(), "user");
        TestSupport.waitFor(() -> ShadowToast.getLatestToast() != null);
        // recreate destroys and rebuilds the activity; the dialog is then found again through its
        // "user" tag.
        controller.recreate();
        ShowUserDialog restored = (ShowUserDialog) controller.get().getSupportFragmentManager().findFragmentByTag("user");
        assertEquals("nobody", restored.username);
        assertTrue(restored.transfer);
        // Compared with the new activity, so the click target must be re-linked to the rebuilt
        // activity, not left on the destroyed one.
        assertSame(controller.get(), restored.onUserClick);
    }
}
