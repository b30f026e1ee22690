/*
 * Relays the outcome of the levels query from fetchLevels to the main thread, wrapping a failure
 * with its exception in LevelsFailureRunnable and a response in LevelsResponseRunnable.
 */
package app.course.modules;

import android.util.Log;

import com.apollographql.apollo.exception.ApolloException;
import com.LearningLevelsQuery;

import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.ApolloCall;

class LevelsCallback extends ApolloCall.Callback<LearningLevelsQuery.LearningLevelsData> {
    final LearningLevelTabFragment fragment;
    /**
     * When true, LevelsResponseRunnable clears the level list and the end-of-list flag before
     * appending.
     */
    final boolean reset;

    LevelsCallback(LearningLevelTabFragment fragment, boolean reset) {
        this.fragment = fragment;
        this.reset = reset;
    }

    @Override
    public void onFailure(ApolloException exception) {
        Log.d("LearningApp", "onFailure");
        // Returns without posting when the fragment has no activity.
        if (fragment.getActivity() == null)
            return;
        fragment.activity.runOnUiThread(new LevelsFailureRunnable(this, exception));
    }

    @Override
    public void onResponse(Response<LearningLevelsQuery.LearningLevelsData> response) {
        Log.d("LearningApp", "onResponse");
        if (fragment.getActivity() == null)
            return;
        fragment.activity.runOnUiThread(new LevelsResponseRunnable(this, response));
    }
}
