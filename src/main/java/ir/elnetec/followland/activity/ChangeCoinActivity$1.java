package ir.elnetec.followland.activity;

import android.view.View;

public class ChangeCoinActivity$1 {
    public static void onItemClick(ChangeCoinActivity$1 changeCoinActivity1, int state, View view) {
    }
}
