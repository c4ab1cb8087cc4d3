/*
 * Routes a click to one of several static handlers, chosen by an integer selector fixed at
 * construction; the stored target is cast to the type that selector implies and passed along with
 * the clicked view.
 */
package app.listeners;

import android.view.View;

import ir.elnetec.followland.MainActivity;
import ir.elnetec.followland.adapter.AccountAdapter;

public final class ClickDispatcher implements View.OnClickListener {
    public final int selector;
    public final Object target;

    @Override
    public final void onClick(View view) {
        // Selectors 0 to 3 expect a MainActivity target; any other value, including the 4 set by
        // the adapter constructor, goes to the account handler.
        switch (selector) {
            case 0: MainActivity.onGetCoinTabClick((MainActivity) target, view); break;
            case 1: MainActivity.onHomeTabClick((MainActivity) target, view); break;
            case 2: MainActivity.onRateClick((MainActivity) target, view); break;
            case 3: MainActivity.onExitClick((MainActivity) target, view); break;
            default: AccountAdapter.onAccountClick((AccountAdapter) target, view); break;
        }
    }

    public ClickDispatcher(final MainActivity target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    public ClickDispatcher(final AccountAdapter target) {
        this.selector = 4;
        this.target = target;
    }
}
