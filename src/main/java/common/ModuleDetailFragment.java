package common;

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
 * The offline page, pushed by MainActivity when the connection drops while a screen waits to
 * reconnect. It is a root for back navigation; MainActivity pops it when the connection returns.
 */
public class ModuleDetailFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_offline, container, false);
        TextView title = view.findViewById(R.id.text_offline_title);
        title.setText(Localizer.getInstance().getText("noInternetConnectionLabel", getString(R.string.string_you_are_offline)));
        ((MainActivity) requireActivity()).setDrawerLocked(false);
        return view;
    }
}
