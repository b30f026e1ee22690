/*
 * Records the user's answer to the biometric offer, then moves on to the dashboard. Both buttons
 * share one click handler, so the stored answer is simply whether the enable button was tapped.
 */
package login;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.vallarel.macx.MainActivity;
import com.vallarel.macx.R;

import app.util.SharedPrefUtils;
import dashboard.DashboardFragment;

/**
 * Second step after a login whose profile is incomplete: offers biometric sign-in for the next
 * start, then opens the dashboard.
 */
public class SecondaryLoginFragment extends Fragment implements View.OnClickListener {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_secondary_login, container, false);
        rootView.findViewById(R.id.btn_enable_biometric).setOnClickListener(this);
        rootView.findViewById(R.id.btn_skip_biometric).setOnClickListener(this);
        return rootView;
    }

    @Override
    public void onClick(View v) {
        // Any click other than the enable button, here the skip button, stores false.
        SharedPrefUtils.getInstance().setBiometricEnabled(v.getId() == R.id.btn_enable_biometric);
        MainActivity activity = (MainActivity) getActivity();
        if (activity == null) return;
        // popFragment runs twice before the dashboard replaces the current screen; the number of
        // pops sets how far back the stack unwinds.
        activity.popFragment();
        activity.popFragment();
        activity.replaceFragment(new DashboardFragment(), MainActivity.FragmentTransition.NONE);
    }
}
