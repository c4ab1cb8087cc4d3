/*
 * Lists the given accounts by username in advance_item rows. Each bound row gets a
 * DelegatingClickListener holding its position. onItemClick takes such a position and passes that
 * account's pk to ChangeCoinActivity.loadTarget.
 */
package ir.elnetec.followland.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.pars.fapp.R;

import ir.elnetec.followland.model.Account;

import java.util.List;

/** The user's other signed-in accounts; tapping one makes it the transfer target. */
public class TransferAccountAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final ChangeCoinActivity activity;
    private final List<Account> accounts;

    TransferAccountAdapter(ChangeCoinActivity activity, List<Account> accounts) {
        this.activity = activity;
        this.accounts = accounts;
    }

    /**
     * state is the list position captured when the row was bound, and it indexes accounts
     * directly. If the list shrinks after binding, get can throw.
     */
    public static void onItemClick(TransferAccountAdapter adapter, int state, View view) {
        adapter.activity.loadTarget(adapter.accounts.get(state).getPk());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The anonymous subclass is needed because ViewHolder is abstract. No views are cached in
        // the holder, so each bind looks them up again.
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.advance_item, parent, false)) {};
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((AppCompatTextView) holder.itemView.findViewById(R.id.username_tv)).setText(accounts.get(position).getUsername());
        // A new listener is made on every bind, so a recycled row reports its current position.
        holder.itemView.setOnClickListener(new DelegatingClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return accounts.size();
    }
}
