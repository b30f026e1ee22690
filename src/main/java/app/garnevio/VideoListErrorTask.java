/*
 * Runs on the main thread after a static video-list request fails. It hides both loaders and shows
 * the fragment's error state with its localized message. It then steps page back by one, never
 * below 0, so the next idle scroll at the bottom asks for the failed page again.
 */
package app.garnevio;

import android.view.View;

import com.apollographql.apollo.exception.ApolloException;
import com.vallarel.macx.R;

class VideoListErrorTask implements Runnable {
    final VideoListCallback callback;
    final ApolloException error;

    VideoListErrorTask(VideoListCallback callback, ApolloException error) {
        this.callback = callback;
        this.error = error;
    }

    @Override
    public void run() {
        callback.fragment.paginationLoader.setVisibility(View.GONE);
        callback.fragment.helper.showErrorState(callback.fragment.activity,  callback.fragment.recyclerView, callback.fragment.emptyStateLayout, callback.fragment.serviceFailedLayout, error, callback.fragment.page, callback.fragment.errorMessage);
        callback.fragment.helper.loadImageWithTransform(callback.fragment.activity, callback.fragment.loaderImage, R.drawable.video_listing_loader, false);

        if (callback.fragment.page > 0)
            callback.fragment.page = callback.fragment.page - 1;
    }
}
