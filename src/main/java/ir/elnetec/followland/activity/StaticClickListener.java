/*
 * Two shared, stateless listeners forward the clicked view to a static method, so one instance can
 * be reused across views.
 */
package ir.elnetec.followland.activity;

import android.view.View;

import ir.elnetec.followland.page.GetOrderPage;

public final class StaticClickListener implements View.OnClickListener {
    public final int kind;

    public static final StaticClickListener loginClick = new StaticClickListener(0);
    public static final StaticClickListener orderPageClick = new StaticClickListener(1);

    public StaticClickListener(int kind) {
        this.kind = kind;
    }

    public final void onClick(View view) {
        // Code 0 goes to the login screen's method, while code 1 and any other code go to the
        // order page's method.
        switch (kind) {
            default:
                GetOrderPage.ignoreView(view);
                return;
            case 0:
                LoginActivity.ignoreClick(view);
        }
    }
}
