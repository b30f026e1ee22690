package app.course.modules;

import android.util.Log;

import com.apollographql.apollo.exception.ApolloException;
import com.LearningLevelsDynamicDataQuery;

import t0.r_2;

/**
 * Same pattern as LevelsCallback, for the progress query. Results arriving after the activity is
 * gone are dropped, and reset is passed on to the response runnable.
 */
class CoursesCallback extends s0.a_2.a_3<LearningLevelsDynamicDataQuery.Data> {
    final LearningLevelFragment2 fragment;
    final boolean reset;

    CoursesCallback(LearningLevelFragment2 fragment, boolean reset) {
        this.fragment = fragment;
        this.reset = reset;
    }

    @Override
    public void b(ApolloException exception) {
        Log.d("LearningApp", "onFailure");
        if (fragment.getActivity() == null)
            return;
        fragment.activity.runOnUiThread(new CoursesFailureRunnable(this));
    }

    @Override
    public void f(r_2<LearningLevelsDynamicDataQuery.Data> response) {
        Log.d("LearningApp", "onResponse");
        if (fragment.getActivity() == null)
            return;
        fragment.activity.runOnUiThread(new CoursesResponseRunnable(this, response));
    }
}
