/*
 * Shows product groups as rows, each with a title and a nested list of that group's products. The
 * single click listener given here is handed to every nested product adapter, so a product click
 * from any group reaches the same listener.
 */
package ir.elnetec.followland.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.pars.fapp.R;

import ir.elnetec.followland.model.ProductType;

import java.util.List;

import listener.OnProductClickListener;

public class ProductTypeAdapter extends RecyclerView.Adapter<ProductTypeAdapter.ViewHolder> {

    public OnProductClickListener onProductClick;
    public List<ProductType> productTypes;

    public ProductTypeAdapter(List<ProductType> productTypes, OnProductClickListener onProductClick) {
        this.productTypes = productTypes;
        this.onProductClick = onProductClick;
    }

    @Override
    public ProductTypeAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ProductTypeAdapter.ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.product_type_item, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(final ProductTypeAdapter.ViewHolder viewHolder, final int i) {

        viewHolder.title_tv.setText(productTypes.get(i).getTitle());
        // A new nested adapter is built on every bind, so a recycled row always shows the current
        // group's products rather than the ones it held before.
        ProductAdapter productAdapter = new ProductAdapter(productTypes.get(i).getProducts(), onProductClick, false);
        viewHolder.recyclerView.setAdapter(productAdapter);

    }

    @Override
    public int getItemCount() {
        // Counts groups, not products, since each group's products are counted by its own nested
        // adapter.
        return productTypes.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public AppCompatTextView title_tv;
        public RecyclerView recyclerView;

        public ViewHolder(View view) {
            super(view);
            title_tv = view.findViewById(R.id.title_tv);
            recyclerView = view.findViewById(R.id.recyclerView);
        }
    }
}
