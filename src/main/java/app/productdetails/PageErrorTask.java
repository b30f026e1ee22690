/*
 * Runs on the UI thread after the static listing query fails with a transport-level exception. It
 * hides the pagination spinner, shows the helper's error state, stops the loader animation and
 * steps the page counter back.
 */
package app.productdetails;

import android.view.View;

import com.apollographql.apollo.exception.ApolloException;
import com.vallarel.macx.R;

class PageErrorTask implements Runnable {

    final ProductPageCallback callback;
    final ApolloException error;

    PageErrorTask(ProductPageCallback callback, ApolloException error) {
        this.callback = callback;
        this.error = error;
    }

    @Override
    public void run() {
        callback.fragment.paginationLoader.setVisibility(View.GONE);
        callback.fragment.productHelper.showErrorState(callback.fragment.activity, callback.fragment.productsRecycler, callback.fragment.emptyStateLayout, callback.fragment.serviceFailedLayout, error, callback.fragment.page, callback.fragment.errorMessage);
        callback.fragment.productHelper.loadImageWithTransform(callback.fragment.activity, callback.fragment.loaderImage, R.drawable.product_library_listing_loader, false);
        // The scroll listener increments page before fetching, so stepping back lets the next
        // scroll request the same page again. Page 0 stays at 0.
        if (callback.fragment.page > 0) {
            callback.fragment.page = callback.fragment.page - 1;
        }
    }
}
