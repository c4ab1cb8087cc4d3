package ir.elnetec.followland.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import ir.elnetec.followland.model.SupportQuestion;

import java.util.List;

public class QuestionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public QuestionAdapter(List<SupportQuestion> questions) {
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
