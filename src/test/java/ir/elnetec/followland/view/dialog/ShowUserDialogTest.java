package ir.elnetec.followland.view.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicReference;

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
        server.addUser("sara_k", "pw");
        server.addUser("sara_m", "pw");
        DB.init().addAccount(ali.pk, TestSupport.instagramCookie(server, ali), "token");
        new AppData().setPk(ali.pk);
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        activity = controller.setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void listsTheFoundUsersAndPickingOneReachesTheListener() {
        AtomicReference<InstagramUser> picked = new AtomicReference<>();
        ShowUserDialog dialog = ShowUserDialog.newInstance(true, picked::set, "sara");
        dialog.showNow(activity.getSupportFragmentManager(), "user");
        RecyclerView list = dialog.requireView().findViewById(R.id.recyclerView);
        TestSupport.waitFor(() -> list.getAdapter() != null);
        assertEquals(2, list.getAdapter().getItemCount());
        list.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 800, 800);
        View row = list.getChildAt(1);
        assertEquals("sara_m", ((TextView) row.findViewById(R.id.username_tv)).getText().toString());
        row.performClick();
        TestSupport.waitFor(() -> !dialog.isAdded());
        assertEquals("sara_m", picked.get().getUsername());
    }

    @Test
    public void aNameNotFoundShowsTheToast() {
        ShowUserDialog dialog = ShowUserDialog.newInstance(false, user -> { }, "nobody");
        dialog.showNow(activity.getSupportFragmentManager(), "user");
        TestSupport.waitFor(() -> ShadowToast.getLatestToast() != null);
        TextView text = ShadowToast.getLatestToast().getView().findViewById(R.id.toast_text);
        assertEquals(activity.getString(R.string.username_not_found), text.getText().toString());
        assertFalse(dialog.requireView().findViewById(R.id.progressBar).isShown());
    }
}
