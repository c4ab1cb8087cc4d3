package ir.elnetec.followland.page;

import android.app.Dialog;

import androidx.viewpager.widget.ViewPager;

import com.jaygoo.widget.RangeSeekBar;
import com.suke.widget.SwitchButton;

import ir.oveissi.threestateswitch.ThreeStateSwitch;
import ir.elnetec.followland.model.InstagramUsersResult;

import listener.UsersResultListener;

public final class SwitchCallbackListener implements ThreeStateSwitch.OnStateChangeListener, SwitchButton.OnCheckedChangeListener, UsersResultListener {
    public final Object target;
    public final Object argument;

    public SwitchCallbackListener(GetCoinPage target, ViewPager argument) {
        this.target = target;
        this.argument = argument;
    }

    public SwitchCallbackListener(GetOrderPage target, RangeSeekBar argument) {
        this.target = target;
        this.argument = argument;
    }

    public SwitchCallbackListener(HomePage target, Dialog argument) {
        this.target = target;
        this.argument = argument;
    }

    @Override
    public void OnStateChangeListener(int state) {
        GetCoinPage.onSwitchStateChanged((GetCoinPage) target, (ViewPager) argument, state);
    }

    @Override
    public void onCheckedChanged(SwitchButton view, boolean isChecked) {
        GetOrderPage.onAutoSwitchChanged((GetOrderPage) target, (RangeSeekBar) argument, isChecked);
    }

    @Override
    public void onUsersResult(InstagramUsersResult result) {
        HomePage.handleUsersResult((HomePage) target, (Dialog) argument, result);
    }
}
