package app.content;

import android.util.Log;

import com.LogoutQuery;
import com.apollographql.apollo.exception.ApolloException;
import com.vallarel.macx.MainActivity;

import com.apollographql.apollo.ApolloCall;

import com.apollographql.apollo.api.Response;

/**
 * This class is used to handle logout callbacks
 */
class LogoutCallback extends ApolloCall.Callback<LogoutQuery.LogoutData> {
    /** Repository for this class */
    final ContentRepository repository;
    /** MainActivity for this class */
    final MainActivity activity;
    /** Determines success of logout */
    final boolean success;
    /** Error message for specific failure */
    final String errorText;
    /** Flag to retain activity */
    final boolean retainActivity;
    
    /**
     * Constructor to initialize this class
     */
    LogoutCallback(ContentRepository repo, MainActivity mainActivity, boolean logout, String error, boolean retain) {
        this.repository = repo;
        this.activity = mainActivity;
        this.success = logout;
        this.errorText = error;
        this.retainActivity = retain;
    }
    
    @Override
    public void onFailure(ApolloException e) {
        Log.e("StudioApp", "onFailure - User Logged out failed.");
        // Failure and response end in the same steps, because LogoutFailureTask repeats
        // LogoutSuccessTask. The local session is cleared, expired or reset whether or not the
        // server call worked.
        activity.runOnUiThread(new LogoutFailureTask(this));
    }
    
    @Override
    public void onResponse(Response<LogoutQuery.LogoutData> response) {
        Log.d("StudioApp", "onResponse - User Logged out.");
        // Dropped when there is no activity to post the UI work to.
        if (null == activity) return;
        activity.runOnUiThread(new LogoutSuccessTask (this));
    }
}
