package ir.elnetec.followland.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.pars.fapp.R;

// A sheet with a title and up to three buttons; each button closes the sheet, then runs its action
public class BaseBottomSheetDialog extends Dialog {
    private final View.OnClickListener[] actions;

    public BaseBottomSheetDialog(Context context, String title, String[] labels, View.OnClickListener... actions) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.sheet_dialog);
        getWindow().setGravity(Gravity.BOTTOM);
        this.actions = actions;
        ((TextView) findViewById(R.id.title_tv)).setText(title);
        int[] ids = {R.id.first_bt, R.id.second_bt, R.id.third_bt};
        for (int i = 0; i < ids.length; i++) {
            TextView button = findViewById(ids[i]);
            if (i < labels.length) {
                button.setText(labels[i]);
                button.setOnClickListener(new BaseBottomSheetClickListener(this, i));
            } else {
                button.setVisibility(View.GONE);
            }
        }
    }

    public static void onPrimaryClick(BaseBottomSheetDialog baseBottomSheetDialog, View view) {
        baseBottomSheetDialog.press(0, view);
    }

    public static void onSecondaryClick(BaseBottomSheetDialog baseBottomSheetDialog, View view) {
        baseBottomSheetDialog.press(1, view);
    }

    public static void onTertiaryClick(BaseBottomSheetDialog baseBottomSheetDialog, View view) {
        baseBottomSheetDialog.press(2, view);
    }

    private void press(int index, View view) {
        dismiss();
        if (index < actions.length && actions[index] != null) {
            actions[index].onClick(view);
        }
    }
}
