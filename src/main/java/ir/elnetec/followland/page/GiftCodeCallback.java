package ir.elnetec.followland.page;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.google.gson.Gson;
import com.pars.fapp.R;

import ir.elnetec.followland.app.DB;
import ir.elnetec.followland.model.Account;
import ir.elnetec.followland.server.ServerApi;

// Answer of a gift code: the new balance, or the error (unknown or used code) with a button that clears the code
public class GiftCodeCallback implements ServerApi.ResponseCallback {
    private final GetOrderPage page;
    private final Dialog dialog;

    GiftCodeCallback(GetOrderPage page, Dialog dialog) {
        this.page = page;
        this.dialog = dialog;
    }

    public static void onGiftDialogClick(GiftCodeCallback callback, View view) {
        ((EditText) callback.dialog.findViewById(R.id.code_et)).setText("");
    }

    @Override
    public void onResponse(String response) {
        DB.init().updateCoins(new Gson().fromJson(response, Account.class));
        page.showCoins();
        dialog.cancel();
        page.Toast(page.getString(R.string.gift_added), false);
    }

    @Override
    public void onError(String message) {
        page.BaseBottomSheetDialog(page.getString(R.string.error), page.getString(R.string.retry), "", message, new SetOrderClickListener(this), null);
    }
}
