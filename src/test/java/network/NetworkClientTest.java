package network;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.content.ApolloClientFactory;
import com.LogoutQuery;
import com.apollographql.apollo.ApolloCall;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.exception.ApolloException;
import com.vallarel.macx.MainActivity;
import dashboard.DashboardFragment;
import java.util.concurrent.atomic.AtomicBoolean;
import login.LoginFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import support.AppDriver;

/** The client sends the signed-in user's token; a 401 answer ends on the login screen. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class NetworkClientTest {

    @Test
    public void tokenReachesServerAndUnauthorizedEndsOnLogin() throws Exception {
        AppDriver app = AppDriver.launch().signedIn();
        // The dashboard's own queries need the token: without it they are answered with 401.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertTrue(app.shown() instanceof DashboardFragment);

        // Logout revokes the token this client sends, so the next screen's queries get 401.
        AtomicBoolean revoked = new AtomicBoolean();
        ApolloClientFactory.getClient(app.activity()).query(LogoutQuery.builder().build())
                .enqueue(new ApolloCall.Callback<LogoutQuery.LogoutData>() {
                    @Override
                    public void onResponse(Response<LogoutQuery.LogoutData> response) {
                        revoked.set(true);
                    }

                    @Override
                    public void onFailure(ApolloException e) {
                    }
                });
        app.waitFor(revoked::get);
        app.activity().replaceFragment(new DashboardFragment(), MainActivity.FragmentTransition.NONE);
        app.waitFor(() -> app.shown() instanceof LoginFragment);
    }
}
