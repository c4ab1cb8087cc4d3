/*
 * Base screen for the app. Before any layout is inflated it applies the saved language, and on
 * creation it builds an InstagramApi from the stored account's cookie and the saved user agent. It
 * also provides a two-button dialog, a full-screen progress dialog tracked in the dialog field, a
 * top-aligned custom toast, link opening and logout. Logout clears the login flag, deletes the
 * current account and restarts SplashActivity in login mode.
 */
package ir.elnetec.followland.app;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.app.AppCompatActivity;

import com.pars.fapp.R;

import ir.elnetec.followland.activity.SplashActivity;
import ir.elnetec.followland.server.instagramapi.InstagramApi;

import java.util.Locale;

public class BaseActivity extends AppCompatActivity {

    /**
     * Subclass code may replace this when another account is chosen, as
     * SplashDialogs.onPositiveClick does.
     */
    public InstagramApi instagramApi;
    public AppData appData = new AppData();
    /**
     * This field only ever holds the progress dialog. The bottom-sheet dialogs are not stored
     * here, so HideProgress never closes them.
     */
    public Dialog dialog;

    private static void cancelDialogOnClick(Dialog dialog, View v){
        dialog.cancel();
    }
    /**
     * The dialog is cancelled before the listener runs. A listener that opens another dialog or
     * finishes the activity therefore does so with this one already closed.
     */
    private static void cancelAndNotify(Dialog dialog, View.OnClickListener onClickListener, View v){
        dialog.cancel();
        onClickListener.onClick(v);
    }

    // A dialog is cancelable unless told otherwise
    public void BaseBottomSheetDialog(String title, String ok, String cancel, String desc, View.OnClickListener primaryListener, View.OnClickListener secondaryListener) {
        BaseBottomSheetDialog(title, ok, cancel, desc, primaryListener, secondaryListener, true);
    }

    /**
     * single is the cancelable flag: false stops back presses and outside taps from closing the
     * dialog. A null primary listener hides positive_card entirely. A null secondary listener
     * keeps the negative button, which then only closes the dialog. For example,
     * SplashDialogs.showRetry passes false with both listeners, so only retry or close can end it.
     */
    public void BaseBottomSheetDialog(String title, String ok, String cancel, String desc, View.OnClickListener primaryListener, View.OnClickListener secondaryListener, boolean single) {
        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.base_dialog);
        dialog.setCancelable(single);
        Window window = dialog.getWindow();
        // The window is sized full width with wrapped height, and its background is made
        // transparent so the base_dialog layout supplies the visible shape.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        AppCompatTextView title_tv=dialog.findViewById(R.id.title_tv);
        AppCompatTextView description_tv=dialog.findViewById(R.id.description_tv);
        AppCompatTextView negative_bt=dialog.findViewById(R.id.negative_bt);
        AppCompatTextView positive_bt=dialog.findViewById(R.id.positive_bt);
        title_tv.setText(title);
        description_tv.setText(desc);
        negative_bt.setText(cancel);
        positive_bt.setText(ok);
        if (primaryListener!=null){
            dialog.findViewById(R.id.positive_bt).setOnClickListener(v -> cancelAndNotify(dialog,primaryListener,v));
        }else{
            dialog.findViewById(R.id.positive_card).setVisibility(View.GONE);
        }
        if (secondaryListener!=null){
            dialog.findViewById(R.id.negative_bt).setOnClickListener(v -> cancelAndNotify(dialog,secondaryListener,v));
        }else{
            dialog.findViewById(R.id.negative_bt).setOnClickListener(v -> cancelDialogOnClick(dialog,v));
        }
        dialog.show();

    }

    public void HideProgress(){
        if (dialog!=null){
            // cancel does not clear the field, so it keeps pointing at the old instance. Repeated
            // calls simply cancel that instance again.
            dialog.cancel();
        }
    }

    public void ShowProgress() {
        // Any earlier progress dialog is closed first. Otherwise replacing the field would lose
        // the only reference to a dialog that is still showing.
        HideProgress();
        dialog=new Dialog(this);
        // The dialog is non-cancelable and fills the screen, so it blocks input until HideProgress
        // runs.
        dialog.setCancelable(false);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.progress_dialog);
        Window window = dialog.getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }


    public void Toast(String message,boolean longToast) {
        LayoutInflater inflater = getLayoutInflater();
        View layout = inflater.inflate(R.layout.toast_layout,findViewById(R.id.toast_lyt));
        AppCompatTextView text = layout.findViewById(R.id.toast_text);
        text.setText(message);

        Toast toast = new Toast(this);
        toast.setGravity(Gravity.TOP, 0, 0);
        toast.setDuration(longToast ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
        toast.setView(layout);
        toast.show();
    }

    // Opens a link; a missing link or app gives the server_error toast
    public void openUri(String uri) {
        // Any exception from startActivity, including having no app for the URI, is reported by
        // the toast instead of being thrown.
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)));
        } catch (Exception e) {
            Toast(getString(R.string.server_error), false);
        }
    }

    // Signs the current account out and opens the sign-in
    public void logout() {
        // The order matters: the account is deleted by the pk still held in appData, the splash
        // opens with login_mode true, and finish() removes this screen from the back stack.
        appData.setLogin(false);
        DB.init().deleteAccount(appData.getPk());
        startActivity(new Intent(this, SplashActivity.class).putExtra("login_mode", true));
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every screen builds its own client at creation from the stored account and the saved
        // user agent.
        instagramApi=new InstagramApi(DB.init().getAccount().getCookie(),appData.getUserAgent());
    }

    // Every screen shows in the saved language: resources resolve in it before any layout inflates
    @Override
    protected void attachBaseContext(Context newBase) {
        // A copy of the configuration is modified, so the incoming context's own configuration is
        // left alone. appData is already usable here because field initializers run in the
        // constructor, which comes before attachBaseContext.
        Configuration config = new Configuration(newBase.getResources().getConfiguration());
        config.setLocale(new Locale(appData.getLanguage()));
        super.attachBaseContext(newBase.createConfigurationContext(config));
    }

}
