package ir.elnetec.followland.view.dialog;

import android.view.View;

public class QuestionDialog {
    public static void onButtonClick(QuestionDialog questionDialog, View view) {
    }
}
