/*
 * On the main thread after a failed user-activity query, hides the pagination spinner and drops
 * the shared holder's finished call.
 */
package app.course.modules;

import android.view.View;

class CoursesFailureRunnable implements java.lang.Runnable {
    final CoursesCallback callback;

    CoursesFailureRunnable(CoursesCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.fragment.progressBar.setVisibility(View.GONE);
        callback.fragment.courseFetcher.call = null;
    }
}
