/*
 * On the main thread after a failed levels query, stops both loaders and hands the exception, page
 * and localized error text to the helper's error view. It then steps page back by one so the
 * failed page is fetched again on the next scroll.
 */
package app.course.modules;

import android.view.View;

import com.apollographql.apollo.exception.ApolloException;
import com.vallarel.macx.R;

class LevelsFailureRunnable implements java.lang.Runnable {
    final LevelsCallback callback;
    final ApolloException exception;

    LevelsFailureRunnable(LevelsCallback callback, ApolloException exception) {
        this.callback = callback;
        this.exception = exception;
    }

    @Override
    public void run() {
        callback.fragment.progressBar.setVisibility(View.GONE);
        callback.fragment.viewHelper.loadImageWithTransform(callback.fragment.activity, callback.fragment.loaderView, R.drawable.learning_level_loader, false);
        callback.fragment.viewHelper.showErrorState(callback.fragment.activity, callback.fragment.recyclerView,
                callback.fragment.emptyStateLayout, callback.fragment.serviceFailedLayout, exception, callback.fragment.page, callback.fragment.errorMessage);
        // Page 0 is never lowered, so a failed first load retries page 0.
        if (callback.fragment.page > 0) {
            callback.fragment.page = callback.fragment.page - 1;
        }
    }
}
