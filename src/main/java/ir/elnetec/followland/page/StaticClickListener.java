package ir.elnetec.followland.page;

import android.view.View;

import ir.elnetec.followland.view.dialog.SetLikeOrderDialog;

public final class StaticClickListener implements View.OnClickListener {
    public static final StaticClickListener HOME_PAGE = new StaticClickListener(0);
    public static final StaticClickListener LIKE_ORDER_DIALOG = new StaticClickListener(1);
    public final int index;

    public StaticClickListener(int index) {
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                HomePage.onHelpClick(view);
                return;
            default:
                SetLikeOrderDialog.onGuideClick(view);
                return;
        }
    }
}
