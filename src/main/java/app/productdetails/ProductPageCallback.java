/*
 * Receives the static listing query result on the Apollo callback thread. It posts a PageErrorTask
 * or PageLoadedTask to the UI thread, and drops the result when the fragment's activity is null.
 */
package app.productdetails;

import com.ProductListingStaticDataQuery;
import com.apollographql.apollo.exception.ApolloException;

import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.ApolloCall;

class ProductPageCallback extends ApolloCall.Callback<ProductListingStaticDataQuery.Data> {

    final ProductCategoryFragment fragment;

    /**
     * Carried so PageLoadedTask can start the dynamic-data query for the same category.
     */
    final Integer categoryId;

    ProductPageCallback(ProductCategoryFragment fragment, Integer categoryId) {
        this.fragment = fragment;
        this.categoryId = categoryId;
    }

    @Override
    public void onFailure(ApolloException e) {
        // With no activity there is no UI thread to post to, so the failure is ignored.
        if (fragment.activity == null) {
            return;
        }

        fragment.activity.runOnUiThread(new PageErrorTask(this, e));
    }

    @Override
    public void onResponse(final Response<ProductListingStaticDataQuery.Data> response) {
        if (fragment.activity == null) {
            return;
        }

        fragment.activity.runOnUiThread(new PageLoadedTask(this, response));
    }
}
