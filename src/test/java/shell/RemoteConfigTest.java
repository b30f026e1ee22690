/*
 * Checks that remote config "prod" entries change what the app shows. Each test rewrites the
 * config file through TestBackend before launch, then polls with AppDriver.waitFor until the
 * screen reflects the entry. The entries covered are the maintenance page, the forced update
 * dialog and the login banner.
 */
package shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.vallarel.macx.R;

import login.LoginFragment;
import maintenance.MaintenanceFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import support.AppDriver;
import support.TestBackend;

/** The remote config "prod" values that change what the app shows, and the connectivity banners. */
@RunWith(RobolectricTestRunner.class)
public class RemoteConfigTest {

    /**
     * The config file is shared by every test in the JVM, so it goes back to the defaults
     * (maintenance off, banner off) before each test; without this a test could start from another
     * test's entries.
     */
    @Before
    public void defaultConfig() throws Exception {
        TestBackend.remoteConfig();
    }

    @Test
    public void maintenanceShowsItsPageAndTheAppStaysOnIt() throws Exception {
        // Written before launch, since setup() takes the activity through its first resume, and
        // the app reads the file on resume.
        TestBackend.remoteConfig("maintenance",
                "{\"androidDown\":true,\"type\":\"text\",\"body\":\"<b>Back at six</b>\"}");
        AppDriver app = AppDriver.launch();
        app.waitFor(() -> app.shown() instanceof MaintenanceFragment && app.shown().getView() != null
                && app.activity().findViewById(R.id.image_splash).getVisibility() == View.GONE);
        TextView text = app.shown().requireView().findViewById(R.id.maintenance_text);
        // The body holds bold tags; expecting only the words checks that the markup is rendered
        // rather than printed as text.
        assertEquals("Back at six", text.getText().toString());
        assertTrue(text.isShown());

        // Coming back applies the same config again; back on the maintenance page leaves the app.
        app.controller.pause().resume();
        // Resuming makes the app read the file again, and androidDown is still true, so the
        // maintenance page must come back.
        app.waitFor(() -> app.shown() instanceof MaintenanceFragment);
        app.activity().onBackPressed();
        assertTrue(app.activity().isFinishing());
    }

    @Test
    public void aHigherAppVersionShowsTheForcedUpdateDialog() throws Exception {
        TestBackend.remoteConfig("update", "{\"android\":{\"url\":{\"playStoreLink\":"
                + "\"https://play.example/macx\"},\"force\":{\"installedAppVersion\":50,\"message\":\"Please update\"}}}");
        AppDriver app = AppDriver.launch();
        // getLatestDialog stays null until the app shows a dialog, so the null check has to come
        // before isShowing.
        app.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Please update", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertFalse(shadowOf(dialog).isCancelable());
    }

    @Test
    public void theLoginBannerShowsTheConfiguredText() throws Exception {
        TestBackend.remoteConfig("ssoChangeBanner", "{\"showBanner\":true,\"bannerText\":\"Sign in with your new e-mail\"}");
        AppDriver app = AppDriver.launch();
        app.waitFor(() -> app.shown() instanceof LoginFragment && app.shown().getView() != null);
        TextView banner = app.shown().requireView().findViewById(R.id.static_banner);
        // The banner view exists as soon as the login layout does, but its visibility is set
        // later, so the test waits for it before reading the text.
        app.waitFor(() -> banner.getVisibility() == View.VISIBLE);
        assertEquals("Sign in with your new e-mail", banner.getText().toString());
    }
}
