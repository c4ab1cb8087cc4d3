package ir.elnetec.followland.page;

import android.view.View;

public class GetOrderPage$4 {
    public static void reloadOnErrorClick(GetOrderPage$4 getOrderPage4, View view) {
    }

    public static void logoutOnError(GetOrderPage$4 getOrderPage4, View view) {
    }

    public static void reloadOnResponseClick(GetOrderPage$4 getOrderPage4, View view) {
    }

    public static void showCoinAnimation(GetOrderPage$4 getOrderPage4) {
    }
}
