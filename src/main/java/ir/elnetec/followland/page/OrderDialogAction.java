package ir.elnetec.followland.page;

import android.app.Dialog;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

public final class OrderDialogAction {
    public final GetOrderPage page;
    public final Dialog dialog;
    public final RecyclerView recyclerView;
    public final AppCompatTextView stateView;

    public OrderDialogAction(GetOrderPage page, Dialog dialog, RecyclerView recyclerView, AppCompatTextView stateView) {
        this.page = page;
        this.dialog = dialog;
        this.recyclerView = recyclerView;
        this.stateView = stateView;
    }

    public final void applyOrderChange(String event, String value) {
        GetOrderPage.onOrderChanged(page, dialog, recyclerView, stateView, event, value);
    }
}
