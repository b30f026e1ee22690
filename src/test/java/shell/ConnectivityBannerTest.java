/*
 * Simulates losing and regaining the network through Robolectric's ConnectivityManager shadow and
 * checks the two banners on the activity. The offline banner shows while the network is down; when
 * it returns, the back-online banner shows and then hides again on its own, and the dashboard
 * stays on screen throughout.
 */
package shell;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import com.vallarel.macx.R;

import dashboard.DashboardFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkInfo;

import support.AppDriver;

/** A network loss shows the offline banner, and its return the back-online banner for three seconds. */
@RunWith(RobolectricTestRunner.class)
public class ConnectivityBannerTest {
    @Test
    public void losingTheNetworkShowsTheOfflineBannerAndItsReturnTheBackOnlineBanner() throws Exception {
        AppDriver app = AppDriver.launch().signedIn();
        View offline = app.activity().findViewById(R.id.text_no_internet);
        View online = app.activity().findViewById(R.id.text_back_online);

        network(app, false);
        // The banners update after the broadcast is handled, so the test waits rather than
        // checking at once.
        app.waitFor(() -> offline.isShown());
        assertFalse(online.isShown());

        network(app, true);
        app.waitFor(() -> online.isShown());
        assertFalse(offline.isShown());
        // Waiting for the back-online banner to hide covers its timed disappearance without the
        // test tracking the delay itself.
        app.waitFor(() -> !online.isShown());
        assertTrue(app.shown() instanceof DashboardFragment);
    }

    private static void network(AppDriver app, boolean connected) {
        ConnectivityManager manager = (ConnectivityManager) app.activity().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network means offline; otherwise a connected Wi-Fi network is set as the
        // active one.
        shadowOf(manager).setActiveNetworkInfo(connected ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED) : null);
        // The broadcast makes the app's receivers look at the shadowed network state again.
        app.activity().sendBroadcast(new Intent("android.net.conn.CONNECTIVITY_CHANGE"));
    }
}
