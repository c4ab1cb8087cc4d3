/*
 * Counts down the special offer, writing the time left into the shop's timer view on each tick.
 */
package ir.elnetec.followland.activity;

import android.os.CountDownTimer;

class OfferCountDownTimer extends CountDownTimer{
    public final ShopCallback responseCallback;
    public OfferCountDownTimer(ShopCallback callback, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);

        responseCallback=callback;

    }

    @Override
    public void onTick(long time) {

        long times = time / 1000;
        // Example: 3723456 ms left gives 3723 s, shown as 01:02:03; hours are not capped at 24.
        String sTime = String.format("%02d:%02d:%02d", times / 3600, (times % 3600) / 60, (times % 60));
        ShopActivity.getTimerTv(responseCallback.shopActivity).setText(sTime);
    }

    @Override
    public void onFinish() {

    }
}
