/*
 * Builds its dialog only from arguments that the Factory packs into a Bundle, so the content
 * survives when the fragment is recreated; onCreateDialog reads them back each time. Listeners
 * pick out their own dialog by calling hasTag on the posted Event.
 */
package dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import org.greenrobot.eventbus.EventBus;

/**
 * A message dialog with a positive and an optional negative button. Pressing the positive button
 * posts an {@link Event} carrying the dialog's tag on the EventBus. An empty negative text gives a
 * single-button dialog.
 */
public class ConfirmDialog extends DialogFragment {

    /**
     * Shared, stateless factory. Its private constructor stops code outside ConfirmDialog from
     * creating others.
     */
    public static final Factory FACTORY = new Factory();

    private static final String ARG_TITLE = "title";
    private static final String ARG_MESSAGE = "message";
    private static final String ARG_POSITIVE = "positive";
    private static final String ARG_NEGATIVE = "negative";
    private static final String ARG_TAG = "tag";

    public static final class Factory {
        private Factory() {
        }

        /**
         * Any argument may be null. A null or empty title leaves the dialog without a title, and
         * the tag may differ from the one later given to showDialog.
         */
        public ConfirmDialog newInstance(String title, String message, String positive, String negative, String tag) {
            Bundle args = new Bundle();
            args.putString(ARG_TITLE, title);
            args.putString(ARG_MESSAGE, message);
            args.putString(ARG_POSITIVE, positive);
            args.putString(ARG_NEGATIVE, negative);
            args.putString(ARG_TAG, tag);
            ConfirmDialog dialog = new ConfirmDialog();
            dialog.setArguments(args);
            return dialog;
        }
    }

    public static final class Event {
        private final String tag;

        public Event(String tag) {
            this.tag = tag;
        }

        public boolean hasTag(String tag) {
            // TextUtils.equals treats two nulls as equal, so an Event built with a null tag
            // matches hasTag(null).
            return TextUtils.equals(this.tag, tag);
        }
    }

    public void showDialog(FragmentManager fragmentManager, String tag) {
        // This tag only names the fragment inside the FragmentManager. The tag carried by Event
        // comes from the arguments set in newInstance.
        show(fragmentManager, tag);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = requireArguments();
        // The tag is read from the arguments when the positive button is pressed, and the dialog
        // then closes by itself. The negative button, a back press and a touch outside all close
        // it without posting any event.
        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext())
                .setMessage(args.getString(ARG_MESSAGE))
                .setPositiveButton(args.getString(ARG_POSITIVE),
                        (dialog, which) -> EventBus.getDefault().post(new Event(args.getString(ARG_TAG))));
        if (!TextUtils.isEmpty(args.getString(ARG_TITLE))) {
            builder.setTitle(args.getString(ARG_TITLE));
        }
        if (!TextUtils.isEmpty(args.getString(ARG_NEGATIVE))) {
            // With a null listener, the negative button only dismisses the dialog.
            builder.setNegativeButton(args.getString(ARG_NEGATIVE), null);
        }
        return builder.create();
    }
}
