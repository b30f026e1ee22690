/*
 * Checks which screen follows the splash after launch. With no stored session it is the login
 * screen. A stored session opens the dashboard, unless its idle time is past the default 30 minute
 * limit, in which case the app lands on login with an expiry message.
 */
package shell;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.vallarel.macx.R;

import dashboard.DashboardFragment;
import login.LoginFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import support.AppDriver;
import support.TestBackend;

/** The splash gives way to the login screen or the dashboard, by the stored session and its idle time. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void withoutSessionTheSplashGivesWayToLogin() throws Exception {
        AppDriver app = AppDriver.launch();
        View splash = app.activity().findViewById(R.id.image_splash);
        assertEquals(View.VISIBLE, splash.getVisibility());

        // waitFor runs the main looper and sleeps in up to 200 rounds, so the background calls
        // that end the splash have time to finish.
        app.waitFor(() -> splash.getVisibility() == View.GONE);

        assertEquals(View.VISIBLE, app.activity().findViewById(R.id.fragment_container).getVisibility());
        assertEquals(LoginFragment.class, app.shown().getClass());
    }

    @Test
    public void aFreshStoredSessionOpensTheDashboard() throws Exception {
        // Last active 5 minutes ago is under the default 30 minute limit that TestBackend writes,
        // so the session is still valid.
        TestBackend.storedSession("user@macx.test", 5);
        AppDriver app = AppDriver.launch();
        View splash = app.activity().findViewById(R.id.image_splash);
        assertEquals(View.VISIBLE, splash.getVisibility());

        app.waitFor(() -> splash.getVisibility() == View.GONE);

        assertEquals(DashboardFragment.class, app.shown().getClass());
    }

    @Test
    public void aSessionIdlePastTheTimeoutEndsOnLoginWithTheInactivityMessage() throws Exception {
        // 31 minutes idle is one minute past the default 30 minute limit.
        TestBackend.storedSession("user@macx.test", 31);
        AppDriver app = AppDriver.launch();

        app.waitFor(() -> app.shown() instanceof LoginFragment && app.shown().getView() != null
                && app.activity().findViewById(R.id.image_splash).getVisibility() == View.GONE);
        TextView message = app.shown().requireView().findViewById(R.id.text_error_message);
        // The message text is set after the login view appears, so the test waits for it instead
        // of reading it at once.
        app.waitFor(() -> message.getText().toString().equals("Your session has expired. Please sign in again."));
        assertEquals(View.VISIBLE, message.getVisibility());
    }
}
