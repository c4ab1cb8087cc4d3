package ir.elnetec.followland.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.pars.fapp.R;

import listener.OnUserClickListener;
import ir.elnetec.followland.model.InstagramUser;

import java.util.List;

/**
 * Shows the given Instagram users in user_item rows, each with a Glide-loaded profile picture and
 * a username. A tap reports that row's InstagramUser to the listener. The lambda captures the user
 * at bind time, so recycled rows always report the user they currently show. The list is kept by
 * reference; if the caller changes it, the caller must notify the adapter before the next layout
 * pass.
 */
public class UserAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<InstagramUser> users;
    private final OnUserClickListener listener;

    public UserAdapter(List<InstagramUser> users, OnUserClickListener listener) {
        this.users = users;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.user_item, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        InstagramUser user = users.get(position);
        ImageView profile = holder.itemView.findViewById(R.id.profile_iv);
        Glide.with(profile.getContext()).load(user.getProfile_pic_url()).into(profile);
        ((TextView) holder.itemView.findViewById(R.id.username_tv)).setText(user.getUsername());
        holder.itemView.setOnClickListener(v -> listener.onClick(user));
    }

    @Override
    public int getItemCount() {
        return users.size();
    }
}
