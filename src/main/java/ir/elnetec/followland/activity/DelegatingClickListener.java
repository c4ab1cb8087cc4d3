package ir.elnetec.followland.activity;

import android.view.View;

/** Forwards a click at a fixed position to its ChangeCoinActivity$1 or ChangeCoinActivity$2 owner. */
public final class DelegatingClickListener implements View.OnClickListener {

    public final int kind;
    /**
     * Stored as Object. kind records which constructor ran, so the cast in onClick always matches
     * the target's real class.
     */
    public final Object target;
    /**
     * Fixed when the listener is built and passed on unchanged with every click.
     */
    public final int position;

    public DelegatingClickListener(ChangeCoinActivity$1 target, int position) {
        this.kind = 0;
        this.target = target;
        this.position = position;
    }

    public DelegatingClickListener(ChangeCoinActivity$2 target, int position) {
        this.kind = 1;
        this.target = target;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                ChangeCoinActivity$1.onItemClick((ChangeCoinActivity$1) target, position, view);
                break;
            default:
                ChangeCoinActivity$2.onItemClick((ChangeCoinActivity$2) target, position, view);
                break;
        }
    }
}
