/*
 * Receives the result of the policy-flag mutation and hands each outcome to a UI-thread task.
 * PolicySuccessTask inspects the response, while PolicyRetryTask re-sends as long as the shared
 * retryCount is below 3.
 */
package app.content;

import android.util.Log;

import com.UpdatePolicyFlagMutation;
import com.apollographql.apollo.exception.ApolloException;
import com.vallarel.macx.MainActivity;

import com.apollographql.apollo.ApolloCall;

import com.apollographql.apollo.api.Response;

/**
 * This class is used to handle policy callbacks
 */
class PolicyCallback extends ApolloCall.Callback<UpdatePolicyFlagMutation.Data> {
    /** Repository for this class */
    final ContentRepository repository;
    /** MainActivity for this class */
    final MainActivity activity;
    
    /**
     * Constructor to initialize this class
     */
    PolicyCallback(ContentRepository repo, MainActivity mainActivity) {
        this.repository = repo;
        this.activity = mainActivity;
    }
    
    @Override
    public void onFailure(ApolloException e) {
        Log.e("StudioApp", (e != null) ? e.getMessage() : "");
        activity.runOnUiThread(new PolicyRetryTask (this));
        // The flag is cleared immediately on the callback's thread, which can happen before the
        // posted retry task runs.
        repository.userSession.setPolicyChecked(false);
    }
    
    @Override
    public void onResponse(Response<UpdatePolicyFlagMutation.Data> response) {
        // Every response, including one that carries only errors, goes to PolicySuccessTask.
        activity.runOnUiThread(new PolicySuccessTask (this, response));
    }
}
