/*
 * Applies a static video-list response on the main thread. A response missing its data, its list
 * section, its content or, on page 0, its pager goes to handleVideoResponse. Otherwise the page's
 * entries are appended to videos and, if there are any, shown at once before per-user data is
 * requested through loadProducts.
 */
package app.garnevio;

import android.view.View;

import com.VideoListStaticQuery;
import com.vallarel.macx.R;

import com.apollographql.apollo.api.Response;

class VideoListSuccessTask implements Runnable {
    final VideoListCallback callback;
    final Response<VideoListStaticQuery.VideoListStaticData> response;

    VideoListSuccessTask(VideoListCallback callback, Response<VideoListStaticQuery.VideoListStaticData> response) {
        this.callback = callback;
        this.response = response;
    }

    @Override
    public void run() {

        callback.fragment.paginationLoader.setVisibility(View.GONE);
        if (response.data() == null ) {
            callback.fragment.handleVideoResponse(response);
            return;
        }
        if ((response.data()).getVideoListStaticData() == null) {
            callback.fragment.handleVideoResponse(response);
            return;
        }

        // totalCount comes only from page 0's pager, so later pages need none.
        if (callback.fragment.page == 0) {
            if ((response.data()).getVideoListStaticData().pager() == null
                    || (response.data()).getVideoListStaticData().pager() == null) {
                callback.fragment.handleVideoResponse(response);
                return;
            } else {
                callback.fragment.totalCount = (response.data()).getVideoListStaticData().pager().count();
            }
        }

        if ((response.data()).getVideoListStaticData().content() == null) {
            callback.fragment.handleVideoResponse(response);
            return;
        }

        callback.fragment.videos.addAll((response.data()).getVideoListStaticData().content());
        callback.fragment.loadedCount = callback.fragment.videos.size();
        // Example: a category whose first page returns an empty content list has zero videos, so
        // the empty state is shown and loadProducts is not called.
        if (callback.fragment.videos.size() > 0) {
            callback.fragment.updateList(callback.fragment.videos, null);
            callback.fragment.loadProducts(callback.categoryId);
            callback.fragment.recyclerView.setVisibility(View.VISIBLE);
            callback.fragment.emptyStateLayout.setVisibility(View.GONE);
        } else {
            callback.fragment.helper.showEmptyState( callback.fragment.recyclerView, callback.fragment.emptyStateLayout, callback.fragment.serviceFailedLayout);
        }
        callback.fragment.helper.loadImageWithTransform(callback.fragment.activity, callback.fragment.loaderImage, R.drawable.video_listing_loader, false);
    }

}
