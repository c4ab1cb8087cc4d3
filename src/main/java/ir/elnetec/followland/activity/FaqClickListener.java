/*
 * One class serves four click actions of the questions screen. The caller picks an action code at
 * construction, and onClick forwards the activity and view to the matching static handler.
 */
package ir.elnetec.followland.activity;

import android.view.View;

public final class FaqClickListener implements View.OnClickListener {
    public final FrequentlyQuestionsActivity activity;
    public final int kind;

    public FaqClickListener(FrequentlyQuestionsActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    public final void onClick(View view) {
        // Codes 0 to 2 map to support, email support and back, and any other code refreshes.
        switch (kind) {
            default:
                FrequentlyQuestionsActivity.onRefreshClick(activity, view);
                return;
            case 0:
                FrequentlyQuestionsActivity.onSupportClick(activity, view);
                return;
            case 1:
                FrequentlyQuestionsActivity.onEmailSupportClick(activity, view);
                return;
            case 2:
                FrequentlyQuestionsActivity.onBackClick(activity, view);
        }
    }
}
