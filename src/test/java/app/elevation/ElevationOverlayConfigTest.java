/*
 * Checks that ElevationOverlayConfig reads its values from the theme of the context it is given.
 */
package app.elevation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import androidx.appcompat.view.ContextThemeWrapper;

import com.pars.fapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ElevationOverlayConfigTest {
    @Test
    public void readsTheAppTheme() {
        // Wrapping the application in AppTheme gives the config a theme to read from.
        ElevationOverlayConfig config = new ElevationOverlayConfig(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        assertFalse(config.overlayEnabled);
        // AppTheme yields opaque white as the surface color.
        assertEquals(0xFFFFFFFF, config.surfaceColor);
        // The bare application context has no such attribute, so the surface color falls back to
        // 0.
        ElevationOverlayConfig unstyled = new ElevationOverlayConfig(RuntimeEnvironment.getApplication());
        assertEquals(0, unstyled.surfaceColor);
    }
}
