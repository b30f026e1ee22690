package app.garnevio;

import com.VideoListStaticQuery;
import com.apollographql.apollo.exception.ApolloException;

import t0.r_2;

/**
 * Moves static-list results onto the main thread. The category id is kept so the follow-up
 * per-user query asks for the same category.
 */
class VideoListCallback extends s0.a_2.a_3<VideoListStaticQuery.Data> {
    final GarneVioCategoryFragment fragment;
    final Integer categoryId;

    VideoListCallback(GarneVioCategoryFragment fragment,Integer categoryId) {
        this.fragment = fragment;
        this.categoryId = categoryId;
    }

    @Override
    public void b(final ApolloException e) {
        if (fragment.activity == null) return;
        fragment.activity.runOnUiThread(new VideoListErrorTask(this,e));
    }

    @Override
    public void f(final r_2<VideoListStaticQuery.Data> response) {
        if (fragment.activity == null) return;
        fragment.activity.runOnUiThread(new VideoListSuccessTask(this,response));
    }

}
