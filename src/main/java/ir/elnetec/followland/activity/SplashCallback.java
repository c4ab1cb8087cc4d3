/*
 * Turns the splash data request's reply into calls on SplashActivity. A successful body is parsed
 * by Gson into a SplashDataModel and handed to onDataLoaded. An error calls onLoadFailed and then
 * shows the activity's two-button dialog, whose buttons carry SplashPopupClickListener codes 0 and
 * 1. Retry posts an ActivityTaskRunnable after a delay, and runTask reruns loadData.
 */
package ir.elnetec.followland.activity;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.google.gson.Gson;
import com.pars.fapp.R;

import ir.elnetec.followland.model.SplashDataModel;
import ir.elnetec.followland.server.ServerApi;

// Answer of the splash/settings load; a failure offers retry or close
public class SplashCallback implements ServerApi.ResponseCallback {
    public final SplashActivity activity;

    public SplashCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        activity.onDataLoaded(new Gson().fromJson(response, SplashDataModel.class));
    }

    @Override
    public void onError(String message) {
        activity.onLoadFailed();
        // The message argument is not used, so the dialog always shows the server_error text.
        // Passing false makes the dialog non-cancelable, so the user can only end it with retry or
        // close.
        activity.BaseBottomSheetDialog(activity.getString(R.string.error), activity.getString(R.string.retry), activity.getString(R.string.close),
                activity.getString(R.string.server_error), new SplashPopupClickListener(this, 0), new SplashPopupClickListener(this, 1), false);
    }

    public static void onRetryClick(SplashCallback callback, View view) {
        // The reload is posted to the main looper with a 300 ms delay; the clicked view is not
        // used.
        new Handler(Looper.getMainLooper()).postDelayed(new ActivityTaskRunnable(callback), 300L);
    }

    public static void onCloseClick(SplashCallback callback, View view) {
        callback.activity.finish();
    }

    public static void runTask(SplashCallback callback) {
        callback.activity.loadData();
    }
}
