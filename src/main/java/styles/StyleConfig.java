package styles;

import android.app.Application;

import androidx.appcompat.app.AppCompatDelegate;

/**
 * App-wide style settings, applied once MainActivity has set up its views. The layouts use fixed
 * light colours, so the day theme is kept whatever the system setting.
 */
public final class StyleConfig {
    private StyleConfig() {
    }

    public static void init(Application application) {
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
    }
}
