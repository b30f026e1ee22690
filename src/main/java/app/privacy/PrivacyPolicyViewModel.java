/*
 * Loads one legal page and exposes it as LiveData moving from Loading to Success or Error. The two
 * flags pick one of four GraphQL queries: signed-in users get their own terms or privacy policy,
 * while readers coming from login get the global document for the given language and country id.
 * Each query gets a PageCallback whose content method extracts the mobile HTML body; the shared
 * callback posts Success with a localized title, or Error when there is no body. Loading starts in
 * the constructor, and retry runs the same load again. ViewModelFactory exists to pass these
 * arguments in, since the ViewModel has no default constructor.
 */
package app.privacy;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.GlobalPrivacyPolicyQuery;
import com.GlobalTermsAndConditionsQuery;
import com.PrivacyPolicyQuery;
import com.TermsAndConditionsQuery;
import com.apollographql.apollo.ApolloCall;
import com.apollographql.apollo.ApolloClient;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.exception.ApolloException;

import app.util.ServiceClient;
import localization.Localizer;

/**
 * Loads the privacy policy or the terms as HTML. A signed-in reader gets the user's own document;
 * a reader coming from login or registration gets the global one for the chosen language and
 * country.
 */
public class PrivacyPolicyViewModel extends ViewModel {

    /**
     * Chooses terms and conditions when true and the privacy policy when false.
     */
    private final boolean isTnc;
    /**
     * Chooses the global, language- and country-specific document instead of the signed-in user's
     * document.
     */
    private final boolean fromLogin;
    private final int countryId;
    private final String language;
    private final ServiceClient serviceClient;
    private final Localizer localizer;
    private final ApolloClient apolloClient;
    /**
     * Starts with Loading right away because the constructor calls load; observers therefore never
     * see an empty value.
     */
    private final MutableLiveData<State> state = new MutableLiveData<>();

    PrivacyPolicyViewModel(boolean isTnc, boolean fromLogin, int countryId, String language,
                           ServiceClient serviceClient, Localizer localizer, ApolloClient apolloClient) {
        this.isTnc = isTnc;
        this.fromLogin = fromLogin;
        this.countryId = countryId;
        this.language = language;
        this.serviceClient = serviceClient;
        this.localizer = localizer;
        this.apolloClient = apolloClient;
        // Loading starts as soon as the ViewModel is created, so no separate start call is needed.
        // Because setValue is used, construction must happen on the main thread.
        load();
    }

    public LiveData<State> getState() {
        return state;
    }

    /**
     * Runs the same query again and resets the state to Loading; a request still in flight is not
     * cancelled and may post its result after this one starts.
     */
    public void retry() {
        load();
    }

    private void load() {
        // setValue updates observers synchronously on the main thread, before any response can
        // post a result.
        state.setValue(new State.Loading());
        // The four branches cover each combination of the two flags. For example, isTnc false with
        // fromLogin true takes the GlobalPrivacyPolicyQuery branch.
        if (isTnc && fromLogin) {
            apolloClient.query(GlobalTermsAndConditionsQuery.builder().lang(language).countryCode(countryId).build())
                    .enqueue(new PageCallback<GlobalTermsAndConditionsQuery.GlobalTermsAndConditionsData>() {
                        @Override
                        String content(GlobalTermsAndConditionsQuery.GlobalTermsAndConditionsData data) {
                            return data.getGlobalTermsAndConditions() == null ? null : data.getGlobalTermsAndConditions().getMobBody();
                        }
                    });
        } else if (isTnc) {
            apolloClient.query(TermsAndConditionsQuery.builder().build())
                    .enqueue(new PageCallback<TermsAndConditionsQuery.TermsAndConditionsData>() {
                        @Override
                        String content(TermsAndConditionsQuery.TermsAndConditionsData data) {
                            return data.getTermsAndConditions() == null ? null : data.getTermsAndConditions().mobBody();
                        }
                    });
        } else if (fromLogin) {
            apolloClient.query(GlobalPrivacyPolicyQuery.builder().setLang(language).setCountryCode(countryId).build())
                    .enqueue(new PageCallback<GlobalPrivacyPolicyQuery.GlobalPrivacyPolicyData>() {
                        @Override
                        String content(GlobalPrivacyPolicyQuery.GlobalPrivacyPolicyData data) {
                            // The global privacy query returns a list, and only its first policy
                            // is shown; an empty list counts as no content.
                            return data.getPolicies() == null || data.getPolicies().isEmpty() ? null : data.getPolicies().get(0).getMobBody();
                        }
                    });
        } else {
            apolloClient.query(PrivacyPolicyQuery.builder().build())
                    .enqueue(new PageCallback<PrivacyPolicyQuery.PrivacyPolicyData>() {
                        @Override
                        String content(PrivacyPolicyQuery.PrivacyPolicyData data) {
                            return data.getPrivacyPolicy() == null ? null : data.getPrivacyPolicy().getMobBody();
                        }
                    });
        }
    }

    /**
     * Uses the localized title when one is present, otherwise the English fallback.
     */
    private String title() {
        return isTnc ? localizer.getText("termsAndConditionsTitle", "Terms and Conditions")
                : localizer.getText("privacyPolicyTitle", "Privacy Policy");
    }

    /**
     * Shared success and failure handling for all four queries; each subclass only supplies how to
     * pull the HTML body out of its own data type.
     */
    private abstract class PageCallback<T> extends ApolloCall.Callback<T> {

        abstract String content(T data);

        @Override
        public void onResponse(@NonNull Response<T> response) {
            // Missing data and a null body are both treated as failure; an empty but non-null body
            // still counts as Success.
            String content = response.getData() == null ? null : content(response.getData());
            if (content != null) {
                // postValue is used because Apollo callbacks may run off the main thread.
                state.postValue(new State.Success(title(), content));
            } else {
                // Carries the first GraphQL error when the response has any; otherwise the Error
                // holds null.
                state.postValue(new State.Error(response.hasErrors() ? response.getErrors().get(0) : null));
            }
        }

        @Override
        public void onFailure(@NonNull ApolloException e) {
            // Network and parse failures produce an Error with no GraphQL error attached.
            state.postValue(new State.Error(null));
        }
    }

    /**
     * Closed set of screen states: Loading, then either Success with title and HTML or Error with
     * an optional GraphQL error.
     */
    public abstract static class State {

        public static final class Loading extends State {
        }

        public static final class Success extends State {
            private final String title;
            private final String content;

            Success(String title, String content) {
                this.title = title;
                this.content = content;
            }

            public String getTitle() {
                return title;
            }

            public String getContent() {
                return content;
            }
        }

        public static final class Error extends State {
            private final com.apollographql.apollo.api.Error error;

            Error(com.apollographql.apollo.api.Error error) {
                this.error = error;
            }

            public com.apollographql.apollo.api.Error getError() {
                return error;
            }
        }
    }

    /**
     * Supplies the constructor arguments that ViewModelProvider cannot supply by itself.
     */
    public static class ViewModelFactory implements ViewModelProvider.Factory {
        private final boolean isTnc;
        private final boolean fromLogin;
        private final int countryId;
        private final String language;
        private final ServiceClient serviceClient;
        private final Localizer localizer;
        private final ApolloClient apolloClient;

        public ViewModelFactory(boolean isTnc, boolean fromLogin, int countryId, String language,
                                ServiceClient serviceClient, Localizer localizer, ApolloClient apolloClient) {
            this.isTnc = isTnc;
            this.fromLogin = fromLogin;
            this.countryId = countryId;
            this.language = language;
            this.serviceClient = serviceClient;
            this.localizer = localizer;
            this.apolloClient = apolloClient;
        }

        @NonNull
        @Override
        @SuppressWarnings("unchecked")
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            // Ignores modelClass and always builds a PrivacyPolicyViewModel, so asking this
            // factory for any other class fails with a ClassCastException at the caller.
            return (T) new PrivacyPolicyViewModel(isTnc, fromLogin, countryId, language, serviceClient, localizer, apolloClient);
        }
    }
}
