/*
 * Turns the getOrders JSON array into two string lists, follow orders on page 0 and every other
 * type on page 1, and shows them in a two-page ViewPager driven by the type switch. The field
 * state remembers the last real switch side so the switch can be put back when it lands in the
 * middle. typeSwitch is set only once a response has arrived, so runTask needs onResponse to have
 * run first. Every error, parse errors included, hides the progress bar and brings back the
 * refresh button.
 */
package ir.elnetec.followland.activity;

import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.pars.fapp.R;

import ir.elnetec.followland.server.ServerApi;
import ir.oveissi.threestateswitch.ThreeStateSwitch;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

// The answer of "getOrders": one list page per type (follow, like), switched by the ThreeStateSwitch
public class OrdersCallback implements ServerApi.ResponseCallback {
    public final OrderActivity activity;
    private ThreeStateSwitch typeSwitch;
    /**
     * -1 and 1 are the two sides of the switch; -1 is the side onSwitch maps to page 0, and it is
     * where the switch is put on the first response.
     */
    private int state = -1;

    public OrdersCallback(OrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        activity.findViewById(R.id.progressBar).setVisibility(View.GONE);
        List<List<String>> pages = java.util.Arrays.asList(new ArrayList<>(), new ArrayList<>());
        try {
            JSONArray orders = new JSONArray(response);
            for (int i = 0; i < orders.length(); i++) {
                JSONObject o = orders.getJSONObject(i);
                boolean follow = o.getString("type").equals("follow");
                // Each row shows delivered out of ordered: count 100 with remaining 30 gives
                // "@name  70 / 100".
                pages.get(follow ? 0 : 1).add("@" + o.getString("username") + "  "
                        + (o.getInt("count") - o.getInt("remaining")) + " / " + o.getInt("count"));
            }
        } catch (Exception e) {
            // A malformed array or a missing key lands here; onError(null) falls through to the
            // generic server-error toast.
            onError(null);
            return;
        }
        ViewPager pager = activity.findViewById(R.id.viewpager);
        // A fresh adapter is built on each response, with both pages made from the lists captured
        // above.
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return 2;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ListView list = new ListView(activity);
                list.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, pages.get(position)));
                container.addView(list);
                return list;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }
        });
        typeSwitch = activity.findViewById(R.id.type_sw);
        typeSwitch.setOnChangeListener(new SwitchPageListener(this, pager));
        // Set after the listener is attached, and from the stored state, so a refetch restores the
        // side last chosen.
        typeSwitch.changeState(state, true);
    }

    @Override
    public void onError(String error) {
        activity.findViewById(R.id.progressBar).setVisibility(View.GONE);
        activity.findViewById(R.id.refresh_bt).setVisibility(View.VISIBLE);
        if ("login_required".equals(error)) {
            activity.BaseBottomSheetDialog(activity.getString(R.string.error), "", activity.getString(R.string.login_in_account),
                    activity.getString(R.string.login_expired_txt), null, new ActivityClickRouter(this), false);
        } else {
            activity.Toast(activity.getString(R.string.server_error), false);
        }
    }

    // The middle state has no page: go back to the page shown
    private void onSwitch(ViewPager pager, int newState) {
        if (newState == 0) {
            new Handler().postDelayed(new ActivityTaskRunnable(this), 300L);
            return;
        }
        state = newState;
        // 1 shows page 1 (other types); any other non-zero state, in practice -1, shows page 0.
        pager.setCurrentItem(newState == 1 ? 1 : 0);
    }

    public static void onButtonClick(OrdersCallback callback, View view) {
        callback.activity.logout();
    }

    public static void runTask(OrdersCallback callback) {
        // Puts the switch back on the last real side after the middle position was picked.
        callback.typeSwitch.changeState(callback.state, false);
    }

    public static void onSwitchChanged(OrdersCallback callback, ViewPager viewPager, int state) {
        callback.onSwitch(viewPager, state);
    }
}
