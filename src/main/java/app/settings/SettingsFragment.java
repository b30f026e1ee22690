/*
 * Runs the settings screen: it shows profile details, changes the app language, toggles
 * biometrics, uploads a profile picture and requests or recalls account cancellation. onCreate
 * gathers singletons and registers with EventBus; onCreateView binds views, sets up the toolbar
 * and fills the profile, which seeds the language lists and calls fetchLanguages to build the
 * spinner. A language save runs validateLanguage and then saveSelectedLanguage, which loads
 * translations and replaces this screen with the dashboard. Photos go from the options dialog
 * through permissions and onActivityResult to processProfileImage and the upload, while
 * cancellation goes through a ConfirmDialog event into toggleAccountCancellation.
 */
package app.settings;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;

import com.apollographql.apollo.ApolloCall;
import com.apollographql.apollo.api.cache.http.HttpCachePolicy;
import com.apollographql.apollo.exception.ApolloException;
import com.google.gson.Gson;
import com.AllTranslatesQuery;
import com.LanguageListQuery;
import com.LoginQuery;
import com.UpdateProfileInfoMutation;
import com.UpdateProfilePictureMutation;
import com.UserCancelAccountMutation;
import com.vallarel.macx.MainActivity;
import com.vallarel.macx.R;
import com.vallarel.macx.widget.CircleImageView;

import app.analytics.AnalyticsTracker;
import app.content.ApolloClientFactory;
import app.content.ApolloHolder;
import app.content.ContentRepository;
import dashboard.DashboardFragment;
import dialog.ConfirmDialog;
import localization.Localizer;
import app.util.ContentCategory;
import app.util.MiscUtils;
import app.util.PermissionHelper;
import util.ResponseHelper;
import app.util.SharedPrefUtils;

import com.apollographql.apollo.ApolloClient;

import com.apollographql.apollo.api.Error;
import com.apollographql.apollo.api.Response;

import java.io.ByteArrayOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Is its own click listener for the upload, back and done views, which onClick tells apart by view
 * id; the delete button uses a separate lambda.
 */
public class SettingsFragment extends Fragment implements View.OnClickListener {

    /**
     * Set in onCreate by casting the host, so the fragment can only be attached to a MainActivity.
     * Most callbacks use it for runOnUiThread.
     */
    private MainActivity activity;
    /**
     * Created in onCreate and replaced in fetchLanguages; validateLanguage and
     * toggleAccountCancellation send their mutations through whatever client it holds at that
     * moment.
     */
    private ApolloClient apolloClient;
    private AnalyticsTracker analytics;
    /**
     * Used only for its profileListener, which is told when a picture upload succeeds.
     */
    private ApolloHolder sessionManager;
    private SharedPrefUtils preferences;
    private MiscUtils dataManager;
    private PermissionHelper permissionHelper;
    private Localizer localizer;
    private View rootView;

    // Toolbar views
    private AppCompatImageView hamburgerIcon;
    private AppCompatImageView backIcon;
    private AppCompatImageView appLogoIcon;
    private AppCompatImageView searchIcon;
    private AppCompatTextView titleText;
    private AppCompatImageView doneIcon;

    // Profile header views
    private CircleImageView profileImage;
    private AppCompatImageView profileOverlay;
    private AppCompatTextView profileName;
    private AppCompatTextView profileRole;
    private AppCompatTextView profileLocation;
    private ProgressBar profileUploadProgress;

    private String takePhotoLabel;
    private String choosePhotoLabel;
    /**
     * Holds the decoded picture from processProfileImage until the upload reports success, and is
     * then shown without reloading it from the returned url.
     */
    private Bitmap profileBitmap;

    // Settings views
    private AppCompatTextView fullNameText;
    private AppCompatTextView emailText;
    private AppCompatTextView locationText;
    private AppCompatTextView roleText;
    private AppCompatTextView marketText;
    private AppCompatTextView biometricsTitle;
    private SwitchCompat biometricSwitch;

    // Language spinner
    private Spinner languageSpinner;
    private ProgressBar spinnerLoader;

    private TextView deleteAccountButton;

    private LinearLayout settingsOverlay;

    /**
     * Id of the first market in the stored profile; it stays null when the profile has no named
     * market, and fetchLanguages then makes no query.
     */
    private Integer marketId;

    /**
     * The three lists run in parallel: one index gives a language's label, code and text
     * direction. populateProfile seeds one entry each and populateLanguages refills all three
     * together, so they always hold the same number of entries.
     */
    private ArrayList<String> languageLabels;
    private ArrayList<String> languageCodes;
    private ArrayList<String> languageDirections;

    /**
     * The language code read from preferences when the profile is filled. The spinner compares it
     * with each pick to decide whether the done icon turns on.
     */
    private String savedLanguageCode = "";
    /**
     * Filled together by the spinner listener when a code other than the saved one is picked, and
     * read by onClick and saveSelectedLanguage. An empty code means no new language has been
     * picked yet.
     */
    private String selectedLanguageCode = "";
    private String selectedLanguageName = "";
    private String selectedLanguageDirection = "";

    /**
     * Localized texts for the account section, filled by loadAccountStrings before the delete
     * button text or any account dialog uses them.
     */
    private String deleteAccountLabel = "";
    private String deleteConfirmText  = "";
    private String confirmYesLabel    = "";
    private String confirmNoLabel     = "";
    private String deleteSuccessText  = "";
    private String confirmOkLabel     = "";
    private String recallLabel        = "";
    private String reactivatedText    = "";
    private String reactivatedOkLabel = "";

    /**
     * True from a done-icon tap until the language update or translation load finishes or fails;
     * while set, onClick ignores every tap, back included.
     */
    private boolean saveInProgress;

    /**
     * Decoded from the stored JSON in populateProfile; it stays null when nothing is stored, and
     * onDeleteAccountClicked then does nothing.
     */
    private LoginQuery.UserProfile userProfile;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast throws ClassCastException if the host is not a MainActivity.
        activity = (MainActivity) getActivity();
        analytics = AnalyticsTracker.getInstance();
        sessionManager = ApolloHolder.getInstance();
        preferences = SharedPrefUtils.getInstance();
        dataManager = MiscUtils.getInstance();
        permissionHelper = PermissionHelper.getInstance();
        localizer = Localizer.getInstance();
        languageLabels = new ArrayList<>();
        languageCodes = new ArrayList<>();
        languageDirections = new ArrayList<>();
        apolloClient   = ApolloClientFactory.getClient(requireContext());
        // Registered here and released in onDestroy, so onEvent can receive ConfirmDialog events
        // for the whole life of the fragment and not only while its view exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_settings, container, false);
        // Leaves the navigation drawer usable on this screen.
        activity.setDrawerLocked(false);
        analytics.logScreenView("Settings", ContentCategory.GENERAL.getValue());
        // Order matters: bindViews fills the view fields that showSettingsHeader and
        // populateProfile then use.
        bindViews();
        showSettingsHeader();
        populateProfile();
        // The listener is attached after populateProfile has called setChecked, so loading the
        // saved state does not write it back to preferences.
        biometricSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> onBiometricToggled(buttonView, isChecked));
        return rootView;
    }

    @Override
    public void onDestroy() {
        // Pairs with the register call in onCreate so the bus keeps no reference after the
        // fragment is destroyed.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }


    /**
     * Looks up every view once, sets the localized section labels and wires the click listeners.
     * Views needed later are kept in fields; labels and the upload button are only used here and
     * stay local.
     */
    private void bindViews() {
        hamburgerIcon = rootView.findViewById(R.id.image_hamburger);
        backIcon  = rootView.findViewById(R.id.image_back);
        appLogoIcon  = rootView.findViewById(R.id.image_app_logo);
        searchIcon  = rootView.findViewById(R.id.image_search);
        titleText  = rootView.findViewById(R.id.text_title);
        doneIcon = rootView.findViewById(R.id.image_done);
        profileImage = rootView.findViewById(R.id.image_profile);
        profileOverlay = rootView.findViewById(R.id.profile_overlay);
        AppCompatImageView uploadBtn = rootView.findViewById(R.id.btn_upload_pic);
        profileName = rootView.findViewById(R.id.text_profile_name);
        profileRole = rootView.findViewById(R.id.text_profile_role);
        profileLocation = rootView.findViewById(R.id.text_profile_location);
        profileUploadProgress = rootView.findViewById(R.id.profile_upload_progress);
        fullNameText = rootView.findViewById(R.id.text_setting_full_name);
        emailText = rootView.findViewById(R.id.text_setting_email_id);
        locationText = rootView.findViewById(R.id.text_setting_location);
        roleText = rootView.findViewById(R.id.text_setting_role);
        marketText = rootView.findViewById(R.id.text_setting_market);
        biometricsTitle = rootView.findViewById(R.id.biometrics_title);
        biometricSwitch = rootView.findViewById(R.id.biometric_switch);
        spinnerLoader = rootView.findViewById(R.id.spinner_loader);
        deleteAccountButton = rootView.findViewById(R.id.delete_account);
        languageSpinner = rootView.findViewById(R.id.spinner_setting_language_list);
        TextView headerFullName = rootView.findViewById(R.id.text_header_full_name);
        TextView headerSocialHandle = rootView.findViewById(R.id.text_header_social_handle);
        TextView headerEmail = rootView.findViewById(R.id.text_header_email_id);
        TextView headerLocation = rootView.findViewById(R.id.text_header_location);
        TextView headerRole = rootView.findViewById(R.id.text_header_role);
        TextView headerMarket = rootView.findViewById(R.id.text_header_market);
        TextView headerBio = rootView.findViewById(R.id.text_header_bio);
        TextView headerLanguage = rootView.findViewById(R.id.text_header_language);
        settingsOverlay = rootView.findViewById(R.id.view_settings_overlay);

        // Each label asks the localizer for a translation key and passes the bundled string
        // resource as the second argument.
        headerFullName.setText(localizer.getText("settingLabelFullName",
                activity.getString(R.string.string_full_name)));

        headerSocialHandle.setText(localizer.getText("settingLabelSocialHandle",
                activity.getString(R.string.string_social_handle)));

        headerEmail.setText(localizer.getText("settingLabelEmailId",
                activity.getString(R.string.string_email_id)));

        headerLocation.setText(localizer.getText("settingLabelLocation",
                activity.getString(R.string.string_location)));

        headerRole.setText(localizer.getText("settingLabelRole",
                activity.getString(R.string.string_role)));

        headerMarket.setText(localizer.getText("settingLabelMarket",
                activity.getString(R.string.string_market)));

        headerLanguage.setText(localizer.getText("settingLabelLanguage",
                activity.getString(R.string.string_language)));

        headerBio.setText(localizer.getText("settingLabelBio",
                activity.getString(R.string.string_bio)));

        biometricsTitle.setText(localizer.getText("biometricsLabel",
                activity.getString(R.string.settings_biometrics_label)));

        // Listeners
        uploadBtn.setOnClickListener(this);
        backIcon.setOnClickListener(this);
        doneIcon.setOnClickListener(this);
        deleteAccountButton.setOnClickListener(v -> onDeleteAccountClicked(v));
    }

    /**
     * Turns the shared toolbar into the settings variant: back arrow, title and done icon shown,
     * the hamburger, logo and search hidden. Each view is checked for null, so a view missing from
     * the layout is skipped.
     */
    private void showSettingsHeader() {
        if (hamburgerIcon != null)
            hamburgerIcon.setVisibility(View.GONE);

        if (backIcon != null)
            backIcon.setVisibility(View.VISIBLE);

        if (appLogoIcon != null)
            appLogoIcon.setVisibility(View.GONE);

        // Hide search
        if (searchIcon != null)
            searchIcon.setVisibility(View.GONE);

        // Show title
        if (titleText != null) {
            titleText.setText(localizer.getText("pageTitleSettings",
                    activity.getString(R.string.string_toolbar_settings)));
            titleText.setVisibility(View.VISIBLE);
        }

        // The done icon starts grey and disabled; setupLanguageSpinner switches between white and
        // enabled or grey and disabled as the user picks a language.
        if (doneIcon != null) {
            doneIcon.setVisibility(View.VISIBLE);
            doneIcon.getDrawable().setTint(getResources().getColor(R.color.gray_99));
            doneIcon.setEnabled(false);
        }
    }


    /**
     * Fills the screen from two sources: the header comes from preferences, while the settings
     * fields come from the user profile stored as JSON. When that JSON yields no profile, the
     * fields stay empty and neither the account text nor the language list is loaded.
     */
    private void populateProfile() {
        // Load profile image
        if (!TextUtils.isEmpty(preferences.getProfilePictureUrl()))
            dataManager.loadCircleImage(activity, profileImage,
                    preferences.getProfilePictureUrl(), R.drawable.ic_profile_placeholder, 150);
        else
            profileImage.setImageResource(R.drawable.ic_profile_placeholder);

        // Profile header basic info
        profileName.setText(!TextUtils.isEmpty(preferences.getFullName()) ? preferences.getFullName() : "");
        biometricSwitch.setChecked(preferences.isBiometricEnabled());
        profileRole.setText(!TextUtils.isEmpty(preferences.getRole()) ? preferences.getRole() : "");

        // Joins city, state and country, skipping empty ones. The first present part is added as
        // is and each later part goes through the comma-prefix string resource; with only state
        // and country present, the state is added bare and the country with the prefix, and with
        // only a country it is added bare.
        String profileLoc = "";
        if (!TextUtils.isEmpty(preferences.getCity()))
            profileLoc = preferences.getCity();
        if (!TextUtils.isEmpty(preferences.getState())) {
            profileLoc = !TextUtils.isEmpty(preferences.getCity())
                    ? profileLoc + getString(R.string.string_comma_prefix, preferences.getState())
                    : profileLoc + preferences.getState();
        }
        if (!TextUtils.isEmpty(preferences.getCountry())) {
            profileLoc = (TextUtils.isEmpty(preferences.getCity()) && TextUtils.isEmpty(preferences.getState()))
                    ? profileLoc + preferences.getCountry()
                    : profileLoc + getString(R.string.string_comma_prefix, preferences.getCountry());
        }
        // The joined text is title-cased before display.
        profileLocation.setText(dataManager.toTitleCase(profileLoc));

        // Settings fields
        String jsonUserProfile = dataManager.loadUserProfile(activity);
        Gson jsonDecoder = new Gson();
        // Gson returns null for null input, which the following check catches.
        userProfile = jsonDecoder.fromJson(jsonUserProfile, LoginQuery.UserProfile.class);

        if (userProfile != null) {
            // Full name
            if (!TextUtils.isEmpty(userProfile.getFirstName()) && !TextUtils.isEmpty(userProfile.getLastName())) {
                String name = String.format("%s %s", userProfile.getFirstName(), userProfile.getLastName());
                fullNameText.setText(name);
            }

            // Email
            if (!TextUtils.isEmpty(preferences.getSavedEmail())) {
                emailText.setText(preferences.getSavedEmail());
            }

            // Location
            if (!TextUtils.isEmpty(userProfile.getCity())) {
                String location = "";
                location = location + userProfile.getCity();
                location = !TextUtils.isEmpty(userProfile.getState())
                        ? location + getString(R.string.string_comma_prefix, userProfile.getState())
                        : location;
                locationText.setText(location);
            }

            // Role
            if (!TextUtils.isEmpty(userProfile.role())) {
                roleText.setText(userProfile.role());
            }

            // Market
            if (userProfile.markets().size() > 0
                    && !TextUtils.isEmpty(userProfile.markets().get(0).name())) {
                marketText.setText(userProfile.markets().get(0).name());
                marketId = userProfile.markets().get(0).id();
            }

            // The lists are seeded with the profile's current language so the spinner has one
            // entry even if the fetch fails or returns no languages. The seeded code is whatever
            // getFont returns.
            savedLanguageCode = preferences.getLanguageCode();
            languageCodes.add(userProfile.getFont());
            languageLabels.add(userProfile.getLangName());
            languageDirections.add(userProfile.getTextDirection());

            // The cancelled flag from the stored profile picks the delete button's first text.
            refreshAccountStatus(userProfile.cancelled());

            fetchLanguages();
        }
    }

    /**
     * Strings must load before the button text is set, because updateDeleteButtonText reads them
     * from the fields.
     */
    private void refreshAccountStatus(boolean isCancelled) {
        loadAccountStrings();
        updateDeleteButtonText(isCancelled);
    }

    private void loadAccountStrings() {
        deleteAccountLabel = localizer.getText("settingLabelCancelAccount",
                getString(R.string.delete_account));

        // The confirmation message is the localized explanation and the question, separated by a
        // blank line.
        deleteConfirmText =
                localizer.getText("settingLabelCancelConfirmationText",
                        getString(R.string.delete_account_text)) + "\n\n" +
                        localizer.getText("settingLabelCancelConfirmationQuestion",
                                getString(R.string.delete_account_question));

        confirmYesLabel    = localizer.getText("settingLabelCancelConfirmationYes",
                getString(R.string.string_yes));
        confirmNoLabel     = localizer.getText("settingLabelCancelConfirmationNo",
                getString(R.string.string_no));
        deleteSuccessText  = localizer.getText("settingLabelCancelConfirmationReceived",
                getString(R.string.delete_account_success_request_text));
        confirmOkLabel     = localizer.getText("settingLabelCancelConfirmationOK",
                getString(R.string.string_ok));
        recallLabel        = localizer.getText("settingLabelRecallRequest",
                getString(R.string.reactivate_account));
        reactivatedText    = localizer.getText("settingLabelCancelRecallText",
                getString(R.string.account_reactivated));
        reactivatedOkLabel = localizer.getText("settingLabelCancelConfirmationOK",
                getString(R.string.string_ok));
    }

    /**
     * A cancelled account shows the recall label; otherwise the delete label.
     */
    private void updateDeleteButtonText(boolean isCancelled) {
        deleteAccountButton.setText(
                isCancelled ? recallLabel : deleteAccountLabel);
    }

    /**
     * A pending cancellation is recalled at once with no dialog. Otherwise a confirmation dialog
     * opens, and its yes answer comes back through onEvent, which sends the cancel request.
     */
    private void onDeleteAccountClicked(View v) {
        if (userProfile == null) return;
        if (userProfile.cancelled()) {
            toggleAccountCancellation(false);
        } else {
            showDeleteConfirmDialog();
        }
    }

    // Show pic options
    private void showPhotoOptionsDialog() {
        // The labels are kept in fields so the click handler can tell which item was tapped by
        // comparing its text with them.
        takePhotoLabel = localizer.getText("labelTakePhoto",
                activity.getString(R.string.string_take_photo));
        choosePhotoLabel = localizer.getText("labelChoosePhoto",
                activity.getString(R.string.string_choose_from_library));
        CharSequence[] items = {takePhotoLabel, choosePhotoLabel};
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {
                // The choice is matched by label text, not by position.
                if (items[item].equals(takePhotoLabel)) {
                    // The camera opens only when both camera and write permissions are held;
                    // otherwise camera, read and write are requested together under code 103,
                    // which onRequestPermissionsResult handles.
                    if (permissionHelper.hasPermission(getContext(), Manifest.permission.CAMERA)
                            && permissionHelper.hasPermission(getContext(),
                            Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        dataManager.openCamera(SettingsFragment.this, activity);
                    } else {
                        String[] permissions = new String[3];
                        permissions[0] = Manifest.permission.CAMERA;
                        permissions[1] = Manifest.permission.READ_EXTERNAL_STORAGE;
                        permissions[2] = Manifest.permission.WRITE_EXTERNAL_STORAGE;
                        permissionHelper.requestPermissions(SettingsFragment.this, permissions, 103);
                    }
                } else if (items[item].equals(choosePhotoLabel)) {
                    if (permissionHelper.hasPermission(getContext(),
                            Manifest.permission.READ_EXTERNAL_STORAGE)
                            && permissionHelper.hasPermission(getContext(),
                            Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        dataManager.openGalleryPicker(SettingsFragment.this);
                    } else {
                        String[] permissions = new String[2];
                        permissions[0] = Manifest.permission.READ_EXTERNAL_STORAGE;
                        permissions[1] = Manifest.permission.WRITE_EXTERNAL_STORAGE;
                        permissionHelper.requestPermissions(SettingsFragment.this, permissions, 104);
                    }
                }
            }
        });
        builder.show();
    }

    // Fetch languages filtered by user's market
    private void fetchLanguages() {
        // With no market id it returns before the loader is shown, so no query is made and the
        // spinner gets no adapter.
        if (marketId == null) return;
        setLoading(true);

        // The client is fetched again from the factory and stored back in the field, so the
        // validateLanguage mutation later uses this same client.
        apolloClient = ApolloClientFactory.getClient(activity);
        apolloClient
                .query(LanguageListQuery.builder().marketId(marketId).build())
                .httpCachePolicy(HttpCachePolicy.CACHE_FIRST.expireAfter(0L, TimeUnit.MINUTES))
                .enqueue(new ApolloCall.Callback<LanguageListQuery.Data>() {
                    @Override
                    public void onFailure(ApolloException e) {
                        // A null getActivity means the fragment has been detached, and the result
                        // is dropped.
                        if (getActivity() == null) return;
                        // Apollo callbacks run off the main thread, so every view update is posted
                        // through runOnUiThread.
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // On failure the spinner is still built from the seeded entry,
                                // which also hides the loader, and a generic error toast is shown.
                                setupLanguageSpinner();
                                dataManager.showToast(activity, getString(R.string.string_something_wrong));
                            }
                        });
                    }

                    @Override
                    public void onResponse(Response<LanguageListQuery.Data> response) {
                        if (getActivity() == null) return;
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // A response without data still rebuilds the spinner from whatever
                                // list is held, currently the seeded language. It does so whether
                                // or not it carries an error.
                                if (response.getData() == null) {
                                    setupLanguageSpinner();
                                    if (response.hasErrors()
                                            && response.getErrors().get(0) != null) {
                                        Error error = response.getErrors().get(0);
                                        dataManager.showToast(activity,
                                                getString(R.string.string_something_wrong));
                                    }
                                    return;
                                }
                                // Data with no language list is treated like missing data: the
                                // seeded list is shown, with a toast only if the response has
                                // errors.
                                if (response.getData().getLanguages() == null) {
                                    setupLanguageSpinner();
                                    if (response.hasErrors()
                                            && response.getErrors().get(0) != null) {
                                        Error error = response.getErrors().get(0);
                                        dataManager.showToast(activity,
                                                getString(R.string.string_something_wrong));
                                    }
                                    return;
                                }
                                // An empty language list leaves the seeded list in place.
                                if (response.getData().getLanguages().size() > 0 && isAdded()) {
                                    populateLanguages(response.getData().getLanguages());
                                    setupLanguageSpinner();
                                } else if (isAdded()) {
                                    setupLanguageSpinner();
                                }
                            }
                        });
                    }
                });
    }

    /**
     * Swaps the spinner and its loader; each setupLanguageSpinner call ends with
     * setLoading(false).
     */
    private void setLoading(boolean loading) {
        if (loading) {
            languageSpinner.setVisibility(View.GONE);
            spinnerLoader.setVisibility(View.VISIBLE);
        } else {
            languageSpinner.setVisibility(View.VISIBLE);
            spinnerLoader.setVisibility(View.GONE);
        }
    }

    /**
     * Clears all three lists before refilling them in server order, so each index still points to
     * the same language in every list.
     */
    private void populateLanguages(List<LanguageListQuery.GetLanguageList> items) {
        languageCodes.clear();
        languageLabels.clear();
        languageDirections.clear();
        for (LanguageListQuery.GetLanguageList item : items) {
            languageCodes.add(item.getLangCode());
            languageLabels.add(item.getLangName());
            languageDirections.add(item.getLangDirection());
        }
    }

    /**
     * The adapter wraps languageLabels itself, and the selection and listener read the code and
     * direction lists by the same position.
     */
    private void setupLanguageSpinner() {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(
                activity, R.layout.item_language_spinner_text, languageLabels);
        languageSpinner.setAdapter(adapter);
        // Selects the position whose code equals the saved one; with codes [en, ar] and saved code
        // ar, position 1 is selected.
        languageSpinner.setSelection(languageCodes.indexOf(savedLanguageCode));

        // The dropdown is 35 dp narrower than the screen: on a 1080 px wide screen where 35 dp
        // converts to 105 px, it is 975 px wide.
        float screenWidth = dataManager.getScreenWidth(activity);
        languageSpinner.setDropDownWidth(
                (int) (screenWidth - dataManager.dpToPx(35.0F, activity)));

        languageSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Any pick other than the saved language stores its code, name and direction and
                // turns the done icon white and enabled. Picking the saved language again disables
                // it, but leaves the earlier selected values as they were.
                if (!languageCodes.get(position).equalsIgnoreCase(savedLanguageCode)) {
                    selectedLanguageCode = languageCodes.get(position);
                    selectedLanguageName = languageLabels.get(position);
                    selectedLanguageDirection = languageDirections.get(position);
                    doneIcon.setEnabled(true);
                    doneIcon.getDrawable().setTint(getResources().getColor(R.color.white_ff));
                } else {
                    doneIcon.setEnabled(false);
                    doneIcon.getDrawable().setTint(getResources().getColor(R.color.gray_99));
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) { }
        });

        setLoading(false);
    }

    /**
     * The choice is only written to preferences; no server call is made.
     */
    private void onBiometricToggled(CompoundButton compoundButton, boolean isChecked) {
        preferences.setBiometricEnabled(isChecked);
    }


    @Override
    public void onClick(View view) {
        // While a language save is running, every tap here is ignored, including back.
        if (saveInProgress) return;

        int id = view.getId();
        if (id == R.id.btn_upload_pic) {
            showPhotoOptionsDialog();
        } else if (id == R.id.image_back) {
            activity.onBackPressed();
        } else if (id == R.id.image_done) {
            // An empty selected code means no other language was picked, so the tap does nothing.
            if (!TextUtils.isEmpty(selectedLanguageCode)) {
                // The flag and the disabled spinner block a second save until a callback releases
                // them.
                saveInProgress = true;
                languageSpinner.setEnabled(false);
                validateLanguage(selectedLanguageCode);
            }
        }
    }

    // Update profile with new language
    private void validateLanguage(String languageKey) {
        // The overlay covers the settings while the update runs and is hidden on every path that
        // ends the save.
        if (settingsOverlay.getVisibility() == View.GONE)
            settingsOverlay.setVisibility(View.VISIBLE);

        // The mutation sends only the new language code.
        UpdateProfileInfoMutation mutation =
                UpdateProfileInfoMutation.builder()
                        .languageCode(languageKey).build();
        apolloClient.mutate(mutation)
                .enqueue(new ApolloCall.Callback<UpdateProfileInfoMutation.UpdateProfileInfoMutationData>() {
                    @Override
                    public void onFailure(ApolloException e) {
                        // On failure the flag is cleared first, even when the fragment has gone,
                        // so a later tap is not ignored.
                        saveInProgress = false;
                        if (getActivity() == null) return;
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                languageSpinner.setEnabled(true);
                                settingsOverlay.setVisibility(View.GONE);
                                dataManager.showToast(activity,
                                        getString(R.string.string_something_wrong));
                            }
                        });
                    }

                    @Override
                    public void onResponse(Response<UpdateProfileInfoMutation.UpdateProfileInfoMutationData> response) {
                        if (getActivity() == null) return;
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (response.getData() == null) {
                                    if (response.hasErrors()
                                            && response.getErrors().get(0) != null) {
                                        Error error = response.getErrors().get(0);
                                        dataManager.showToast(activity,
                                                getString(R.string.string_something_wrong));
                                    }
                                    saveInProgress = false;
                                    settingsOverlay.setVisibility(View.GONE);
                                    languageSpinner.setEnabled(true);
                                    return;
                                }

                                // The status comes back as a string, and Boolean.parseBoolean
                                // accepts only "true" in any letter case; a null or any other
                                // status goes to the error branch.
                                if (response.getData() != null
                                        && response.getData().getUpdateProfileInfo() != null
                                        && response.getData().getUpdateProfileInfo().getStatus() != null
                                        && Boolean.parseBoolean(response.getData().getUpdateProfileInfo().getStatus())) {
                                    // A different code goes on to load translations. The same code
                                    // as the saved one, as in the roll-back call sent from
                                    // saveSelectedLanguage's failure path, just hides the overlay.
                                    if (!savedLanguageCode.equalsIgnoreCase(languageKey))
                                        saveSelectedLanguage();
                                    else
                                        settingsOverlay.setVisibility(View.GONE);
                                } else {
                                    saveInProgress = false;
                                    settingsOverlay.setVisibility(View.GONE);
                                    languageSpinner.setEnabled(true);
                                    dataManager.showToast(activity,
                                            getString(R.string.string_something_wrong));
                                }
                            }
                        });
                    }
                });
    }

    // Load translations for the new language and apply it
    private void saveSelectedLanguage() {
        // Cached answers are in the previous language: the client is rebuilt without them.
        ApolloClientFactory.refreshClient(activity);
        // This local client comes from the refreshed factory and shadows the field, which keeps
        // its earlier client.
        ApolloClient apolloClient =
                ApolloClientFactory.getClient(activity);

        apolloClient
                .query(AllTranslatesQuery.builder().build())
                .httpCachePolicy(HttpCachePolicy.CACHE_FIRST)
                .enqueue(new ApolloCall.Callback<AllTranslatesQuery.AllTranslatesData>() {
                    @Override
                    public void onFailure(ApolloException e) {
                        saveInProgress = false;
                        // This callback checks getActivity, so nothing runs after the fragment has
                        // left. The response callback checks the stored activity field instead.
                        if (getActivity() == null) return;
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                languageSpinner.setEnabled(true);
                                settingsOverlay.setVisibility(View.GONE);
                                // On failure the saved language code is sent again, so the server
                                // profile goes back to the language still in use on the device.
                                validateLanguage(savedLanguageCode);
                                dataManager.showToast(activity,
                                        getString(R.string.string_something_wrong));
                            }
                        });
                    }

                    @Override
                    public void onResponse(Response<AllTranslatesQuery.AllTranslatesData> response) {
                        // The flag is cleared before the check on the stored activity field.
                        saveInProgress = false;
                        if (activity == null) return;
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                settingsOverlay.setVisibility(View.GONE);
                                languageSpinner.setEnabled(true);
                                if (response.getData() != null
                                        && response.getData().getAllTranslates() != null) {
                                    // The new code is written to preferences only when
                                    // translations came back. The back stack clear, font,
                                    // direction and dashboard steps below run only in that case.
                                    preferences.setLanguageCode(selectedLanguageCode);

                                    // The stored profile is rebuilt with the new code, name and
                                    // direction, so the next populateProfile reads the new
                                    // language.
                                    LoginQuery.UserProfile profile =
                                            userProfile.toBuilder()
                                                    .setLangCode(selectedLanguageCode)
                                                    .setLangName(selectedLanguageName)
                                                    .setLangDir(selectedLanguageDirection)
                                                    .build();

                                    dataManager.saveUserProfile(activity, profile);
                                    // Localizer refresh
                                    localizer.clear();
                                    localizer.resetCache(activity);
                                    activity.navigationItems = null;
                                    localizer.setTranslations(response.getData().getAllTranslates());
                                } else {
                                    return;
                                }
                                // Once the language is in place, the back stack is cleared so no
                                // screen built in the old language stays reachable; then fonts are
                                // applied and the dashboard replaces this screen.
                                activity.clearBackStack();
                                ContentRepository.getInstance().applyFonts(activity, selectedLanguageCode);
                                // An empty direction keeps the current layout direction. Otherwise
                                // "rtl" in any letter case turns on right-to-left and any other
                                // value turns it off, stored in preferences and in MainActivity's
                                // static flag.
                                if (!TextUtils.isEmpty(selectedLanguageDirection)) {
                                    preferences.setLanguageDirection(selectedLanguageDirection);
                                    MainActivity.rtlLayout = selectedLanguageDirection.equalsIgnoreCase("rtl");
                                    activity.setRtlLayout(MainActivity.rtlLayout);
                                }
                                Fragment fragment = new DashboardFragment();
                                activity.replaceFragment(fragment, MainActivity.FragmentTransition.NONE);
                            }
                        });
                    }
                });
    }

    // Process profile pic
    private void processProfileImage(String path) {
        // Compresses the picked image to a file, decodes it into profileBitmap, re-encodes it as
        // JPEG at quality 100 and Base64-encodes the bytes for upload. A failed step logs and
        // stops before any upload.
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        String compressedFilePath = dataManager.compressImage(path, activity);
        if (TextUtils.isEmpty(compressedFilePath)) {
            Log.d("Profile Picture Upload", "Failed to compress image");
            return;
        }
        profileBitmap = BitmapFactory.decodeFile(compressedFilePath);
        if (profileBitmap == null) {
            Log.d("Profile Picture Upload", "Failed to decode image");
            return;
        }
        profileBitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
        if (profileBitmap == null) {
            Log.d("Profile Picture Upload", "Failed to convert image");
            return;
        }
        byte[] imageBytes = stream.toByteArray();
        // Base64.DEFAULT inserts line breaks into long output, and the upload sends the string in
        // that form.
        String encoded = Base64.encodeToString(imageBytes, Base64.DEFAULT);
        if (TextUtils.isEmpty(encoded)) {
            Log.d("Profile Picture Upload", "Failed to encode image");
            return;
        }
        // The progress spinner and overlay are shown after the call is queued. This still comes
        // before any result, because the callbacks post their view work to the main thread, which
        // is busy until this method returns. Both use the same full-name check, so with no name
        // neither the upload nor the spinner happens.
        uploadProfilePicture(encoded);
        if (TextUtils.isEmpty(preferences.getFullName())) return;
        profileUploadProgress.setVisibility(View.VISIBLE);
        profileOverlay.setVisibility(View.VISIBLE);
    }

    // Upload profile pic
    private void uploadProfilePicture(String base64) {
        // Names the file after the first word of the saved full name and a time stamp, then sends
        // the encoded picture. Without a saved full name it returns before sending anything.
        ApolloClient apolloClient = ApolloClientFactory.getClient(activity);
        String name = "";
        if (TextUtils.isEmpty(preferences.getFullName())) return;
        // File name starts with the first word of the user's name
        int spaceIndex = preferences.getFullName().indexOf(' ');
        name = spaceIndex >= 0
                ? preferences.getFullName().substring(0, spaceIndex)
                : preferences.getFullName();
        name = TextUtils.isEmpty(name) ? "MyPic" : name;
        // The time stamp uses the device's default locale, giving names shaped like
        // Alex_JPEG_yyyyMMdd_HHmmss.jpg.
        String ext = "_JPEG_"
                + new SimpleDateFormat("yyyyMMdd_HHmmss",
                Locale.getDefault()).format(new Date()) + ".jpg";
        name += ext;
        apolloClient
                .mutate(UpdateProfilePictureMutation.builder()
                        .fileName(name)
                        .encodedProfilePicture(base64)
                        .build())
                .enqueue(new ApolloCall.Callback<UpdateProfilePictureMutation.UpdateProfilePictureData>() {
                    @Override
                    public void onFailure(ApolloException e) {
                        // This callback checks the stored activity field rather than getActivity.
                        if (activity == null) return;
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // A failure is passed to handleRequestFailure, then the
                                // placeholder replaces the picture and the spinner and overlay are
                                // hidden.
                                dataManager.handleRequestFailure(e, activity,
                                        SettingsFragment.class.getName());
                                profileImage.setImageResource(R.drawable.ic_profile_placeholder);
                                dataManager.showToast(activity,
                                        localizer.getText("errorMsgProfilePicUpdate",
                                                activity.getString(R.string.string_error_profile_pic_upload)));
                                profileUploadProgress.setVisibility(View.GONE);
                                profileOverlay.setVisibility(View.GONE);
                            }
                        });
                    }

                    @Override
                    public void onResponse(Response<UpdateProfilePictureMutation.UpdateProfilePictureData> response) {
                        if (activity == null) return;
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                UpdateProfilePictureMutation.UpdateProfilePictureData data;
                                // Data without content but with errors reports through
                                // handleApiError and shows a toast. The spinner and overlay are
                                // hidden on this path.
                                if (response.getData() == null) {
                                    if (response.hasErrors()
                                            && response.getErrors().get(0) != null) {
                                        Error error = response.getErrors().get(0);
                                        dataManager.handleApiError(error, activity,
                                                SettingsFragment.class.getName());
                                        dataManager.showToast(activity,
                                                localizer.getText("errorMsgProfilePicUpdate",
                                                        activity.getString(R.string.string_error_profile_pic_upload)));
                                    }
                                    profileUploadProgress.setVisibility(View.GONE);
                                    profileOverlay.setVisibility(View.GONE);
                                    return;
                                }
                                data = response.getData();
                                if (data != null && data.updateProfilePicture() != null) {
                                    // Success needs both the success flag and a non-empty url; the
                                    // url is stored in preferences and the local bitmap is shown.
                                    if (data.updateProfilePicture().success()) {
                                        if (!TextUtils.isEmpty(data.updateProfilePicture().url())) {
                                            preferences.setProfilePictureUrl(data.updateProfilePicture().url());
                                            profileImage.setImageBitmap(profileBitmap);
                                            profileUploadProgress.setVisibility(View.GONE);
                                            profileOverlay.setVisibility(View.GONE);
                                            // The refresh flag is set and cleared again only when
                                            // a profile listener exists and has been told now;
                                            // otherwise it stays set for a later refresh.
                                            MainActivity.shouldRefreshProfile = true;
                                            if (sessionManager.profileListener != null) {
                                                sessionManager.profileListener.onProfileUpdated();
                                                MainActivity.shouldRefreshProfile = false;
                                            }
                                        }
                                    } else {
                                        profileImage.setImageResource(R.drawable.ic_profile_placeholder);
                                        profileUploadProgress.setVisibility(View.GONE);
                                        profileOverlay.setVisibility(View.GONE);
                                        dataManager.showToast(activity,
                                                localizer.getText("errorMsgProfilePicUpdate",
                                                        activity.getString(R.string.string_error_profile_pic_upload)));
                                    }
                                } else {
                                    profileImage.setImageResource(R.drawable.ic_profile_placeholder);
                                    profileUploadProgress.setVisibility(View.GONE);
                                    profileOverlay.setVisibility(View.GONE);
                                    dataManager.showToast(activity,
                                            localizer.getText("errorMsgProfilePicUpdate",
                                                    activity.getString(R.string.string_error_profile_pic_upload)));
                                }
                            }
                        });
                    }
                });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Code 103 comes from the camera request of three permissions: it needs more than two
        // results and checks the camera at index 0 and write at index 2. Code 104 checks only the
        // first result, read permission. Denied results do nothing.
        switch (requestCode) {
            case 103:
                if (grantResults.length > 2
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[2] == PackageManager.PERMISSION_GRANTED) {
                    dataManager.openCamera(this, activity);
                }
                break;
            case 104:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED)
                    dataManager.openGalleryPicker(this);
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 200 takes the camera image path held in preferences. Code 201 takes the gallery
        // result's URI and passes its string form as the path. Other codes are ignored.
        switch (requestCode) {
            case 200:
                if (!TextUtils.isEmpty(preferences.getCameraImagePath())
                        && !TextUtils.isEmpty(preferences.getCameraImagePath()))
                    processProfileImage(preferences.getCameraImagePath());
                break;
            case 201:
                if (data == null) return;
                if (data.getData() != null)
                    processProfileImage(data.getData().toString());
                break;
        }
    }

    // Request account cancellation or recall it
    private void toggleAccountCancellation(boolean toCancel) {
        // The same mutation serves both ways; only the operation string differs, "cancel" or
        // "recall".
        String action = toCancel ? "cancel" : "recall";
        UserCancelAccountMutation mutation =
                UserCancelAccountMutation.builder()
                        .operation(action).build();
        ApolloCall call = apolloClient.mutate(mutation);
        // The delete button is disabled until the response or failure handler enables it again,
        // which blocks a second request.
        setDeleteAccountEnabled(false);

        call.enqueue(new ApolloCall.Callback<UserCancelAccountMutation.UserCancelAccountData>() {
            @Override
            public void onFailure(ApolloException e) {
                // The same null check the other callbacks use applies here.
                if (getActivity() == null) return;
                activity.runOnUiThread(() -> onCancelFailure());
            }

            @Override
            public void onResponse(Response<UserCancelAccountMutation.UserCancelAccountData> response) {
                if (getActivity() == null) return;
                activity.runOnUiThread(() -> onCancelResponse(response));
            }

            private void onCancelFailure() {
                setDeleteAccountEnabled(true);
                dataManager.showToast(activity,
                        getString(R.string.string_something_wrong));
            }

            // The button is enabled again first. A payload decides the result: the server's cancel
            // flag picks the dialog and button text and is saved into the stored profile, so a
            // reopened screen shows the same state. Errors lead to a toast only when there is no
            // payload.
            private void onCancelResponse(Response response) {
                setDeleteAccountEnabled(true);
                UserCancelAccountMutation.UserCancelAccountData data =
                        (UserCancelAccountMutation.UserCancelAccountData) response.getData();
                boolean hasError = ResponseHelper.isError(response);
                if (data != null && data.getUserCancelAccount() != null) {
                    boolean nowCancelled = data.getUserCancelAccount().isCancelRequest();
                    if (nowCancelled) {
                        showDeleteSuccessDialog();
                    } else {
                        showReactivatedDialog();
                    }
                    updateDeleteButtonText(nowCancelled);
                    userProfile = userProfile.toBuilder()
                            .setCancelRequest(nowCancelled).build();
                    dataManager.saveUserProfile(requireContext(), userProfile);
                } else if (hasError) {
                    dataManager.showToast(activity,
                            getString(R.string.string_something_wrong));
                }
            }
        });
    }

    private void setDeleteAccountEnabled(boolean enabled) {
        deleteAccountButton.setEnabled(enabled);
    }

    /**
     * Runs on the main thread. Only an event with the delete tag sends a cancel request; the
     * success and reactivated dialogs use other tags, so their buttons do not.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ConfirmDialog.Event event) {
        if (event.hasTag("TAG_DELETE_ACCOUNT")) {
            toggleAccountCancellation(true);
        }
    }

    // Dialogs
    private void showDeleteConfirmDialog() {
        // The tag given to newInstance is the one onEvent checks, so a yes answer here reaches
        // toggleAccountCancellation(true).
        ConfirmDialog.FACTORY
                .newInstance("", deleteConfirmText,
                        confirmYesLabel, confirmNoLabel,
                        "TAG_DELETE_ACCOUNT")
                .showDialog(getChildFragmentManager(), "TAG_DELETE_ACCOUNT");
    }

    /**
     * Shows the confirmation that the cancel request was received, with an OK label, an empty
     * second label and a tag onEvent does not act on.
     */
    private void showDeleteSuccessDialog() {
        ConfirmDialog.FACTORY
                .newInstance("", deleteSuccessText,
                        confirmOkLabel, "",
                        "TAG_DELETE_ACCOUNT_SUCCESS_REQUEST")
                .showDialog(getChildFragmentManager(),
                        "TAG_DELETE_ACCOUNT_SUCCESS_REQUEST");
    }

    /**
     * Shown after a recall succeeds; like the success dialog, it uses its own tag and an empty
     * second label.
     */
    private void showReactivatedDialog() {
        ConfirmDialog.FACTORY
                .newInstance("", reactivatedText,
                        reactivatedOkLabel, "",
                        "TAG_REACTIVATED_ACCOUNT")
                .showDialog(getChildFragmentManager(),
                        "TAG_REACTIVATED_ACCOUNT");
    }

}
