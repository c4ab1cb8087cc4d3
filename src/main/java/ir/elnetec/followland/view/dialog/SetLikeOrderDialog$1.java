package ir.elnetec.followland.view.dialog;

import android.view.View;

public class SetLikeOrderDialog$1 {
    public static void onButtonClick(SetLikeOrderDialog$1 setLikeOrderDialog1, View view) {
    }
}
