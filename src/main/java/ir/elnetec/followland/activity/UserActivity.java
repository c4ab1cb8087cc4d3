/*
 * Decodes the "user" extra with Gson into an Account. It fills in the Glide-loaded picture, the
 * username and the follower, following and media counts. The order button is wired through
 * ActivityClickRouter. onButtonClick calls orderFollowers, which forwards the original JSON string
 * to FollowOrderActivity rather than re-serializing the parsed Account.
 */
package ir.elnetec.followland.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.pars.fapp.R;

import ir.elnetec.followland.app.BaseActivity;
import ir.elnetec.followland.model.Account;

// Shows the Instagram user of extra "user" (an Account as JSON); its button orders followers for that user
public class UserActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user);
        // If the extra is missing, getStringExtra returns null and Gson then returns null, so the
        // lines below would throw on user.
        Account user = new Gson().fromJson(getIntent().getStringExtra("user"), Account.class);
        Glide.with(this).load(user.getProfile_pic_url()).into((ImageView) findViewById(R.id.profile_iv));
        ((TextView) findViewById(R.id.username_tv)).setText(user.getUsername());
        ((TextView) findViewById(R.id.follower_tv)).setText(getString(R.string.followers_n, user.getFollower_count()));
        ((TextView) findViewById(R.id.following_tv)).setText(getString(R.string.following_n, user.getFollowing_count()));
        ((TextView) findViewById(R.id.media_tv)).setText(getString(R.string.media_n, user.getMedia_count()));
        findViewById(R.id.order_bt).setOnClickListener(new ActivityClickRouter(this));
    }

    public static void onButtonClick(UserActivity userActivity, View view) {
        userActivity.orderFollowers(view);
    }

    private void orderFollowers(View view) {
        Intent intent = new Intent(this, FollowOrderActivity.class);
        // Passing the raw extra unchanged means FollowOrderActivity receives exactly the JSON this
        // screen received.
        intent.putExtra("user", getIntent().getStringExtra("user"));
        startActivity(intent);
    }
}
