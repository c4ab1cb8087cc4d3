/*
 * Stores the owning adapter as a plain Object together with a kind set by whichever constructor
 * ran. onClick casts the adapter back by that kind, so the cast always matches the adapter type
 * that was passed in.
 */
package ir.elnetec.followland.activity;

import android.view.View;

/** Forwards a click at a fixed position to its TransferAccountAdapter or CoinAmountAdapter owner. */
public final class DelegatingClickListener implements View.OnClickListener {

    public final int kind;
    public final Object target;
    /**
     * The item position captured when the listener was built; the adapter handler receives this
     * stored value.
     */
    public final int position;

    public DelegatingClickListener(TransferAccountAdapter target, int position) {
        this.kind = 0;
        this.target = target;
        this.position = position;
    }

    public DelegatingClickListener(CoinAmountAdapter target, int position) {
        this.kind = 1;
        this.target = target;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                TransferAccountAdapter.onItemClick((TransferAccountAdapter) target, position, view);
                break;
            default:
                CoinAmountAdapter.onItemClick((CoinAmountAdapter) target, position, view);
                break;
        }
    }
}
