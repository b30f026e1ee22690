package screens;

import androidx.fragment.app.Fragment;

/**
 * A screen on which user interaction does not restart the inactivity timer (MainActivity
 * compares the current back-stack entry with this class name).
 */
public class InteractionExemptFragment extends Fragment {
}
