/*
 * Relays the outcome of the user-activity query from fetchCourses to the main thread, wrapping a
 * failure in CoursesFailureRunnable and a response in CoursesResponseRunnable.
 */
package app.course.modules;

import android.util.Log;

import com.apollographql.apollo.exception.ApolloException;
import com.LearningLevelsDynamicDataQuery;

import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.ApolloCall;

class CoursesCallback extends ApolloCall.Callback<LearningLevelsDynamicDataQuery.Data> {
    final LearningLevelTabFragment fragment;
    /**
     * When true, CoursesResponseRunnable clears the course list before appending.
     */
    final boolean reset;

    CoursesCallback(LearningLevelTabFragment fragment, boolean reset) {
        this.fragment = fragment;
        this.reset = reset;
    }

    @Override
    public void onFailure(ApolloException exception) {
        Log.d("LearningApp", "onFailure");
        // Returns without posting when the fragment has no activity, since the runnables work on
        // its views.
        if (fragment.getActivity() == null)
            return;
        fragment.activity.runOnUiThread(new CoursesFailureRunnable(this));
    }

    @Override
    public void onResponse(Response<LearningLevelsDynamicDataQuery.Data> response) {
        Log.d("LearningApp", "onResponse");
        if (fragment.getActivity() == null)
            return;
        fragment.activity.runOnUiThread(new CoursesResponseRunnable(this, response));
    }
}
