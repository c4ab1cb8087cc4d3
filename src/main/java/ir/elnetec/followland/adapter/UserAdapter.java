package ir.elnetec.followland.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import t4.OnUserClickListener;
import ir.elnetec.followland.model.InstagramUser;

import java.util.List;

public class UserAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public UserAdapter(List<InstagramUser> users, OnUserClickListener listener) {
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
