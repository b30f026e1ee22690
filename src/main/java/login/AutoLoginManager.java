/*
 * Stores the last used email and password encrypted in a private preferences file. Once per login
 * screen, it decrypts them into the LoginFragment's fields and starts that fragment's sign-in.
 * tryAutoLogin checks isAutoLoginAllowed and marks the attempt. It then either signs in at once or
 * first shows a biometric prompt whose success calls signIn. cancelAutoLogin sets a flag that both
 * the allowance check and signIn read, and it closes any open prompt, so a cancel that arrives
 * while the prompt is showing still stops the sign-in.
 */
package login;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;
import androidx.core.content.ContextCompat;

import com.vallarel.macx.R;

import app.util.KeystoreUtils;
import app.util.SharedPrefUtils;

/**
 * Keeps the last signed-in credentials encrypted through KeystoreUtils and signs the user in with
 * them on the login screen. When biometric login is switched on, the credentials are released only
 * after a successful BiometricPrompt.
 */
public class AutoLoginManager {

    private static final String PREF_NAME = "auto_login_pref";
    private static final String KEY_EMAIL = "auto_login_email";
    private static final String KEY_PASSWORD = "auto_login_password";

    private final LoginFragment loginFragment;
    /**
     * cancelled blocks every later attempt, and attempted limits each manager to one attempt; the
     * code shown only ever sets them to true.
     */
    private boolean cancelled, attempted;
    private BiometricPrompt biometricPrompt;

    public AutoLoginManager(LoginFragment loginFragment) {
        this.loginFragment = loginFragment;
    }

    private SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public void saveCredentials(String email, String password) {
        Context context = loginFragment.getContext();
        // When the fragment gives no context, nothing is saved.
        if (context == null) return;
        KeystoreUtils keystore = KeystoreUtils.getInstance();
        prefs(context).edit()
                .putString(KEY_EMAIL, keystore.encrypt(context, email))
                .putString(KEY_PASSWORD, keystore.encrypt(context, password))
                .apply();
    }

    /**
     * Allowed once per login screen, when credentials are stored and no forced update cancelled it.
     */
    public boolean isAutoLoginAllowed() {
        Context context = loginFragment.getContext();
        if (cancelled || attempted || context == null) return false;
        SharedPreferences prefs = prefs(context);
        // Both values must be non-empty; an email stored without a password does not count as
        // stored credentials.
        return !TextUtils.isEmpty(prefs.getString(KEY_EMAIL, null)) && !TextUtils.isEmpty(prefs.getString(KEY_PASSWORD, null));
    }

    public void tryAutoLogin() {
        if (!isAutoLoginAllowed()) return;
        // The attempt is marked before the biometric check, so a device that cannot authenticate
        // also uses up the single attempt.
        attempted = true;
        Context context = loginFragment.requireContext();
        if (SharedPrefUtils.getInstance().isBiometricEnabled()) {
            // A device that cannot authenticate gets no prompt, so the user stays on the login screen.
            if (BiometricManager.from(context).canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK) != BiometricManager.BIOMETRIC_SUCCESS) return;
            biometricPrompt = new BiometricPrompt(loginFragment, ContextCompat.getMainExecutor(context), new BiometricPrompt.AuthenticationCallback() {
                @Override
                public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
                    signIn();
                }
            });
            biometricPrompt.authenticate(new BiometricPrompt.PromptInfo.Builder()
                    .setTitle(context.getString(R.string.biometric_prompt_title))
                    .setNegativeButtonText(context.getString(R.string.string_close))
                    .build());
        } else {
            signIn();
        }
    }

    private void signIn() {
        Context context = loginFragment.getContext();
        // The cancel flag is checked again because the prompt's success callback can arrive after
        // cancelAutoLogin.
        if (cancelled || context == null) return;
        SharedPreferences prefs = prefs(context);
        KeystoreUtils keystore = KeystoreUtils.getInstance();
        String email = keystore.decrypt(context, prefs.getString(KEY_EMAIL, ""));
        String password = keystore.decrypt(context, prefs.getString(KEY_PASSWORD, ""));
        // An empty result from either decryption stops here, before the form is filled.
        if (TextUtils.isEmpty(email) || TextUtils.isEmpty(password)) return;
        loginFragment.setEmail(email);
        loginFragment.setPassword(password);
        loginFragment.signInAfterReset();
    }

    public void cancelAutoLogin() {
        cancelled = true;
        if (biometricPrompt != null) {
            // Closes a prompt that is showing; when no prompt was created, only the flag takes
            // effect.
            biometricPrompt.cancelAuthentication();
        }
    }
}
