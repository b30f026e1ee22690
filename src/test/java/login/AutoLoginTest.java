/*
 * Checks biometric sign-in. A test signs in and turns the biometric switch on in Settings, then
 * either starts the app again after the session has idled past its timeout or logs out, and the
 * biometric prompt must complete the sign-in. Robolectric's biometric shadows play the device: the
 * @Before method lets it authenticate and clears any prompt left from an earlier test, and each
 * test ends the prompt with success or an error code. nextStartWithBiometricOn calls
 * switchBiometricOn before it restarts, because the switch must be on when the app starts again.
 */
package login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.DialogInterface;
import android.hardware.biometrics.BiometricManager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.vallarel.macx.R;

import java.time.Duration;

import app.privacy.PrivacyPolicyDialog;
import app.profile.MyProfileFragment;
import app.settings.SettingsFragment;
import app.util.SharedPrefUtils;
import dashboard.DashboardFragment;
import support.AppDriver;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowBiometricPrompt;

/** With the settings switch on, stored credentials and the device's biometrics sign the user in. */
@RunWith(RobolectricTestRunner.class)
public class AutoLoginTest {

    @Before
    public void biometricHardware() {
        // Each test starts with hardware that can authenticate; one test turns it off later.
        BiometricManager hardware = RuntimeEnvironment.getApplication().getSystemService(BiometricManager.class);
        ((ShadowBiometricManager) Shadow.extract(hardware)).setCanAuthenticate(true);
        // reset clears the prompt the shadow keeps statically, so a prompt from an earlier test
        // cannot satisfy a getCurrentPrompt wait.
        ShadowBiometricPrompt.reset();
    }

    @Test
    public void theNextStartSignsInWithTheStoredCredentialsWithoutTyping() throws Exception {
        // No extra step is needed before the restart, so an empty Runnable is passed.
        AppDriver again = nextStartWithBiometricOn(() -> { });
        again.waitFor(() -> ShadowBiometricPrompt.getCurrentPrompt() != null);
        // The prompt is raised over the login screen; the dashboard appears only after success.
        assertTrue(again.shown() instanceof LoginFragment);
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        again.waitFor(() -> again.shown() instanceof DashboardFragment);
    }

    @Test
    public void aFailedPromptStaysOnLoginAndThePromptAfterConsentOpensTheDashboard() throws Exception {
        AppDriver app = AppDriver.launch().signedIn();
        switchBiometricOn(app);

        app.openFromDrawer("Log Out");
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Confirming the log-out dialog returns to login, where the prompt is raised at once
        // because the switch is on.
        app.waitFor(() -> ShadowBiometricPrompt.getCurrentPrompt() != null);
        ShadowBiometricPrompt.authenticateCurrentSessionWithError(BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE, "cancelled");
        app.waitFor(() -> app.shown() instanceof LoginFragment);
        // After the error, login stays and its password field is empty.
        assertEquals("", ((TextView) app.shown().requireView().findViewById(R.id.edit_password)).getText().toString());

        // A user who has not yet accepted the policy confirms with biometrics after consent.
        ShadowBiometricPrompt.reset();
        // The reset above leaves only a prompt raised after consent for the wait below to find.
        app.signIn("newuser@macx.test", "Password1");
        app.waitFor(() -> app.shown() instanceof PrivacyPolicyDialog);
        View consent = app.shown().requireView();
        ((CheckBox) consent.findViewById(R.id.privacy_policy_checkbox)).setChecked(true);
        ((CheckBox) consent.findViewById(R.id.terms_condition_checkbox)).setChecked(true);
        consent.findViewById(R.id.btn_accept).performClick();
        // After consent, the biometric step runs in its own BiometricPromptFragment rather than on
        // the login screen.
        app.waitFor(() -> app.shown() instanceof BiometricPromptFragment && ShadowBiometricPrompt.getCurrentPrompt() != null);
        // A prompt that the system cancels, as when the app goes to the background, keeps the screen for a retry.
        ShadowBiometricPrompt.authenticateCurrentSessionWithError(android.hardware.biometrics.BiometricPrompt.BIOMETRIC_ERROR_CANCELED, "cancelled");
        ShadowBiometricPrompt.reset();
        // The shadow's prompt was cleared and a second of time passes with the screen unchanged,
        // so the next wait can only be met by a prompt the retry button raises.
        app.runFor(Duration.ofSeconds(1));
        assertTrue(app.shown() instanceof BiometricPromptFragment);
        app.shown().requireView().findViewById(R.id.btn_biometric_retry).performClick();
        app.waitFor(() -> ShadowBiometricPrompt.getCurrentPrompt() != null);
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        app.waitFor(() -> app.shown() instanceof DashboardFragment);
    }

    @Test
    public void aDeviceThatCannotAuthenticateKeepsTheStoredCredentialsOnTheLoginScreen() throws Exception {
        BiometricManager hardware = RuntimeEnvironment.getApplication().getSystemService(BiometricManager.class);
        // Turning authentication off runs after the restart's onCreate and before launch, so the
        // app sees a device that cannot authenticate from its start.
        AppDriver again = nextStartWithBiometricOn(() -> ((ShadowBiometricManager) Shadow.extract(hardware)).setCanAuthenticate(false));
        again.waitFor(() -> again.shown() instanceof LoginFragment && again.shown().getView() != null);
        again.runFor(Duration.ofSeconds(1));
        assertTrue(again.shown() instanceof LoginFragment);
        // No prompt is ever raised.
        assertNull(ShadowBiometricPrompt.getCurrentPrompt());
        assertEquals("", ((TextView) again.shown().requireView().findViewById(R.id.edit_password)).getText().toString());
    }

    /** Signs in, switches biometric login on, then starts a new process after the session went idle past its timeout. */
    private static AppDriver nextStartWithBiometricOn(Runnable beforeStart) throws Exception {
        AppDriver app = AppDriver.launch().signedIn();
        switchBiometricOn(app);
        app.controller.pause().stop().destroy();
        // 31 × 60,000 ms moves the last active time 31 minutes into the past, so the next start
        // finds the session idle beyond its timeout.
        SharedPrefUtils.getInstance().setLastActiveTime(System.currentTimeMillis() - 31 * 60_000);
        Application application = RuntimeEnvironment.getApplication();
        // Calling onCreate again on the same Application imitates a fresh process before the new
        // launch.
        application.onCreate();
        beforeStart.run();
        return AppDriver.launch();
    }

    private static void switchBiometricOn(AppDriver app) throws InterruptedException {
        app.openFromDrawer("My Profile");
        app.waitFor(() -> app.shown() instanceof MyProfileFragment && app.shown().getView() != null);
        // On My Profile, the image_search view opens Settings.
        app.shown().requireView().findViewById(R.id.image_search).performClick();
        app.waitFor(() -> app.shown() instanceof SettingsFragment && app.shown().getView() != null);
        CompoundButton biometric = app.shown().requireView().findViewById(R.id.biometric_switch);
        biometric.performClick();
        // One click must turn the switch on; if it were already on, the click would turn it off
        // and this fails.
        assertTrue(biometric.isChecked());
    }
}
