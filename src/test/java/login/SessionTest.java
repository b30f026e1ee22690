/*
 * Signs in, checks that the backend accepts the session token, opens contact support and then logs
 * out, after which the same token must be refused. answer sends a GraphQL query straight to the
 * backend over HttpURLConnection, outside the app, so the check shows how the server treats the
 * token.
 */
package login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.appcompat.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;


import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import app.util.SharedPrefUtils;
import support.AppDriver;
import support.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** From the drawer: contact support opens an e-mail to the server's address; logout ends the session. */
@RunWith(RobolectricTestRunner.class)
public class SessionTest {

    @Test
    public void contactSupportThenLogoutEndsTheSession() throws Exception {
        AppDriver app = AppDriver.launch().signedIn();
        // The token is read once before logout, so the very same value can be tried again
        // afterwards.
        String token = SharedPrefUtils.getInstance().getSessionToken(app.activity());
        assertFalse(answer(token).contains("Unauthorized"));

        app.openFromDrawer("Contact Support");
        app.waitFor(() -> shadowOf(app.activity()).peekNextStartedActivity() != null);
        // The app starts a chooser; the mail intent is carried in its EXTRA_INTENT extra.
        Intent chooser = shadowOf(app.activity()).getNextStartedActivity();
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("mailto:support@macx.test", mail.getDataString());

        app.openFromDrawer("Log Out");
        AlertDialog confirm = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Waiting for the login screen lets the logout finish before the token is tried again.
        app.waitFor(() -> app.shown() instanceof LoginFragment);
        assertTrue(answer(token).contains("Unauthorized"));
    }

    /** What the backend answers a signed-in query sent with this token. */
    private static String answer(String token) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(TestBackend.start().url()).openConnection();
        // setDoOutput makes the request a POST that carries the JSON body.
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        c.setRequestProperty("Authorization", "Bearer " + token);
        try (OutputStream out = c.getOutputStream()) {
            out.write("{\"query\":\"query Q { getUserDetail { uid } }\"}".getBytes(StandardCharsets.UTF_8));
        }
        // For codes of 400 and above the body is in the error stream and getInputStream would
        // throw, so accepted and refused answers both come back as text.
        try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
