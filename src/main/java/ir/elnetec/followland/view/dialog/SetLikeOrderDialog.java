package ir.elnetec.followland.view.dialog;

import android.app.Dialog;
import android.view.View;
import android.widget.CompoundButton;

public class SetLikeOrderDialog {
    public static void onSwitchCheckedChanged(SetLikeOrderDialog setLikeOrderDialog, CompoundButton compoundButton, boolean isChecked) {
    }

    public static void onPrimaryClick(SetLikeOrderDialog setLikeOrderDialog, View view) {
    }

    public static void onSecondaryClick(SetLikeOrderDialog setLikeOrderDialog, View view) {
    }

    public static void onTertiaryClick(SetLikeOrderDialog setLikeOrderDialog, View view) {
    }

    public static void onDialogButtonClick(Dialog dialog, View view) {
    }

    public static void onGuideClick(View view) {
    }
}
