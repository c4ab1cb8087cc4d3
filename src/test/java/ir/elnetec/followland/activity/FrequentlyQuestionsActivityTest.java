/*
 * Loads FrequentlyQuestionsActivity from a running AppServer, opens and closes the first answer,
 * then stops the AppServer and triggers a reload through FaqClickListener to check the failure
 * view.
 */
package ir.elnetec.followland.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pars.fapp.R;

import ir.elnetec.followland.TestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.AppServer;

@RunWith(RobolectricTestRunner.class)
public class FrequentlyQuestionsActivityTest {
    private final AppServer server = new AppServer();

    @Before
    public void setUp() throws Exception {
        TestSupport.resetDb();
        server.start();
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void showsTheQuestionsAndOffersARefreshWhenLoadingFails() {
        FrequentlyQuestionsActivity a = Robolectric.buildActivity(FrequentlyQuestionsActivity.class).setup().get();
        RecyclerView list = a.findViewById(R.id.recyclerView);
        // The AppServer serves two questions, so the list fills with two rows once they arrive.
        TestSupport.waitFor(() -> list.getChildCount() == 2);
        assertEquals("How do I earn coins?", ((TextView) list.getChildAt(0).findViewById(R.id.question_tv)).getText().toString());
        // Clicking a row opens a dialog that shows that question's answer.
        list.getChildAt(0).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Follow and like for other users.", ((TextView) dialog.findViewById(R.id.answer_tv)).getText().toString());
        // The close button dismisses the dialog.
        dialog.findViewById(R.id.close_bt).performClick();
        assertFalse(dialog.isShowing());

        // With the AppServer down, the next load cannot succeed.
        server.stop();
        // A click on FaqClickListener starts the reload; the test passes a null view.
        new FaqClickListener(a, 3).onClick(null);
        // A failed load shows refresh_bt and hides progressBar; both fields are read directly from
        // the activity.
        TestSupport.waitFor(() -> a.refresh_bt.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, a.progressBar.getVisibility());
    }
}
