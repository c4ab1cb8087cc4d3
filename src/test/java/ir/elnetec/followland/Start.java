/*
 * Starts both local servers, seeds a sign-in user and two users with media, and opens
 * SplashActivity. Once the start layout is visible, it prints every visible text of the first
 * screen and saves that screen as target/start.png. The NATIVE graphics mode makes the draw
 * produce real pixels rather than a blank bitmap.
 */
package ir.elnetec.followland;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pars.fapp.R;

import ir.elnetec.followland.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

import standin.AppServer;
import standin.InstagramServer;

// The start (README); not named *Test, so `mvn test` leaves it out
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    @Test
    public void start() throws Exception {
        AppServer app = new AppServer();
        InstagramServer instagram = new InstagramServer();
        app.start();
        instagram.start();
        // Lets the AppServer answer from the same InstagramServer the app talks to.
        app.instagram = instagram;
        instagram.addUser("demo", "demo123");
        // Sara gets one media item and reza gets two; demo, the sign-in user, has none.
        instagram.addMedia(instagram.addUser("sara", "sara123"));
        InstagramServer.User reza = instagram.addUser("reza", "reza123");
        instagram.addMedia(reza);
        instagram.addMedia(reza);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The start layout turns visible only after the splash has finished its start-up work.
        TestSupport.waitFor(() -> splash.findViewById(R.id.start_lyt).getVisibility() == View.VISIBLE);
        System.out.println("== First screen (sign in as demo / demo123) ==");
        print(splash.getWindow().getDecorView());
        View decor = splash.getWindow().getDecorView();
        // The decor view is measured and laid out at a fixed 480 by 800 so that it has the same
        // size as the bitmap before drawing.
        decor.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 480, 800);
        Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            // PNG is lossless, so the quality argument of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== Saved target/start.png ==");
        app.stop();
        instagram.stop();
    }

    private static void print(View view) {
        // A hidden view and its whole subtree are skipped.
        if (!view.isShown()) return;
        // Any TextView, EditText included, prints its non-empty text indented by two spaces.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) System.out.println("  " + ((TextView) view).getText());
        // Children are visited depth first in their layout order, so the output follows the
        // screen's view tree.
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
    }
}
