package ir.elnetec.followland.page;

import android.app.Dialog;
import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import com.jaygoo.widget.RangeSeekBar;
import ir.elnetec.followland.app.BaseFragment;

public class GetOrderPage extends BaseFragment {
    public static void handleResult(GetOrderPage getOrderPage, String value) {
    }

    public static void onInfoClick(View view) {
    }

    public static void ignoreView(View view) {
    }

    public static void stopAutoFollow(GetOrderPage getOrderPage, View view) {
    }

    public static void cancelDialog(GetOrderPage getOrderPage, View view) {
    }

    public static void closeDialogOnClick(GetOrderPage getOrderPage, View view) {
    }

    public static void doOrderClick(GetOrderPage getOrderPage, View view) {
    }

    public static void startAutoOrder(GetOrderPage getOrderPage, View view) {
    }

    public static void logout(GetOrderPage getOrderPage, View view) {
    }

    public static void submitOrderClick(GetOrderPage getOrderPage, View view) {
    }

    public static void logoutFromDialog(GetOrderPage getOrderPage, View view) {
    }

    public static void logoutOnClick(GetOrderPage getOrderPage, View view) {
    }

    public static void openGiftDialog(GetOrderPage getOrderPage, View view) {
    }

    public static void onAutoOrderClick(GetOrderPage getOrderPage, View view) {
    }

    public static void onAutoClick(GetOrderPage getOrderPage, View view) {
    }

    public static void openLanguageDialog(GetOrderPage getOrderPage, View view) {
    }

    public static void reloadOrder(GetOrderPage getOrderPage, View view) {
    }

    public static void openTelegram(GetOrderPage getOrderPage, View view) {
    }

    public static void closeProgressDialog(GetOrderPage getOrderPage, View view) {
    }

    public static void switchToEnglish(GetOrderPage getOrderPage, Dialog dialog, View view) {
    }

    public static void switchToArabic(GetOrderPage getOrderPage, Dialog dialog, View view) {
    }

    public static void switchToPersian(GetOrderPage getOrderPage, Dialog dialog, View view) {
    }

    public static void submitGiftCode(GetOrderPage getOrderPage, Dialog dialog, View view) {
    }

    public static void resetAutoLoading(GetOrderPage getOrderPage) {
    }

    public static void tickDelay(GetOrderPage getOrderPage) {
    }

    public static void clearAutoLoading(GetOrderPage getOrderPage) {
    }

    public static void onOrderChanged(GetOrderPage getOrderPage, Dialog dialog, RecyclerView recyclerView, AppCompatTextView appCompatTextView, String value, String value5) {
    }

    public static void handleOrderResponse(GetOrderPage getOrderPage, String value) {
    }

    public static void onAutoSwitchChanged(GetOrderPage getOrderPage, RangeSeekBar rangeSeekBar, boolean isChecked) {
    }
}
