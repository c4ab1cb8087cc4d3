package ir.elnetec.followland.activity;

import android.os.CountDownTimer;

class ShopActivity$1$2 extends CountDownTimer{
    public final ShopActivity$1 responseCallback;
    public ShopActivity$1$2(ShopActivity$1 shopActivity$1responseCallback, long l, long l1) {
        super(l, l1);

        responseCallback=shopActivity$1responseCallback;

    }

    @Override
    public void onTick(long time) {

        long times = time / 1000;
        String sTime = String.format("%02d:%02d:%02d", times / 3600, (times % 3600) / 60, (times % 60));
        ShopActivity.getTimerTv(responseCallback.shopActivity).setText(sTime);
    }

    @Override
    public void onFinish() {

    }
}
