package ir.elnetec.followland.adapter;

import android.view.View;

public class AccountAdapter {
    public static void onAccountClick(AccountAdapter accountAdapter, View view) {
    }
}
