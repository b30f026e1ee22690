/*
 * Shows a consent screen with two checkboxes, one for the privacy policy and one for the terms,
 * each beside localized text that holds a tappable link. onCreate resolves the language and the
 * helper singletons. onCreateView binds the views, sets the row direction and builds the links,
 * and the fragment itself handles every click and checkbox change. The accept button turns black
 * and clickable once both boxes are checked. Accepting then stores any pending email and access
 * token held in static fields and asks the content repository to check the policy flag. Closing
 * notifies a login target fragment, records the dismissal, logs out and goes back.
 */
package app.privacy;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.text.TextUtilsCompat;
import androidx.fragment.app.Fragment;

import com.vallarel.macx.MainActivity;
import com.vallarel.macx.R;

import localization.LocalizationHelper;

import app.content.ApolloClientFactory;
import app.content.ContentRepository;

import login.LoginFragment;

import java.util.Locale;

import app.util.MiscUtils;
import app.util.SharedPrefUtils;

public class PrivacyPolicyDialog extends Fragment implements
        View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    /**
     * The two checkboxes are always read together: each check change and each accept click
     * consults both.
     */
    private CheckBox privacyCheckBox;
    private CheckBox termsCheckBox;
    private AppCompatTextView privacyText;
    private AppCompatTextView termsText;
    private LinearLayout termsLayout;
    private LinearLayout policyLayout;
    private AppCompatTextView acceptButton;
    private LocalizationHelper stringsProvider;
    private View rootView;
    private SharedPrefUtils userSettings;
    /**
     * Language tag resolved once in onCreate; applyLayoutDirection reads it, so onCreate must have
     * run before onCreateView.
     */
    private String language;
    private MiscUtils session;
    /**
     * Host activity cast in onCreate; the link spans and the accept and close handlers all go
     * through it, so the cast fails unless the host is a MainActivity.
     */
    private MainActivity activity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = (MainActivity) getActivity();
        userSettings = SharedPrefUtils.getInstance();
        stringsProvider = LocalizationHelper.getInstance();
        session = MiscUtils.getInstance();
        // A stored language wins; when none is stored the session's locale tag is used and then
        // written back, so later reads of the setting return the same value.
        if (userSettings.getLanguage().isEmpty()) {
            language = session.getLocaleTag();
        } else {
            language = userSettings.getLanguage();
        }
        userSettings.setLanguage(language);
    }

    private boolean isRtl(final String languageCode) {
        final Locale locale = Locale.forLanguageTag(languageCode);

        // Compares the raw layout direction value reported for the tag's locale with 0.
        return TextUtilsCompat.getLayoutDirectionFromLocale(locale) == 0;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_privacy_policy_dialog, container, false);
        rootView.setBackgroundColor(Color.TRANSPARENT);
        activity.setDrawerLocked(false);
        // bindViews must run first: applyLayoutDirection and setupLinks use the fields it assigns.
        bindViews();
        applyLayoutDirection();
        setupLinks();
        return rootView;
    }

    private void setupLinks() {
        // Html.fromHtml strips the markup and toString drops any spans it produced, so the link
        // offsets below are computed on plain text.
        String localizedText = Html.fromHtml(stringsProvider.translate("privacyPolicy_registrationForm",
                activity.getString(R.string.string_privacy_terms_policy))).toString();
        SpannableString spannableString = new SpannableString(localizedText);

        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // Reuses the activity's content controller fragment rather than creating a new
                // one; is_t_n_c false makes it show the privacy policy, and is_from_login false
                // marks that it was not opened from login.
                Fragment fragment = activity.contentController;
                Bundle bundle = new Bundle();
                bundle.putBoolean("is_from_login", false);
                bundle.putBoolean("is_t_n_c", false);
                fragment.setArguments(bundle);
                activity.replaceFragment(fragment, MainActivity.FragmentTransition.RIGHT);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
            }
        };
        String hyperlinkText = stringsProvider.translate("privacyPolicyHyperlink_registrationForm",
                activity.getString(R.string.default_login_privacy_policy_hyperlink_text));
        // Locates the translated link phrase inside the translated sentence so that only the
        // phrase is tappable.
        int start = localizedText.indexOf(hyperlinkText);
        if (-1 != start) {
            spannableString.setSpan(clickableSpan, start, start + hyperlinkText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        } else {
            // When the phrase is missing, the span covers the last hyperlink-length-plus-one
            // characters, clamped at 0: a 40-character sentence with a 14-character phrase gets a
            // span from 25 to 40, and a phrase longer than the sentence makes the whole text
            // tappable.
            spannableString.setSpan(clickableSpan, Math.max(0, spannableString.length() - hyperlinkText.length() - 1),
                    spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        privacyText.setText(spannableString);
        // LinkMovementMethod is what routes taps to the ClickableSpan; without it the span is
        // drawn but never fires. The transparent highlight hides the tap flash.
        privacyText.setMovementMethod(LinkMovementMethod.getInstance());
        privacyText.setHighlightColor(Color.TRANSPARENT);

        String termsLocalizedText = Html.fromHtml(stringsProvider.translate("termsAndConditions_registrationForm",
                activity.getString(R.string.string_privacy_terms))).toString();
        SpannableString termsSpannableString = new SpannableString(termsLocalizedText);

        // Same as the privacy link, except is_t_n_c is true so the content controller shows the
        // terms.
        ClickableSpan termsClickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Fragment fragment = activity.contentController;
                Bundle bundle = new Bundle();
                bundle.putBoolean("is_from_login", false);
                bundle.putBoolean("is_t_n_c", true);
                fragment.setArguments(bundle);
                activity.replaceFragment(fragment, MainActivity.FragmentTransition.RIGHT);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
            }
        };
        String termsHyperlinkText = stringsProvider.translate("termsAndConditionsHyperlink_registrationForm",
                activity.getString(R.string.default_login_terms_hyperlink_text));
        int termsStart = termsLocalizedText.indexOf(termsHyperlinkText);
        if (-1 != termsStart) {
            termsSpannableString.setSpan(termsClickableSpan, termsStart, termsStart + termsHyperlinkText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
            // Same end-of-text fallback as the privacy span.
            termsSpannableString.setSpan(termsClickableSpan, Math.max(0, termsSpannableString.length() - termsHyperlinkText.length() - 1),
                    termsSpannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        termsText.setText(termsSpannableString);
        termsText.setMovementMethod(LinkMovementMethod.getInstance());
        termsText.setHighlightColor(Color.TRANSPARENT);
    }

    private void bindViews() {
        AppCompatImageView closeButton = rootView.findViewById(R.id.btn_close);
        acceptButton = rootView.findViewById(R.id.btn_accept);
        privacyCheckBox = rootView.findViewById(R.id.privacy_policy_checkbox);
        termsCheckBox = rootView.findViewById(R.id.terms_condition_checkbox);
        privacyText = rootView.findViewById(R.id.privacy_policy_textview);
        termsText = rootView.findViewById(R.id.terms_condition_textview);
        termsLayout = rootView.findViewById(R.id.termsLayout);
        policyLayout = rootView.findViewById(R.id.policyLayout);

        // The fragment is the single listener for both buttons and both checkboxes; onClick and
        // onCheckedChanged dispatch on the view id.
        closeButton.setOnClickListener(this);
        acceptButton.setOnClickListener(this);
        privacyCheckBox.setOnCheckedChangeListener(this);
        termsCheckBox.setOnCheckedChangeListener(this);
    }

    private void submitPendingData() {
        // Store the pending values
        userSettings.setSavedEmail(ApolloClientFactory.userEmail);
        // Values are saved before the static fields are emptied; reversing the order would persist
        // empty strings.
        userSettings.saveAccessToken(activity, ApolloClientFactory.accessToken);
        // clean static variables
        ApolloClientFactory.userEmail = "";
        ApolloClientFactory.accessToken = "";
    }

    /**
     * Resolves the color resource through the activity, so the fragment must be attached when this
     * runs.
     */
    private void setAcceptColor(int colorResId) {
        acceptButton.setBackgroundColor(activity.getResources().getColor(colorResId));
    }

    private void applyLayoutDirection() {
        // Both rows always get the same direction, chosen by isRtl from the resolved language.
        if (isRtl(language)) {
            policyLayout.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
            termsLayout.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        } else {
            policyLayout.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            termsLayout.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        int id = buttonView.getId();
        if (id == R.id.privacy_policy_checkbox) {
            // The box that changed is read through buttonView and the other box through its field.
            // The button turns black and clickable only when both are checked, and any other
            // combination greys it.
            if (buttonView.isChecked() && termsCheckBox.isChecked()) {
                setAcceptColor(R.color.black_00);
                acceptButton.setClickable(true);
            } else {
                setAcceptColor(R.color.gray_ba);
            }
        } else if (id == R.id.terms_condition_checkbox) {
            if (buttonView.isChecked() && privacyCheckBox.isChecked()) {
                setAcceptColor(R.color.black_00);
                acceptButton.setClickable(true);
            } else {
                setAcceptColor(R.color.gray_ba);
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_accept) {
            // Checking both boxes again here means a tap with either box unchecked does nothing.
            if (privacyCheckBox.isChecked() && termsCheckBox.isChecked()) {
                // Pending credentials are stored only when both the email and the token are
                // non-empty; the policy flag is checked either way.
                if (!TextUtils.isEmpty(ApolloClientFactory.userEmail)
                        && !TextUtils.isEmpty(ApolloClientFactory.accessToken)) {
                    submitPendingData();
                }
                ContentRepository.getInstance().checkPolicyFlag(activity);
            }
        } else if (id == R.id.btn_close) {
            // Only a LoginFragment target is told about the close; any other target, or no target,
            // is skipped.
            if (getTargetFragment() != null
                    && getTargetFragment() instanceof LoginFragment) {
                ((LoginFragment) getTargetFragment()).onPolicyDialogClosed();
            }
            // Closing without accepting records the dismissal and logs out before this screen is
            // popped.
            MiscUtils.getInstance().setConsentDialogDismissed(activity, true);
            ContentRepository.getInstance().logout(activity, true, "", true);
            activity.onBackPressed();
        }
    }
}
