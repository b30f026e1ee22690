package start;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.vallarel.macx.R;

import android.widget.TextView;

import dashboard.DashboardFragment;
import localization.LocalizationHelper;
import login.LoginFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import support.AppDriver;
import support.TestBackend;

/**
 * The README's start command (not a test: surefire's default includes skip this name). Starts the backend
 * stand-in, points the app's server setting at it, launches MainActivity as the launcher does and saves what
 * the screen shows as PNG files under target/app-start: the splash, the login screen with its texts from the
 * backend, and the dashboard after signing in as user@macx.test.
 * Run: mvn -B test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-port-xxhdpi")
public class AppStart {

    /** app-start in the build directory (target/ by default), beside test-classes. */
    private static File out() {
        for (String entry : System.getProperty("java.class.path").split(File.pathSeparator)) {
            if (entry.endsWith("test-classes")) {
                return new File(new File(entry).getParentFile(), "app-start");
            }
        }
        return new File("target", "app-start");
    }

    @Test
    public void start() throws Exception {
        System.out.println("Backend stand-in: " + TestBackend.start().url());
        AppDriver app = AppDriver.launch();
        shot(app, "1-splash");

        View splash = app.activity().findViewById(R.id.image_splash);
        app.waitFor(() -> splash.getVisibility() == View.GONE && app.shown() instanceof LoginFragment);
        app.waitFor(() -> !LocalizationHelper.getInstance().getLanguage().isEmpty());
        app.runFor(Duration.ofSeconds(2));
        shot(app, "2-login");

        View login = app.shown().requireView();
        ((TextView) login.findViewById(R.id.edit_email_id)).setText("user@macx.test");
        ((TextView) login.findViewById(R.id.edit_password)).setText("Password1");
        login.findViewById(R.id.btn_sign_in).performClick();
        app.waitFor(() -> app.shown() instanceof DashboardFragment);
        app.runFor(Duration.ofSeconds(2));
        shot(app, "3-dashboard");
    }

    private static void shot(AppDriver app, String name) throws Exception {
        View root = app.activity().getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File(out(), name + ".png");
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved " + file.getAbsolutePath());
    }
}
