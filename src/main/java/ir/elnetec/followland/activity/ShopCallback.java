/*
 * Handles the shop data response. It parses a ShopModel and sets up in-app billing when the chosen
 * market's app is installed. It fills a two-page ViewPager with the follow and general products
 * and keeps the type switch and the pager in step through the activity's stored pos. The first
 * special product is shown as an offer dialog with a discount and a countdown, and paying from the
 * dialog or the screen hands the product to shopActivity.onClick. Any failure shows a bottom sheet
 * whose retry reloads the products; an expired login can also sign out.
 */
package ir.elnetec.followland.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.ViewPager;

import billing.IabHelper;
import billing.IabResult;

import com.pars.fapp.R;

import ir.elnetec.followland.adapter.ViewPagerAdapter;
import ir.elnetec.followland.app.AppData;
import ir.elnetec.followland.app.DB;
import ir.elnetec.followland.model.Product;
import ir.elnetec.followland.model.ShopModel;
import ir.elnetec.followland.page.ProductPage;
import ir.elnetec.followland.server.ServerApi;

class ShopCallback implements ServerApi.ResponseCallback{

    public final ShopActivity shopActivity;


    public ShopCallback(ShopActivity shopActivity1){

        shopActivity=shopActivity1;


    }

    @Override
    public void onError(String error) {
        // Puts the screen back into its retryable state before the sheet: spinner off, refresh on.
        ShopActivity.getProgressBar(shopActivity).setVisibility(View.GONE);
        ShopActivity.getRefreshButton(shopActivity).setVisibility(View.VISIBLE);
        if (error.equals("login_required"))

        {


            // Expired login: retry reloads the products, and the other button signs out through
            // onLogoutClick.
            shopActivity.BaseBottomSheetDialog(shopActivity.getString(R.string.error), shopActivity.getString(R.string.retry), shopActivity.getString(R.string.login_in_account), shopActivity.getString(R.string.login_expired_txt), this::onErrorRetryClick, this::onLogoutClick, false);

        } else {

            shopActivity.BaseBottomSheetDialog(shopActivity.getString(R.string.error), shopActivity.getString(R.string.retry), "", shopActivity.getString(R.string.server_error), this::onErrorReloadClick, null, false);

        }
    }

    @Override
    public void onResponse(String response) {
        try {
            ShopActivity.getProgressBar(shopActivity).setVisibility(View.GONE);
            final ShopModel shop = new com.google.gson.Gson().fromJson(response, ShopModel.class);
            // Without a market key nothing is built: the spinner is already hidden, and no pages,
            // offer or error sheet appear.
            if (shop.getMarket_rsa() == null)
            {
                return;
            }

            // Only markets 1 and 2 get an IabHelper; for any other value no helper is created
            // here, and the pages are still shown.
            switch (AppData.Market) {


                case 1: {

                    PackageManager packageManager = shopActivity.getPackageManager();
                    boolean installed = false;
                    try {
                        // getPackageInfo throws NameNotFoundException when the package is absent,
                        // so reaching the next line means the store app is installed.
                        packageManager.getPackageInfo("com.farsitel.bazaar", 0);
                        installed = true;
                    } catch (PackageManager.NameNotFoundException ignored) {
                    }

                    if (installed) {

                        // Stored on the activity, because PaymentCallback later consumes purchases
                        // through ShopActivity.getHelper.
                        ShopActivity.setHelper(shopActivity, new IabHelper(shopActivity, shop.getMarket_rsa()));

                        // Setup ends in onInventoryRetryFailed, which queries the inventory
                        // whatever the setup result.
                        ShopActivity.getHelper(shopActivity).startSetup(this::onInventoryRetryFailed);
                    }

                    break;
                }

                case 2: {

                    PackageManager packageManager = shopActivity.getPackageManager();
                    boolean installed = false;
                    try {
                        // Same check and setup as case 1, for a different store package.
                        packageManager.getPackageInfo("ir.mservices.market", 0);
                        installed = true;
                    } catch (PackageManager.NameNotFoundException ignored) {
                    }

                    if (installed) {

                        ShopActivity.setHelper(shopActivity, new IabHelper(shopActivity, shop.getMarket_rsa()));

                        ShopActivity.getHelper(shopActivity).startSetup(this::onInventoryRetryFailed);
                    }

                    break;
                }


            }


            ViewPager viewPager = shopActivity.findViewById(R.id.viewpager);
            ViewPagerAdapter adapter = new ViewPagerAdapter(shopActivity.getSupportFragmentManager());

            // Page 0 holds the follow products and page 1 the general ones; the switch sides -1
            // and 1 map to these pages.
            adapter.addFrag(new ProductPage(shop.getFollow_products(), shopActivity), shopActivity.getString(R.string.follow_coin));
            adapter.addFrag(new ProductPage(shop.getGeneral_products(), shopActivity), shopActivity.getString(R.string.general_coin));
            viewPager.setAdapter(adapter);
            // Keeps every other page alive: with the two pages here the limit is 1, and a one-page
            // adapter also gets 1.
            viewPager.setOffscreenPageLimit(adapter.getCount() > 1 ? adapter.getCount() - 1 : 1);
            viewPager.addOnPageChangeListener(new ShopPageChangeListener(this));
            Typeface tf = Typeface.createFromAsset(shopActivity.getAssets(), "yekan_bold.ttf");
            ShopActivity.getTypeSwitch(shopActivity).setNormalTextTypeface(tf);
            ShopActivity.getTypeSwitch(shopActivity).setSelectedTextTypeface(tf);
            // This first changeState runs before the listener below is attached; the last call
            // then puts the switch at -1, the side that maps to page 0.
            ShopActivity.getTypeSwitch(shopActivity).changeState(ShopActivity.getPos(shopActivity), true);
            ShopActivity.getTypeSwitch(shopActivity).setOnChangeListener(state -> onPageSwitchRequest(viewPager, state));
            ShopActivity.getTypeSwitch(shopActivity).changeState(-1, true);




            // Only the first special product is offered, however many arrive.
            if (shop.getSpecial_products().size() > 0) {

                final Product product = shop.getSpecial_products().get(0);

                final Dialog dialog = new Dialog(shopActivity);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                // Not cancelable: only close_bt dismisses it, and the pay button leaves it open.
                dialog.setCancelable(false);
                dialog.setContentView(R.layout.offer_dialog);
                Window window = dialog.getWindow();
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // Only "fa" uses the Persian title and description; any other language gets the
                // English ones, on both the screen and the dialog.
                if (shopActivity.appData.getLanguage().equals("fa")) {
                    ShopActivity.getTitleTv(shopActivity).setText(product.getTitle());
                    ShopActivity.getDescriptionTv(shopActivity).setText(product.getDescription());
                    ((AppCompatTextView) dialog.findViewById(R.id.title_tv)).setText(product.getTitle());
                    ((AppCompatTextView) dialog.findViewById(R.id.description_tv)).setText(product.getDescription());
                } else {
                    ShopActivity.getTitleTv(shopActivity).setText(product.getEnglish_title());
                    ShopActivity.getDescriptionTv(shopActivity).setText(product.getEnglish_description());
                    ((AppCompatTextView) dialog.findViewById(R.id.title_tv)).setText(product.getEnglish_title());
                    ((AppCompatTextView) dialog.findViewById(R.id.description_tv)).setText(product.getEnglish_description());
                }

                ShopActivity.getPayButton(shopActivity).setOnClickListener(v -> onOfferBuyClick(product, v));
                dialog.findViewById(R.id.pay_bt).setOnClickListener(v -> onOfferPayClick(product, v));
                dialog.findViewById(R.id.close_bt).setOnClickListener(v -> dismissDialog(dialog, v));

                dialog.show();

                ShopActivity.getSpecialLayout(shopActivity).setVisibility(View.VISIBLE);

                // The discount is (get_coin - real_coin) / get_coin as a rounded percent: get 1200
                // with real 1000 gives 200/1200 = 16.67, shown as "%17".
                double price = product.getGet_coin() - product.getReal_coin();
                double total = product.getGet_coin();
                Double x = price / total;
                x = x * 100;
                x = (double) Math.round(x);

                ShopActivity.getDiscountTv(shopActivity).setText("%" + x.longValue());

                // Both times are in seconds, hence the ×1000. Expiration 1000 with current 100
                // runs 900000 ms, first shown as about 00:15:00 and ticking once a second.
                new OfferCountDownTimer(this, (product.getExpiration_timer() - shop.getCurrent_time()) * 1000L, 1000L).start();



            } else {

                ShopActivity.getSpecialLayout(shopActivity).setVisibility(View.GONE);

            }



        } catch (Exception e) {

            // Any exception above lands here, from parsing to a missing view; billing setup that
            // has already started keeps running.
            shopActivity.BaseBottomSheetDialog(shopActivity.getString(R.string.error), shopActivity.getString(R.string.retry), "", shopActivity.getString(R.string.server_error), this::onRetryReloadClick, null, false);

        }
    }



    /**
     * Same sign-out as in PaymentCallback: the login flag is cleared, the account row is deleted
     * by pk, and SplashActivity opens in login_mode so it jumps to the login screen.
     */
    private void onLogoutClick(View view) {

        shopActivity.appData.setLogin(false);
        DB db = DB.init();
        db.deleteAccount(shopActivity.appData.getPk());
        Intent it = new Intent(shopActivity, SplashActivity.class);
        it.putExtra("login_mode", true);
        shopActivity.startActivity(it);
        shopActivity.overridePendingTransition(R.anim.enter, R.anim.exit);
        shopActivity.finish();
    }



    /**
     * Ignores result and always asks the helper for the inventory, delivered to
     * mGotInventoryListener; a helper must already be set on the activity.
     */
    private void onInventoryRetryFailed(IabResult result) {
        ShopActivity.getHelper(shopActivity).queryInventoryAsync(shopActivity.mGotInventoryListener);
    }


    private void onErrorReloadClick(View view) {
        ShopActivity.reloadProducts(shopActivity);

    }

    /**
     * Restores the switch to the stored pos after it was moved to the middle.
     */
    private void onSelectSpecialPage() {
        ShopActivity.getTypeSwitch(shopActivity).changeState(ShopActivity.getPos(shopActivity), true);

    }

    private void onErrorRetryClick(View view) {
        ShopActivity.reloadProducts(shopActivity);
    }

    private void onRetryReloadClick(View view) {
        ShopActivity.reloadProducts(shopActivity);

    }

    private void onOfferBuyClick(final Product product, View view) {


        shopActivity.onClick(product);

    }

    private void onPageSwitchRequest(ViewPager viewPager, int state) {


        // 1 and -1 store the side in pos and show page 1 or 0. The middle state 0 has no page, so
        // after 300 ms the switch is sent back to pos.
        if (state==1)
        {
            ShopActivity.setPos(shopActivity, 1);
            viewPager.setCurrentItem(1);

        }else if (state==-1)
        {


            ShopActivity.setPos(shopActivity, -1);
            viewPager.setCurrentItem(0);

        }else
        {

            new Handler().postDelayed(this::onSelectSpecialPage, 300L);

        }

    }

    private void onOfferPayClick(final Product product, View view) {

        shopActivity.onClick(product);

    }

    static void dismissDialog(Dialog dialog, View view) {

        dialog.cancel();

    }



    /**
     * Static bridges onto the private handlers; retryInventoryQuery and onInventoryRetryFailed
     * both end in the same inventory query, and runTask restores the switch.
     */
    static void onLogoutClick(ShopCallback o, View view) { o.onLogoutClick(view); }

    static void onErrorRetryClick(ShopCallback o, View view) { o.onErrorRetryClick(view); }

    static void onErrorReloadClick(ShopCallback o, View view) { o.onErrorReloadClick(view); }

    static void onRetryReloadClick(ShopCallback o, View view) { o.onRetryReloadClick(view); }

    static void onOfferBuyClick(ShopCallback o, Product product, View view) { o.onOfferBuyClick(product, view); }

    static void onOfferPayClick(ShopCallback o, Product product, View view) { o.onOfferPayClick(product, view); }

    static void onInventoryRetryFailed(ShopCallback o, IabResult result) { o.onInventoryRetryFailed(result); }

    static void retryInventoryQuery(ShopCallback o, IabResult result) { o.onInventoryRetryFailed(result); }

    static void runTask(ShopCallback o) { o.onSelectSpecialPage(); }

    static void onSwitchChanged(ShopCallback o, ViewPager pager, int state) { o.onPageSwitchRequest(pager, state); }
}
