package ir.elnetec.followland.page;

import android.view.View;

public class GetOrderPage$1 {
    public static void onGiftDialogClick(GetOrderPage$1 getOrderPage1, View view) {
    }
}
