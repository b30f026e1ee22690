package login;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.biometric.BiometricPrompt;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.vallarel.macx.MainActivity;
import com.vallarel.macx.R;

import app.content.ContentRepository;
import dashboard.DashboardFragment;

/**
 * Asks for the device biometrics before the signed-in user reaches the dashboard. Success opens
 * the dashboard; the user's cancel or an error logs out to the login screen.
 */
public class BiometricPromptFragment extends Fragment {

    private BiometricPrompt biometricPrompt;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_biometric_prompt, container, false);
        rootView.findViewById(R.id.btn_biometric_retry).setOnClickListener(v -> authenticate());
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        biometricPrompt = new BiometricPrompt(this, ContextCompat.getMainExecutor(requireContext()), new BiometricPrompt.AuthenticationCallback() {
            @Override
            public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
                MainActivity activity = (MainActivity) getActivity();
                if (activity == null) return;
                activity.popFragment();
                activity.replaceFragment(new DashboardFragment(), MainActivity.FragmentTransition.NONE);
            }

            @Override
            public void onAuthenticationError(int errorCode, CharSequence errString) {
                MainActivity activity = (MainActivity) getActivity();
                // A prompt that the system cancels, as when the app goes to the background, leaves this screen and
                // its retry button.
                if (activity == null || errorCode == BiometricPrompt.ERROR_CANCELED) return;
                activity.popFragment();
                ContentRepository.getInstance().logout(activity, false, "", false);
            }
        });
        authenticate();
    }

    private void authenticate() {
        biometricPrompt.authenticate(new BiometricPrompt.PromptInfo.Builder()
                .setTitle(getString(R.string.biometric_prompt_title))
                .setNegativeButtonText(getString(R.string.string_close))
                .build());
    }
}
