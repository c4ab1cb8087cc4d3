/*
 * Moves the type switch to match the page the user swiped to: page 0 sets it to -1, any other page
 * to 1. Scroll callbacks are ignored.
 */
package ir.elnetec.followland.activity;

import androidx.viewpager.widget.ViewPager;

class ShopPageChangeListener implements ViewPager.OnPageChangeListener{

    public final ShopCallback responseCallback;

    public ShopPageChangeListener(ShopCallback callback)
    {

        responseCallback=callback;


    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

        // pos gets the page index here (0 or 1), whereas ShopCallback stores the switch side -1
        // for page 0.
        ShopActivity.setPos(responseCallback.shopActivity, position);
        if (position==0)
        {
            ShopActivity.getTypeSwitch(responseCallback.shopActivity).changeState(-1, true);
        }else
        {
            ShopActivity.getTypeSwitch(responseCallback.shopActivity).changeState(1, true);
        }


    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

}
