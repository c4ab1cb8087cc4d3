package ir.elnetec.followland.activity;

import androidx.viewpager.widget.ViewPager;

class ShopActivity$1$1 implements ViewPager.OnPageChangeListener{

    public final ShopActivity$1 responseCallback;

    public ShopActivity$1$1(ShopActivity$1 shopActivity$1responseCallback)
    {

        responseCallback=shopActivity$1responseCallback;


    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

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
