package support;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import com.vallarel.macx.MainActivity;
import com.vallarel.macx.R;
import dashboard.DashboardFragment;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import localization.LocalizationHelper;
import login.LoginFragment;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Starts the app as its launcher does, against the backend stand-in, and acts on it as a user would. */
public final class AppDriver {

    public final ActivityController<MainActivity> controller;

    private AppDriver(ActivityController<MainActivity> controller) {
        this.controller = controller;
    }

    /** Starts the backend stand-in (once) and launches MainActivity. */
    public static AppDriver launch() throws Exception {
        TestBackend.start();
        return new AppDriver(Robolectric.buildActivity(MainActivity.class).setup());
    }

    public MainActivity activity() {
        return controller.get();
    }

    /** The screen in the fragment container. */
    public Fragment shown() {
        return activity().getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    /** Runs the main looper, lets background calls answer and the clock move, until the condition holds. */
    public void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue("condition not reached", condition.getAsBoolean());
    }

    /** Waits for the login screen with its texts from the backend, then types and taps sign-in. */
    public void signIn(String email, String password) throws InterruptedException {
        waitFor(() -> shown() instanceof LoginFragment);
        // The first start reads the server address from remote config after the login screen resumed;
        // coming back to the app loads the pre-login texts from that server.
        controller.pause().resume();
        waitFor(() -> !LocalizationHelper.getInstance().getLanguage().isEmpty());
        View root = shown().requireView();
        ((TextView) root.findViewById(R.id.edit_email_id)).setText(email);
        ((TextView) root.findViewById(R.id.edit_password)).setText(password);
        root.findViewById(R.id.btn_sign_in).performClick();
    }

    /** Signs in the seed user whose policy is accepted and waits for the dashboard. */
    public AppDriver signedIn() throws InterruptedException {
        signIn("user@macx.test", "Password1");
        waitFor(() -> shown() instanceof DashboardFragment);
        return this;
    }
}
