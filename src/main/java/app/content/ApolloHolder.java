package app.content;

import com.apollographql.apollo.ApolloCall;
import com.apollographql.apollo.ApolloQueryCall;
import com.apollographql.apollo.ApolloQueryWatcher;

/**
 * Holds the calls the screens have in flight, so a screen can replace or cancel the call it
 * started before. getInstance gives the shared holder, create a separate one.
 */
public class ApolloHolder {

    /** Told when the profile has changed. */
    public interface ProfileListener {
        void onProfileUpdated();
    }

    private static ApolloHolder instance;

    // Watched queries
    public ApolloQueryWatcher activeCall;
    public ApolloQueryWatcher currentCall;
    public ApolloQueryWatcher queryWatcher;
    public ApolloQueryWatcher topBookmarksWatcher;
    public ApolloQueryWatcher toolsDynamicCall;
    public ApolloQueryWatcher videosDynamicCall;
    public ApolloQueryWatcher modulesDynamicCall;
    public ApolloQueryWatcher productsDynamicCall;
    public ApolloQueryWatcher toolsStaticCall;
    public ApolloQueryWatcher videosStaticCall;
    public ApolloQueryWatcher modulesStaticCall;
    public ApolloQueryWatcher productsStaticCall;

    // Query calls
    public ApolloQueryCall call;
    public ApolloQueryCall bookmarksCall;
    public ApolloQueryCall badgesCall;

    // Calls that are only cancelled
    public ApolloCall defaultCallA;
    public ApolloCall defaultCallB;
    public ApolloCall defaultCallC;
    public ApolloCall defaultCallD;
    public ApolloCall courseCallA;
    public ApolloCall courseCallB;
    public ApolloCall toolCallA;
    public ApolloCall toolCallB;
    public ApolloCall bookmarkCallA;
    public ApolloCall bookmarkCallB;
    public ApolloCall levelDetailsCall;
    public ApolloCall levelsPrimaryCall;
    public ApolloCall levelsSecondaryCall;

    public ProfileListener profileListener;

    public static synchronized ApolloHolder getInstance() {
        if (instance == null) {
            instance = new ApolloHolder();
        }
        return instance;
    }

    public static ApolloHolder create() {
        return new ApolloHolder();
    }
}
