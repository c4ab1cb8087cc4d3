/*
 * Fetches getPayments and shows each entry in a RecyclerView as coins with their type, price,
 * order id and date-time. The request hides the refresh button and shows the progress bar. The
 * anonymous callback undoes that and either installs a new PaymentAdapter or, on any failure,
 * shows the refresh button again. A parse failure is passed on as an empty error, so it gets the
 * server-error toast.
 */
package ir.elnetec.followland.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pars.fapp.R;

import ir.elnetec.followland.app.BaseActivity;
import ir.elnetec.followland.model.Payment;
import ir.elnetec.followland.server.ServerApi;

import java.util.List;

import utils.TxtUtils;

// The account's payments as the server recorded them
public class PaymentsActivity extends BaseActivity {
    private RecyclerView recyclerView;
    /**
     * Kept as fields because the callback toggles them after the request returns.
     */
    private View progressBar, refresh_bt;

    public static void onRetryClick(PaymentsActivity paymentsActivity, View view) {
        paymentsActivity.getPayments();
    }

    public static void onBackClick(PaymentsActivity paymentsActivity, View view) {
        paymentsActivity.finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payments);
        recyclerView = findViewById(R.id.recyclerView);
        progressBar = findViewById(R.id.progressBar);
        refresh_bt = findViewById(R.id.refresh_bt);
        findViewById(R.id.back_iv).setOnClickListener(new PaymentsClickListener(this, 0));
        refresh_bt.setOnClickListener(new PaymentsClickListener(this, 1));
        getPayments();
    }

    private void getPayments() {
        refresh_bt.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
        new ServerApi(this, "getPayments").request(new ServerApi.ResponseCallback() {
            @Override
            public void onResponse(String response) {
                // Hidden first, so the spinner is gone even when parsing fails.
                progressBar.setVisibility(View.GONE);
                try {
                    List<Payment> payments = new Gson().fromJson(response, new TypeToken<List<Payment>>() {
                    }.getType());
                    recyclerView.setAdapter(new PaymentAdapter(payments));
                } catch (Exception e) {
                    // An empty string is not login_required, so bad JSON ends in the generic toast
                    // with refresh shown.
                    onError("");
                }
            }

            @Override
            public void onError(String error) {
                progressBar.setVisibility(View.GONE);
                refresh_bt.setVisibility(View.VISIBLE);
                // For an expired login the sheet either refetches or calls the BaseActivity
                // logout.
                if ("login_required".equals(error))
                    BaseBottomSheetDialog(getString(R.string.error), getString(R.string.retry), getString(R.string.login_in_account), getString(R.string.login_expired_txt), v -> getPayments(), v -> logout(), false);
                else
                    Toast(getString(R.string.server_error), false);
            }
        });
    }

    /**
     * Holds the list as given; a new adapter replaces the old one on every successful fetch.
     */
    private static class PaymentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final List<Payment> payments;

        PaymentAdapter(List<Payment> payments) {
            this.payments = payments;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass; the views
            // are looked up again on each bind.
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.payment_item, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // Types other than follow get the general label, so 500 coins of type like shows "500"
            // with the general-coin text; date and time are joined by a space.
            Payment payment = payments.get(position);
            View view = holder.itemView;
            ((TextView) view.findViewById(R.id.coin_tv)).setText(payment.getProduct().getGet_coin() + " " + view.getContext().getString(payment.getProduct().getType().equals("follow") ? R.string.follow_coin : R.string.general_coin));
            ((TextView) view.findViewById(R.id.price_tv)).setText(TxtUtils.formatToman(payment.getProduct().getPrice()));
            ((TextView) view.findViewById(R.id.order_id_tv)).setText(payment.getOrder_id());
            ((TextView) view.findViewById(R.id.date_tv)).setText(payment.getDate() + " " + payment.getTime());
        }

        @Override
        public int getItemCount() {
            return payments.size();
        }
    }
}
