/*
 * Runs on the UI thread after the logout query fails. It applies exactly the same session handling
 * as a successful logout, driven only by the flags passed to logout.
 */
package app.content;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.vallarel.macx.MainActivity;

import login.LoginFragment;

/**
 * This class is used to perform async task on logout failure
 */
class LogoutFailureTask implements Runnable {
    /** LogoutCallback for this class */
    final LogoutCallback callback;
    
    /**
     * Constructor to initialize this class
     */
    LogoutFailureTask(LogoutCallback logoutCallback) {
        this.callback=logoutCallback;
    }
    
    @Override
    public void run() {
        // A false success flag clears the session and opens LoginFragment. The back stack is
        // cleared only when errorText is empty; otherwise the text is passed under
        // LOGIN_ERROR_MSG.
        if(!callback.success) {
            callback.repository.userSession.clearSession();
            if (TextUtils.isEmpty(callback.errorText)) {
                callback.activity.clearBackStack();
                callback.activity.replaceFragment(new LoginFragment(), MainActivity.FragmentTransition.NONE);
            } else {
                Fragment loginFragment = new LoginFragment();
                Bundle bundle = new Bundle();
                bundle.putString("LOGIN_ERROR_MSG", callback.errorText);
                loginFragment.setArguments(bundle);
                callback.activity.replaceFragment(loginFragment, MainActivity.FragmentTransition.NONE);
            }
        } else {
            // When success is true, retainActivity chooses between marking the session expired and
            // resetting it, and the screen stays as it is.
            if (callback.retainActivity) {
                callback.repository.userSession.markSessionExpired();
            } else {
                callback.repository.userSession.resetSession();
            }
        }
        // The logout progress is hidden on every path.
        callback.repository.preferences.showLogoutProgress(callback.activity, false);
    }
}
