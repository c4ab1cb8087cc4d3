package ir.elnetec.followland.activity;

import android.view.View;

public class ChangeCoinActivity$2 {
    public static void onItemClick(ChangeCoinActivity$2 changeCoinActivity2, int state, View view) {
    }
}
