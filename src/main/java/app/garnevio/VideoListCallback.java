/*
 * Receives the result of one static video-list request and moves it to the main thread: failures
 * go to VideoListErrorTask and responses to VideoListSuccessTask. When the fragment has lost its
 * activity, the result is dropped. The category id is kept for the success path, which passes it
 * to loadProducts.
 */
package app.garnevio;

import com.VideoListStaticQuery;
import com.apollographql.apollo.exception.ApolloException;

import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.ApolloCall;

class VideoListCallback extends ApolloCall.Callback<VideoListStaticQuery.VideoListStaticData> {
    final GarneVioCategoryFragment fragment;
    final Integer categoryId;

    VideoListCallback(GarneVioCategoryFragment fragment,Integer categoryId) {
        this.fragment = fragment;
        this.categoryId = categoryId;
    }

    @Override
    public void onFailure(final ApolloException e) {
        if (fragment.activity == null) return;
        fragment.activity.runOnUiThread(new VideoListErrorTask(this,e));
    }

    @Override
    public void onResponse(final Response<VideoListStaticQuery.VideoListStaticData> response) {
        if (fragment.activity == null) return;
        fragment.activity.runOnUiThread(new VideoListSuccessTask(this,response));
    }

}
