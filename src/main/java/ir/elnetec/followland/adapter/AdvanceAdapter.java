/*
 * Lists accounts so the user can pick which ones take part in an order, showing each account's
 * picture, name and the coin balance that fits the order type. Picks live in a public static list
 * shared by every instance, so they survive rebuilding the adapter. Binding ticks the rows whose
 * pk matches a picked account. A click goes through the account click listener to onAccountClick,
 * which toggles that row. While OrderManager.running is set, clicks change nothing and all ticks
 * are hidden.
 */
package ir.elnetec.followland.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.pars.fapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

import ir.elnetec.followland.model.Account;

import java.util.ArrayList;
import java.util.List;

import listener.AccountClickListener;

import app.order.OrderManager;

public class AdvanceAdapter extends RecyclerView.Adapter<AdvanceAdapter.ViewHolder> {

    private List<Account> accounts;
    /**
     * Accounts are matched by pk, not by object identity, so a fresh Account with the same pk
     * counts as chosen.
     */
    public static List<Account> choose_account = new ArrayList<>();
    private String order_type;

    public AdvanceAdapter(List<Account> accounts, String order_type) {
        this.accounts = accounts;
        this.order_type = order_type;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.advance_item, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int i) {
        Glide.with(viewHolder.profile_iv.getContext()).load(accounts.get(i).getProfile_pic_url()).into(viewHolder.profile_iv);
        viewHolder.username_tv.setText(accounts.get(i).getUsername());

        // order_type must not be null. The value "like" shows the general coin balance, and any
        // other value shows the follow coin balance.
        if (order_type.equals("like")) {
            viewHolder.coin_tv.setText(String.valueOf(accounts.get(i).getGeneral_coin()));
            viewHolder.coin_iv.setImageResource(R.drawable.ic_general_coin);
        } else {
            viewHolder.coin_tv.setText(String.valueOf(accounts.get(i).getFollow_coin()));
            viewHolder.coin_iv.setImageResource(R.drawable.ic_follow_coin);
        }

        // The listener captures this position and holder, and reaches toggleAccount through
        // onAccountClick.
        viewHolder.account_bt.setOnClickListener(new AccountClickListener(this, i, viewHolder));
        // While an order runs, every tick is hidden. Otherwise each chosen account shows a tick.
        if (!OrderManager.running && choose_account.size() != 0) {
            boolean chosen = false;
            for (Account account : choose_account) {
                // The |= lets the scan run over the whole list, and a single pk match is enough to
                // tick the row. Example: chosen pks 5 and 9 with a row pk of 9 gives true.
                chosen |= accounts.get(i).getPk().equals(account.getPk());
            }
            if (chosen) {
                viewHolder.tick_lyt.setVisibility(View.VISIBLE);
            } else {
                viewHolder.tick_lyt.setVisibility(View.GONE);
            }
        } else {
            viewHolder.tick_lyt.setVisibility(View.GONE);
        }

    }

    // Entry point for the account item click listener
    public static void onAccountClick(AdvanceAdapter adapter, int i, ViewHolder viewHolder, View view) {
        adapter.toggleAccount(i, viewHolder, view);
    }

    /**
     * Flips the row's chosen state in place and sets its tick directly rather than asking the
     * adapter to rebind. Example: with A chosen, clicking A removes it and hides its tick, and
     * clicking B then adds B and shows its tick.
     */
    private void toggleAccount(int i, ViewHolder viewHolder, View view) {
        if (!OrderManager.running) {
            boolean exist = false;
            for (int k = 0; k < choose_account.size(); ++k) {
                if (choose_account.get(k).getPk().equals(accounts.get(i).getPk())) {
                    choose_account.remove(k);
                    exist = true;
                }
            }
            if (!exist) {
                choose_account.add(accounts.get(i));
                viewHolder.tick_lyt.setVisibility(View.VISIBLE);
            } else {
                viewHolder.tick_lyt.setVisibility(View.GONE);
            }
        }
    }


    @Override
    public int getItemCount() {
        return accounts.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public CircleImageView profile_iv;
        public AppCompatTextView username_tv, coin_tv;
        public View tick_lyt, account_bt;
        public AppCompatImageView coin_iv;

        public ViewHolder(View view) {
            super(view);
            profile_iv = view.findViewById(R.id.profile_iv);
            tick_lyt = view.findViewById(R.id.tick_lyt);
            coin_iv = view.findViewById(R.id.coin_iv);
            account_bt = view.findViewById(R.id.account_bt);
            username_tv = view.findViewById(R.id.username_tv);
            coin_tv = view.findViewById(R.id.coin_tv);
        }
    }
}
