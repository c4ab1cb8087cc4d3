/*
 * Shows a list of support questions fetched from the server, with buttons for a support link, a
 * support email, going back and retrying. onCreate attaches FaqClickListener kinds 0 to 3 to the
 * support, email, back and refresh buttons and starts the first fetch. getQuestions swaps the
 * refresh button for the progress bar, requests "getQuestions" through ServerApi, and on success
 * parses the JSON into a list for QuestionAdapter. On a server error or a parse failure the
 * progress bar hides and the refresh button returns, so getQuestions can run again.
 */
package ir.elnetec.followland.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.pars.fapp.R;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import ir.elnetec.followland.adapter.QuestionAdapter;
import ir.elnetec.followland.app.BaseActivity;
import ir.elnetec.followland.model.SupportQuestion;
import ir.elnetec.followland.server.ServerApi;

import java.util.List;

public class FrequentlyQuestionsActivity extends BaseActivity {

    /**
     * Kept as fields so the server callbacks can change them after onCreate.
     */
    public RecyclerView recyclerView;
    public ProgressBar progressBar;
    /**
     * Hidden while a load runs and shown again only after a failed one, so it is the retry path.
     */
    public ImageView refresh_bt;

    public static void onEmailSupportClick(FrequentlyQuestionsActivity activity, View view) {
        activity.sendEmailSupport(view);
    }

    public static void onBackClick(FrequentlyQuestionsActivity activity, View view) {
        activity.closeScreen(view);
    }

    public static void onSupportClick(FrequentlyQuestionsActivity activity, View view) {
        activity.openSupport(view);
    }

    public static void onRefreshClick(FrequentlyQuestionsActivity activity, View view) {
        activity.retryQuestions(view);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_frequently_questions);
        findViewById(R.id.support_bt).setOnClickListener(new FaqClickListener(this, 0));
        findViewById(R.id.email_support_bt).setOnClickListener(new FaqClickListener(this, 1));
        findViewById(R.id.back_iv).setOnClickListener(new FaqClickListener(this, 2));
        recyclerView = findViewById(R.id.recyclerView);
        progressBar = findViewById(R.id.progressBar);
        refresh_bt = findViewById(R.id.refresh_bt);
        refresh_bt.setOnClickListener(new FaqClickListener(this, 3));
        // The first fetch starts as soon as the views are wired, so the progress bar is showing
        // when the screen appears.
        getQuestions();
    }

    /**
     * Opens the support setting as a URI. Any exception, for example when no app can open the
     * link, ends in a generic error toast.
     */
    private void openSupport(View view) {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(appData.getSettings().getSupport())));
        } catch (Exception e) {
            Toast(getString(R.string.error), false);
        }
    }

    /**
     * Builds a mailto link from the support email setting, with the support subject and an empty
     * body, and wraps it in a chooser; if anything throws, the same generic error toast appears.
     */
    private void sendEmailSupport(View view) {
        try {
            Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + appData.getSettings().getEmail_support())); // only email apps should handle this
            intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.support));
            intent.putExtra(Intent.EXTRA_TEXT, "");
            startActivity(Intent.createChooser(intent, "ارسال با"));
        } catch (Exception e) {
            Toast(getString(R.string.error), false);
        }
    }

    private void closeScreen(View view) {
        finish();
    }

    private void retryQuestions(View view) {
        getQuestions();
    }

    private void getQuestions() {
        // Resets the screen to its loading state: the refresh button hides and the progress bar
        // shows until one of the callbacks below changes them back.
        findViewById(R.id.refresh_bt).setVisibility(View.GONE);
        findViewById(R.id.progressBar).setVisibility(View.VISIBLE);
        new ServerApi(this, "getQuestions").request(new ServerApi.ResponseCallback() {
            @Override
            public void onError(String error) {
                // A failed request leaves the list untouched, so questions from an earlier
                // successful load stay visible.
                Toast(getString(R.string.server_error), false);
                progressBar.setVisibility(View.GONE);
                refresh_bt.setVisibility(View.VISIBLE);
            }

            @Override
            public void onResponse(String response) {
                // The progress bar is hidden before parsing, so on a parse failure the catch only
                // needs to bring back the refresh button; its second hide has no further effect.
                findViewById(R.id.progressBar).setVisibility(View.GONE);
                try {
                    // The anonymous TypeToken subclass keeps the generic type
                    // List<SupportQuestion> at runtime so Gson can build the elements. A reply
                    // that is not a JSON array makes Gson throw and lands in the catch.
                    List<SupportQuestion> questions = new Gson().fromJson(response, new TypeToken<List<SupportQuestion>>() {
                    }.getType());
                    // Each successful load replaces the adapter with a new one.
                    recyclerView.setAdapter(new QuestionAdapter(questions));
                } catch (Exception e) {
                    Toast(getString(R.string.server_error), false);
                    progressBar.setVisibility(View.GONE);
                    refresh_bt.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * Turns the stored language into the default Locale. It then applies it through a new
     * configuration context on API 24 and later, or by updating the resources in place before
     * that.
     */
    private android.content.Context updateBaseContextLocale(android.content.Context context) {
        java.util.Locale locale = new java.util.Locale(appData.getLanguage());
        java.util.Locale.setDefault(locale);
        return android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N
                ? updateResourcesLocale(context, locale)
                : updateResourcesLocaleLegacy(context, locale);
    }
    @android.annotation.TargetApi(android.os.Build.VERSION_CODES.N)
    private android.content.Context updateResourcesLocale(android.content.Context context, java.util.Locale locale) {
        android.content.res.Configuration config = context.getResources().getConfiguration();
        config.setLocale(locale);
        return context.createConfigurationContext(config);
    }
    private android.content.Context updateResourcesLocaleLegacy(android.content.Context context, java.util.Locale locale) {
        android.content.res.Resources resources = context.getResources();
        android.content.res.Configuration config = resources.getConfiguration();
        config.locale = locale;
        resources.updateConfiguration(config, resources.getDisplayMetrics());
        return context;
    }

    @Override
    public void attachBaseContext(android.content.Context newBase) {
        // Applying the locale here, before onCreate, is what makes the layout and strings load in
        // the saved language.
        super.attachBaseContext(updateBaseContextLocale(newBase));
    }

}
