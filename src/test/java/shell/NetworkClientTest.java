package shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;



import app.util.SharedPrefUtils;
import backend.GraphQLBackend;
import login.LoginFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import support.AppDriver;
import support.TestBackend;

/**
 * Screens reach the backend with the signed-in user's token; when the backend has revoked it, the next
 * screen's 401 answer ends the session on the login screen.
 */
@RunWith(RobolectricTestRunner.class)
public class NetworkClientTest {
    @Test
    public void queriesCarryTheUsersTokenAndA401EndsOnLogin() throws Exception {
        GraphQLBackend backend = TestBackend.start();
        AppDriver app = AppDriver.launch().signedIn();
        String token = SharedPrefUtils.getInstance().getSessionToken(app.activity());
        assertEquals(token, backend.lastToken());

        backend.revoke(token);
        app.openFromDrawer("Tools");

        app.waitFor(() -> app.shown() instanceof LoginFragment);
        assertNull(SharedPrefUtils.getInstance().getSessionToken(app.activity()));
    }
}
