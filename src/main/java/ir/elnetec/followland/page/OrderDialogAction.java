package ir.elnetec.followland.page;

import android.app.Dialog;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

public final class OrderDialogAction {
    public final GetOrderPage page;
    public final Dialog dialog;
    public final RecyclerView recyclerView;
    public final AppCompatTextView adapter;

    public OrderDialogAction(GetOrderPage page, Dialog dialog, RecyclerView recyclerView, AppCompatTextView adapter) {
        this.page = page;
        this.dialog = dialog;
        this.recyclerView = recyclerView;
        this.adapter = adapter;
    }

    public final void applyOrderChange(String text, String orderType) {
        GetOrderPage.onOrderChanged(page, dialog, recyclerView, adapter, text, orderType);
    }
}
