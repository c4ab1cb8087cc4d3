package ir.elnetec.followland.view.dialog;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.pars.fapp.R;

import ir.elnetec.followland.activity.CheckChangeRouter;
import ir.elnetec.followland.app.AppData;
import ir.elnetec.followland.app.BaseActivity;
import ir.elnetec.followland.model.InstagramMedia;
import ir.elnetec.followland.model.InstagramUserMediaResult;
import ir.elnetec.followland.model.Settings;
import ir.elnetec.followland.page.StaticClickListener;
import ir.elnetec.followland.server.ServerApi;

import java.util.ArrayList;
import java.util.List;

// Likes for a post of the signed-in account: previous/next post, the count, and submit once the switch confirms
public class SetLikeOrderDialog extends Dialog {
    final BaseActivity activity;
    final Runnable onDone;
    private List<InstagramMedia> media = new ArrayList<>();
    private int index;

    public SetLikeOrderDialog(BaseActivity activity, Runnable onDone) {
        super(activity);
        this.activity = activity;
        this.onDone = onDone;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.like_order_dialog);
        findViewById(R.id.submit_bt).setOnClickListener(new SetLikeOrderClickListener(this, 0));
        findViewById(R.id.next_bt).setOnClickListener(new SetLikeOrderClickListener(this, 1));
        findViewById(R.id.prev_bt).setOnClickListener(new SetLikeOrderClickListener(this, 2));
        findViewById(R.id.guide_bt).setOnClickListener(StaticClickListener.LIKE_ORDER_DIALOG);
        ((CompoundButton) findViewById(R.id.confirm_sw)).setOnCheckedChangeListener(new CheckChangeRouter(this));
        findViewById(R.id.submit_bt).setEnabled(false);
        activity.instagramApi.GetUserMedia(activity.appData.getPk(), this::onMedia);
    }

    private void onMedia(InstagramUserMediaResult result) {
        activity.runOnUiThread(() -> {
            if (!result.getResult().getStatus().equals("ok")) activity.Toast(result.getResult().getMessage(), false);
            else {
                media = result.getMediaList();
                showPost(0);
            }
        });
    }

    private void showPost(int i) {
        if (i < 0 || i >= media.size()) return;
        index = i;
        ((TextView) findViewById(R.id.post_tv)).setText(activity.getString(R.string.post_of,
                i + 1, media.size(), media.get(i).getLike_count()));
    }

    private void submit() {
        if (media.isEmpty()) return;
        activity.ShowProgress();
        ServerApi s = new ServerApi(activity, "setOrder");
        s.add_value("type", "like");
        s.add_value("pk", activity.appData.getPk());
        s.add_value("media_id", media.get(index).getPk());
        s.add_value("count", ((EditText) findViewById(R.id.count_et)).getText().toString());
        s.request(new SetLikeOrderCallback(this));
    }

    void showDone() {
        dismiss();
        onDone.run();
        Dialog done = new Dialog(activity);
        done.requestWindowFeature(Window.FEATURE_NO_TITLE);
        done.setContentView(R.layout.base_dialog);
        ((TextView) done.findViewById(R.id.title_tv)).setText(R.string.order_submitted);
        ((TextView) done.findViewById(R.id.positive_bt)).setText(R.string.close);
        done.findViewById(R.id.positive_bt).setOnClickListener(new DialogClickListener(done));
        done.show();
    }

    public static void onSwitchCheckedChanged(SetLikeOrderDialog setLikeOrderDialog, CompoundButton compoundButton, boolean isChecked) {
        setLikeOrderDialog.findViewById(R.id.submit_bt).setEnabled(isChecked);
    }

    public static void onPrimaryClick(SetLikeOrderDialog setLikeOrderDialog, View view) {
        setLikeOrderDialog.submit();
    }

    public static void onSecondaryClick(SetLikeOrderDialog setLikeOrderDialog, View view) {
        setLikeOrderDialog.showPost(setLikeOrderDialog.index + 1);
    }

    public static void onTertiaryClick(SetLikeOrderDialog setLikeOrderDialog, View view) {
        setLikeOrderDialog.showPost(setLikeOrderDialog.index - 1);
    }

    public static void onDialogButtonClick(Dialog dialog, View view) {
        dialog.cancel();
    }

    public static void onGuideClick(View view) {
        Settings s = new AppData().getSettings();
        Toast.makeText(view.getContext(), view.getContext().getString(R.string.like_order_info,
                s.getPercent_like(), s.getMin_like(), s.getMax_like()), Toast.LENGTH_LONG).show();
    }
}
