package ir.elnetec.followland.page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.pars.fapp.R;

import ir.elnetec.followland.adapter.ViewPagerAdapter;
import ir.elnetec.followland.app.BaseFragment;
import ir.oveissi.threestateswitch.ThreeStateSwitch;

// The earning page (left) and the ordering page (right), switched by the three-state switch
public class GetCoinPage extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.get_coin_page, container, false);
        ViewPager pager = view.findViewById(R.id.coin_pager);
        ViewPagerAdapter adapter = new ViewPagerAdapter(getChildFragmentManager());
        adapter.addFrag(new GetOrderPage(), getString(R.string.get_coin));
        adapter.addFrag(new SetOrderPage(), getString(R.string.orders));
        pager.setAdapter(adapter);
        ThreeStateSwitch typeSwitch = view.findViewById(R.id.type_switch);
        typeSwitch.setOnChangeListener(new SwitchCallbackListener(this, pager));
        typeSwitch.changeState(-1, true);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // MainActivity reloads only its own pages; the inner pages follow a moment later
        if (getView() != null) {
            getView().postDelayed(new PageTaskRunnable(this), 300);
        }
    }

    public static void updateAfterDelay(GetCoinPage getCoinPage) {
        getCoinPage.updatePages();
    }

    public static void onSwitchStateChanged(GetCoinPage getCoinPage, ViewPager viewPager, int state) {
        getCoinPage.showPage(viewPager, state);
    }

    private void updatePages() {
        if (!isAdded()) return;
        for (Fragment page : getChildFragmentManager().getFragments()) {
            if (page.isResumed()) {
                page.onResume();
            }
        }
    }

    private void showPage(ViewPager viewPager, int state) {
        viewPager.setCurrentItem(state == 1 ? 1 : 0);
    }
}
