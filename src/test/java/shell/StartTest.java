package shell;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.vallarel.macx.R;

import login.LoginFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import support.AppDriver;

/** With no stored session, the splash gives way to the login screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void withoutSessionTheSplashGivesWayToLogin() throws Exception {
        AppDriver app = AppDriver.launch();
        View splash = app.activity().findViewById(R.id.image_splash);
        assertEquals(View.VISIBLE, splash.getVisibility());

        app.waitFor(() -> splash.getVisibility() == View.GONE);

        assertEquals(View.VISIBLE, app.activity().findViewById(R.id.fragment_container).getVisibility());
        assertEquals(LoginFragment.class, app.shown().getClass());
    }
}
