package login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.hardware.biometrics.BiometricManager;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.vallarel.macx.R;

import app.profile.MyProfileFragment;
import app.settings.SettingsFragment;
import dashboard.DashboardFragment;
import support.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowBiometricPrompt;

/** With the settings switch on, the login screen signs in with the stored credentials once the device's biometrics agree. */
@RunWith(RobolectricTestRunner.class)
public class AutoLoginTest {

    @Test
    public void storedCredentialsSignInAfterThePromptAndItsFailureLeavesLogin() throws Exception {
        BiometricManager hardware = RuntimeEnvironment.getApplication().getSystemService(BiometricManager.class);
        ((ShadowBiometricManager) Shadow.extract(hardware)).setCanAuthenticate(true);
        AppDriver app = AppDriver.launch().signedIn();
        switchBiometricOn(app);

        logOut(app);
        app.waitFor(() -> ShadowBiometricPrompt.getCurrentPrompt() != null);
        ShadowBiometricPrompt.authenticateCurrentSessionWithError(BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE, "cancelled");
        app.waitFor(() -> app.shown() instanceof LoginFragment);
        assertEquals("", ((TextView) app.shown().requireView().findViewById(R.id.edit_password)).getText().toString());

        app.signedIn();
        ShadowBiometricPrompt.reset();
        logOut(app);
        // Nothing typed: the login screen asks the device's biometrics for the stored credentials.
        app.waitFor(() -> ShadowBiometricPrompt.getCurrentPrompt() != null);
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        app.waitFor(() -> app.shown() instanceof DashboardFragment);
    }

    private static void switchBiometricOn(AppDriver app) throws InterruptedException {
        app.openFromDrawer("My Profile");
        app.waitFor(() -> app.shown() instanceof MyProfileFragment && app.shown().getView() != null);
        app.shown().requireView().findViewById(R.id.image_search).performClick();
        app.waitFor(() -> app.shown() instanceof SettingsFragment && app.shown().getView() != null);
        CompoundButton biometric = app.shown().requireView().findViewById(R.id.biometric_switch);
        biometric.performClick();
        assertTrue(biometric.isChecked());
    }

    private static void logOut(AppDriver app) throws InterruptedException {
        app.openFromDrawer("Log Out");
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }
}
