package ir.elnetec.followland.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatTextView;

import com.pars.fapp.R;

import ir.elnetec.followland.app.AppData;

// Turns the anti-block pause on or off and sets the interval between orders
public class AntiBlockDialog extends Dialog {
    private final AppData appData = new AppData();

    public AntiBlockDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.anti_block_dialog);
        AppCompatTextView state = findViewById(R.id.state_tv);
        showState(state);
        findViewById(R.id.on_bt).setOnClickListener(new AntiBlockDialogClickListener(this, state, 0));
        findViewById(R.id.off_bt).setOnClickListener(new AntiBlockDialogClickListener(this, state, 1));
        ((EditText) findViewById(R.id.interval_et)).setText(String.valueOf(appData.getInterval()));
        findViewById(R.id.close_bt).setOnClickListener(new DialogClickListener(this));
    }

    public static void onTurnOnClick(AntiBlockDialog antiBlockDialog, AppCompatTextView stateView, View view) {
        antiBlockDialog.setOn(stateView, true);
    }

    public static void onTurnOffClick(AntiBlockDialog antiBlockDialog, AppCompatTextView stateView, View view) {
        antiBlockDialog.setOn(stateView, false);
    }

    public static void onCloseClick(AntiBlockDialog antiBlockDialog, View view) {
        antiBlockDialog.close();
    }

    private void setOn(AppCompatTextView state, boolean on) {
        appData.setAntiBlockOn(on);
        showState(state);
    }

    private void showState(AppCompatTextView state) {
        state.setText(appData.isAntiBlockOn() ? R.string.anti_block_on : R.string.anti_block_off);
    }

    private void close() {
        String interval = ((EditText) findViewById(R.id.interval_et)).getText().toString().trim();
        if (!interval.isEmpty()) {
            appData.setInterval(Integer.parseInt(interval));
        }
        dismiss();
    }
}
