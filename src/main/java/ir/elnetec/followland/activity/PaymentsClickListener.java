/*
 * Click listener for the payments screen. Code 0 calls the static back handler and every other
 * code calls retry, passing the stored activity and the clicked view.
 */
package ir.elnetec.followland.activity;

import android.view.View;

public final class PaymentsClickListener implements View.OnClickListener {
    public final int kind;
    public final PaymentsActivity activity;

    public PaymentsClickListener(PaymentsActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            default:
                PaymentsActivity.onRetryClick(activity, view);
                return;
            case 0:
                PaymentsActivity.onBackClick(activity, view);
        }
    }
}
