/*
 * Binds each Product to a product_item row. The title is Persian or English depending on the saved
 * language, followed by the coin amount and the price formatted in toman by TxtUtils. A click
 * calls listener.onClick with that row's Product. The list and listener are kept by reference, so
 * changes to the list need the usual adapter notifications.
 */
package ir.elnetec.followland.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pars.fapp.R;

import listener.OnProductClickListener;

import ir.elnetec.followland.app.AppData;
import ir.elnetec.followland.model.Product;

import java.util.List;

import utils.TxtUtils;

// A shop page's products; a product's click goes to the listener
public class ProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<Product> products;
    private final OnProductClickListener listener;

    public ProductAdapter(List<Product> products, OnProductClickListener listener, boolean special) {
        this.products = products;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.product_item, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Product product = products.get(position);
        View view = holder.itemView;
        // A new AppData is read on every bind. Only the exact value "fa" selects getTitle; any
        // other language shows english_title.
        boolean fa = new AppData().getLanguage().equals("fa");
        ((TextView) view.findViewById(R.id.title_tv)).setText(fa ? product.getTitle() : product.getEnglish_title());
        ((TextView) view.findViewById(R.id.coin_tv)).setText(String.valueOf(product.getGet_coin()));
        ((TextView) view.findViewById(R.id.price_tv)).setText(TxtUtils.formatToman(product.getPrice()));
        // The lambda captures this bind's product, so a recycled row that is rebound reports its
        // new product.
        view.setOnClickListener(v -> listener.onClick(product));
    }

    @Override
    public int getItemCount() {
        return products.size();
    }
}
