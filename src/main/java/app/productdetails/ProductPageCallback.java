package app.productdetails;

import com.ProductListingStaticDataQuery;
import com.apollographql.apollo.exception.ApolloException;

import t0.r_2;

/**
 * Posts the static listing result to the UI thread, as PageLoadedTask on success and PageErrorTask
 * on exception. Nothing runs when the fragment's activity is null.
 */
class ProductPageCallback extends s0.a_2.a_3<ProductListingStaticDataQuery.Data> {

    final ProductCategoryFragment fragment;

    final Integer categoryId;

    ProductPageCallback(ProductCategoryFragment fragment, Integer categoryId) {
        this.fragment = fragment;
        this.categoryId = categoryId;
    }

    @Override
    public void b(ApolloException e) {
        if (fragment.activity == null) {
            return;
        }

        fragment.activity.runOnUiThread(new PageErrorTask(this, e));
    }

    @Override
    public void f(final r_2<ProductListingStaticDataQuery.Data> response) {
        if (fragment.activity == null) {
            return;
        }

        fragment.activity.runOnUiThread(new PageLoadedTask(this, response));
    }
}
