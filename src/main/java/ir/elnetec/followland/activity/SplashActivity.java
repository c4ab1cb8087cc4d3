/*
 * Starts by requesting getSplashData, whose answer goes to SplashCallback. onDataLoaded stores the
 * settings, fills the localized texts and picks one of three routes. login_mode opens
 * LoginActivity and closes; a logged-in account found in the DB is rechecked on Instagram through
 * checkUser; otherwise the start layout appears with the first saved account offered. An ok check
 * updates the stored account and moves to MainActivity, while a session message opens a dialog to
 * continue, log in again or quit.
 */
package ir.elnetec.followland.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.google.gson.Gson;
import com.pars.fapp.R;

import app.listeners.UserActionRunnable;
import ir.elnetec.followland.MainActivity;
import ir.elnetec.followland.app.BaseActivity;
import ir.elnetec.followland.app.DB;
import ir.elnetec.followland.model.Account;
import ir.elnetec.followland.model.InstagramUserResult;
import ir.elnetec.followland.model.Settings;
import ir.elnetec.followland.model.SplashDataModel;
import ir.elnetec.followland.model.StringValue;
import ir.elnetec.followland.model.UserInfo;
import ir.elnetec.followland.server.ServerApi;

// The launcher: loads the settings, then goes on for a signed-in account or shows the rules and the login
public class SplashActivity extends BaseActivity {
    private SplashDataModel data;
    private CheckBox rulesCb;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // Each button's listener kind is its index in this array, so reordering ids changes which
        // action a button triggers.
        int[] ids = {R.id.login_bt, R.id.retry_bt, R.id.update_bt, R.id.support_bt, R.id.help_bt, R.id.terms_bt, R.id.privacy_bt,
                R.id.language_bt, R.id.skip_bt, R.id.close_bt, R.id.instagram_bt, R.id.add_account_bt, R.id.back_bt, R.id.exit_bt};
        for (int i = 0; i < ids.length; i++) findViewById(ids[i]).setOnClickListener(new SplashClickListener(this, i));
        rulesCb = findViewById(R.id.rules_cb);
        // Tapping the rules text toggles the checkbox (kind 0); tapping agree only ever checks it
        // (kind 1).
        findViewById(R.id.rules_tv).setOnClickListener(new SplashCheckBoxClickListener(rulesCb, 0));
        findViewById(R.id.agree_tv).setOnClickListener(new SplashCheckBoxClickListener(rulesCb, 1));
        rulesCb.setOnClickListener(new SplashCheckBoxToggleListener(this, rulesCb, 0));
        findViewById(R.id.sign_in_bt).setOnClickListener(new SplashCheckBoxToggleListener(this, rulesCb, 1));
        loadData();
    }

    /**
     * Also called from retry; it hides retry and shows the spinner until SplashCallback answers.
     */
    void loadData() {
        findViewById(R.id.retry_bt).setVisibility(View.GONE);
        findViewById(R.id.progress_bar).setVisibility(View.VISIBLE);
        new ServerApi(this, "getSplashData").request(new SplashCallback(this));
    }

    void onLoadFailed() {
        findViewById(R.id.progress_bar).setVisibility(View.GONE);
        findViewById(R.id.retry_bt).setVisibility(View.VISIBLE);
    }

    void onDataLoaded(SplashDataModel model) {
        data = model;
        // app_data is a JSON string parsed into Settings here; later calls such as onSupportClick
        // read from it.
        appData.setSettings(new Gson().fromJson(model.getApp_data(), Settings.class));
        findViewById(R.id.progress_bar).setVisibility(View.GONE);
        ((TextView) findViewById(R.id.rules_tv)).setText(text(model.getPrivacy_term_text()));
        ((TextView) findViewById(R.id.help_tv)).setText(text(model.getLogin_help_bt()));
        // login_mode comes from the sign-out paths; the splash then hands over to login and
        // finishes, so back does not return here.
        if (getIntent().getBooleanExtra("login_mode", false)) {
            openLogin();
            finish();
        } else if (appData.isLogin() && DB.init().isAccountDuplicate(appData.getPk())) {
            checkUser();
        } else {
            findViewById(R.id.start_lyt).setVisibility(View.VISIBLE);
            // Only the first stored account is offered, through SplashDialogs.
            if (!DB.init().getAccounts().isEmpty()) new SplashDialogs(this).showUser(userInfo(DB.init().getAccounts().get(0)));
        }
    }

    // The signed-in account is checked on Instagram before going on
    void checkUser() {
        ShowProgress();
        // The progress shown here is hidden again in onUserChecked.
        instagramApi.GetUserInfo(appData.getPk(), new UserInfoCallback(this));
    }

    void goOn() {
        startActivity(new Intent(this, MainActivity.class));
        // Finishing keeps the splash off the back stack.
        finish();
    }

    void openLogin() {
        startActivity(new Intent(this, LoginActivity.class));
    }


    /**
     * null gives ""; "fa" picks the Persian string, and any other language the English one.
     */
    String text(StringValue value) {
        if (value == null) return "";
        return appData.getLanguage().equals("fa") ? value.getPersian() : value.getEnglish();
    }

    /**
     * Copies only pk, username and picture URL from the stored account.
     */
    static UserInfo userInfo(Account account) {
        UserInfo user = new UserInfo();
        user.setPk(account.getPk());
        user.setUsername(account.getUsername());
        user.setProfile_pic_url(account.getProfile_pic_url());
        return user;
    }

    private void login(View view) {
        if (rulesCb.isChecked()) openLogin();
        else Toast(getString(R.string.accept_rules), false);
    }

    /**
     * Does nothing until data is loaded; terms and privacy both show the privacy-term text and
     * differ only in title.
     */
    private void showText(int title) {
        if (data == null) return;
        BaseBottomSheetDialog(getString(title), "", getString(R.string.close), text(data.getPrivacy_term_text()), null, null);
    }

    private void switchLanguage(View view) {
        // Toggles: "fa" becomes "en" and anything else becomes "fa"; recreate then rebuilds the
        // screen and reloads the data.
        appData.setLanguage(appData.getLanguage().equals("fa") ? "en" : "fa");
        recreate();
    }

    private void showUserDialog(UserInfo user, String message) {
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.user_dialog);
        ((TextView) dialog.findViewById(R.id.username_tv)).setText(user.getUsername());
        ((TextView) dialog.findViewById(R.id.message_tv)).setText(message);
        // Confirm uses the three-argument constructor, while login (1) and cancel (2) use the one
        // with a kind; all three handlers dismiss the dialog first.
        dialog.findViewById(R.id.confirm_bt).setOnClickListener(new SplashDialogClickListener(this, dialog, user));
        dialog.findViewById(R.id.login_bt).setOnClickListener(new SplashDialogClickListener(this, user, dialog, 1));
        dialog.findViewById(R.id.cancel_bt).setOnClickListener(new SplashDialogClickListener(this, user, dialog, 2));
        dialog.show();
    }

    private void onUserChecked(InstagramUserResult result) {
        HideProgress();
        String message = result.getResult().getMessage();
        // Only status "ok" counts as valid. The two session messages open the user dialog for the
        // stored account, and any other message offers a retry.
        if ("ok".equals(result.getResult().getStatus())) {
            DB.init().updateAccount(result.getUser());
            goOn();
        } else if ("login_required".equals(message) || "checkpoint_required".equals(message)) {
            showUserDialog(userInfo(DB.init().getAccount()), message);
        } else {
            new SplashDialogs(this).showRetry(message);
        }
    }

    public static void onLoginClick(SplashActivity splashActivity, View view) {
        // Closes the help layout before the rules check, so a refused login still leaves it
        // hidden.
        onSkipClick(splashActivity, view);
        splashActivity.login(view);
    }

    public static void onRetryClick(SplashActivity splashActivity, View view) {
        splashActivity.loadData();
    }

    public static void onUpdateClick(SplashActivity splashActivity, View view) {
        new SplashDialogs(splashActivity).showUpdate();
    }

    public static void onSupportClick(SplashActivity splashActivity, View view) {
        splashActivity.openUri(splashActivity.appData.getSettings().getSupport());
    }

    public static void onHelpClick(SplashActivity splashActivity, View view) {
        splashActivity.findViewById(R.id.help_lyt).setVisibility(View.VISIBLE);
    }

    public static void onTermsClick(SplashActivity splashActivity, View view) {
        splashActivity.showText(R.string.terms);
    }

    public static void onPrivacyClick(SplashActivity splashActivity, View view) {
        splashActivity.showText(R.string.privacy);
    }

    public static void onLanguageClick(SplashActivity splashActivity, View view) {
        splashActivity.switchLanguage(view);
    }

    public static void onSkipClick(SplashActivity splashActivity, View view) {
        splashActivity.findViewById(R.id.help_lyt).setVisibility(View.GONE);
    }

    public static void onCloseClick(SplashActivity splashActivity, View view) {
        splashActivity.finish();
    }

    public static void onInstagramLoginClick(SplashActivity splashActivity, View view) {
        splashActivity.openUri("https://www.instagram.com/accounts/login/");
    }

    public static void onAddAccountClick(SplashActivity splashActivity, View view) {
        splashActivity.login(view);
    }

    public static void onBackClick(SplashActivity splashActivity, View view) {
        splashActivity.onBackPressed();
    }

    public static void onExitClick(SplashActivity splashActivity, View view) {
        // Closes every activity of this task, not only the splash.
        splashActivity.finishAffinity();
    }

    public static void onRulesTextClick(CheckBox checkBox, View view) {
        checkBox.performClick();
    }

    public static void onAgreeTextClick(CheckBox checkBox, View view) {
        // Only checks the box, never unchecks it.
        if (!checkBox.isChecked()) checkBox.performClick();
    }

    public static void onAcceptRulesClick(SplashActivity splashActivity, CheckBox checkBox, View view) {
        // Sign-in looks dimmed at half alpha while the rules are unchecked; it stays clickable,
        // and login then shows the accept-rules toast.
        splashActivity.findViewById(R.id.sign_in_bt).setAlpha(checkBox.isChecked() ? 1f : 0.5f);
    }

    public static void onConfirmRulesClick(SplashActivity splashActivity, CheckBox checkBox, View view) {
        splashActivity.login(view);
    }

    public static void onUserDialogConfirmClick(SplashActivity splashActivity, Dialog dialog, UserInfo userInfo, View view) {
        dialog.dismiss();
        splashActivity.goOn();
    }

    public static void onUserLoginClick(SplashActivity splashActivity, UserInfo userInfo, Dialog dialog, View view) {
        dialog.dismiss();
        splashActivity.openLogin();
    }

    public static void onUserCancelClick(SplashActivity splashActivity, UserInfo userInfo, Dialog dialog, View view) {
        dialog.dismiss();
        // Cancel closes the splash itself.
        splashActivity.finish();
    }

    public static void handleUserInfo(SplashActivity splashActivity, InstagramUserResult instagramUserResult) {
        // runOnUiThread keeps onUserChecked, which touches views and starts activities, on the
        // main thread.
        splashActivity.runOnUiThread(new UserActionRunnable(splashActivity, instagramUserResult));
    }

    public static void handleUserResult(SplashActivity splashActivity, InstagramUserResult instagramUserResult) {
        splashActivity.onUserChecked(instagramUserResult);
    }
}
