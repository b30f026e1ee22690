/*
 * Runs the sign-in screen, which validates an email and password, sends them as an Apollo GraphQL
 * login query, stores the returned profile in SharedPrefUtils and the token on
 * ApolloClientFactory, then reloads all translations before moving on. After that it either opens
 * the next screen or opens a privacy policy dialog, depending on the profile's policy flag. A
 * separate path lists languages, lets the user pick one and reloads the on-screen strings and
 * layout direction for it. Every network callback posts its work to the UI thread through the host
 * MainActivity. The fields errorKey and errorCode hold the displayed error's translation key so
 * the text can be translated again later. The order of calls matters: onCreate obtains the
 * singletons, onCreateView binds views and listeners, and onResume tries auto-login and fetches
 * languages and translations.
 */
package login;

import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.ScrollingMovementMethod;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.text.TextUtilsCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.apollographql.apollo.ApolloCall;
import com.apollographql.apollo.ApolloClient;
import com.apollographql.apollo.api.Error;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.cache.http.HttpCachePolicy;
import com.apollographql.apollo.exception.ApolloException;
import com.AllTranslatesQuery;
import com.LoginBackgroundImageQuery;
import com.LoginLanguageListQuery;
import com.LoginQuery;
import com.StringTranslationQuery;
import com.vallarel.macx.MainActivity;
import com.vallarel.macx.R;

import app.analytics.AnalyticsTracker;
import app.content.ApolloClientFactory;
import app.content.ContentRepository;
import app.privacy.PrivacyPolicyDialog;
import app.util.ContentCategory;
import app.util.EmailValidator;
import app.util.MiscUtils;
import app.util.SharedPrefUtils;

import account.RegistrationFragment;
import account.ResetPasswordFragment;
import account.unlock.UnlockAccountFragment;
import dashboard.DashboardFragment;

import localization.ErrorKeys;
import localization.LocalizationHelper;
import localization.Localizer;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import events.ForceUpdateEvent;

import logging.Logger;

/**
 * Acts as the click listener for every tappable view it binds, and onClick routes each click by
 * view id.
 */
public class LoginFragment extends Fragment implements View.OnClickListener {

    /**
     * Holds the successful login result so that proceedAfterLogin can still read its access token
     * after fetchAppConfig returns.
     */
    private LoginQuery.Login loginData;
    /**
     * errorCode is the last ":"-separated part of a server error message and is translated by
     * updateTexts. errorKey is the translation key of the message now shown, kept so
     * handleTranslations can translate it again after a language change.
     */
    private String errorCode= null, errorKey;

    private MainActivity activity;
    private SharedPrefUtils userPrefs;
    private ApolloClient apolloClient;
    private LocalizationHelper translations;
    private AnalyticsTracker analytics;

    /**
     * showHomeFirst is overwritten by the profile's policy flag on each successful login, and when
     * false proceedAfterLogin shows the privacy dialog instead of navigating. forceSignIn is set
     * by signInAfterReset and nothing in this class clears it; it stops auto-login and the
     * secondary login screen.
     */
    private boolean showHomeFirst= true, forceSignIn = false;

    /**
     * Kept for the whole life of the fragment, so onCreateView reuses the inflated hierarchy
     * instead of inflating it again.
     */
    private View rootView;

    private ProgressBar loader;
    private MiscUtils uiHelper;

    /**
     * Created in onCreate with this fragment. It gates auto-login in onResume and
     * proceedAfterLogin, and it receives the credentials after each successful login.
     */
    private AutoLoginManager autoLoginManager;

    /**
     * Checks run in order and only the first failure is shown. The email must be non-blank once
     * trimmed, so "   " counts as empty, and it must pass one of the two validator formats. The
     * password is not trimmed, so "  " is accepted. Returns true only when all checks pass, and in
     * that case it clears the error state of both fields.
     */
    private boolean validateInputs() {
        String emailId = emailField.getText().toString();
        if(TextUtils.isEmpty(String.valueOf(emailField.getText().toString().trim()))) {
            showFieldError(true, emailField, "ErrorPopupMessage_enterEmailId", R.string.login_error_empty_email);
        } else if(!(EmailValidator.isValidEmail(emailId) || EmailValidator.isValidAlternativeEmail(emailId))) {
            showFieldError(true, emailField, "ErrorPopupMessage_enterValidEmailId", R.string.login_error_invalid_email);
        } else if(TextUtils.isEmpty(passwordField.getText().toString())) {
            showFieldError(true, passwordField, "ErrorPopupMessage_enterPassword", R.string.login_error_empty_password);
        } else {
            // Both fields share one message view, so clearing either one also hides the message.
            showFieldError(false, emailField, "", 0);
            showFieldError(false, passwordField, "", 0);
            return true;
        }
        return false;
    }

    /**
     * Stays null until fetchLanguages gets a response. Its order defines the item indexes in the
     * language dialog.
     */
    private List<LoginLanguageListQuery.LanguageListItem> languages;


    /**
     * Asks for the language list of the "login" screen. It stores the list and sets the label to
     * the name whose code equals the saved language. A failure is ignored, so the previous list
     * and label stay.
     */
    private void fetchLanguages(){
        ApolloClientFactory.getClient(getContext()).query(LoginLanguageListQuery.builder().screen("login").build()).
                enqueue(new ApolloCall.Callback<LoginLanguageListQuery.LoginLanguageListData>() {
                    @Override
                    public void onFailure(ApolloException e) {
                    }


                    @Override
                    public void onResponse(Response<LoginLanguageListQuery.LoginLanguageListData> response) {
                        // Apollo delivers callbacks off the main thread, so the view work is
                        // posted to the UI thread.
                        activity.runOnUiThread(() -> handleLanguages(response));
                    }

                    private void handleLanguages(Response<LoginLanguageListQuery.LoginLanguageListData> response) {
                        if (response.getData() != null && response.getData().getLanguageList() != null){
                            languages = response.getData().getLanguageList();


                            // When no entry matches the saved code, the label keeps the locale
                            // display name set in onCreateView.
                            for(LoginLanguageListQuery.LanguageListItem item : languages){
                                if(item.getLangCode().equals(userPrefs.getLanguage())){
                                    languageLabel.setText(item.getLangName());
                                }

                            }

                        }
                    }
                });
    }


    /**
     * Fetched cache-first. The resulting URL is also saved, so the next bindViews can show the
     * image before this query returns.
     */
    private void loadBackgroundImage() {
        apolloClient = ApolloClientFactory.getClient(activity);
        LoginBackgroundImageQuery query = LoginBackgroundImageQuery.builder().build();
        apolloClient.query(query).httpCachePolicy(HttpCachePolicy.CACHE_FIRST).enqueue(new ApolloCall.Callback<LoginBackgroundImageQuery.LoginBackgroundImageQueryData>() {
            @Override
            public void onFailure(ApolloException e) {
                Logger.error(e);
            }

            @Override
            public void onResponse(Response<LoginBackgroundImageQuery.LoginBackgroundImageQueryData> response) {
                // The fragment may have lost its activity by the time the response arrives, so
                // nothing is done then.
                if(activity == null) return;
                activity.runOnUiThread(() -> handleBackground(response));
            }

            private void handleBackground(Response<LoginBackgroundImageQuery.LoginBackgroundImageQueryData> response) {
                // When there is no data the background keeps whatever bindViews loaded from the
                // saved URL.
                if(response.getData() == null) {
                    if(response.hasErrors() && response.getErrors().get(0) != null) {
                        Error error = response.getErrors().get(0);

                    }
                    return;
                }

                LoginBackgroundImageQuery.LoginBackgroundImage image = response.getData().getData();
                if(image != null && image.getBackGroundImage() != null) {
                    SharedPrefUtils.getInstance().setBackgroundUrl(image.getBackGroundImage());
                    uiHelper.loadImage(activity.getApplicationContext(), backgroundImage, image.getBackGroundImage(), R.color.black_00);
                }
            }
        });
    }

    /**
     * Runs only after a successful login. It loads the full translation table into Localizer and
     * then calls proceedAfterLogin. A network failure also calls proceedAfterLogin, so the sign-in
     * flow continues without fresh translations.
     */
    private void fetchAppConfig() {
        AllTranslatesQuery query = AllTranslatesQuery.builder().build();


        ApolloClientFactory.getClient(activity).query(query).httpCachePolicy(HttpCachePolicy.CACHE_FIRST).enqueue(new ApolloCall.Callback<AllTranslatesQuery.AllTranslatesData>() {
            @Override
            public void onFailure(ApolloException e) {
                if(activity == null) return;
                activity.runOnUiThread(() -> proceed());
            }

            @Override
            public void onResponse(Response<AllTranslatesQuery.AllTranslatesData> response) {
                if(activity == null) return;
                activity.runOnUiThread(() -> handleConfig(response));
            }

            private void proceed() {
                proceedAfterLogin();
            }

            private void handleConfig(Response<AllTranslatesQuery.AllTranslatesData> response) {
                // When the data is missing the current Localizer table stays, and the flow still
                // proceeds.
                if(response.getData() != null && response.getData().getAllTranslates() != null) {
                    Localizer.getInstance().setTranslations(response.getData().getAllTranslates());

                }
                proceedAfterLogin();
            }
        });
    }

    /**
     * Sends the text of both fields as username and password. Both callers disable the form first,
     * and each outcome below either enables it again or hands over to fetchAppConfig.
     */
    private void performLogin() {
        apolloClient = ApolloClientFactory.getClient(activity);
        LoginQuery query = LoginQuery.builder()
                .setUsername(emailField.getText().toString())
                .setPassword(passwordField.getText().toString()).build();

        apolloClient.query(query).httpCachePolicy(HttpCachePolicy.CACHE_FIRST.expireAfter(0L, TimeUnit.MINUTES)).enqueue(new ApolloCall.Callback<LoginQuery.Data>() {
            @Override
            public void onFailure(ApolloException e) {
                Logger.error(e);
                // Returns when the fragment is detached, but the UI work then goes through the
                // activity field that onCreate captured.
                if(getActivity() == null) return;
                activity.runOnUiThread(() -> showLoginError());
            }

            @Override
            public void onResponse(Response<LoginQuery.Data> response) {
                Logger.debug("onResponse");
                if(getActivity() == null) return;
                activity.runOnUiThread(() -> handleLoginResponse(response));
            }

            private void showLoginError() {
                // A response may land after the fragment was detached, and getString needs a
                // context.
                if(getContext() == null) return;
                // Both fields are marked with the same generic message, and the form is unlocked
                // for another try.
                showFieldError(true, emailField, "errorMsgSomethingWentWrong", R.string.string_something_wrong);
                showFieldError(true, passwordField, "errorMsgSomethingWentWrong", R.string.string_something_wrong);
                setFormEnabled(true);
            }

            private void handleLoginResponse(Response<LoginQuery.Data> response) {
                // With no data and no errors the form is re-enabled without any message.
                if(response.getData() == null && !response.hasErrors()) {
                    setFormEnabled(true);
                    return;
                }

                // This branch does not return, so a response that carries both errors and data
                // still reaches the success check below. Example: the message "A: B: C" splits
                // into ["A", " B", " C"], and the last part trimmed gives errorCode "C". A message
                // without ":" is used whole.
                if(response.getErrors() != null && !response.getErrors().isEmpty() && response.getErrors().get(0) != null) {
                    Error error = response.getErrors().get(0);
                    if(error.getMessage() != null) {
                        // the error code is the last ":"-separated part of the message
                        String[] keys = error.getMessage().split(":");
                        errorCode = keys[keys.length - 1].trim();
                        // updateTexts translates errorCode, falling back to the generic "something
                        // went wrong" string when it has no translation.
                        updateTexts();
                        setErrorVisible(true);
                        setFormEnabled(true);
                    }
                }

                // With errors but no data, the form stays usable and the error set above stays
                // visible.
                if(response.getData() == null) { setFormEnabled(true); return; }

                LoginQuery.Login loginData = response.getData().getLogin();
                // Only a non-null access token counts as success. Without one, the form is
                // re-enabled.
                if(loginData != null && loginData.getAccessToken() != null) {
                        // The local variable shadows the field, so the field is assigned
                        // explicitly for proceedAfterLogin.
                        LoginFragment.this.loginData = loginData;
                        userPrefs.setLoginRequired(false);

                    // Every profile-based preference below is written only when a profile is
                    // present. The saved credentials, analytics and follow-up fetches after this
                    // block run for any response that carries a token.
                    if (loginData.getUserProfile() != null) {
                        uiHelper.saveUserProfile(activity, loginData.getUserProfile());
                            // The full name is saved only when both names are non-empty, for
                            // example "Ana" and "Ruiz" give "Ana Ruiz". Otherwise the previous
                            // value stays.
                            if (!TextUtils.isEmpty(loginData.getUserProfile().getFirstName()) && !TextUtils.isEmpty(loginData.getUserProfile().getLastName())) {
                                userPrefs.setFullName(loginData.getUserProfile().getFirstName() + " " + loginData.getUserProfile().getLastName());
                            }

                            if (!TextUtils.isEmpty(loginData.getUserProfile().getDisplayName())) {
                                userPrefs.setDisplayName(loginData.getUserProfile().getDisplayName());
                            }

                            if (!TextUtils.isEmpty(loginData.getUserProfile().getOrganization())) {
                                userPrefs.setOrganization(loginData.getUserProfile().getOrganization());
                            }

                            userPrefs.setUid(loginData.getUid());
                            userPrefs.setRoleId(loginData.getUserProfile().role());
                            userPrefs.setCountry(loginData.getUserProfile().getMarketList());
                            userPrefs.setCity(loginData.getUserProfile().getCity());
                            userPrefs.setRegion(loginData.getUserProfile().getRegionList());
                            userPrefs.setLocation(loginData.getUserProfile().getState());
                            userPrefs.setLearningLevel(loginData.getUserProfile().getLevelId());
                            // The policy flag decides later whether proceedAfterLogin navigates
                            // onward (true) or shows the privacy policy dialog (false).
                            showHomeFirst = loginData.getUserProfile().isPolicyFlag();
                            // Token and email are held on the factory while the login finishes.
                            // proceedAfterLogin or onPolicyDialogClosed resets both to empty
                            // strings.
                            ApolloClientFactory.accessToken = loginData.getAccessToken();
                            ApolloClientFactory.userEmail = emailField.getText().toString();
                        // The new font is compared with the previously saved one before it is
                        // stored. This order matters, because saving first would make a changed
                        // font look unchanged and skip the Localizer reload.
                        if (!TextUtils.isEmpty(loginData.getUserProfile().getFont())) {
                            if (TextUtils.isEmpty(userPrefs.getSavedFont()) || !loginData.getUserProfile().getFont().equals(userPrefs.getSavedFont())) {
                                    Localizer.getInstance().clear();
                                    Localizer.getInstance().loadLanguage(activity);
                                }
                                userPrefs.setSavedFont(loginData.getUserProfile().getFont());
                            }


                            // Only the value "rtl", compared without case, switches the activity
                            // to right-to-left. Any other non-empty value switches it to
                            // left-to-right.
                            if (!TextUtils.isEmpty(loginData.getUserProfile().getTextDirection())) {
                                userPrefs.setTextDirection(loginData.getUserProfile().getTextDirection());
                                MainActivity.rtlLayout = loginData.getUserProfile().getTextDirection().equalsIgnoreCase("rtl");
                                activity.setRtlLayout(MainActivity.rtlLayout);
                            }
                        }

                        // Saved on every login that returned a token, so auto-login can reuse
                        // these credentials later.
                        autoLoginManager.saveCredentials(emailField.getText().toString(), passwordField.getText().toString());

                    AnalyticsTracker.getInstance().logUserProperties();

                    // Uses the font just saved from the profile, or the earlier saved font when
                    // the profile had none.
                    ContentRepository.getInstance().fetchFontSettings(activity, userPrefs.getSavedFont());

                    ApolloClientFactory.refreshClient(activity);
                    // fetchAppConfig ends in proceedAfterLogin whether it succeeds or fails, so
                    // this call moves the login flow forward.
                    fetchAppConfig();
                        activity.fetchNavigationData(null);
                    } else {
                        // A response without a login or without a token counts as failure and
                        // simply unlocks the form.
                        setFormEnabled(true);
                    }
                }
            });
    }

    /**
     * which is the tapped index. It matches languages because the dialog items were built from
     * that list in the same order. Picking the language already saved does nothing. Otherwise the
     * loader stays visible until the fetchTranslations callback hides it.
     */
    private void onLanguageSelected(DialogInterface dialog, int which) {
        if(!languages.get(which).getLangCode().equals(userPrefs.getLanguage())) {
            userPrefs.setLanguage(languages.get(which).getLangCode());
            languageLabel.setText(languages.get(which).getLangName());
            loader.setVisibility(View.VISIBLE);


            fetchTranslations(languages.get(which).getLangCode());



        }
    }

    /**
     * Handles only the keyboard Done action. With valid input and MainActivity.bannerShown true it
     * starts a login. When bannerShown is false it shows the offline message and returns false, so
     * the keyboard is not hidden. With invalid input it still hides the keyboard and reports the
     * event as handled.
     */
    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if(actionId == EditorInfo.IME_ACTION_DONE) {
            if(validateInputs()){
                if(MainActivity.bannerShown) {
                    setFormEnabled(false);
                    performLogin();
                }else {
                    showError(true, ErrorKeys.OFFLINE, R.string.string_you_are_offline);
                    return false;
                }

            }
            uiHelper.hideKeyboard(activity, v);
            return true;
        }
        return false;
    }

    /**
     * Kept as a field so onDestroyView can unregister the same instance and a reused view can
     * register it again.
     */
    private SharedPreferences.OnSharedPreferenceChangeListener preferenceListener;

    /**
     * Only these two keys react. The reset link is shown or hidden as the value stored under its
     * key says.
     */
    private void onPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        if("showSSOChangeBanner".equals(key)) {
            setStaticBanner();
        }else if("IS_RESET_PASSWORD_VISIBLE".equals(key))
            setResetPasswordText();

    }

    /**
     * These views are filled by bindViews, and most methods below assume it has already run.
     */
    private AppCompatImageView hamburgerImage, backImage, appLogoImage, searchImage;
    private AppCompatTextView titleText, languageLabel;
    private AppCompatEditText emailField, passwordField;
    private ConstraintLayout loginViewsLayout;
    private AppCompatTextView  errorMessageText, staticBannerText, signInButton, resetPasswordText, requestAccessText, unlockAccountText;
    private AppCompatImageView backgroundImage;
    private LinearLayout languageSwitch;
    /**
     * Comes from the LOGIN_ERROR_MSG argument and is shown by bindViews when non-empty.
     */
    private String errorMessage;

    /**
     * Hides every toolbar item except the app logo. Each view is null-checked, so a view the
     * layout lacks is skipped.
     */
    private void showLogoOnly() {
        if(hamburgerImage != null)
            hamburgerImage.setVisibility(View.GONE);

        if(backImage != null)
            backImage.setVisibility(View.GONE);

        if(appLogoImage != null)
            appLogoImage.setVisibility(View.VISIBLE);

        if(searchImage != null)
            searchImage.setVisibility(View.GONE);

        if(titleText != null)
            titleText.setVisibility(View.GONE);
    }

    /**
     * Must run after bindViews, because the fields, links and language switch are dereferenced
     * without null checks. It also registers the preference listener, which onDestroyView removes.
     */
    private void setListeners() {
        if(signInButton != null)
            signInButton.setOnClickListener(this);

        if(resetPasswordText != null)
            resetPasswordText.setOnClickListener(this);

        passwordField.setOnEditorActionListener(
                (v, actionId, event) -> onEditorAction(v, actionId, event)
        );

        emailField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Skips changes that replace text from position 0 with the same length. Example:
                // setText("xyz") over "abc" gives start 0, before 3, count 3 and leaves errors as
                // they are, while typing the first character into an empty field (0, 0, 1) clears
                // them.
                if (start == 0 && before == count)
                    return;
                showFieldError(false, emailField, "", 0);
                showFieldError(false, passwordField, "", 0);
                // The text is larger while the field has content and smaller while it is empty and
                // shows its hint.
                if (s.length() > 0) {
                    emailField.setTextSize(16);
                } else {
                    emailField.setTextSize(11);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        passwordField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (start == 0 && before == count)
                    return;
                // Only the password field's marking is reset, but the shared error message is
                // hidden as well.
                showFieldError(false, passwordField, "", 0);
                if (s.length() > 0) {
                    passwordField.setTextSize(16);
                } else {
                    passwordField.setTextSize(11);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        resetPasswordText.setOnClickListener(this);
        requestAccessText.setOnClickListener(this);
        unlockAccountText.setOnClickListener(this);
        languageSwitch.setOnClickListener(this);

        preferenceListener = (sharedPreferences, key) -> {
            onPreferenceChanged(sharedPreferences, key);
        };

        userPrefs.registerPreferenceListener(preferenceListener);
    }

    /**
     * Underlines the whole translated label. Visibility follows the saved flag, which is why a
     * preference change calls this again.
     */
    private void setResetPasswordText() {
        if(getContext() != null) {
            String resetPasswordStr = translations.translate("resetPassord", getString(R.string.reset_password));
            SpannableString spanString = new SpannableString(resetPasswordStr);
            spanString.setSpan(new UnderlineSpan(), 0, resetPasswordStr.length(), 0);
            resetPasswordText.setText(spanString);
            resetPasswordText.setVisibility(userPrefs.isResetPasswordVisible() ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Same pattern as the reset link, except the link is always shown.
     */
    private void setRequestAccessText (){
        if(getContext() != null) {
            String resetPasswordStr = translations.translate("requestAccessSignInPage", getString(R.string.request_access));
            SpannableString spanString = new SpannableString(resetPasswordStr);
            spanString.setSpan(new UnderlineSpan(), 0, resetPasswordStr.length(), 0);
            requestAccessText.setText(spanString);
            requestAccessText.setVisibility(View.VISIBLE);
        }

    }
    private void setUnlockAccountText (){
        if(getContext() != null) {
            String resetPasswordStr = translations.translate("UnlockAccountSignInPage", getString(R.string.unlock_account));
            SpannableString spanString = new SpannableString(resetPasswordStr);
            spanString.setSpan(new UnderlineSpan(), 0, resetPasswordStr.length(), 0);
            unlockAccountText.setText(spanString);
            unlockAccountText.setVisibility(View.VISIBLE);
        }

    }

    private void setErrorVisible(boolean bval) {
        if(bval) {
            errorMessageText.setVisibility(View.VISIBLE);
        } else
            errorMessageText.setVisibility(View.GONE);
    }

    /**
     * Showing needs a non-empty key, so an empty key does nothing. The key is stored in errorKey
     * so a later translation load can translate the text again, and the resource string is the
     * fallback. Hiding clears the icon, sets a white background and hides the shared message, even
     * if the other field still has an error.
     */
    private void showFieldError(boolean showError, AppCompatEditText editText, String errorStr, int errorResId) {
        if(showError) {
            if(!TextUtils.isEmpty(errorStr)) {
                errorKey = errorStr;
                String error = translations.translate(errorKey, getString(errorResId));
                errorMessageText.setText(error);
                errorMessageText.setVisibility(View.VISIBLE);
                // end drawable marks the field as invalid
                editText.setCompoundDrawablesRelativeWithIntrinsicBounds(0,0,R.drawable.ic_input_error,0);

                editText.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.bg_red_rectangle, null));
            }
        } else {
            errorMessageText.setVisibility(View.GONE);

            editText.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0); //Clear Error Icon
            editText.setBackgroundColor(ContextCompat.getColor(activity, R.color.white_ff));
        }
    }

    /**
     * Same message handling as showFieldError, but no field is marked.
     */
    private void showError(boolean showError, String errorStr, int errorResId) {
        if(showError) {
            if(!TextUtils.isEmpty(errorStr)) {

                errorKey = errorStr;
                String error = translations.translate(errorKey, getString(errorResId));
                errorMessageText.setText(error);
                errorMessageText.setVisibility(View.VISIBLE);

            }
        } else {
            errorMessageText.setVisibility(View.GONE);
        }
    }

    /**
     * The cast needs the host to be a MainActivity, otherwise it throws ClassCastException. The
     * captured reference is used by the callbacks and by the view methods.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activity = (MainActivity) getActivity();
        userPrefs = SharedPrefUtils.getInstance();
        translations = LocalizationHelper.getInstance();
        analytics = AnalyticsTracker.getInstance();
        uiHelper = MiscUtils.getInstance();
        autoLoginManager = new AutoLoginManager(this);
        MainActivity.menuItemClicked = false;

    }



    /**
     * On re-creation the cached view is returned with only the preference listener registered
     * again, because onDestroyView removed it. Bindings, texts and other listeners are kept from
     * the first inflation.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        analytics.logScreenView("Login", ContentCategory.NAVIGATION.getValue());
        if(rootView != null) {
            userPrefs.registerPreferenceListener(preferenceListener);
            return rootView;
        }

        rootView = inflater.inflate(R.layout.fragment_login, container, false);
        // errorKey is set so handleTranslations can replace this raw text with a translation, or
        // with the session-expired string when that key has no translation.
        if(getArguments() != null && getArguments().getString("LOGIN_ERROR_MSG") != null) {
            errorKey= "ErrorMessage_inactiveUser";
            errorMessage = getArguments().getString("LOGIN_ERROR_MSG");
        }
        analytics.logScreenView("Login", ContentCategory.NAVIGATION.getValue());
        bindViews();
        activity.setDrawerLocked(false);
        showLogoOnly();
        setListeners();
        updateTexts();
        setStaticBanner();
        setResetPasswordText();
        setRequestAccessText();
        setUnlockAccountText();

        String language;
        // Uses the saved language or, when none is saved, the device locale tag, and saves the
        // result. The label shows the locale's English display name, for example "fr" gives
        // "French", until fetchLanguages sets the server's name.
        if(userPrefs.getLanguage().isEmpty()) {
            language = uiHelper.getLocaleTag();
        } else
            language = userPrefs.getLanguage();
        userPrefs.setLanguage(language);
        languageLabel.setText(Locale.forLanguageTag(language).getDisplayName(Locale.US));

        return rootView;
    }

    /**
     * Delivered on the main thread. It stops any pending auto-login while a forced update is in
     * progress.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onForceUpdateEvent(ForceUpdateEvent event) {
        autoLoginManager.cancelAutoLogin();
    }

    /**
     * Paired with onViewCreated and setListeners: the EventBus registration and the preference
     * listener are both removed here, so no callback reaches a destroyed view.
     */
    @Override
    public void onDestroyView() {
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        userPrefs.unregisterPreferenceListener(preferenceListener);
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    /**
     * A previously saved background URL is shown at once, and loadBackgroundImage then refreshes
     * it from the server.
     */
    private void bindViews() {
        hamburgerImage = rootView.findViewById(R.id.image_hamburger);
        backImage = rootView.findViewById(R.id.image_back);
        appLogoImage = rootView.findViewById(R.id.image_app_logo);
        searchImage = rootView.findViewById(R.id.image_search);
        titleText = rootView.findViewById(R.id.text_title);
        loginViewsLayout = rootView.findViewById(R.id.layout_login_views);
        errorMessageText = rootView.findViewById(R.id.text_error_message);
        emailField = rootView.findViewById(R.id.edit_email_id);
        passwordField = rootView.findViewById(R.id.edit_password);
        staticBannerText = rootView.findViewById(R.id.static_banner);
        signInButton = rootView.findViewById(R.id.btn_sign_in);
        resetPasswordText=rootView.findViewById(R.id.text_reset_password);
        requestAccessText= rootView.findViewById(R.id.text_request_access);
        unlockAccountText= rootView.findViewById(R.id.text_unlock_account);
        languageLabel = rootView.findViewById(R.id.current_languageLabel);
        languageSwitch = rootView.findViewById(R.id.language_switch);
        loader = rootView.findViewById(R.id.loader);
        backgroundImage = rootView.findViewById(R.id.image_login_background);
        if(!TextUtils.isEmpty(userPrefs.getBackgroundUrl())) {
            uiHelper.loadImage(activity, backgroundImage, userPrefs.getBackgroundUrl(), R.color.black_00);
        }

        if(!TextUtils.isEmpty(errorMessage)) {
            errorMessageText.setText(errorMessage);
            errorMessageText.setVisibility(View.VISIBLE);
        } else
            errorMessageText.setVisibility(View.GONE);

        loadBackgroundImage();
    }

    /**
     * Empties both inputs. The text watchers run, so error marks are cleared and the text size
     * shrinks.
     */
    public void clearFields() {
        emailField.setText("");
        passwordField.setText("");
    }

    /**
     * Disabling locks the button and language switch, stops touch focus on both fields, clears
     * their errors and shows the grey "signing in" label. onResume reads
     * signInButton.isClickable(), so a login in progress blocks auto-login. Nothing happens while
     * the fragment has no context.
     */
    public void setFormEnabled(boolean enabled) {
        if(getContext() == null) return;

        signInButton.setClickable(enabled);
        languageSwitch.setClickable(enabled);
        loginViewsLayout.requestFocus();

        emailField.setFocusableInTouchMode(enabled);
        passwordField.setFocusableInTouchMode(enabled);

        if(enabled) {
            String buttonText = translations.translate("signInButtonTitle_signIn", getString(R.string.sign_in));
            signInButton.setText(buttonText);
            signInButton.setBackgroundColor(ContextCompat.getColor(activity, R.color.black_00));
        } else {
            showFieldError(false, emailField, "", 0);
            showFieldError(false, passwordField, "", 0);
            String buttonText = translations.translate("signInButtonTitle_signingYouIn", getString(R.string.login_signing_in));
            signInButton.setText(buttonText);
            signInButton.setBackgroundColor(ContextCompat.getColor(activity, R.color.gray_c5));
        }

        emailField.clearFocus();
        passwordField.clearFocus();
    }

    /**
     * The forceSignIn flag is set before the sign-in, so this and later resumes skip auto-login
     * and the secondary login screen.
     */
    public void signInAfterReset() {
        forceSignIn = true;
        attemptSignIn();
    }

    public void setPassword(String password) {
        passwordField.setText(password);
    }

    /**
     * Follows the locale's script direction, for example "ar" gives right-to-left and "en-US"
     * left-to-right, for the form and each text view in it.
     */
    public void applyLayoutDirection(String language) {
        if(TextUtilsCompat.getLayoutDirectionFromLocale(Locale.forLanguageTag(language)) == View.LAYOUT_DIRECTION_LTR) {
            loginViewsLayout.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
            emailField.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
            passwordField.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
            resetPasswordText.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
            requestAccessText.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
            unlockAccountText.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        } else {
            loginViewsLayout.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            emailField.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            passwordField.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            resetPasswordText.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            requestAccessText.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            unlockAccountText.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        }
    }


    /**
     * Registration here is undone in onDestroyView, so events arrive only while the view exists.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        EventBus.getDefault().register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        uiHelper.hideKeyboard(activity, rootView);

    }

    /**
     * Auto-login needs an idle button, permission from the manager, remember-me, and no forced
     * sign-in. Each resume then fetches the language list again, applies the direction at once and
     * reloads translations for the resolved language.
     */
    @Override
    public void onResume() {
        super.onResume();

        if(signInButton.isClickable() && autoLoginManager.isAutoLoginAllowed() && userPrefs.isRememberMe() && !forceSignIn) {
            autoLoginManager.tryAutoLogin();
        }

        String language;
        if(userPrefs.getLanguage().isEmpty()) {
            language = uiHelper.getLocaleTag();
        } else
            language = userPrefs.getLanguage();
        fetchLanguages();
        userPrefs.setLanguage(language);

        applyLayoutDirection(language);
        fetchTranslations(language);
    }


    /**
     * Translations are cached for five minutes. On success they are saved under the language and
     * every visible text is set again. On failure only the loader is hidden. On an empty response
     * the strings stay when the helper already holds this language, and otherwise the screen falls
     * back to en-US.
     */
    public void fetchTranslations(String language) {
        ApolloClientFactory.getClient(activity).query(StringTranslationQuery.builder().languageCode(language).build())
                .httpCachePolicy(HttpCachePolicy.CACHE_FIRST.expireAfter(5L, TimeUnit.MINUTES))
                .enqueue(new ApolloCall.Callback<StringTranslationQuery.StringTranslationData>() {
                    @Override
                    public void onFailure(ApolloException e) {
                        activity.runOnUiThread(() -> hideLoader());
                        Log.d("OTG", "StringTranslation api failed");
                    }


                    private void hideLoader() {
                       loader.setVisibility(View.GONE);
                    }

                    @Override
                    public void onResponse(Response<StringTranslationQuery.StringTranslationData> response) {
                        activity.runOnUiThread(() -> handleTranslations(response, language));
                    }

                    private void handleTranslations(Response<StringTranslationQuery.StringTranslationData> response, String language) {
                        loader.setVisibility(View.GONE);

                        if (response.getData() != null && response.getData().getList() != null && response.getData().getList().getTranslateResponse() != null && getContext() != null) {

                            translations.saveTranslation(language, response.getData().getList().getTranslateResponse());
                            // The fallback is "", so an untranslated key keeps the current text.
                            // The inactive-user key alone falls back to the session-expired
                            // string.
                            if(!TextUtils.isEmpty(errorKey)) {
                                String message = translations.translate(errorKey, "");
                                if(!message.isEmpty())
                                    errorMessageText.setText(message);
                                if(message.isEmpty() && errorKey.equals("ErrorMessage_inactiveUser")) {
                                     errorMessageText.setText(getString(R.string.string_session_expired));
                                }
                            }

                            applyLayoutDirection(language);
                            emailField.setHint(translations.translate("emailPlaceholderText", getString(R.string.email_id_hint)).toUpperCase());
                            passwordField.setHint(translations.translate("passwordPlaceholderText", getString(R.string.password_hint)).toUpperCase());
                            signInButton.setText(translations.translate("signInButtonTitle_signIn", getString(R.string.sign_in)));
                            setResetPasswordText();
                            setRequestAccessText();
                            setUnlockAccountText();

                        } else
                        {
                            // Strings already loaded for this language stay, and nothing is reset.
                            if(translations.getLanguage().equals(language))return;

                            // fall back to US English
                            userPrefs.setLanguage(Locale.US.toLanguageTag());
                            // getDisplayLanguage(Locale.US) gives "English" for the US locale.
                            languageLabel.setText(Locale.US.getDisplayLanguage(Locale.US));
                            applyLayoutDirection(Locale.US.toLanguageTag());
                        }
                    }
                });
    }

    /**
     * Replacing the text runs the watcher, which clears any error marks.
     */
    public void setEmail(String email) {
        emailField.setText(email);
    }

    /**
     * The consent dialog was closed without accepting: the token kept for it is dropped and the
     * form can be used again.
     */
    public void onPolicyDialogClosed() {
        ApolloClientFactory.accessToken = "";
        ApolloClientFactory.userEmail = "";
        setFormEnabled(true);
    }

    /**
     * Null checks allow a call before bindViews. errorCode falls back to the generic "something
     * went wrong" string when it has no translation.
     */
    private void updateTexts() {
        if(emailField != null) {
            String emailId= translations.translate("emailPlaceholderText", getString(R.string.email_id_hint));
            emailField.setHint(emailId.toUpperCase());
        }

        if(passwordField != null) {
            String password= translations.translate("passwordPlaceholderText", getString(R.string.password_hint));
            passwordField.setHint(password.toUpperCase());
        }

        if(signInButton != null) {
            String signIn= translations.translate("signInButtonTitle_signIn", getString(R.string.sign_in));
            signInButton.setText(signIn);
        }

        if(errorMessageText != null && errorCode != null) {
            String error = translations.translate(errorCode, getString(R.string.string_something_wrong));
            errorMessageText.setText(error);
        }
    }

    /**
     * INVISIBLE keeps the banner's space in the layout when it is hidden. The scrolling movement
     * method lets long banner text scroll.
     */
    public void setStaticBanner() {
        staticBannerText.setMovementMethod(new ScrollingMovementMethod());
        staticBannerText.setVisibility(userPrefs.isBannerVisible() ? View.VISIBLE : View.INVISIBLE);
        if(userPrefs.getBannerText() != null)
            staticBannerText.setText(userPrefs.getBannerText());
    }

    /**
     * Reset, request access and unlock each open a new fragment from the right. The language
     * switch opens the picker. Ids not listed are ignored.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_sign_in:
                attemptSignIn();
                break;
            case R.id.text_reset_password:
                activity.replaceFragment(new ResetPasswordFragment(), MainActivity.FragmentTransition.RIGHT);
                break;

            case R.id.text_request_access:
                activity.replaceFragment(new RegistrationFragment(), MainActivity.FragmentTransition.RIGHT);
                break;
            case R.id.text_unlock_account:
                activity.replaceFragment(new UnlockAccountFragment(), MainActivity.FragmentTransition.RIGHT);
                break;
            case R.id.language_switch:
                showLanguageDialog();
                break;


        }
    }

    /**
     * Shares the gate used by the keyboard Done action: valid input and MainActivity.bannerShown.
     * When bannerShown is false the offline message is shown instead of a login.
     */
    private void attemptSignIn() {
        if(validateInputs()){
            if(MainActivity.bannerShown) {
                setFormEnabled(false);
                uiHelper.hideKeyboard(activity, signInButton);
                performLogin();
            } else
                showError(true, ErrorKeys.OFFLINE, R.string.string_you_are_offline);

        }
    }

    /**
     * When the list has not loaded, the builder is created but no dialog is shown. The item order
     * matches languages, so onLanguageSelected can index it directly.
     */
    private void showLanguageDialog() {
        AlertDialog.Builder builder;

        builder = new AlertDialog.Builder(requireContext());

        builder.setTitle(translations.translate("chooseLanguageTitle", getString(R.string.login_choose_language_title)));
        List < String > allLanguageNames = new ArrayList < > ();
        if(languages == null) return;
        for (LoginLanguageListQuery.LanguageListItem languageName : languages) {
            allLanguageNames.add(languageName.getLangName());
        }
        builder.setItems(allLanguageNames.toArray(new String[0]),
                (dialogInterface, i) -> onLanguageSelected(dialogInterface, i)
        );

        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * Runs after fetchAppConfig, so loginData holds a token here. When showHomeFirst is true the
     * factory token moves into preferences. If the activity is paused it only flags a refresh and
     * returns with the form still locked. Otherwise it opens the secondary login when the profile
     * is incomplete, auto-login is allowed and sign-in was not forced, and the dashboard in every
     * other case.
     */
    private void proceedAfterLogin() {
        if(showHomeFirst) {
            ApolloClientFactory.accessToken = "";
            ApolloClientFactory.userEmail = "";

            userPrefs.setSavedEmail(emailField.getText().toString());
            userPrefs.saveAccessToken(activity, loginData.getAccessToken());
            if(MainActivity.activityPaused) {
                MainActivity.refreshOnResume = true;
                return;
            }

            if(userPrefs.isProfileIncomplete() && autoLoginManager.isAutoLoginAllowed() && !forceSignIn) {
                SecondaryLoginFragment nextFragment = new SecondaryLoginFragment();
                FragmentTransaction fragmentTransaction = activity.getSupportFragmentManager().beginTransaction();
                fragmentTransaction.add(R.id.fragment_container, nextFragment, SecondaryLoginFragment.class.getName());
                fragmentTransaction.addToBackStack(SecondaryLoginFragment.class.getName());
                fragmentTransaction.commit();
            } else {
                activity.popFragment();
                activity.replaceFragment(new DashboardFragment(), MainActivity.FragmentTransition.NONE);
            }
            setFormEnabled(true);
            uiHelper.hideKeyboard(activity, rootView);
        } else {
            setFormEnabled(true);
            Fragment prefsFragment = new PrivacyPolicyDialog();
            prefsFragment.setTargetFragment(this, 0);
            if(activity != null && activity.getSupportFragmentManager() != null && !activity.getSupportFragmentManager().isStateSaved()) {
                FragmentTransaction fragmentTransaction = activity.getSupportFragmentManager().beginTransaction();
                fragmentTransaction.add(R.id.fragment_container, prefsFragment, PrivacyPolicyDialog.class.getName());
                fragmentTransaction.addToBackStack(PrivacyPolicyDialog.class.getName());
                fragmentTransaction.commit();
            }
        }
    }
}
