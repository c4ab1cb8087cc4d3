package listener;

import android.view.View;

import ir.elnetec.followland.adapter.AdvanceAdapter;

public final class AccountClickListener implements View.OnClickListener {
    public final AdvanceAdapter adapter;
    public final int position;
    public final AdvanceAdapter.ViewHolder holder;

    public AccountClickListener(AdvanceAdapter adapter, int position, AdvanceAdapter.ViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        AdvanceAdapter.onAccountClick(adapter, position, holder, view);
    }
}
