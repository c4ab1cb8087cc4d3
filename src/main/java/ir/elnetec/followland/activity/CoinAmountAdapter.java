package ir.elnetec.followland.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** Quick amount choices; tapping one fills the amount field. */
public class CoinAmountAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final ChangeCoinActivity activity;
    private final int[] amounts;

    CoinAmountAdapter(ChangeCoinActivity activity, int[] amounts) {
        this.activity = activity;
        this.amounts = amounts;
    }

    public static void onItemClick(CoinAmountAdapter adapter, int state, View view) {
        adapter.activity.setAmount(adapter.amounts[state]);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView view = new TextView(parent.getContext());
        view.setPadding(24, 16, 24, 16);
        return new RecyclerView.ViewHolder(view) {};
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(String.valueOf(amounts[position]));
        holder.itemView.setOnClickListener(new DelegatingClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return amounts.length;
    }
}
