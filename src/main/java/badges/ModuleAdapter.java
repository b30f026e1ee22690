/*
 * Observers of getState first get a Loading value set right away, then one final value posted from
 * the Apollo callback. Screens obtain the model through Factory, which hands it the ApolloClient
 * that every query uses.
 */
package badges;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.UserBadgeListQuery;
import com.apollographql.apollo.ApolloCall;
import com.apollographql.apollo.ApolloClient;
import com.apollographql.apollo.api.Error;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.cache.http.HttpCachePolicy;
import com.apollographql.apollo.exception.ApolloException;

import java.util.List;

/**
 * View model of the badges screen. It runs UserBadgeListQuery when created and on loadBadges, and
 * publishes the outcome as a State: Loading, Empty, Failure (first GraphQL error, or null for a
 * failed request) or Success with the badge groups.
 */
public class ModuleAdapter extends ViewModel {
    private final ApolloClient client;
    private final MutableLiveData<State> state = new MutableLiveData<>();

    /**
     * Package-private, so code outside this package creates it only through Factory; loading
     * starts as soon as it is built.
     */
    ModuleAdapter(ApolloClient client) {
        this.client = client;
        loadBadges();
    }

    public LiveData<State> getState() {
        return state;
    }

    public void loadBadges() {
        // setValue updates observers at once but must be called on the main thread, while the
        // callbacks below use postValue because they may run on another thread.
        state.setValue(new State.Loading());
        client.query(UserBadgeListQuery.builder().build())
                .httpCachePolicy(HttpCachePolicy.NETWORK_FIRST)
                .enqueue(new ApolloCall.Callback<UserBadgeListQuery.Data>() {
                    @Override
                    public void onResponse(@NonNull Response<UserBadgeListQuery.Data> response) {
                        List<UserBadgeListQuery.GetUserBadgeList> groups =
                                response.data() != null ? response.data().getUserBadgeList() : null;
                        // A non-empty list wins even when errors come with it; an empty or missing
                        // list with errors gives Failure holding the first error, and without
                        // errors gives Empty.
                        if (groups != null && !groups.isEmpty()) {
                            state.postValue(new State.Success(groups));
                        } else if (response.hasErrors()) {
                            state.postValue(new State.Failure(response.errors().get(0)));
                        } else {
                            state.postValue(new State.Empty());
                        }
                    }

                    @Override
                    public void onFailure(@NonNull ApolloException e) {
                        // Transport or parsing failures carry no GraphQL error, so the Failure
                        // holds null.
                        state.postValue(new State.Failure(null));
                    }
                });
    }

    public static class Factory implements ViewModelProvider.Factory {
        private final ApolloClient client;

        public Factory(ApolloClient client) {
            this.client = client;
        }

        @NonNull
        @Override
        @SuppressWarnings("unchecked")
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            // Returns a ModuleAdapter whatever class is asked for, so the unchecked cast is
            // correct only when callers request ModuleAdapter.
            return (T) new ModuleAdapter(client);
        }
    }

    public abstract static class State {
        public static class Loading extends State {
        }

        public static class Empty extends State {
        }

        public static class Failure extends State {
            /**
             * Null when the request itself failed rather than returning GraphQL errors.
             */
            private final Error error;

            Failure(Error error) {
                this.error = error;
            }

            public Error getError() {
                return error;
            }
        }

        public static class Success extends State {
            private final List<UserBadgeListQuery.GetUserBadgeList> badgeGroups;

            Success(List<UserBadgeListQuery.GetUserBadgeList> badgeGroups) {
                this.badgeGroups = badgeGroups;
            }

            public List<UserBadgeListQuery.GetUserBadgeList> getBadgeGroups() {
                return badgeGroups;
            }
        }
    }
}
