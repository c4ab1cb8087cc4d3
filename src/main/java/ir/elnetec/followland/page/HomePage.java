package ir.elnetec.followland.page;

import android.app.Dialog;
import android.view.View;
import androidx.appcompat.widget.AppCompatEditText;
import ir.elnetec.followland.app.BaseFragment;
import ir.elnetec.followland.model.InstagramMediaInfoResult;
import ir.elnetec.followland.model.InstagramUserResult;
import ir.elnetec.followland.model.InstagramUsersResult;

public class HomePage extends BaseFragment {
    public static void onMediaInfoLoaded(HomePage homePage, InstagramMediaInfoResult instagramMediaInfoResult) {
    }

    public static void onHomeUserLoaded(HomePage homePage, InstagramUserResult instagramUserResult) {
    }

    public static void showDialog(HomePage homePage, Dialog dialog) {
    }

    public static void onDialogConfirmClick(HomePage homePage, AppCompatEditText appCompatEditText, Dialog dialog, View view) {
    }

    public static void onDialogCancelClick(HomePage homePage, AppCompatEditText appCompatEditText, Dialog dialog, View view) {
    }

    public static void onUserInfoLoaded(HomePage homePage, InstagramUserResult instagramUserResult) {
    }

    public static void onProfileClick(HomePage homePage, View view) {
    }

    public static void onCoinsClick(HomePage homePage, View view) {
    }

    public static void onShopClick(HomePage homePage, View view) {
    }

    public static void onSupportClick(HomePage homePage, View view) {
    }

    public static void onSettingsClick(HomePage homePage, View view) {
    }

    public static void onAccountsClick(HomePage homePage, View view) {
    }

    public static void onSearchClick(HomePage homePage, View view) {
    }

    public static void onShareClick(HomePage homePage, View view) {
    }

    public static void onRefreshClick(HomePage homePage, View view) {
    }

    public static void onMenuClick(HomePage homePage, View view) {
    }

    public static void refreshAfterDelay(HomePage homePage) {
    }

    public static void onHelpClick(View view) {
    }

    public static void handleUsersResult(HomePage homePage, Dialog dialog, InstagramUsersResult instagramUsersResult) {
    }

    public static void showUsersResult(HomePage homePage, Dialog dialog, InstagramUsersResult instagramUsersResult) {
    }
}
