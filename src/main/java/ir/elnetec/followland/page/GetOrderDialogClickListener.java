package ir.elnetec.followland.page;

import android.app.Dialog;
import android.view.View;

public final class GetOrderDialogClickListener implements View.OnClickListener {
    public final int index;
    public final GetOrderPage page;
    public final Dialog dialog;

    public GetOrderDialogClickListener(GetOrderPage page, Dialog dialog, int index) {
        this.index = index;
        this.page = page;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                GetOrderPage.switchToEnglish(page, dialog, view);
                return;
            case 1:
                GetOrderPage.switchToArabic(page, dialog, view);
                return;
            case 2:
                GetOrderPage.switchToPersian(page, dialog, view);
                return;
            default:
                GetOrderPage.submitGiftCode(page, dialog, view);
                return;
        }
    }
}
