package ir.elnetec.followland.view.dialog;

import android.view.View;

public class BaseBottomSheetDialog {
    public static void onPrimaryClick(BaseBottomSheetDialog baseBottomSheetDialog, View view) {
    }

    public static void onSecondaryClick(BaseBottomSheetDialog baseBottomSheetDialog, View view) {
    }

    public static void onTertiaryClick(BaseBottomSheetDialog baseBottomSheetDialog, View view) {
    }
}
