/*
 * Shows each SupportQuestion's text in a question_item row. A tap creates a new QuestionDialog
 * from the tapped view's context and that question, then shows it. The adapter keeps no state
 * beyond the list passed to its constructor.
 */
package ir.elnetec.followland.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pars.fapp.R;

import ir.elnetec.followland.model.SupportQuestion;
import ir.elnetec.followland.view.dialog.QuestionDialog;

import java.util.List;

// The FAQ list; a question's click opens its answer in a QuestionDialog
public class QuestionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<SupportQuestion> questions;

    public QuestionAdapter(List<SupportQuestion> questions) {
        this.questions = questions;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.question_item, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        SupportQuestion question = questions.get(position);
        ((TextView) holder.itemView.findViewById(R.id.question_tv)).setText(question.getQuestion());
        // The lambda captures the question bound at this position, so a recycled row opens its
        // current question.
        holder.itemView.setOnClickListener(v -> onQuestionClick(question, v));
    }

    private static void onQuestionClick(SupportQuestion question, View view) {
        // The handler is static and gets only the question and the view, so it never touches
        // adapter state; the dialog uses the row view's context.
        new QuestionDialog(view.getContext(), question).show();
    }

    @Override
    public int getItemCount() {
        return questions.size();
    }
}
