package app.content;

import android.util.Log;

import androidx.biometric.BiometricManager;
import androidx.fragment.app.FragmentTransaction;

import com.UpdatePolicyFlagMutation;
import com.vallarel.macx.MainActivity;
import com.vallarel.macx.R;

import dashboard.DashboardFragment;

import login.BiometricPromptFragment;

import com.apollographql.apollo.api.Error;
import com.apollographql.apollo.api.Response;

/**
 * This class is used to perform async task on policy success
 */
class PolicySuccessTask implements Runnable{
    /** Callback implementation for this class */
    final PolicyCallback callback;
    /** Response implementation for this class */
    final Response<UpdatePolicyFlagMutation.Data> response;
    
    /**
     * Constructor to initialize this class
     */
    PolicySuccessTask(PolicyCallback policyCallback, Response<UpdatePolicyFlagMutation.Data> res) {
        this.callback=policyCallback;
        this.response=res;
    }
    
    @Override
    public void run() {
        // With no data, the first error is logged and the method returns. There is no retry, and
        // the policy-checked flag is left as it was.
        if (null == response.getData()) {
            if (response.hasErrors() && response.getErrors().get(0) != null) {
                Error error = response.getErrors().get(0);
                Log.e("StudioApp", (error != null) ? error.getMessage() : "");
            }
            return;
        }
        if (null != response.getData().updatePolicyFlag()) {
            Log.v("StudioApp", "Updated policy flag : status -" + response.getData().updatePolicyFlag().status());
            // After a confirmed update, login requirement and the canAuthenticate(BIOMETRIC_WEAK) result
            // choose between the biometric prompt and the dashboard.
            callback.repository.userSession.setPolicyChecked(true);
            int biometricStatus = BiometricManager.from(callback.activity).canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_WEAK);
            boolean biometricUsable = (biometricStatus != BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED
                    && biometricStatus != BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE
                    && biometricStatus != BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE);
            // The prompt is shown for any result other than none enrolled, no hardware or hardware unavailable,
            // together with a required login.
            // Otherwise the dashboard replaces the current screen.
            if (callback.repository.userSession.isLoginRequired() && biometricUsable) {
                BiometricPromptFragment biometricPromptFragment = new BiometricPromptFragment();
                FragmentTransaction fragmentTransaction = callback.activity.getSupportFragmentManager().beginTransaction();
                fragmentTransaction.add(R.id.fragment_container, biometricPromptFragment, BiometricPromptFragment.class.getName()).addToBackStack(BiometricPromptFragment.class.getName()).commit();
            } else {
                callback.activity.replaceFragment(new DashboardFragment(), MainActivity.FragmentTransition.NONE);
            }
        } else {
            Log.v("StudioApp", "Updated policy flag : count -" + callback.repository.retryCount);
            // retryCount starts at 1 and is shared with PolicyRetryTask. Counts 1 and 2 each send
            // one more mutation, so at most three attempts are made across both paths.
            if (callback.repository.retryCount < 3) {
                callback.repository.retryCount++;
                callback.repository.checkPolicyFlag(callback.activity);
            }
            callback.repository.userSession.setPolicyChecked(false);
        }
    }
}
