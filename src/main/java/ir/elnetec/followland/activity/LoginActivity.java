package ir.elnetec.followland.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.pars.fapp.R;

import app.listeners.UserActionRunnable;
import ir.elnetec.followland.MainActivity;
import ir.elnetec.followland.app.BaseActivity;
import ir.elnetec.followland.app.DB;
import ir.elnetec.followland.model.Account;
import ir.elnetec.followland.model.InstagramUser;
import ir.elnetec.followland.model.InstagramUserResult;

// Signs in to Instagram with username and password, then registers the account with the app server
public class LoginActivity extends BaseActivity {
    private EditText usernameEt, passwordEt;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        usernameEt = findViewById(R.id.username_et);
        passwordEt = findViewById(R.id.password_et);
        findViewById(R.id.login_bt).setOnClickListener(new LoginClickListener(this, 0));
        findViewById(R.id.help_bt).setOnClickListener(new LoginClickListener(this, 1));
        findViewById(R.id.help_lyt).setOnClickListener(StaticClickListener.loginClick);
    }

    private void login(View view) {
        String username = usernameEt.getText().toString().trim();
        String password = passwordEt.getText().toString();
        if (username.isEmpty() || password.isEmpty()) {
            Toast(getString(R.string.fill_fields), false);
            return;
        }
        ShowProgress();
        instagramApi.Login(username, password, new UserInfoCallback(this));
    }

    private void showHelp(View view) {
        View help = findViewById(R.id.help_lyt);
        help.setVisibility(help.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    private void onSignedIn(InstagramUserResult result) {
        HideProgress();
        if (!"ok".equals(result.getResult().getStatus())) {
            String message = result.getResult().getMessage();
            Toast(message == null ? getString(R.string.login_failed) : message, false);
            return;
        }
        new LoginRegisterCallback(this, result.getUser(), instagramApi.getCookie()).confirm();
    }

    void complete(InstagramUser user, String cookie, Account account) {
        DB.init().addAccount(user.getPk(), cookie, account.getToken());
        appData.setPk(user.getPk());
        DB.init().updateAccount(user);
        DB.init().updateCoins(account);
        appData.setToken(account.getToken());
        appData.setLogin(true);
        Intent intent = new Intent(this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        finish();
    }

    public static void onHelpClick(LoginActivity loginActivity, View view) {
        loginActivity.showHelp(view);
    }

    public static void onLoginClick(LoginActivity loginActivity, View view) {
        loginActivity.login(view);
    }

    // Clicks on the help text are swallowed so they do not reach the views below
    public static void ignoreClick(View view) {
    }

    public static void handleUserInfo(LoginActivity loginActivity, InstagramUserResult instagramUserResult) {
        loginActivity.runOnUiThread(new UserActionRunnable(loginActivity, instagramUserResult));
    }

    public static void handleUserResult(LoginActivity loginActivity, InstagramUserResult instagramUserResult) {
        loginActivity.onSignedIn(instagramUserResult);
    }
}
