package ir.elnetec.followland.view.dialog;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;

public class AntiBlockDialog {
    public static void onTextClick(AntiBlockDialog antiBlockDialog, AppCompatTextView appCompatTextView, View view) {
    }

    public static void onTextAlternateClick(AntiBlockDialog antiBlockDialog, AppCompatTextView appCompatTextView, View view) {
    }

    public static void onViewClick(AntiBlockDialog antiBlockDialog, View view) {
    }
}
