package app.privacy;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.vallarel.macx.MainActivity;
import com.vallarel.macx.R;

import localization.Localizer;

import com.apollographql.apollo.api.Error;

import app.analytics.AnalyticsTracker;
import app.content.ActionHandlerFragment;
import app.content.ApolloClientFactory;
import logging.Logger;
import app.util.ContentCategory;
import app.util.MiscUtils;
import app.util.ServiceClient;

public class PrivacyPolicyFragment extends Fragment {

    private AppCompatImageView hamburgerIcon;
    private AppCompatImageView backIcon;
    private AppCompatImageView logoIcon;
    private AppCompatImageView searchIcon;
    private AppCompatTextView titleText;
    private ProgressBar progressBar;
    private LinearLayout serviceFailedLayout;
    private WebView webView;
    private PrivacyPolicyViewModel viewModel;
    private Localizer strings;
    private AnalyticsTracker analytics;
    /**
     * Kept from the arguments so that pages opened from links inside the content inherit it.
     */
    boolean fromLogin = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        analytics = AnalyticsTracker.getInstance();
        strings = Localizer.getInstance();

        String language = "";
        int countryId = 0;
        boolean isTnc = false;
        // Without arguments the defaults stand: the privacy policy, not from login, country 0 and
        // an empty language.
        Bundle in_bundle = getArguments();
        if (in_bundle != null) {
            fromLogin = in_bundle.getBoolean("is_from_login");
            isTnc = in_bundle.getBoolean("is_t_n_c");
            countryId = in_bundle.getInt("countryCode", 0);
            // The key names must match what callers put in the bundle. The dialog sets only
            // is_from_login and is_t_n_c, so its pages get country 0 and an empty language.
            language = in_bundle.getString("languageCOde", "");
        }

        // The analytics screen name is a fixed English label, independent of the localized title
        // shown later.
        String title = isTnc ? "Terms and Conditions" : "Privacy Policy";
        analytics.logScreenView(title, ContentCategory.GENERAL.getValue());

        PrivacyPolicyViewModel.ViewModelFactory factory =
                new PrivacyPolicyViewModel.ViewModelFactory(isTnc, fromLogin, countryId, language,
                        new ServiceClient(requireActivity().getApplicationContext()),
                        Localizer.getInstance(), ApolloClientFactory.getClient(getContext()));
        // Scoped to this fragment, so the provider returns the existing view model after a
        // configuration change, and the factory's arguments matter only on first creation.
        viewModel = new ViewModelProvider(this, factory).get(PrivacyPolicyViewModel.class);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        MainActivity activity = (MainActivity) requireActivity();
        activity.setDrawerLocked(false);
        View view = inflater.inflate(R.layout.fragment_privacy_policy, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        hamburgerIcon = view.findViewById(R.id.image_hamburger);
        backIcon = view.findViewById(R.id.image_back);
        logoIcon = view.findViewById(R.id.image_app_logo);
        searchIcon = view.findViewById(R.id.image_search);
        titleText = view.findViewById(R.id.text_title);
        serviceFailedLayout = view.findViewById(R.id.layout_service_failed);

        TextView unfortunatelyServiceFailedMessageText;
        unfortunatelyServiceFailedMessageText = view.findViewById(R.id.text_something_went_wrong);
        unfortunatelyServiceFailedMessageText.setText(strings.getText("unfortunatelyServiceFailedMessage",
                requireContext().getString(R.string.string_something_wrong)));

        AppCompatTextView tryAgainText;
        tryAgainText = view.findViewById(R.id.btn_retry);
        tryAgainText
                .setText(strings.getText("tryAgainTitle",
                        requireContext().getString(R.string.string_try_again)).toUpperCase());

        progressBar = view.findViewById(R.id.progress_privacy_policy);
        webView = view.findViewById(R.id.privacy_policy_web_view);

        backIcon.setOnClickListener(this::onBackClicked);
        tryAgainText.setOnClickListener(this::onRetryClicked);

        // Puts the toolbar in back-arrow-and-title mode before the first state arrives.
        showDefaultState();

        // Observing with the view lifecycle owner stops updates once the view is destroyed, so
        // renderState does not touch views that are gone.
        viewModel.getState().observe(getViewLifecycleOwner(), this::renderState);
    }

    private void onBackClicked(@NonNull View view) {
        requireActivity().onBackPressed();
    }

    private void onRetryClicked(@NonNull View view) {
        // Only asks the view model to reload; the Loading state that follows is what hides the
        // retry panel.
        viewModel.retry();
    }

    private void renderState(PrivacyPolicyViewModel.State state) {
        // Loading shows the spinner and hides the retry panel.
        if (state instanceof PrivacyPolicyViewModel.State.Loading) {
            progressBar.setVisibility(View.VISIBLE);
            serviceFailedLayout.setVisibility(View.GONE);
        }
        if (state instanceof PrivacyPolicyViewModel.State.Success) {
            progressBar.setVisibility(View.GONE);
            serviceFailedLayout.setVisibility(View.GONE);
            // Success hides the spinner and the retry panel, then sets the title and hands the
            // HTML to loadHtml, which shows the spinner again until the page finishes.
            titleText.setText(((PrivacyPolicyViewModel.State.Success) state).getTitle());
            loadHtml(((PrivacyPolicyViewModel.State.Success) state).getContent());
        }
        if (state instanceof PrivacyPolicyViewModel.State.Error) {
            PrivacyPolicyViewModel.State.Error errorState = (PrivacyPolicyViewModel.State.Error) state;
            Error error = errorState.getError();
            // An error state without an API error object still shows the retry panel; one with an
            // API error object first passes it to the shared API error handler.
            if (error != null) {
                MiscUtils.getInstance().handleApiError(error, ((MainActivity) requireActivity()),
                        ActionHandlerFragment.class.getName());
            }
            progressBar.setVisibility(View.GONE);
            serviceFailedLayout.setVisibility(View.VISIBLE);
        }
    }

    private void loadHtml(String responseMessage) {
        try {
            // Empty content leaves the WebView untouched and the spinner hidden.
            if (!TextUtils.isEmpty(responseMessage)) {
                progressBar.setVisibility(View.VISIBLE);
                webView.getSettings().setJavaScriptEnabled(true);
                webView.getSettings().setPluginState(WebSettings.PluginState.ON);
                webView.getSettings().getAllowFileAccessFromFileURLs();
                webView.getSettings().getAllowUniversalAccessFromFileURLs();
                webView.setWebChromeClient(new WebChromeClient() {
                    @Override
                    public void onProgressChanged(WebView view, int newProgress) {
                        super.onProgressChanged(view, newProgress);
                        // The spinner is hidden only when progress reaches 100.
                        if (newProgress == 100) {
                            webView.invalidate();
                            if (progressBar != null) {
                                progressBar.setVisibility(View.GONE);
                            }
                        }
                    }
                });
                webView.setWebViewClient(new WebViewClient() {
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                        String url = request.getUrl().toString();
                        if (url.startsWith("mobile://")) {
                            if (url.equals("mobile://terms-conditions")) {
                                openPolicyPage(true);
                            }
                            if (url.equals("mobile://privacy-policy")) {
                                openPolicyPage(false);
                            }
                            return true;
                        }
                        return false;
                    }
                });
                // Uses empty base and history URLs and decodes the content as UTF-8 HTML.
                webView.loadDataWithBaseURL("", responseMessage, "text/html", "UTF-8", "");
            }
        } catch (Exception e) {
            Logger.error(e);
            if (progressBar != null) {
                progressBar.setVisibility(View.GONE);
            }
        }
    }

    private void showDefaultState() {
        if (hamburgerIcon != null) {
            hamburgerIcon.setVisibility(View.GONE);
        }
        if (backIcon != null) {
            backIcon.setVisibility(View.VISIBLE);
        }
        if (logoIcon != null) {
            logoIcon.setVisibility(View.GONE);
        }
        if (searchIcon != null) {
            searchIcon.setVisibility(View.GONE);
        }
        if (titleText != null) {
            titleText.setVisibility(View.VISIBLE);
        }
    }

    private void openPolicyPage(boolean isTnc) {
        // getActivity returns null once the fragment is detached; the link is then ignored.
        MainActivity activity = (MainActivity) getActivity();
        if (activity == null) {
            return;
        }
        // A new instance carries only fromLogin and the document choice, so country and language
        // fall back to 0 and an empty string.
        Fragment fragment = new PrivacyPolicyFragment();

        Bundle input = new Bundle();
        input.putBoolean("is_from_login", fromLogin);
        input.putBoolean("is_t_n_c", isTnc);
        fragment.setArguments(input);

        activity.replaceFragmentForced(fragment, MainActivity.FragmentTransition.RIGHT, true);
    }

    // Method to handle back press
    public void handleBackPress() {
        // Back first steps through pages visited inside the WebView; only when no history remains
        // is the fragment popped.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            MainActivity activity = (MainActivity) requireActivity();
            activity.popFragment();
        }
    }
}
