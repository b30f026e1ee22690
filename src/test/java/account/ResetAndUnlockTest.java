/*
 * Drives the reset-password and unlock-account flows that start from links on the login screen.
 * openFromLogin waits until the chosen link is visible, taps it, and returns once either target
 * fragment has a view. The reset test gets the issued code from TestBackend and tries an unknown
 * email, an overlong code, a wrong code and then the right one, before logging in with the new
 * password. The unlock test tries an account that is not locked, then a locked one.
 */
package account;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.vallarel.macx.R;

import account.unlock.UnlockAccountFragment;
import account.unlock.UnlockAccountNextFragment;
import dashboard.DashboardFragment;
import login.LoginFragment;
import support.AppDriver;
import support.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Reset password and unlock account, from the login screen's links. */
@RunWith(RobolectricTestRunner.class)
public class ResetAndUnlockTest {

    @Test
    public void resetWithTheIssuedCodeLetsTheUserLogInWithTheNewPassword() throws Exception {
        AppDriver app = openFromLogin(R.id.text_reset_password);
        View page = app.shown().requireView();
        TextView error = page.findViewById(R.id.text_error_message);
        type(page, R.id.edit_email, "nobody@macx.test");
        page.findViewById(R.id.btn_verify).performClick();
        // Waiting for the verify button to become clickable again means the server's answer has
        // arrived before its message is read.
        app.waitFor(() -> error.getVisibility() == View.VISIBLE && page.findViewById(R.id.btn_verify).isClickable());
        assertEquals("Enter the email of your account.", error.getText().toString());

        type(page, R.id.edit_email, "user@macx.test");
        page.findViewById(R.id.btn_verify).performClick();
        app.waitFor(() -> app.shown() instanceof ResetPasswordFormFragment && app.shown().getView() != null);

        View form = app.shown().requireView();
        // The code the backend issued for this email, read straight from the test backend.
        int code = TestBackend.start().resetCode("user@macx.test");
        type(form, R.id.edit_email, "user@macx.test");
        // Eleven digits cannot be parsed as an int, so the form itself must show the same
        // wrong-code message the server gives.
        type(form, R.id.edit_resetcode, "12345678901");
        type(form, R.id.edit_password, "Changed#2024");
        type(form, R.id.edit_password_confirm, "Changed#2024");
        form.findViewById(R.id.text_reset_btn).performClick();
        TextView formError = form.findViewById(R.id.error_text);
        // A code too long to be a number is refused on the form, as a wrong code is by the server.
        app.waitFor(() -> formError.getVisibility() == View.VISIBLE && "The reset code is not correct.".equals(formError.getText().toString()));

        // Hiding the error first makes the next wait see it shown again by the new attempt, not
        // left over from the last one.
        formError.setVisibility(View.GONE);
        // A code that is surely wrong: one more than the issued code, or 100000 when the code is
        // 999999. For example, 123456 becomes 123457 and 999999 becomes 100000.
        type(form, R.id.edit_resetcode, String.valueOf(code == 999999 ? 100000 : code + 1));
        form.findViewById(R.id.text_reset_btn).performClick();
        app.waitFor(() -> formError.getVisibility() == View.VISIBLE && "The reset code is not correct.".equals(formError.getText().toString()));

        type(form, R.id.edit_resetcode, String.valueOf(code));
        form.findViewById(R.id.text_reset_btn).performClick();
        // The right code shows the reset confirmation, then the app returns to the login screen.
        app.waitFor(() -> app.shown() instanceof PasswordResetFragment);
        app.waitFor(() -> app.shown() instanceof LoginFragment);
        app.signIn("user@macx.test", "Changed#2024");
        app.waitFor(() -> app.shown() instanceof DashboardFragment);
    }

    @Test
    public void unlockOfALockedAccountShowsTheConfirmation() throws Exception {
        AppDriver app = openFromLogin(R.id.text_unlock_account);
        View page = app.shown().requireView();
        TextView error = page.findViewById(R.id.text_error_message);
        type(page, R.id.edit_email, "newuser@macx.test");
        page.findViewById(R.id.btn_verify).performClick();
        // The message appears without the button check used in the reset test, so the wait is only
        // for visibility.
        app.waitFor(() -> error.getVisibility() == View.VISIBLE);
        assertEquals("Your account is not locked.", error.getText().toString());

        type(page, R.id.edit_email, "locked@macx.test");
        page.findViewById(R.id.btn_verify).performClick();
        // A locked account moves on to the next unlock step.
        app.waitFor(() -> app.shown() instanceof UnlockAccountNextFragment);
    }

    private static AppDriver openFromLogin(int link) throws Exception {
        AppDriver app = AppDriver.launch();
        app.waitFor(() -> app.shown() instanceof LoginFragment);
        // The link may not be visible at first, so the wait is for it to show before the tap.
        app.waitFor(() -> app.shown().requireView().findViewById(link).getVisibility() == View.VISIBLE);
        app.shown().requireView().findViewById(link).performClick();
        // The wait accepts either fragment, so both tests can share this helper.
        app.waitFor(() -> (app.shown() instanceof ResetPasswordFragment || app.shown() instanceof UnlockAccountFragment)
                && app.shown().getView() != null);
        return app;
    }

    private static void type(View form, int id, String text) {
        ((TextView) form.findViewById(id)).setText(text);
    }
}
