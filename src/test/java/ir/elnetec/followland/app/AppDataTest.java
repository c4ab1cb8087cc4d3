package ir.elnetec.followland.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.view.ContextThemeWrapper;

import app.elevation.ElevationOverlayConfig;

import com.google.gson.Gson;
import com.pars.fapp.R;

import ir.elnetec.followland.model.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class AppDataTest {
    @Test
    public void defaultsBeforeAnythingIsStored() {
        AppData appData = new AppData();
        assertEquals("empty", appData.getToken());
        assertEquals("", appData.getPk());
        assertEquals(3, appData.getInterval());
        assertFalse(appData.isLogin());
        assertFalse(appData.isAntiBlockOn());
        assertEquals(Locale.getDefault().getLanguage(), appData.getLanguage());
        assertNull(appData.getSettings().getSupport());
    }

    @Test
    public void settingsSurviveTheJsonRoundTrip() {
        Settings settings = new Gson().fromJson("{\"support\":\"https://t.me/x\",\"email_support\":\"a@b.c\",\"shop_link_enable\":true}", Settings.class);
        new AppData().setSettings(settings);
        Settings stored = new AppData().getSettings();
        assertEquals("https://t.me/x", stored.getSupport());
        assertEquals("a@b.c", stored.getEmail_support());
        assertTrue(stored.isShop_link_enable());
    }

    @Test
    public void elevationOverlayReadsTheAppTheme() {
        ElevationOverlayConfig config = new ElevationOverlayConfig(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        assertFalse(config.overlayEnabled);
        assertEquals(0xFFFFFFFF, config.surfaceColor);
        ElevationOverlayConfig unstyled = new ElevationOverlayConfig(RuntimeEnvironment.getApplication());
        assertEquals(0, unstyled.surfaceColor);
    }
}
