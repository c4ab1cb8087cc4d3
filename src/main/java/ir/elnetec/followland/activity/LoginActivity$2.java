package ir.elnetec.followland.activity;

import android.view.View;
import ir.elnetec.followland.model.InstagramUser;

public class LoginActivity$2 {
    public static void onCancelClick(LoginActivity$2 loginActivity2, InstagramUser instagramUser, String value, View view) {
    }

    public static void onConfirmClick(LoginActivity$2 loginActivity2, InstagramUser instagramUser, String value, View view) {
    }

    public static void onRetryClick(LoginActivity$2 loginActivity2, InstagramUser instagramUser, String value, View view) {
    }
}
