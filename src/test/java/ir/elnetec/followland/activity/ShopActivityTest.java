/*
 * Tests ShopActivity against a local AppServer with a stored, logged-in user "1". The tests cover
 * loading both product pages and the special offer, restoring the pages after recreation, refused
 * or unsigned payments, a payment with no signature that passes through to the receipt and the
 * payments list, and the logout sheet for an unknown token. openShop waits until the progress bar
 * hides, so every test starts after the products have loaded.
 */
package ir.elnetec.followland.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import billing.Purchase;

import com.pars.fapp.R;

import ir.elnetec.followland.TestSupport;
import ir.elnetec.followland.app.AppData;
import ir.elnetec.followland.app.DB;
import ir.elnetec.followland.model.InstagramUserResult;
import ir.elnetec.followland.page.ProductPage;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.AppServer;

@RunWith(RobolectricTestRunner.class)
public class ShopActivityTest {
    private final AppServer server = new AppServer();
    /**
     * One AppData instance; anUnknownTokenOffersTheLogoutSheet changes its token before the shop
     * opens.
     */
    private final AppData appData = new AppData();
    private AppServer.User user;

    @Before
    public void setUp() throws Exception {
        TestSupport.resetDb();
        server.start();
        user = server.addUser("1", "alice");
        // "cookie" is a plain string here, because these tests never contact an InstagramServer.
        DB.init().addAccount("1", "cookie", user.token);
        appData.setPk("1");
        appData.setToken(user.token);
        appData.setLogin(true);
        // Registers a package with this name in the shadow package manager, so code that looks it
        // up finds it installed.
        PackageInfo bazaar = new PackageInfo();
        bazaar.packageName = "com.farsitel.bazaar";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(bazaar);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private ShopActivity openShop() {
        ShopActivity a = Robolectric.buildActivity(ShopActivity.class).setup().get();
        // The hidden progress bar marks the end of loading.
        TestSupport.waitFor(() -> a.findViewById(R.id.progressBar).getVisibility() == View.GONE);
        return a;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * The decor view of the latest dialog, so findViewById can search the whole dialog.
     */
    private static View dialog() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    private String toast() {
        return text(ShadowToast.getLatestToast().getView(), R.id.toast_text);
    }

    @Test
    public void showsBothProductPagesAndTheSpecialOffer() {
        ShopActivity a = openShop();
        // The special offer opens as a dialog as soon as the shop loads.
        assertEquals("1000 follow coins", text(dialog(), R.id.title_tv));
        assertEquals("%20", text(a.getWindow().getDecorView(), R.id.discount_tv));
        // Two product pages, each holding two products.
        assertEquals(2, a.getSupportFragmentManager().getFragments().size());
        for (Fragment page : a.getSupportFragmentManager().getFragments())
            assertEquals(2, ((RecyclerView) page.getView().findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        // Switch state 1 moves the viewpager to the second page. The UserInfoCallback call below
        // passes if handling a null result throws nothing.
        ShopActivity.getTypeSwitch(a).changeState(1, true);
        assertEquals(1, ((ViewPager) a.findViewById(R.id.viewpager)).getCurrentItem());
        // The shop has no use for a user's info
        new UserInfoCallback(a).onUserResult(new InstagramUserResult(null));
    }

    @Test
    public void productPagesComeBackWithTheirProductsAfterRecreation() {
        ActivityController<ShopActivity> controller = Robolectric.buildActivity(ShopActivity.class).setup();
        TestSupport.waitFor(() -> controller.get().findViewById(R.id.progressBar).getVisibility() == View.GONE);
        // Recreation rebuilds the fragments through the fragment manager rather than through the
        // first load.
        controller.recreate();
        for (Fragment page : controller.get().getSupportFragmentManager().getFragments()) {
            assertEquals(2, ((RecyclerView) page.getView().findViewById(R.id.recyclerView)).getAdapter().getItemCount());
            // The restored pages report product clicks to the new activity, not to the destroyed
            // one.
            assertSame(controller.get(), ((ProductPage) page).onProductClick);
        }
    }

    @Test
    public void buyingAnswersUnpaidAndAForgedPurchaseFailsTheSignatureCheck() {
        ShopActivity a = openShop();
        // Paying from the offer dialog with no purchase answer ends in payment_failed.
        dialog().findViewById(R.id.pay_bt).performClick();
        assertEquals(a.getString(R.string.payment_failed), toast());
        // Cleared so that the next assertion reads only a toast shown after this point.
        ShadowToast.reset();
        // -1 is Activity.RESULT_OK; the purchase data comes with a signature that fails
        // verification, so the payment is refused and the user keeps 0 follow coins.
        a.onActivityResult(10001, -1, new Intent().putExtra("RESPONSE_CODE", 0)
                .putExtra("INAPP_PURCHASE_DATA", "{\"orderId\":\"o1\",\"productId\":\"coin_5\"}").putExtra("INAPP_DATA_SIGNATURE", "c2ln"));
        assertEquals(a.getString(R.string.payment_failed), toast());
        assertEquals(0, user.follow_coin);
    }

    @Test
    public void paymentBehindTheCheckAddsCoinsShowsTheReceiptAndIsListed() throws Exception {
        ShopActivity a = openShop();
        dialog().findViewById(R.id.pay_bt).performClick();
        // A Purchase built with an empty signature, handed straight to startPayment.
        ShopActivity.startPayment(a, new Purchase("inapp", "{\"orderId\":\"o1\",\"productId\":\"coin_5\"}", ""));
        // The receipt dialog appears only after the AppServer confirms the payment.
        TestSupport.waitFor(() -> dialog().findViewById(R.id.order_id_tv) != null);
        assertEquals("o1", text(dialog(), R.id.order_id_tv));
        assertEquals("1000", text(dialog(), R.id.coin_tv));
        // The coin_5 purchase credits 1000 follow coins to local account "1".
        assertEquals(1000, DB.init().getAccount("1").getFollow_coin());

        // The payments button starts PaymentsActivity, which is then built from the intent that
        // was started.
        a.findViewById(R.id.payments_bt).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        RecyclerView list = Robolectric.buildActivity(PaymentsActivity.class, next).setup().get().findViewById(R.id.recyclerView);
        TestSupport.waitFor(() -> list.getChildCount() == 1);
        assertEquals("o1", text(list.getChildAt(0), R.id.order_id_tv));
        assertEquals("1000 " + a.getString(R.string.follow_coin), text(list.getChildAt(0), R.id.coin_tv));
    }

    @Test
    public void anUnknownTokenOffersTheLogoutSheet() {
        // A token the AppServer does not know, so the shop's requests are answered as expired.
        appData.setToken("unknown");
        ShopActivity a = openShop();
        assertEquals(a.getString(R.string.login_expired_txt), text(dialog(), R.id.description_tv));
        // The negative button of the login-expired sheet logs out.
        dialog().findViewById(R.id.negative_bt).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
        // The started SplashActivity carries login_mode true.
        assertTrue(next.getBooleanExtra("login_mode", false));
    }
}
