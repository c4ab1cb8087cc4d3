package ir.elnetec.followland.page;

import android.view.View;

public final class HomePageClickListener implements View.OnClickListener {
    public final int index;
    public final HomePage page;

    public HomePageClickListener(HomePage page, int index) {
        this.index = index;
        this.page = page;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                HomePage.onProfileClick(page, view);
                return;
            case 1:
                HomePage.onCoinsClick(page, view);
                return;
            case 2:
                HomePage.onShopClick(page, view);
                return;
            case 3:
                HomePage.onSupportClick(page, view);
                return;
            case 4:
                HomePage.onSettingsClick(page, view);
                return;
            case 5:
                HomePage.onAccountsClick(page, view);
                return;
            case 6:
                HomePage.onSearchClick(page, view);
                return;
            case 7:
                HomePage.onShareClick(page, view);
                return;
            case 8:
                HomePage.onRefreshClick(page, view);
                return;
            default:
                HomePage.onMenuClick(page, view);
                return;
        }
    }
}
