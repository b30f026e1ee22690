/*
 * Runs on the UI thread with a static listing response. It checks each nested level of the
 * response and sends any gap to the fragment's onPageFailed. On the first page it records the
 * pager count. It then appends the page's content, refreshes the list and starts the dynamic-data
 * query for the same category.
 */
package app.productdetails;

import android.view.View;

import com.ProductListingStaticDataQuery;
import com.vallarel.macx.R;

import com.apollographql.apollo.api.Response;

class PageLoadedTask implements Runnable {

    final ProductPageCallback callback;
    final Response<ProductListingStaticDataQuery.Data> response;

    PageLoadedTask(ProductPageCallback callback, Response<ProductListingStaticDataQuery.Data> response) {
        this.callback = callback;
        this.response = response;
    }

    @Override
    public void run() {
        callback.fragment.paginationLoader.setVisibility(View.GONE);

        // A missing data, listing, first-page pager or content level goes to onPageFailed. That
        // shows an error or empty state and rolls the page counter back.
        if (response.data() == null) {
            callback.fragment.onPageFailed(response);
            return;
        }

        if (response.data().productListing() == null) {
            callback.fragment.onPageFailed(response);
            return;
        }

        // The pager is read only for page 0, so totalPages is set once per fragment. Later pages
        // keep that value for the scroll listener's stop check.
        if (callback.fragment.page == 0) {
            if (response.data().productListing().pager() == null) {
                callback.fragment.onPageFailed(response);
                return;
            } else {
                if (response.data().productListing().pager() == null) {
                    callback.fragment.onPageFailed(response);
                    return;
                }
            }

            callback.fragment.totalPages = response.data().productListing().pager().count();
        }

        if (response.data().productListing().content() == null) {
            callback.fragment.onPageFailed(response);
            return;
        }

        // Appending keeps earlier pages in place. loadedCount then holds the running total, for
        // example 10 after page 0 and 20 after page 1.
        callback.fragment.products.addAll(response.data().productListing().content());

        callback.fragment.loadedCount = callback.fragment.products.size();

        if (callback.fragment.products.size() > 0) {
            callback.fragment.refreshAdapter();
            // Static content is shown first. Per-item bookmark and comment data is then fetched
            // for the same page and merged in later by fetchProducts.
            callback.fragment.fetchProducts(callback.categoryId);
            callback.fragment.productsRecycler.setVisibility(View.VISIBLE);
            callback.fragment.emptyStateLayout.setVisibility(View.GONE);
        } else {
            callback.fragment.showEmptyState();
        }

        callback.fragment.productHelper.loadImageWithTransform(callback.fragment.activity, callback.fragment.loaderImage, R.drawable.product_library_listing_loader, false);
    }
}
