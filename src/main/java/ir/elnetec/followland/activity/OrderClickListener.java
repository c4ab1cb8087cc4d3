/*
 * Click listener for the order screen. Code 0 calls its static back handler and any other code
 * calls its retry handler, each given the stored activity and the clicked view.
 */
package ir.elnetec.followland.activity;

import android.view.View;

public final class OrderClickListener implements View.OnClickListener {
    public final int kind;
    public final OrderActivity activity;

    public OrderClickListener(OrderActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    public final void onClick(View view) {
        switch (kind) {
            default:
                OrderActivity.onRetryClick(activity, view);
                return;
            case 0:
                OrderActivity.onBackClick(activity, view);
        }
    }
}
