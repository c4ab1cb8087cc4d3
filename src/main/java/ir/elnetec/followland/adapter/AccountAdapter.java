/*
 * Reads all stored accounts from DB once, when the adapter is constructed. Each row shows the
 * account's picture, username and follow coins. Binding stores the Account in the row's tag and
 * attaches a ClickDispatcher. onAccountClick goes to pick, which reads the tag back and hands it
 * to HomePage.onAccountPicked, so the click path carries the object itself rather than a position.
 */
package ir.elnetec.followland.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.pars.fapp.R;

import app.listeners.ClickDispatcher;
import ir.elnetec.followland.app.DB;
import ir.elnetec.followland.model.Account;
import ir.elnetec.followland.page.HomePage;

import java.util.List;

// The stored accounts; a tap hands the tapped account (the item's tag) to HomePage
public class AccountAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * This is a snapshot taken at construction; later DB changes only appear in a newly built
     * adapter.
     */
    private final List<Account> accounts = DB.init().getAccounts();
    private final HomePage page;

    public AccountAdapter(HomePage page) {
        this.page = page;
    }

    public static void onAccountClick(AccountAdapter accountAdapter, View view) {
        accountAdapter.pick(view);
    }

    private void pick(View view) {
        // Casts the tag that onBindViewHolder set on this row, which is the Account currently
        // shown in it.
        HomePage.onAccountPicked(page, (Account) view.getTag());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.advance_item, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Account account = accounts.get(position);
        View item = holder.itemView;
        Glide.with(item.getContext()).load(account.getProfile_pic_url()).into((ImageView) item.findViewById(R.id.profile_iv));
        ((TextView) item.findViewById(R.id.username_tv)).setText(account.getUsername());
        ((TextView) item.findViewById(R.id.coin_tv)).setText(String.valueOf(account.getFollow_coin()));
        // pick depends on this tag. It is rewritten on every bind, so a recycled row always
        // reports the account it currently shows.
        item.setTag(account);
        item.setOnClickListener(new ClickDispatcher(this));
    }

    @Override
    public int getItemCount() {
        return accounts.size();
    }
}
