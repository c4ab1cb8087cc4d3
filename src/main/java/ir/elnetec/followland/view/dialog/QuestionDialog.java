package ir.elnetec.followland.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.pars.fapp.R;

import ir.elnetec.followland.model.SupportQuestion;

// One FAQ entry: the question, its answer and a close button
public class QuestionDialog extends Dialog {
    public QuestionDialog(Context context, SupportQuestion question) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.question_dialog);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ((TextView) findViewById(R.id.question_tv)).setText(question.getQuestion());
        ((TextView) findViewById(R.id.answer_tv)).setText(question.getAnswer());
        findViewById(R.id.close_bt).setOnClickListener(new DialogClickListener(this));
    }

    public static void onButtonClick(QuestionDialog questionDialog, View view) {
        questionDialog.dismiss();
    }
}
