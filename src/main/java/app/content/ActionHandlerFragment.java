package app.content;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.vallarel.macx.MainActivity;
import com.vallarel.macx.R;

import localization.Localizer;

/**
 * The service-failure page shown in place of a screen whose request failed. "Try again" pops it,
 * so the screen below is created again and repeats its request.
 */
public class ActionHandlerFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final MainActivity activity = (MainActivity) requireActivity();
        View view = inflater.inflate(R.layout.fragment_action_handler, container, false);
        Localizer strings = Localizer.getInstance();
        TextView message = view.findViewById(R.id.text_service_failed);
        message.setText(strings.getText("unfortunatelyServiceFailedMessage", getString(R.string.string_service_failed)));
        TextView retry = view.findViewById(R.id.btn_retry);
        retry.setText(strings.getText("tryAgainTitle", getString(R.string.string_try_again)));
        retry.setOnClickListener(v -> activity.popFragment());
        activity.setDrawerLocked(false);
        return view;
    }
}
