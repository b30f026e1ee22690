/*
 * Tests the settings screen, reached from My Profile, against the test backend: switching the
 * language reloads the app in French, the delete button asks the backend first to cancel the
 * account and then to recall the cancel, and a picture picked from the gallery is uploaded and
 * shown. The account state is checked by answer, which posts a GraphQL login query straight to the
 * backend and returns its reply with spaces removed. openSettings records the app it opened in
 * opened, and closeApp ends that app's activity after each test.
 */
package settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ListView;
import android.content.DialogInterface;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;

import com.vallarel.macx.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import app.profile.MyProfileFragment;
import app.settings.SettingsFragment;
import app.util.SharedPrefUtils;
import dashboard.DashboardFragment;
import localization.Localizer;
import support.AppDriver;
import support.TestBackend;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Settings, reached from the profile: language, cancel and recall of the account. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Test
    public void changingTheLanguageReloadsTheAppInThatLanguage() throws Exception {
        // The seed's Canadian user may choose English or French.
        AppDriver app = AppDriver.launch();
        // Signs in by hand as a user not seen before, because that user first has to accept the
        // privacy dialog.
        app.signIn("newuser@macx.test", "Password1");
        app.waitFor(() -> app.shown() instanceof app.privacy.PrivacyPolicyDialog);
        View consent = app.shown().requireView();
        ((CheckBox) consent.findViewById(R.id.privacy_policy_checkbox)).setChecked(true);
        ((CheckBox) consent.findViewById(R.id.terms_condition_checkbox)).setChecked(true);
        // Accept is pressed only after both boxes are ticked, which the dialog needs before it
        // lets the user through.
        consent.findViewById(R.id.btn_accept).performClick();
        app.waitFor(() -> app.shown() instanceof DashboardFragment);
        openSettings(ProfileTest.openProfile(app));
        Spinner languages = app.shown().requireView().findViewById(R.id.spinner_setting_language_list);
        app.waitFor(() -> languages.getAdapter() != null && languages.getAdapter().getCount() > 1);
        // indexOf matches by substring, so an entry that shows more than the bare language name is
        // still found.
        languages.setSelection(indexOf(languages.getAdapter(), "Français"));
        // The done button becomes enabled only after the selection differs, so the click waits for
        // it.
        app.waitFor(() -> app.shown().requireView().findViewById(R.id.image_done).isEnabled());
        app.shown().requireView().findViewById(R.id.image_done).performClick();
        app.waitFor(() -> app.shown() instanceof DashboardFragment);
        assertEquals("fr-FR", SharedPrefUtils.getInstance().getLanguageCode());
        // The second argument is the fallback text; getting the French text back shows the French
        // strings were loaded.
        assertEquals("Mes favoris", Localizer.getInstance().getText("myBookmarks", "My bookmarks"));
    }

    @Test
    public void cancelThenRecallChangesTheAccountStateInTheBackend() throws Exception {
        // Uses the default signed-in user, the same account that answer asks the backend about.
        AppDriver app = openSettings();
        View delete = app.shown().requireView().findViewById(R.id.delete_account);
        delete.performClick();
        app.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        press(ShadowDialog.getLatestDialog(), DialogInterface.BUTTON_POSITIVE);
        // The backend's reply, not the screen, confirms the cancel went through.
        app.waitFor(() -> answer().contains("\"cancelRequest\":true"));
        // The button comes back enabled once the request finishes, and only then is the dialog on
        // screen pressed.
        app.waitFor(() -> delete.isEnabled());
        press(ShadowDialog.getLatestDialog(), DialogInterface.BUTTON_POSITIVE);

        // A second click on the same button now recalls the cancel, and the backend's flag goes
        // back to false.
        delete.performClick();
        app.waitFor(() -> answer().contains("\"cancelRequest\":false"));
    }

    @Test
    public void aPictureFromTheGalleryGoesUpAndShowsOnTheProfile() throws Exception {
        AppDriver app = openSettings();
        // Granting storage access up front lets the picker start without a permission prompt.
        shadowOf(app.activity().getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File picture = new File(app.activity().getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // Writes a small real PNG so that the picked file has image content to upload.
            Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        app.shown().requireView().findViewById(R.id.btn_upload_pic).performClick();
        app.waitFor(() -> ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog);
        ListView options = ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Option 1, the second in the dialog's list, is the one that starts the gallery pick, as
        // the next assertion confirms.
        options.performItemClick(null, 1, 1);
        Intent pick = shadowOf(app.activity()).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // Answers the pick as the gallery would, with the file's path as the result data.
        shadowOf(app.activity()).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse(picture.getPath())));
        // The stored URL changes only after the upload succeeds, so its server path shows the
        // upload finished.
        app.waitFor(() -> SharedPrefUtils.getInstance().getProfilePictureUrl().contains("/files/profile/"));

        app.shown().requireView().findViewById(R.id.image_back).performClick();
        app.waitFor(() -> app.shown() instanceof MyProfileFragment);
        // The backend's userPicture field must contain the same URL the app stored.
        assertTrue(answer("userPicture").contains(SharedPrefUtils.getInstance().getProfilePictureUrl()));
    }

    static AppDriver openSettings() throws Exception {
        return openSettings(ProfileTest.openProfile());
    }

    /** Ends the test's activity, so that its screens leave the event bus before the next test. */
    @After
    public void closeApp() {
        // Pausing, stopping and destroying in this order runs the activity's normal teardown.
        if (opened != null) opened.controller.pause().stop().destroy();
    }

    private static AppDriver opened;

    static AppDriver openSettings(AppDriver app) throws Exception {
        // Recorded before navigating, so closeApp still tears the app down if a later wait fails.
        opened = app;
        // On the profile screen, the view with this id opens settings, even though on the
        // dashboard the same id is the search icon.
        app.shown().requireView().findViewById(R.id.image_search).performClick();
        app.waitFor(() -> app.shown() instanceof SettingsFragment && app.shown().getView() != null);
        return app;
    }

    private static int indexOf(SpinnerAdapter adapter, String label) {
        for (int i = 0; i < adapter.getCount(); i++) {
            // String.valueOf copes with items of any type, and the first item whose text contains
            // the label wins.
            if (String.valueOf(adapter.getItem(i)).contains(label)) return i;
        }
        // Fails the test with a message naming the missing language, rather than selecting a wrong
        // index.
        throw new AssertionError("no language " + label);
    }

    private static void press(Dialog dialog, int which) {
        // Covers both dialog classes, since which one settings shows decides the cast.
        if (dialog instanceof androidx.appcompat.app.AlertDialog) {
            ((androidx.appcompat.app.AlertDialog) dialog).getButton(which).performClick();
        } else {
            ((android.app.AlertDialog) dialog).getButton(which).performClick();
        }
    }

    /** The seed user's account state as the backend holds it. */
    private static String answer() {
        return answer("cancelRequest");
    }

    /**
     * Asks the backend for one profile field of the fixed user by logging in through GraphQL, so a
     * test can read state the app changed.
     */
    private static String answer(String field) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(TestBackend.start().url()).openConnection();
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = c.getOutputStream()) {
                out.write(("{\"query\":\"query Q { login(username: \\\"user@macx.test\\\", password: \\\"Password1\\\") "
                        + "{ userProfile { " + field + " } } }\"}").getBytes(StandardCharsets.UTF_8));
            }
            // Reads the error stream for status 400 and up, so the reply text is returned instead
            // of getInputStream throwing.
            try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
                // Removing spaces lets callers look for "key":value without depending on how the
                // backend spaces its JSON.
                return new String(in.readAllBytes(), StandardCharsets.UTF_8).replace(" ", "");
            }
        } catch (Exception e) {
            // Any network failure becomes an AssertionError, which the caller does not have to
            // declare.
            throw new AssertionError(e);
        }
    }
}
