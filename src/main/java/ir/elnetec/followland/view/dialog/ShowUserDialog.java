/*
 * Bottom sheet that looks up a username, lists the matching accounts and passes the account the
 * user taps back to its listener before closing. onCreateView builds an InstagramApi from the
 * stored account cookie and starts the search. UserSearchCallback brings the search result to
 * onSearchResult, which asks for the first match's user info, and that answer reaches onUserInfo.
 * A failure at either step is posted to the UI thread as a ShowUserDialogRunnable, which hides the
 * progress bar and shows a not-found toast. The transfer flag only switches the title text.
 */
package ir.elnetec.followland.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.pars.fapp.R;

import ir.elnetec.followland.adapter.UserAdapter;
import ir.elnetec.followland.app.AppData;
import ir.elnetec.followland.app.DB;
import ir.elnetec.followland.model.InstagramUser;
import ir.elnetec.followland.model.InstagramUserResult;
import ir.elnetec.followland.model.InstagramUsersResult;
import ir.elnetec.followland.page.UserDialogRunnable;
import ir.elnetec.followland.server.instagramapi.InstagramApi;

import listener.OnUserClickListener;

public class ShowUserDialog extends BottomSheetDialogFragment implements OnUserClickListener {

    public String username;
    /**
     * Progress dialog from ShowProgress, held so HideProgress and the next ShowProgress can cancel
     * it; null until ShowProgress first runs.
     */
    public Dialog dialog;
    public boolean transfer;
    /**
     * Receives the tapped account; it is not stored in the arguments, so after re-creation
     * onAttach takes it from the host.
     */
    public OnUserClickListener onUserClick;

    // The framework restores the sheet through this constructor; onAttach takes the rest back
    public ShowUserDialog() {
    }

    public ShowUserDialog(boolean transfer, OnUserClickListener onUserClick, String username) {
        this.transfer = transfer;
        this.onUserClick = onUserClick;
        this.username = username;
        // The arguments copy the flag and the username because the framework re-creates the sheet
        // through the empty constructor and only the Bundle survives.
        Bundle arguments = new Bundle();
        arguments.putBoolean("transfer", transfer);
        arguments.putString("username", username);
        setArguments(arguments);
    }

    // Every screen that opens the sheet is its listener
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Null only on a re-created sheet; the host context must implement OnUserClickListener or
        // the cast throws ClassCastException.
        if (onUserClick == null) {
            onUserClick = (OnUserClickListener) context;
            transfer = requireArguments().getBoolean("transfer");
            username = requireArguments().getString("username");
        }
    }

    // Entry points for the callbacks of the user search and the user info request.
    public static void showUsers(ShowUserDialog dialog, View view, InstagramUsersResult result) {
        dialog.displayUsers(view, result);
    }

    public static void handleUserInfo(ShowUserDialog dialog, View view, InstagramUsersResult users, InstagramUserResult userResult) {
        dialog.onUserInfo(view, users, userResult);
    }

    public static void showUsernameNotFound(ShowUserDialog dialog, View view) {
        dialog.onUserInfoFailed(view);
    }

    public static void hideProgressAndNotFound(ShowUserDialog dialog, View view) {
        dialog.onSearchFailed(view);
    }

    public static void fetchUserInfo(ShowUserDialog dialog, InstagramApi api, View view, InstagramUsersResult result) {
        dialog.onSearchResult(api, view, result);
    }

    /**
     * Swaps the progress bar for the list, binds the search's users to a UserAdapter with this
     * sheet as its click listener, then plays the item animation.
     */
    private void displayUsers(View view, InstagramUsersResult result) {
        view.findViewById(R.id.progressBar).setVisibility(View.GONE);
        view.findViewById(R.id.recyclerView).setVisibility(View.VISIBLE);
        ((RecyclerView) view.findViewById(R.id.recyclerView)).setAdapter(new UserAdapter(result.getUsers(), this));
        LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(getContext(), R.anim.layout_animation);
        ((RecyclerView) view.findViewById(R.id.recyclerView)).setLayoutAnimation(controller);
        runLayoutAnimation((RecyclerView) view.findViewById(R.id.recyclerView));
    }

    private void onUserInfoFailed(View view) {
        view.findViewById(R.id.progressBar).setVisibility(View.GONE);
        Toast(getString(R.string.username_not_found), false);
    }

    private void onUserInfo(View view, InstagramUsersResult users, InstagramUserResult userResult) {
        // A status other than "ok" counts as failure; kind 1 routes it to onUserInfoFailed.
        if ("ok".equals(userResult.getResult().getStatus())) {
            // Skipped when the fragment is no longer attached to an activity; the result is then
            // dropped and nothing on screen changes.
            if (getActivity() != null) {
                getActivity().runOnUiThread(new UserDialogRunnable(this, view, users));
            }
        } else if (getActivity() != null) {
            getActivity().runOnUiThread(new ShowUserDialogRunnable(this, view, 1));
        }
    }

    private void onSearchFailed(View view) {
        view.findViewById(R.id.progressBar).setVisibility(View.GONE);
        Toast(getString(R.string.username_not_found), false);
    }

    private void onSearchResult(InstagramApi api, View view, InstagramUsersResult result) {
        // A non-ok status and an empty list both count as not found, and kind 0 routes them to
        // onSearchFailed. Only the first match is checked, but the whole result travels on in the
        // callback.
        if (result.getResult().getStatus().equals("ok") && result.getUsers().size() != 0) {
            api.GetUserInfo(result.getUsers().get(0).getPk(),
                    new UserSearchCallback(this, view, result));
        } else if (getActivity() != null) {
            getActivity().runOnUiThread(new ShowUserDialogRunnable(this, view, 0));
        }
    }

    public static ShowUserDialog newInstance(boolean transfer, OnUserClickListener onUserClick, String username) {
        return new ShowUserDialog(transfer, onUserClick, username);
    }

    /**
     * Setting the layout animation alone does not play it: notifyDataSetChanged rebinds the items
     * and scheduleLayoutAnimation makes the animation run on the next layout pass.
     */
    private void runLayoutAnimation(RecyclerView recycler) {
        final Context context = recycler.getContext();
        final LayoutAnimationController controller =
                AnimationUtils.loadLayoutAnimation(context, R.anim.layout_animation);

        recycler.setLayoutAnimation(controller);
        recycler.getAdapter().notifyDataSetChanged();
        recycler.scheduleLayoutAnimation();
    }

    public void HideProgress() {
        if (dialog != null) {
            dialog.cancel();
        }
    }

    public void ShowProgress() {
        // Cancels any earlier progress dialog first so that a repeated call doesn't leave the old
        // one on screen with its reference lost.
        HideProgress();

        dialog = new Dialog(getActivity());
        // Back presses and outside taps can't close it; it stays until cancel is called on it, as
        // HideProgress does.
        dialog.setCancelable(false);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.progress_dialog);
        Window window = dialog.getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // Full width with a transparent background, so only the progress_dialog layout is visible.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
    }


    /**
     * Shows msg in the custom toast_layout at the top of the screen for the long duration.
     */
    public void Toast(String msg, boolean state) {
        LayoutInflater inflater = getLayoutInflater();
        View layout = inflater.inflate(R.layout.toast_layout, getActivity().findViewById(R.id.toast_lyt));

        AppCompatTextView msgtext = layout.findViewById(R.id.toast_text);
        msgtext.setText(msg);

        Toast toast = new Toast(getActivity());
        toast.setGravity(Gravity.TOP, 0, 0);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(layout);
        toast.show();

    }


    /**
     * Clears the background of the sheet's container view so only the inflated layout's own
     * background shows.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ((View) getView().getParent()).setBackgroundColor(Color.TRANSPARENT);
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.show_user_dialog, container, false);
        // The client uses the stored account's cookie and the app's user agent; the same instance
        // goes into the search callback for the follow-up info request.
        final InstagramApi api = new InstagramApi(DB.init().getAccount().getCookie(), new AppData().getUserAgent());
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        ((AppCompatTextView) view.findViewById(R.id.title_tv)).setText(transfer ? getString(R.string.transfer_coin) : getString(R.string.submit_order_for_other));
        imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
        view.findViewById(R.id.progressBar).setVisibility(View.VISIBLE);
        api.SearchUsername(username, new UserSearchCallback(this, api, view));
        return view;
    }

    /**
     * Click from the list, whose adapter gets this sheet as its listener: forwards the account and
     * then closes the sheet.
     */
    @Override
    public void onClick(InstagramUser user) {
        onUserClick.onClick(user);
        dismiss();
    }
}
