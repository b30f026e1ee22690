package styles;

import android.app.Application;

import androidx.appcompat.app.AppCompatDelegate;

/**
 * App-wide style settings, applied once MainActivity has set up its views: vector drawables
 * referenced from resources (compound drawables, selectors) are inflated through AppCompat.
 */
public final class StyleConfig {
    private StyleConfig() {
    }

    public static void init(Application application) {
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }
}
