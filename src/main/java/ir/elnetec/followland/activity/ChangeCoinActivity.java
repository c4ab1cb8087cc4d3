package ir.elnetec.followland.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.pars.fapp.R;

import app.listeners.UserActionRunnable;

import ir.elnetec.followland.app.BaseActivity;
import ir.elnetec.followland.app.DB;
import ir.elnetec.followland.model.Account;
import ir.elnetec.followland.model.InstagramUser;
import ir.elnetec.followland.model.InstagramUserResult;
import ir.elnetec.followland.model.Settings;
import ir.elnetec.followland.server.ServerApi;
import ir.elnetec.followland.view.dialog.ShowUserDialog;
import ir.oveissi.threestateswitch.ThreeStateSwitch;

import java.util.ArrayList;
import java.util.List;

import listener.OnUserClickListener;

/**
 * Converts coins between follow and general, or transfers them to another user. The "from" switch
 * holds the kind spent (-1 follow, 1 general); the "to" switch the other kind or, in the middle (0),
 * another user.
 */
public class ChangeCoinActivity extends BaseActivity implements ServerApi.ResponseCallback, OnUserClickListener {
    private ThreeStateSwitch fromSw, toSw;
    private EditText amountEt, usernameEt;
    private int from = -1, to = 1;
    private String targetPk;

    public static void onBackClick(ChangeCoinActivity changeCoinActivity, View view) {
        changeCoinActivity.finish();
    }

    public static void onSubmitClick(ChangeCoinActivity changeCoinActivity, View view) {
        changeCoinActivity.submit();
    }

    public static void onAccountClick(ChangeCoinActivity changeCoinActivity, View view) {
        changeCoinActivity.findUser();
    }

    public static void onFromCoinChanged(ChangeCoinActivity changeCoinActivity, int state) {
        changeCoinActivity.fromChanged(state);
    }

    public static void onToCoinChanged(ChangeCoinActivity changeCoinActivity, int state) {
        changeCoinActivity.toChanged(state);
    }

    public static void onUserLoaded(ChangeCoinActivity changeCoinActivity, InstagramUserResult instagramUserResult) {
        changeCoinActivity.runOnUiThread(new UserActionRunnable(changeCoinActivity, instagramUserResult));
    }

    public static void handleUserResult(ChangeCoinActivity changeCoinActivity, InstagramUserResult instagramUserResult) {
        changeCoinActivity.showTarget(instagramUserResult);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_coin);
        fromSw = findViewById(R.id.from_sw);
        toSw = findViewById(R.id.to_sw);
        amountEt = findViewById(R.id.amount_et);
        usernameEt = findViewById(R.id.username_et);
        fromSw.changeState(from, false);
        toSw.changeState(to, false);
        fromSw.setOnChangeListener(new ChangeCoinSwitchListener(this, 0));
        toSw.setOnChangeListener(new ChangeCoinSwitchListener(this, 1));
        findViewById(R.id.back_bt).setOnClickListener(new ChangeCoinClickListener(this, 0));
        findViewById(R.id.submit_bt).setOnClickListener(new ChangeCoinClickListener(this, 1));
        findViewById(R.id.account_bt).setOnClickListener(new ChangeCoinClickListener(this, 2));
        List<Account> accounts = new ArrayList<>();
        for (Account account : DB.init().getAccounts()) if (!account.getPk().equals(appData.getPk())) accounts.add(account);
        ((RecyclerView) findViewById(R.id.accounts_rv)).setAdapter(new TransferAccountAdapter(this, accounts));
        showMode();
        showCoins();
    }

    // A middle tap on "from" flips the kind; "to" keeps the other kind unless it is on transfer
    private void fromChanged(int state) {
        from = state == 0 ? -from : state;
        fromSw.changeState(from, false);
        if (to != 0) toSw.changeState(to = -from, false);
        showMode();
    }

    private void toChanged(int state) {
        to = state;
        if (to == from) fromSw.changeState(from = -to, false);
        showMode();
    }

    private void showMode() {
        Settings s = appData.getSettings();
        boolean transfer = to == 0;
        findViewById(R.id.transfer_lyt).setVisibility(transfer ? View.VISIBLE : View.GONE);
        String info = transfer ? getString(R.string.transfer_info, s.getMin_transfer(), s.getMax_transfer(), s.getPercent_transfer())
                : getString(R.string.change_coin_info, s.getMin_change_coin(), s.getPercent_change_coin());
        if (transfer && s.getTransfer_coin_text() != null) info = (appData.getLanguage().equals("fa") ? s.getTransfer_coin_text().getPersian() : s.getTransfer_coin_text().getEnglish()) + "\n" + info;
        ((AppCompatTextView) findViewById(R.id.info_tv)).setText(info);
        int min = Math.max(1, transfer ? s.getMin_transfer() : s.getMin_change_coin());
        ((RecyclerView) findViewById(R.id.amounts_rv)).setAdapter(new CoinAmountAdapter(this, new int[]{min, min * 2, min * 5, min * 10}));
    }

    private void showCoins() {
        Account account = DB.init().getAccount();
        ((AppCompatTextView) findViewById(R.id.follow_coin_tv)).setText(getString(R.string.follow_coin) + ": " + account.getFollow_coin());
        ((AppCompatTextView) findViewById(R.id.general_coin_tv)).setText(getString(R.string.general_coin) + ": " + account.getGeneral_coin());
    }

    void setAmount(int amount) {
        amountEt.setText(String.valueOf(amount));
    }

    private void findUser() {
        ShowUserDialog.newInstance(true, this, usernameEt.getText().toString().trim()).show(getSupportFragmentManager(), "user");
    }

    @Override
    public void onClick(InstagramUser user) {
        loadTarget(user.getPk());
    }

    void loadTarget(String pk) {
        ShowProgress();
        instagramApi.GetUserInfo(pk, new ChangeCoinSwitchListener(this, 1));
    }

    private void showTarget(InstagramUserResult result) {
        HideProgress();
        if (!"ok".equals(result.getResult().getStatus())) {
            Toast(getString(R.string.username_not_found), false);
            return;
        }
        InstagramUser user = result.getUser();
        targetPk = user.getPk();
        ((AppCompatTextView) findViewById(R.id.target_tv)).setText(user.getUsername() + " (" + user.getFollower_count() + ")");
    }

    private void submit() {
        if (to == 0 && targetPk == null) {
            Toast(getString(R.string.choose_user), false);
            return;
        }
        ServerApi server = new ServerApi(this, to == 0 ? "transferCoin" : "changeCoin");
        server.add_value("type", from == 1 ? "general" : "follow");
        server.add_value("amount", amountEt.getText().toString().trim());
        if (to == 0) server.add_value("target", targetPk);
        ShowProgress();
        server.request(this);
    }

    @Override
    public void onResponse(String response) {
        HideProgress();
        DB.init().updateCoins(new Gson().fromJson(response, Account.class));
        showCoins();
        amountEt.setText("");
        Toast(getString(R.string.coins_done), false);
    }

    @Override
    public void onError(String message) {
        HideProgress();
        if ("login_required".equals(message)) {
            BaseBottomSheetDialog(getString(R.string.error), getString(R.string.retry), getString(R.string.login_in_account), getString(R.string.login_expired_txt), v -> submit(), v -> logout(), false);
        } else {
            Toast(message == null ? getString(R.string.server_error) : message, false);
        }
    }
}
