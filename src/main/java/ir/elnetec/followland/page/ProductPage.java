package ir.elnetec.followland.page;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pars.fapp.R;

import ir.elnetec.followland.adapter.ProductAdapter;
import ir.elnetec.followland.app.BaseFragment;
import ir.elnetec.followland.model.Product;

import java.util.List;

import listener.OnProductClickListener;

public class ProductPage extends BaseFragment {

    public List<Product> products;
    public OnProductClickListener onProductClick;

    // The framework restores the page through this constructor; onAttach takes the rest back
    public ProductPage() {
    }

    public ProductPage(List<Product> products,OnProductClickListener onProductClick) {
        this.products = products;
        this.onProductClick=onProductClick;
        Bundle arguments = new Bundle();
        arguments.putString("products", new Gson().toJson(products));
        setArguments(arguments);
    }

    // The shop that shows the page is its listener
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (onProductClick == null) {
            onProductClick = (OnProductClickListener) context;
            products = new Gson().fromJson(requireArguments().getString("products"), new TypeToken<List<Product>>() {
            }.getType());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.best_users_page, container, false);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
       ProductAdapter adapter = new ProductAdapter(products,onProductClick,false);
        recyclerView.setAdapter(adapter);
        return view;
    }
}
