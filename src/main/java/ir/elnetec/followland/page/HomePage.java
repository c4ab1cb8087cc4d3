package ir.elnetec.followland.page;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.pars.fapp.R;

import app.listeners.UserActionRunnable;
import ir.elnetec.followland.MainActivity;
import ir.elnetec.followland.activity.ChangeCoinActivity;
import ir.elnetec.followland.activity.FrequentlyQuestionsActivity;
import ir.elnetec.followland.activity.OrderActivity;
import ir.elnetec.followland.activity.ShopActivity;
import ir.elnetec.followland.activity.SplashActivity;
import ir.elnetec.followland.adapter.AccountAdapter;
import ir.elnetec.followland.app.BaseActivity;
import ir.elnetec.followland.app.BaseFragment;
import ir.elnetec.followland.app.DB;
import ir.elnetec.followland.model.Account;
import ir.elnetec.followland.model.InstagramMediaInfoResult;
import ir.elnetec.followland.model.InstagramUserResult;
import ir.elnetec.followland.model.InstagramUsersResult;
import ir.elnetec.followland.server.instagramapi.InstagramApi;
import ir.elnetec.followland.view.dialog.AntiBlockDialog;
import ir.elnetec.followland.view.dialog.BaseBottomSheetDialog;
import ir.elnetec.followland.view.dialog.ShowUserDialog;

// The current account (picture, name, counts, coins) and the app's main buttons
public class HomePage extends BaseFragment {
    private Dialog accountsDialog;
    private final BroadcastReceiver coinReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            getView().postDelayed(new PageTaskRunnable(HomePage.this), 300);
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.home_page, container, false);
        int[] buttons = {R.id.profile_bt, R.id.coins_bt, R.id.shop_bt, R.id.support_bt, R.id.settings_bt,
                R.id.accounts_bt, R.id.search_bt, R.id.share_bt, R.id.refresh_bt, R.id.menu_bt};
        for (int i = 0; i < buttons.length; i++) {
            view.findViewById(buttons[i]).setOnClickListener(new HomePageClickListener(this, i));
        }
        view.findViewById(R.id.help_bt).setOnClickListener(StaticClickListener.HOME_PAGE);
        IntentFilter filter = new IntentFilter("ir.update.coin");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requireContext().registerReceiver(coinReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            requireContext().registerReceiver(coinReceiver, filter);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        requireContext().unregisterReceiver(coinReceiver);
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        display();
    }

    private void display() {
        View view = getView();
        if (view == null) return;
        Account account = DB.init().getAccount();
        Glide.with(this).load(account.getProfile_pic_url()).into((ImageView) view.findViewById(R.id.profile_iv));
        ((TextView) view.findViewById(R.id.username_tv)).setText(account.getUsername());
        ((TextView) view.findViewById(R.id.follower_tv)).setText(getString(R.string.followers_n, account.getFollower_count()));
        ((TextView) view.findViewById(R.id.following_tv)).setText(getString(R.string.following_n, account.getFollowing_count()));
        ((TextView) view.findViewById(R.id.media_tv)).setText(getString(R.string.media_n, account.getMedia_count()));
        ((TextView) view.findViewById(R.id.follow_coin_tv)).setText(String.valueOf(account.getFollow_coin()));
        ((TextView) view.findViewById(R.id.general_coin_tv)).setText(String.valueOf(account.getGeneral_coin()));
    }

    private void open(Class<?> screen) {
        startActivity(new Intent(getActivity(), screen));
    }

    public static void onMediaInfoLoaded(HomePage homePage, InstagramMediaInfoResult instagramMediaInfoResult) {
        homePage.HideProgress();
        homePage.display();
    }

    // UI-thread half of onUserInfoLoaded: store the fresh Instagram info and show it
    public static void onHomeUserLoaded(HomePage homePage, InstagramUserResult instagramUserResult) {
        homePage.HideProgress();
        if ("ok".equals(instagramUserResult.getResult().getStatus())) {
            DB.init().updateAccount(instagramUserResult.getUser());
            homePage.display();
        } else {
            homePage.Toast(homePage.getString(R.string.server_error), false);
        }
    }

    // A search found nobody: the search dialog comes back with the not-found message
    public static void showDialog(HomePage homePage, Dialog dialog) {
        homePage.HideProgress();
        homePage.Toast(homePage.getString(R.string.username_not_found), false);
        dialog.show();
    }

    public static void onDialogConfirmClick(HomePage homePage, AppCompatEditText usernameInput, Dialog dialog, View view) {
        String username = usernameInput.getText().toString().trim();
        if (username.isEmpty()) return;
        dialog.hide();
        homePage.ShowProgress();
        homePage.instagramApi.SearchUsername(username, new SwitchCallbackListener(homePage, dialog));
    }

    public static void onDialogCancelClick(HomePage homePage, AppCompatEditText usernameInput, Dialog dialog, View view) {
        dialog.dismiss();
    }

    public static void onUserInfoLoaded(HomePage homePage, InstagramUserResult instagramUserResult) {
        Activity activity = homePage.getActivity();
        if (activity != null) activity.runOnUiThread(new UserActionRunnable(homePage, instagramUserResult));
    }

    public static void onProfileClick(HomePage homePage, View view) {
        ((BaseActivity) homePage.getActivity()).openUri("https://www.instagram.com/" + DB.init().getAccount().getUsername());
    }

    public static void onCoinsClick(HomePage homePage, View view) {
        homePage.open(ChangeCoinActivity.class);
    }

    public static void onShopClick(HomePage homePage, View view) {
        homePage.open(ShopActivity.class);
    }

    public static void onSupportClick(HomePage homePage, View view) {
        homePage.open(FrequentlyQuestionsActivity.class);
    }

    public static void onSettingsClick(HomePage homePage, View view) {
        new AntiBlockDialog(homePage.getContext()).show();
    }

    public static void onAccountsClick(HomePage homePage, View view) {
        homePage.showAccounts();
    }

    private void showAccounts() {
        accountsDialog = new Dialog(getContext());
        accountsDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        accountsDialog.setContentView(R.layout.accounts_dialog);
        ((RecyclerView) accountsDialog.findViewById(R.id.recyclerView)).setAdapter(new AccountAdapter(this));
        accountsDialog.findViewById(R.id.add_bt).setOnClickListener(v -> startActivity(new Intent(getActivity(), SplashActivity.class).putExtra("login_mode", true)));
        accountsDialog.show();
    }

    // From AccountAdapter: the picked account becomes the current one
    public static void onAccountPicked(HomePage homePage, Account account) {
        homePage.appData.setPk(account.getPk());
        homePage.appData.setToken(account.getToken());
        InstagramApi api = new InstagramApi(account.getCookie(), homePage.appData.getUserAgent());
        ((MainActivity) homePage.getActivity()).instagramApi = api;
        for (Fragment page : homePage.getActivity().getSupportFragmentManager().getFragments()) {
            if (page instanceof BaseFragment) ((BaseFragment) page).instagramApi = api;
            for (Fragment inner : page.getChildFragmentManager().getFragments()) if (inner instanceof BaseFragment) ((BaseFragment) inner).instagramApi = api;
        }
        homePage.accountsDialog.dismiss();
        ((MainActivity) homePage.getActivity()).updateCoin();
    }

    public static void onSearchClick(HomePage homePage, View view) {
        Dialog dialog = new Dialog(homePage.getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.search_dialog);
        AppCompatEditText username = dialog.findViewById(R.id.username_et);
        dialog.findViewById(R.id.confirm_bt).setOnClickListener(new HomeDialogClickListener(homePage, username, dialog, 0));
        dialog.findViewById(R.id.cancel_bt).setOnClickListener(new HomeDialogClickListener(homePage, username, dialog, 1));
        dialog.show();
    }

    public static void onShareClick(HomePage homePage, View view) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, homePage.getString(R.string.share_txt) + homePage.requireContext().getPackageName());
        homePage.startActivity(Intent.createChooser(intent, homePage.getString(R.string.share)));
    }

    public static void onRefreshClick(HomePage homePage, View view) {
        homePage.ShowProgress();
        homePage.instagramApi.GetUserInfo(homePage.appData.getPk(), new HomePageCallback(homePage, 0));
    }

    public static void onMenuClick(HomePage homePage, View view) {
        Context context = homePage.getContext();
        new BaseBottomSheetDialog(context, context.getString(R.string.menu),
                new String[]{context.getString(R.string.orders), context.getString(R.string.close)},
                v -> homePage.open(OrderActivity.class)).show();
    }

    public static void refreshAfterDelay(HomePage homePage) {
        homePage.display();
    }

    public static void onHelpClick(View view) {
        Context context = view.getContext();
        new BaseBottomSheetDialog(context, context.getString(R.string.help_txt), new String[]{context.getString(R.string.close)}).show();
    }

    // Worker thread: a found username goes on to ShowUserDialog, otherwise the search dialog returns
    public static void handleUsersResult(HomePage homePage, Dialog dialog, InstagramUsersResult instagramUsersResult) {
        Activity activity = homePage.getActivity();
        if (activity == null) return;
        if ("ok".equals(instagramUsersResult.getResult().getStatus()) && !instagramUsersResult.getUsers().isEmpty()) {
            activity.runOnUiThread(new UserDialogRunnable(homePage, dialog, instagramUsersResult));
        } else {
            activity.runOnUiThread(new UserActionRunnable(homePage, dialog));
        }
    }

    public static void showUsersResult(HomePage homePage, Dialog dialog, InstagramUsersResult instagramUsersResult) {
        homePage.HideProgress();
        dialog.dismiss();
        String username = ((TextView) dialog.findViewById(R.id.username_et)).getText().toString().trim();
        ShowUserDialog.newInstance(false, (MainActivity) homePage.getActivity(), username).show(homePage.getParentFragmentManager(), "user");
    }
}
