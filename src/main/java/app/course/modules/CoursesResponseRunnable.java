/*
 * Applies a user-activity query response to the fragment on the main thread. Without data, it
 * passes the first error, if any, to the helper's unauthorized handling and shows the category's
 * empty-state image and text. With data, it rebuilds or extends the fragment's course list and
 * gives it to the adapter as the progress list.
 */
package app.course.modules;

import android.view.View;

import com.vallarel.macx.R;
import com.LearningLevelsDynamicDataQuery;

import java.util.ArrayList;

import com.apollographql.apollo.api.Response;

class CoursesResponseRunnable implements java.lang.Runnable {
    final CoursesCallback callback;
    final Response<LearningLevelsDynamicDataQuery.Data> response;

    CoursesResponseRunnable(CoursesCallback callback, Response<LearningLevelsDynamicDataQuery.Data> response) {
        this.callback = callback;
        this.response = response;
    }

    @Override
    public void run() {
        // Hidden first so every outcome, including the early return, leaves the spinner off.
        callback.fragment.progressBar.setVisibility(View.GONE);
        if (response.data() == null) {
            if (response.hasErrors() && response.errors().get(0) != null) {
                com.apollographql.apollo.api.Error error = response.errors().get(0);
                // With levels null, onCreateView and retry no longer see cached levels and go back
                // to the network.
                callback.fragment.levels = null;
                callback.fragment.viewHelper.handleUnauthorized(error, callback.fragment.activity);
            }
            // Only "all", "progress" and "completed" pick an image and localized text; other
            // categories leave the empty state unchanged.
            if (callback.fragment.category.equals("all")) {
                callback.fragment.emptyStateImage.setImageResource(R.drawable.img_empty_all);
                callback.fragment.emptyStateText.setText(callback.fragment.localizer.getText("errorMsgEmptyAll",
                        callback.fragment.activity.getString(R.string.empty_state_all_levels)));
                callback.fragment.emptyStateLayout.setVisibility(View.VISIBLE);
            }
            if (callback.fragment.category.equals("progress")) {
                callback.fragment.emptyStateImage.setImageResource(R.drawable.img_empty_progress);
                callback.fragment.emptyStateText.setText(callback.fragment.localizer.getText("errorMsgEmptyInProgress",
                        callback.fragment.activity.getString(R.string.empty_state_in_progress_levels)));
                callback.fragment.emptyStateLayout.setVisibility(View.VISIBLE);
            }
            if (callback.fragment.category.equals("completed")) {
                callback.fragment.emptyStateImage.setImageResource(R.drawable.img_empty_completed);
                callback.fragment.emptyStateText.setText(callback.fragment.localizer.getText("errorMsgEmptyCompleted",
                        callback.fragment.activity.getString(R.string.empty_state_completed_levels)));
                callback.fragment.emptyStateLayout.setVisibility(View.VISIBLE);
            }
        } else {
            LearningLevelsDynamicDataQuery.GetLearningLevelsDynamicData getLearningLevelsData = response.data().getLearningLevelsDynamicData();
            // Data without an inner result changes nothing beyond the spinner.
            if (getLearningLevelsData == null) {
                return;
            }
            if (getLearningLevelsData.userActivities() != null) {

                // Page 0 starts a fresh list, so a repeated first-page fetch doesn't pile up
                // entries.
                if (callback.fragment.page == 0) {
                    callback.fragment.courses = new ArrayList<>();
                }
                // refreshCourses passes false, so later pages append to the existing activities.
                if (callback.reset)
                    callback.fragment.courses.clear();
                callback.fragment.courses.addAll(getLearningLevelsData.userActivities());
                if (callback.fragment.courses == null)
                    return;
                callback.fragment.adapter.setProgressList(callback.fragment.courses);
            }
        }
    }
}
