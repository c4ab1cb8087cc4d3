/*
 * Hosts a pager holding a HomePage and a GetCoinPage, two tab buttons that recolour their cards
 * and switch pages, a back-press sheet offering exit or a store rating, and lookups that turn a
 * tapped user into a profile screen. Each public static helper takes the activity as its first
 * argument and forwards to one private method, so outside listener and runnable objects can reach
 * private code by an integer kind. The language is applied in attachBaseContext. The pager is
 * built in onCreate before the stored account is refreshed, and every resume re-runs the pages'
 * onResume.
 */
package ir.elnetec.followland;

import android.app.Activity;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.pars.fapp.R;

import com.google.gson.Gson;

import listener.OnUserClickListener;

import app.listeners.ClickDispatcher;
import app.listeners.DispatchRunnable;
import app.listeners.UserActionRunnable;
import app.listeners.UserResultCallback;

import app.order.OrderUtils;

import ir.elnetec.followland.activity.UserActivity;
import ir.elnetec.followland.adapter.ViewPagerAdapter;
import ir.elnetec.followland.app.AppData;
import ir.elnetec.followland.app.BaseActivity;
import ir.elnetec.followland.app.DB;
import ir.elnetec.followland.model.Account;
import ir.elnetec.followland.model.InstagramUser;
import ir.elnetec.followland.model.InstagramUserResult;
import ir.elnetec.followland.page.GetCoinPage;
import ir.elnetec.followland.page.HomePage;
import ir.elnetec.followland.view.texts.ViewPagerNoScroll;

/**
 * Main screen with two tabs in a pager. It also implements OnUserClickListener, so tapping a user
 * fetches that user's info and opens their profile screen.
 */
public class MainActivity extends BaseActivity implements OnUserClickListener {

    /**
     * Points at the instance that most recently ran onCreate; nothing in this class ever resets
     * it.
     */
    public static Activity activity;
    /**
     * Assigned in initViewPager, and showHomeTab and showCoinTab rely on it being set, so those
     * must not run before onCreate.
     */
    private ViewPagerNoScroll viewpager;

    /**
     * Static entry point so code without a MainActivity instance can store a fetched user; it only
     * forwards to persistUserIfOk.
     */
    public static void saveUserIfOk(InstagramUserResult result) {
        persistUserIfOk(result);
    }

    /**
     * The kind 1 passed here is distinct from the kind 0 used in onClick for a tapped user, so the
     * shared callback class gets a different kind for each request.
     */
    private void refreshUser() {
        // Reload the current account's info and store it
        instagramApi.GetUserInfo(appData.getPk(), new UserResultCallback(this, 1));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        activity = this;
        // Must come after setContentView, because initViewPager finds its buttons and pager by id
        // and those lookups return null before a layout is set.
        initViewPager();
        refreshUser();
    }
    @Override
    public void onResume() {
        super.onResume();
        // Runs on every return to the screen, including the first start, so the pages get
        // refreshed without a separate hook; updateCoin shows how.
        updateCoin();
    }

    private void initViewPager() {
        // Kinds 0 and 1 go to the two tab buttons; onBackPressed uses kinds 2 and 3 of the same
        // dispatcher class.
        findViewById(R.id.get_coin_bt).setOnClickListener(new ClickDispatcher(this, 0));
        findViewById(R.id.home_bt).setOnClickListener(new ClickDispatcher(this, 1));
        viewpager = findViewById(R.id.viewPager);
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        // Insertion order sets the page indexes: HomePage is item 0 and GetCoinPage item 1, the
        // values showHomeTab and showCoinTab pass to setCurrentItem.
        adapter.addFrag(new HomePage(), "خانه");
        adapter.addFrag(new GetCoinPage(), "سکه بگیر");
        viewpager.setAdapter(adapter);
        // Keeps every page besides the visible one alive. With 2 pages, getCount() - 1 gives 1,
        // and with 4 it would give 3. A single page keeps the floor value of 1, so switching tabs
        // does not rebuild a page.
        int offscreenPageLimit = 1;
        if(adapter.getCount() > 1){
            offscreenPageLimit = adapter.getCount()-1;
        }
        viewpager.setOffscreenPageLimit(offscreenPageLimit);
    }

    /**
     * The five static methods below take the activity explicitly and call its private counterpart;
     * where a view is passed along, none of the private targets reads it.
     */
    public static void onRateClick(MainActivity activity, View view) {
        activity.rateFromDialog(view);
    }

    public static void onExitClick(MainActivity activity, View view) {
        activity.exitFromDialog(view);
    }

    public static void onUserLoaded(MainActivity activity, InstagramUserResult result) {
        activity.postUserToUi(result);
    }

    public static void onHomeTabClick(MainActivity activity, View view) {
        activity.showHomeTab(view);
    }

    public static void onGetCoinTabClick(MainActivity activity, View view) {
        activity.showCoinTab(view);
    }

    /**
     * The result itself must not be null. A missing inner result or status simply skips the write,
     * and only the exact status "ok" stores result.getUser() through DB.
     */
    private static void persistUserIfOk(InstagramUserResult result) {
        if (result.getResult() != null && result.getResult().getStatus() != null) {
            if (result.getResult().getStatus().equals("ok")) {
                DB.init().updateAccount(result.getUser());
            }
        }
    }

    /**
     * This posts a DispatchRunnable built from the result alone. runOnUiThread runs it at once
     * when already on the UI thread and queues it otherwise.
     */
    private void postUserToUi(InstagramUserResult result) {
        runOnUiThread(new DispatchRunnable(result));
    }

    /**
     * Gives the coin card the accent and the home card white, swaps the two labels' colours, tints
     * the home icon with the accent and bounces the coin icon.
     */
    private void showCoinTab(View view) {
        ((CardView) findViewById(R.id.get_coin_card)).setCardBackgroundColor(getResources().getColor(R.color.colorAccent));
        ((CardView) findViewById(R.id.home_card)).setCardBackgroundColor(getResources().getColor(R.color.white));
        OrderUtils.animateScaleBounce(findViewById(R.id.get_coin_iv), 350);
        ((AppCompatTextView) findViewById(R.id.get_coin_tv)).setTextColor(getResources().getColor(R.color.white));
        ((AppCompatTextView) findViewById(R.id.home_tv)).setTextColor(getResources().getColor(R.color.colorAccent));
        ((AppCompatImageView) findViewById(R.id.home_iv)).setColorFilter(getResources().getColor(R.color.colorAccent), PorterDuff.Mode.SRC_ATOP);
        // Index 1 is GetCoinPage because of the order the pages were added in initViewPager.
        viewpager.setCurrentItem(1);
    }

    /**
     * Reverses showCoinTab's card and label colours, tints the home icon white and bounces it
     * before moving to page 0.
     */
    private void showHomeTab(View view) {
        ((CardView) findViewById(R.id.get_coin_card)).setCardBackgroundColor(getResources().getColor(R.color.white));
        ((CardView) findViewById(R.id.home_card)).setCardBackgroundColor(getResources().getColor(R.color.colorAccent));
        OrderUtils.animateScaleBounce(findViewById(R.id.home_iv), 350);
        ((AppCompatTextView) findViewById(R.id.get_coin_tv)).setTextColor(getResources().getColor(R.color.colorAccent));
        ((AppCompatTextView) findViewById(R.id.home_tv)).setTextColor(getResources().getColor(R.color.white));
        ((AppCompatImageView) findViewById(R.id.home_iv)).setColorFilter(getResources().getColor(R.color.white), PorterDuff.Mode.SRC_ATOP);
        viewpager.setCurrentItem(0);
    }

    @Override
    public void onBackPressed() {
        // Super is not called, so back does not close the screen by itself; within this class only
        // exitFromDialog calls finish. The sheet's two buttons get ClickDispatcher kinds 2 and 3.
        BaseBottomSheetDialog(getString(R.string.exit), getString(R.string.rate), getString(R.string.exit_from_app), getString(R.string.rate_txt), new ClickDispatcher(this, 2), new ClickDispatcher(this, 3));
    }

    private void rateFromDialog(View view) {
        rate();
    }

    private void exitFromDialog(View view) {
        finish();
    }

    /**
     * Copies the fetched user into an Account, turning the counts and the private flag into
     * strings with String.valueOf, so a follower count of 1500 becomes "1500", then hands it to
     * UserActivity as JSON in the "user" extra. result.getUser() must be non-null. HideProgress
     * ends the progress started in onClick.
     */
    private void openUserWithAccount(InstagramUserResult result) {
        HideProgress();
        Account account = new Account();
        account.setPk(result.getUser().getPk());
        account.setUsername(result.getUser().getUsername());
        account.setProfile_pic_url(result.getUser().getProfile_pic_url());
        account.setMedia_count(String.valueOf(result.getUser().getMedia_count()));
        account.setFollower_count(String.valueOf(result.getUser().getFollower_count()));
        account.setFollowing_count(String.valueOf(result.getUser().getFollowing_count()));
        account.setBiography(result.getUser().getBiography());
        account.setIs_private(String.valueOf(result.getUser().getIs_private()));
        Intent intent = new Intent(this, UserActivity.class);
        intent.putExtra("user", new Gson().toJson(account));
        startActivity(intent);
    }

    /**
     * One of the two ends of a lookup started in onClick: it clears that progress before showing
     * the not-found toast.
     */
    private void showUsernameNotFound() {
        HideProgress();
        Toast(getString(R.string.username_not_found), false);
    }

    /**
     * "ok".equals tolerates a null status and sends it to the else path, but getResult() itself
     * must be non-null. Both branches hop to the UI thread: success through UserActionRunnable
     * with the result, anything else through a DispatchRunnable that gets only the activity.
     */
    private void handleUserFetched(InstagramUserResult result) {
        if ("ok".equals(result.getResult().getStatus())) {
            runOnUiThread(new UserActionRunnable(this, result));
        }else{
            runOnUiThread(new DispatchRunnable(this));
        }
    }

    public static void openUserActivity(MainActivity activity, InstagramUserResult result) {
        activity.openUserWithAccount(result);
    }

    public static void showUserNotFound(MainActivity activity) {
        activity.showUsernameNotFound();
    }

    public static void onUserFetched(MainActivity activity, InstagramUserResult result) {
        activity.handleUserFetched(result);
    }

    /**
     * Shows progress first, then requests the tapped user's info with callback kind 0.
     * openUserWithAccount and showUsernameNotFound are the only methods here that hide it again.
     */
    @Override
    public void onClick(InstagramUser user) {
        ShowProgress();
        instagramApi.GetUserInfo(user.getPk(), new UserResultCallback(this, 0));
    }
    /**
     * AppData.Market picks the store. Bazzar and ZarinPal share one store and Myket uses another. Any other
     * value uses the default branch. A store that is not installed gives a toast.
     */
    public void rate() {
        switch (AppData.Market) {
            case AppData.Bazzar:
            case AppData.ZarinPal:
                try {
                    // Setting the package limits the intent to that one store app. When it is
                    // absent, startActivity throws ActivityNotFoundException, which the catch
                    // turns into the not-installed toast.
                    Intent intent = new Intent(Intent.ACTION_EDIT);
                    intent.setData(Uri.parse("bazaar://details?id=" + getPackageName()));
                    intent.setPackage("com.farsitel.bazaar");
                    startActivity(intent);
                } catch (Exception e) {
                    Toast(getString(R.string.cafe_bazar_not_installed), false);
                }
                break;
            case AppData.Myket:
                try {
                    // No package is set here, so any installed app that handles this URI scheme
                    // may answer; with none, the catch shows the not-installed toast.
                    final String myketURL = "myket://comment?id=" + getPackageName();
                    Intent i = new Intent();
                    i.setAction(Intent.ACTION_VIEW);
                    i.setData(Uri.parse(myketURL));
                    startActivity(i);
                } catch (Exception e) {
                    Toast(getString(R.string.myket_not_installed), false);
                }
                break;
            default:
                try {
                    // Same pattern as the first branch: the package is pinned, so only that app
                    // can open the link, and any failure gives the generic market error toast.
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setPackage("ir.tgbs.android.iranapp");
                    intent.setData(Uri.parse("iranapps://app/" + getPackageName() + "?a=comment&r=5"));
                    startActivity(intent);
                } catch (Exception e) {
                    Toast(getString(R.string.market_error), false);
                }
                break;
        }
    }

    /**
     * Builds a Locale from the stored language code and makes it the process default, so
     * locale-aware formatting follows it. It then picks the configuration path by platform level.
     */
    private android.content.Context updateBaseContextLocale(android.content.Context context) {
        java.util.Locale locale = new java.util.Locale(appData.getLanguage());
        java.util.Locale.setDefault(locale);
        return android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N
                ? updateResourcesLocale(context, locale)
                : updateResourcesLocaleLegacy(context, locale);
    }
    @android.annotation.TargetApi(android.os.Build.VERSION_CODES.N)
    private android.content.Context updateResourcesLocale(android.content.Context context, java.util.Locale locale) {
        // The Configuration is edited and used to create a new context, so resources resolve in
        // the new locale through the returned context.
        android.content.res.Configuration config = context.getResources().getConfiguration();
        config.setLocale(locale);
        return context.createConfigurationContext(config);
    }
    private android.content.Context updateResourcesLocaleLegacy(android.content.Context context, java.util.Locale locale) {
        android.content.res.Resources resources = context.getResources();
        android.content.res.Configuration config = resources.getConfiguration();
        // On older platforms the locale field is written and the Resources are updated in place,
        // so the same context object that came in is returned.
        config.locale = locale;
        resources.updateConfiguration(config, resources.getDisplayMetrics());
        return context;
    }

    @Override
    public void attachBaseContext(android.content.Context newBase) {
        // Runs before onCreate, so every string and layout this activity loads uses the saved
        // language; appData is therefore read before onCreate.
        super.attachBaseContext(updateBaseContextLocale(newBase));
    }

    /**
     * Calls onResume directly on each fragment the manager holds, outside the normal lifecycle. An
     * empty list does nothing, and any exception ends the loop silently, leaving later fragments
     * unrefreshed.
     */
    public void updateCoin() {
        try {
            for (int i = 0; i < getSupportFragmentManager().getFragments().size(); i++) {
                getSupportFragmentManager().getFragments().get(i).onResume();
            }
        } catch (Exception e) {
        }
    }
}
