/*
 * Sends an info click to FollowOrderActivity for kind 0 or to GetOrderPage for any other kind.
 * Neither handler takes an instance, so the two shared static listeners below cover both uses
 * without creating new objects.
 */
package ir.elnetec.followland.activity;

import android.view.View;

import ir.elnetec.followland.page.GetOrderPage;

public final class FollowOrderOrPageClickListener implements View.OnClickListener {

    public final int kind;

    public static final FollowOrderOrPageClickListener followOrderClick =
            new FollowOrderOrPageClickListener(0);
    public static final FollowOrderOrPageClickListener getOrderClick =
            new FollowOrderOrPageClickListener(1);

    public FollowOrderOrPageClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch(kind) {
            case 0:
                FollowOrderActivity.onInfoClick(view);
                break;
            default:
                GetOrderPage.onInfoClick(view);
                break;
        }
    }

}
