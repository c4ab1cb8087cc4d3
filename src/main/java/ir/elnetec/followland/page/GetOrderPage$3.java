package ir.elnetec.followland.page;

import android.view.View;

public class GetOrderPage$3 {
    public static void reloadOnErrorClick(GetOrderPage$3 getOrderPage3, View view) {
    }

    public static void logoutOnError(GetOrderPage$3 getOrderPage3, View view) {
    }

    public static void reloadOrderOnClick(GetOrderPage$3 getOrderPage3, View view) {
    }

    public static void reloadOnResponseClick(GetOrderPage$3 getOrderPage3, View view) {
    }

    public static void reloadAfterDelay(GetOrderPage$3 getOrderPage3) {
    }
}
