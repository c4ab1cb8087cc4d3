package ir.elnetec.followland.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import listener.OnProductClickListener;
import ir.elnetec.followland.model.Product;

import java.util.List;

public class ProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public ProductAdapter(List<Product> products, OnProductClickListener listener, boolean special) {
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        return 0;
    }
}
