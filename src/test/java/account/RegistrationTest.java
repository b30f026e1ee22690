/*
 * Drives self-registration end to end through the app's screens. openRegistration launches the app
 * and follows the login screen's request-access link, pickAll fills the four picker fields through
 * their dialogs, and type sets the text fields directly. The first test goes through a password
 * mismatch, an email that is already registered, and a successful sign-up, then logs in as the new
 * user. The second opens the terms from the registration form's clickable text and checks the
 * French page.
 */
package account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.TextView;

import com.vallarel.macx.R;

import app.privacy.PrivacyPolicyFragment;
import dashboard.DashboardFragment;
import login.LoginFragment;
import support.AppDriver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Self-registration from the login screen's request-access link, and the terms read from it. */
@RunWith(RobolectricTestRunner.class)
public class RegistrationTest {

    @Test
    public void registrationMakesAUserWhoCanLogIn() throws Exception {
        AppDriver app = openRegistration();
        View form = app.shown().requireView();
        pickAll(app, "Europe", "France", "Français", "Trainer");
        type(form, R.id.edit_first_name, "Ines");
        type(form, R.id.edit_last_name, "Roux");
        type(form, R.id.edit_email, "user@macx.test");
        type(form, R.id.edit_password, "Secret#2024");
        // The confirmation differs from the password on purpose, so the form refuses the click
        // before anything is sent.
        type(form, R.id.edit_password_confirm, "Secret#2025");
        ((CheckBox) form.findViewById(R.id.privacy_policy_checkbox)).setChecked(true);
        ((CheckBox) form.findViewById(R.id.terms_condition_checkbox)).setChecked(true);
        form.findViewById(R.id.text_register_btn).performClick();
        // Refused on the spot: the button stays clickable, no request is under way.
        assertEquals(View.VISIBLE, form.findViewById(R.id.edit_password_confirm_error).getVisibility());
        assertTrue(form.findViewById(R.id.text_register_btn).isClickable());

        type(form, R.id.edit_password_confirm, "Secret#2024");
        form.findViewById(R.id.text_register_btn).performClick();
        TextView error = form.findViewById(R.id.edit_reg_error);
        // The button being clickable again shows the request has ended, so the error text read
        // next is the server's answer.
        app.waitFor(() -> error.getVisibility() == View.VISIBLE && form.findViewById(R.id.text_register_btn).isClickable());
        assertEquals("This email is already registered.", error.getText().toString());

        type(form, R.id.edit_email, "ines@macx.test");
        form.findViewById(R.id.text_register_btn).performClick();
        // A new email succeeds: the request-access confirmation shows first, then the app goes
        // back to the login screen.
        app.waitFor(() -> app.shown() instanceof RequestAccessFragment);
        app.waitFor(() -> app.shown() instanceof LoginFragment);
        // Logging in with the password just registered proves the account exists on the backend.
        app.signIn("ines@macx.test", "Secret#2024");
        app.waitFor(() -> app.shown() instanceof DashboardFragment);
    }

    @Test
    public void termsOpenFromRegistrationInTheChosenLanguage() throws Exception {
        AppDriver app = openRegistration();
        // Français is the language chosen here, so the terms page that opens is expected in
        // French.
        pickAll(app, "Europe", "France", "Français", "Trainer");
        TextView terms = app.shown().requireView().findViewById(R.id.terms_condition_textview);
        Spanned text = (Spanned) terms.getText();
        // The first clickable span in the terms checkbox text opens the terms page.
        text.getSpans(0, text.length(), ClickableSpan.class)[0].onClick(terms);
        app.waitFor(() -> app.shown() instanceof PrivacyPolicyFragment && app.shown().getView() != null);
        WebView page = app.shown().requireView().findViewById(R.id.privacy_policy_web_view);
        // The page is loaded from data rather than a URL, so the wait is for the last
        // loadDataWithBaseURL call on the shadow WebView.
        app.waitFor(() -> shadowOf(page).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("Le contenu sert uniquement"));
    }

    private static AppDriver openRegistration() throws Exception {
        AppDriver app = AppDriver.launch();
        app.waitFor(() -> app.shown() instanceof LoginFragment);
        app.shown().requireView().findViewById(R.id.text_request_access).performClick();
        app.waitFor(() -> app.shown() instanceof RegistrationFragment && app.shown().getView() != null);
        return app;
    }

    private static void pickAll(AppDriver app, String region, String location, String language, String jobTitle)
            throws InterruptedException {
        pick(app, R.id.edit_user_region, region);
        pick(app, R.id.edit_user_location, location);
        pick(app, R.id.edit_user_language, language);
        pick(app, R.id.edit_user_job_title, jobTitle);
    }

    /** Taps the picker field until its options have loaded and the dialog opens, then taps the option. */
    private static void pick(AppDriver app, int field, String option) throws InterruptedException {
        // The dialog that was latest before the tap is kept, so a dialog left over from an earlier
        // pick is not taken as the new one.
        View view = app.shown().requireView().findViewById(field);
        Dialog before = ShadowDialog.getLatestDialog();
        app.waitFor(() -> {
            // Taps again while no new dialog is showing, because a tap made before the options
            // load opens nothing.
            if (ShadowDialog.getLatestDialog() == before || !ShadowDialog.getLatestDialog().isShowing()) view.performClick();
            return ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing();
        });
        ViewGroup list = ShadowDialog.getLatestDialog().findViewById(R.id.radio_item_list);
        RadioButton found = find(list, option);
        if (found == null) throw new AssertionError("no option " + option);
        // Checking the option is expected to close the dialog, which the next wait relies on.
        found.setChecked(true);
        app.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    private static RadioButton find(View v, String text) {
        // Depth-first search that returns the first RadioButton whose text equals the option
        // exactly, or null if none matches.
        if (v instanceof RadioButton && text.equals(((RadioButton) v).getText().toString())) return (RadioButton) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                RadioButton r = find(((ViewGroup) v).getChildAt(i), text);
                if (r != null) return r;
            }
        }
        return null;
    }

    /**
     * Sets the text directly, with no keyboard input, so only the field's text changes.
     */
    private static void type(View form, int id, String text) {
        ((TextView) form.findViewById(id)).setText(text);
    }
}
