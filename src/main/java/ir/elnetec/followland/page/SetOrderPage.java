package ir.elnetec.followland.page;

import android.view.View;
import ir.elnetec.followland.app.BaseFragment;

public class SetOrderPage extends BaseFragment {
    public static void onSubmitClick(SetOrderPage setOrderPage, View view) {
    }

    public static void onCancelClick(SetOrderPage setOrderPage, View view) {
    }

    public static void refreshOrders(SetOrderPage setOrderPage) {
    }

    public static void updateCoins(SetOrderPage setOrderPage) {
    }

    public static void hideProgress(SetOrderPage setOrderPage) {
    }

    public static void resetForm(SetOrderPage setOrderPage) {
    }
}
