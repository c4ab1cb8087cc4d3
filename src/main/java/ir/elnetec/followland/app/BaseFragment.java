package ir.elnetec.followland.app;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;

import com.pars.fapp.R;

import ir.elnetec.followland.server.instagramapi.InstagramApi;

import app.order.PreferenceHolder;

public class BaseFragment extends Fragment {

    public InstagramApi instagramApi;
    public AppData appData = new AppData();
    public PreferenceHolder dbHelper;
    public Dialog dialog;

    private static void cancelAndNotifyPositive(Dialog dialog, View.OnClickListener onClickListener, View v){
        dialog.cancel();
        onClickListener.onClick(v);
    }

    private static void cancelAndNotifyNegative(Dialog dialog, View.OnClickListener onClickListener, View v){
        dialog.cancel();
        onClickListener.onClick(v);
    }
    private static void cancelAndNotifyOk(Dialog dialog, View.OnClickListener onClickListener, View v){
        dialog.cancel();
        onClickListener.onClick(v);
    }

    private static void cancelDialogOnClickSimple(Dialog dialog, View v){
        dialog.cancel();
    }
    private static void cancelDialogOnClick(Dialog dialog, View v){
        dialog.cancel();
    }
    private static void cancelAndNotifyPrimary(Dialog dialog, View.OnClickListener onClickListener, View v){
        dialog.cancel();
        onClickListener.onClick(v);
    }
    public void BaseBottomSheetDialog(String title, String ok, String cancel, String desc, View.OnClickListener primaryListener, View.OnClickListener secondaryListener) {
        Dialog dialog = new Dialog(getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.base_dialog);
        Window window = dialog.getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        AppCompatTextView title_tv=dialog.findViewById(R.id.title_tv);
        AppCompatTextView description_tv=dialog.findViewById(R.id.description_tv);
        AppCompatTextView negative_bt=dialog.findViewById(R.id.negative_bt);
        AppCompatTextView positive_bt=dialog.findViewById(R.id.positive_bt);
        title_tv.setText(title);
        description_tv.setText(desc);
        negative_bt.setText(cancel);
        positive_bt.setText(ok);

        if (primaryListener!=null){
            dialog.findViewById(R.id.positive_bt).setOnClickListener(v -> cancelAndNotifyPositive(dialog,primaryListener,v));
        }else{
            dialog.findViewById(R.id.positive_card).setVisibility(View.GONE);
        }
        if (secondaryListener!=null){
            dialog.findViewById(R.id.negative_bt).setOnClickListener(v -> cancelAndNotifyNegative(dialog,secondaryListener,v));
        }else{
            dialog.findViewById(R.id.negative_bt).setOnClickListener(v -> cancelDialogOnClickSimple(dialog,v));
        }

        dialog.show();

    }

    public void BaseBottomSheetDialog(String title, String ok, String cancel, String desc, View.OnClickListener primaryListener, View.OnClickListener secondaryListener, boolean single) {
        Dialog dialog = new Dialog(getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.base_dialog);
        dialog.setCancelable(single);
        Window window = dialog.getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        AppCompatTextView title_tv=dialog.findViewById(R.id.title_tv);
        AppCompatTextView description_tv=dialog.findViewById(R.id.description_tv);
        AppCompatTextView negative_bt=dialog.findViewById(R.id.negative_bt);
        AppCompatTextView positive_bt=dialog.findViewById(R.id.positive_bt);
        title_tv.setText(title);
        description_tv.setText(desc);
        negative_bt.setText(cancel);
        positive_bt.setText(ok);
        if (primaryListener!=null){
            dialog.findViewById(R.id.positive_bt).setOnClickListener(v -> cancelAndNotifyPrimary(dialog,primaryListener,v));
        }else{
            dialog.findViewById(R.id.positive_card).setVisibility(View.GONE);
        }
        if (secondaryListener!=null){
            dialog.findViewById(R.id.negative_bt).setOnClickListener(v -> cancelAndNotifyOk(dialog,secondaryListener,v));
        }else{
            dialog.findViewById(R.id.negative_bt).setOnClickListener(v -> cancelDialogOnClick(dialog,v));
        }
        dialog.show();

    }

    public void HideProgress(){
        if (dialog!=null){
            dialog.cancel();
        }
    }

    public void ShowProgress() {
        HideProgress();
        dialog=new Dialog(getActivity());
        dialog.setCancelable(false);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.progress_dialog);
        Window window = dialog.getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }


    public void Toast(String message,boolean longToast) {
        LayoutInflater inflater = getLayoutInflater();
        View layout = inflater.inflate(R.layout.toast_layout,getActivity().findViewById(R.id.toast_lyt));
        AppCompatTextView text = layout.findViewById(R.id.toast_text);
        text.setText(message);

        Toast toast = new Toast(getActivity());
        toast.setGravity(Gravity.TOP, 0, 0);
        toast.setDuration(longToast ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
        toast.setView(layout);
        toast.show();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dbHelper=new PreferenceHolder(getActivity());
        instagramApi=new InstagramApi(DB.init().getAccount().getCookie(),appData.getUserAgent());
    }

}
