/*
 * Walks the login screen with the main looper paused, so posted work runs only when the test lets
 * it and every check after an action is a waitFor poll. The hints come from the backend and change
 * with the chosen language. Sign-in is tried with an empty password, a wrong one, and a first
 * correct one that must pass the consent dialog before the dashboard opens.
 */
package login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.vallarel.macx.R;

import java.util.Arrays;

import app.util.SharedPrefUtils;
import dashboard.DashboardFragment;
import support.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowAlertDialog;

/** Login from MainActivity's start against the backend stand-in, as a user types and taps. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class LoginFlowTest {

    @Test
    public void aFirstStartShowsTheBackendsTextsAndSwitchesLanguage() throws Exception {
        AppDriver app = AppDriver.launch();
        app.waitFor(() -> app.shown() instanceof LoginFragment && app.shown().getView() != null);
        View root = app.shown().requireView();
        TextView email = root.findViewById(R.id.edit_email_id);
        // The hint is compared only after the backend's texts have arrived.
        app.waitFor(() -> "EMAIL".contentEquals(email.getHint()));
        root.findViewById(R.id.language_switch).performClick();
        ListView languages = ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getListView();
        // The dialog lists exactly these three languages, in this order.
        assertEquals(Arrays.asList("English", "Français", "العربية"),
                Arrays.asList(languages.getItemAtPosition(0), languages.getItemAtPosition(1), languages.getItemAtPosition(2)));
        // Position 1 picks the second language, and the hint then changes to that language's text.
        languages.performItemClick(null, 1, 1);
        app.waitFor(() -> "E-MAIL".contentEquals(email.getHint()));
    }

    @Test
    public void wrongPasswordShowsServerMessageAndFirstLoginPassesThroughConsent() throws Exception {
        AppDriver app = AppDriver.launch();
        // An empty password is refused before any request is sent, so the message is checked
        // without waiting.
        app.signIn("newuser@macx.test", "");
        TextView error = app.shown().requireView().findViewById(R.id.text_error_message);
        // Refused on the spot: the form stays enabled, no request is under way.
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals("Please enter your password.", error.getText().toString());
        assertTrue(app.shown().requireView().findViewById(R.id.btn_sign_in).isEnabled());

        app.signIn("newuser@macx.test", "wrong-password");
        // A sign-in button that can be clicked again marks the end of the failed request; only
        // then is the server's message compared.
        app.waitFor(() -> error.getVisibility() == View.VISIBLE
                && app.shown().requireView().findViewById(R.id.btn_sign_in).isClickable());
        assertEquals("The password is not correct.", error.getText().toString());

        app.signIn("newuser@macx.test", "Password1");
        app.waitFor(() -> app.shown() instanceof app.privacy.PrivacyPolicyDialog);
        View root = app.shown().requireView();
        ((CheckBox) root.findViewById(R.id.privacy_policy_checkbox)).setChecked(true);
        ((CheckBox) root.findViewById(R.id.terms_condition_checkbox)).setChecked(true);
        // Both boxes are ticked before accepting, since consent needs the policy and the terms.
        root.findViewById(R.id.btn_accept).performClick();
        app.waitFor(() -> app.shown() instanceof DashboardFragment);
        // A session token is stored once the dashboard is reached.
        assertNotNull(SharedPrefUtils.getInstance().getSessionToken(app.activity()));
    }
}
