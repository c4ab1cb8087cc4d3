package ir.elnetec.followland.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.pars.fapp.R;

import app.listeners.UserActionRunnable;
import ir.elnetec.followland.app.AppData;
import ir.elnetec.followland.app.BaseActivity;
import ir.elnetec.followland.app.DB;
import ir.elnetec.followland.model.Account;
import ir.elnetec.followland.model.InstagramUser;
import ir.elnetec.followland.model.InstagramUserResult;
import ir.elnetec.followland.model.Settings;
import ir.elnetec.followland.server.ServerApi;
import ir.elnetec.followland.view.dialog.ShowUserDialog;
import listener.OnUserClickListener;

// Followers for an account: the signed-in one, the extra "user" (Account JSON), or one picked with ShowUserDialog
public class FollowOrderActivity extends BaseActivity implements OnUserClickListener {
    private String targetPk;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_follow_order);
        String user = getIntent().getStringExtra("user");
        setTarget(user != null ? new Gson().fromJson(user, Account.class) : DB.init().getAccount());
        findViewById(R.id.back_iv).setOnClickListener(new FollowOrderClickListener(this, 0));
        findViewById(R.id.submit_bt).setOnClickListener(new FollowOrderClickListener(this, 1));
        findViewById(R.id.select_bt).setOnClickListener(new FollowOrderClickListener(this, 2));
        findViewById(R.id.info_bt).setOnClickListener(FollowOrderOrPageClickListener.followOrderClick);
        ((CompoundButton) findViewById(R.id.other_sw)).setOnCheckedChangeListener(new CheckChangeRouter(this));
        showCoins();
    }

    private void setTarget(Account account) {
        targetPk = account.getPk();
        ((TextView) findViewById(R.id.username_tv)).setText(account.getUsername());
    }

    void showCoins() {
        ((TextView) findViewById(R.id.coin_tv)).setText(String.valueOf(DB.init().getAccount().getFollow_coin()));
    }

    private void submit() {
        ShowProgress();
        ServerApi s = new ServerApi(this, "setOrder");
        s.add_value("type", "follow");
        s.add_value("pk", targetPk);
        s.add_value("count", ((EditText) findViewById(R.id.count_et)).getText().toString());
        s.request(new FollowOrderCallback(this));
    }

    private void selectAccount() {
        String name = ((EditText) findViewById(R.id.username_et)).getText().toString().trim();
        if (!name.isEmpty()) new ShowUserDialog(false, this, name).show(getSupportFragmentManager(), "user");
    }

    private void onSwitch(boolean other) {
        findViewById(R.id.other_lyt).setVisibility(other ? View.VISIBLE : View.GONE);
        if (!other) setTarget(DB.init().getAccount());
    }

    @Override
    public void onClick(InstagramUser user) {
        ShowProgress();
        instagramApi.GetUserInfo(user.getPk(), new UserInfoCallback(this));
    }

    private void onUserResult(InstagramUserResult result) {
        HideProgress();
        if ("ok".equals(result.getResult().getStatus())) {
            Account account = new Account();
            account.setPk(result.getUser().getPk());
            account.setUsername(result.getUser().getUsername());
            setTarget(account);
        } else {
            Toast(getString(R.string.username_not_found), false);
        }
    }

    public static void onBackClick(FollowOrderActivity followOrderActivity, View view) {
        followOrderActivity.finish();
    }

    public static void onSubmitClick(FollowOrderActivity followOrderActivity, View view) {
        followOrderActivity.submit();
    }

    public static void onSelectAccountClick(FollowOrderActivity followOrderActivity, View view) {
        followOrderActivity.selectAccount();
    }

    public static void onInfoClick(View view) {
        Settings s = new AppData().getSettings();
        android.widget.Toast.makeText(view.getContext(), view.getContext().getString(R.string.follow_order_info,
                s.getPercent_follow(), s.getMin_follow(), s.getMax_follow()), android.widget.Toast.LENGTH_LONG).show();
    }

    public static void onSwitchCheckedChanged(FollowOrderActivity followOrderActivity, CompoundButton compoundButton, boolean isChecked) {
        followOrderActivity.onSwitch(isChecked);
    }

    public static void handleUserInfo(FollowOrderActivity followOrderActivity, InstagramUserResult instagramUserResult) {
        followOrderActivity.runOnUiThread(new UserActionRunnable(followOrderActivity, instagramUserResult));
    }

    public static void handleUserResult(FollowOrderActivity followOrderActivity, InstagramUserResult instagramUserResult) {
        followOrderActivity.onUserResult(instagramUserResult);
    }
}
