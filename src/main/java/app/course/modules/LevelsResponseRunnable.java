/*
 * Applies a levels query response to the fragment on the main thread. Four checks run in order: no
 * data, no learningLevels result, no pager on page 0, and no content. Each one calls the
 * fragment's applyLevelResponse and then shows the category's empty-state image and text.
 * Otherwise the content is appended to the fragment's levels and loadedCount is updated. A
 * non-empty list is then given to the adapter and followed by the user-activity query.
 */
package app.course.modules;

import android.view.View;

import com.vallarel.macx.R;
import com.LearningLevelsQuery;

import com.apollographql.apollo.api.Response;

class LevelsResponseRunnable implements java.lang.Runnable {
    final LevelsCallback callback;
    final Response<LearningLevelsQuery.LearningLevelsData> response;

    LevelsResponseRunnable(LevelsCallback callback, Response<LearningLevelsQuery.LearningLevelsData> response) {
        this.callback = callback;
        this.response = response;
    }

    @Override
    public void run() {
        // Hidden first so each branch, including the early returns, ends with the spinner off.
        callback.fragment.progressBar.setVisibility(View.GONE);
        if (response.data() == null) {
            // applyLevelResponse shows the first error or the generic empty state, stops the
            // loader and lowers page. The lines below then set the empty-state image and text for
            // the category.
            callback.fragment.applyLevelResponse(response);
            // Only "all", "progress" and "completed" set an image and text; other categories keep
            // whatever the layout shows.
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
        } else if (response.data().learningLevels() == null) {
            callback.fragment.applyLevelResponse(response);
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
            // Only the first page sets totalCount, so later pages can't change the total that the
            // scroll listener compares against.
            if (callback.fragment.page == 0) {
                // Without a pager on the first page there is no total, so nothing is appended and
                // the empty state is shown.
                if (response.data().learningLevels().pager() == null || response.data().learningLevels().pager() == null) {
                    callback.fragment.applyLevelResponse(response);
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
                    // Returning here skips both the append and the final loader call, which
                    // applyLevelResponse has already made.
                    return;
                }
                // Example: a pager count of 25 means scrolling keeps requesting pages until 25
                // levels are loaded.
                callback.fragment.totalCount = response.data().learningLevels().pager().count();
            }
            // Missing content on any page ends the same way; because applyLevelResponse steps page
            // back, a later scroll asks for it again.
            if (response.data().learningLevels().content() == null) {
                callback.fragment.applyLevelResponse(response);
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
                return;
            }
            // A null level list, as left by CoursesResponseRunnable after an error, means nothing
            // is appended.
            if (callback.fragment.levels == null)
                return;
            // A reset response replaces the list and allows paging again; otherwise the page's
            // levels are appended.
            if (callback.reset) {
                callback.fragment.endReached = false;
                callback.fragment.levels.clear();
            }
            callback.fragment.levels.addAll(response.data().learningLevels().content());
            // Example: after two pages of 10, loadedCount is 20; with totalCount 25, the next
            // scroll fetches page 2.
            callback.fragment.loadedCount = callback.fragment.levels.size();
            // Zero levels after a reset or a first page leads to the empty state below.
            if (callback.fragment.levels.size() > 0) {
                // The adapter receives the whole accumulated list, not only this page.
                callback.fragment.adapter.setLevels(callback.fragment.levels);
                // Each non-empty levels response is followed by a user-activity query for the same
                // category and page.
                callback.fragment.refreshCourses();
                callback.fragment.recyclerView.setVisibility(View.VISIBLE);
                callback.fragment.emptyStateImage.setVisibility(View.GONE);
                callback.fragment.emptyStateLayout.setVisibility(View.GONE);
            } else {
                // Passes the list, empty and failure layouts to showEmptyState, then sets the
                // category's image and text.
                callback.fragment.viewHelper.showEmptyState(callback.fragment.recyclerView, callback.fragment.emptyStateLayout, callback.fragment.serviceFailedLayout);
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
            }
            // Stops the loader image for both the filled and the empty outcome; the early-return
            // paths stop it inside applyLevelResponse.
            callback.fragment.viewHelper.loadImageWithTransform(callback.fragment.activity, callback.fragment.loaderView, R.drawable.learning_level_loader, false);
        }
    }
}
