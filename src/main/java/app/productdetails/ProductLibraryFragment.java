/*
 * Shows a product library screen. It reads a category id and title from its arguments, fetches
 * that category's subcategories with an Apollo GraphQL query, and presents them as tabbed pages in
 * a ViewPager backed by ProductCategoryPagerAdapter. The products list is the shared state: it
 * stays null until a response with data or a failure arrives, and onCreateView and the retry
 * button then rebuild the pager from it instead of querying again. Network callbacks post their
 * view work to the UI thread, and each of those UI-thread paths stops the loader image that
 * loadProducts started. When the server returns no subcategories, or the request fails, one item
 * carrying the parent id and an empty name stands in, so the pager still shows one page.
 */
package app.productdetails;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.analytics.AnalyticsTracker;
import app.content.ApolloClientFactory;
import app.util.ContentCategory;
import app.util.MiscUtils;

import com.apollographql.apollo.exception.ApolloException;
import com.ProductCategoriesQuery;
import com.vallarel.macx.MainActivity;
import com.vallarel.macx.R;
import com.google.android.material.tabs.TabLayout;

import localization.Localizer;
import model.ProductCategoryItem;

import com.apollographql.apollo.ApolloCall;
import search.SearchFragment;
import com.apollographql.apollo.api.Error;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.cache.http.HttpCachePolicy;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Handles its own header and retry clicks in onClick; bindViews registers the fragment as the
 * listener on those views.
 */
public class ProductLibraryFragment extends Fragment implements View.OnClickListener {

    /**
     * Set by casting getActivity in onCreate. It is used to call methods that only MainActivity
     * has, such as setDrawerLocked and replaceFragment, and to post callback work with
     * runOnUiThread.
     */
    private MainActivity activity;
    private View rootView;
    private AnalyticsTracker analytics;
    /**
     * Shared MiscUtils instance that runs the loader animation, switches the empty and failure
     * layouts, and reverses lists.
     */
    private MiscUtils productManager;
    /**
     * Null until a load ends with data or with a failure. Once it is non-null, onCreateView and
     * retry rebuild the pager from it instead of sending a new query.
     */
    private List<ProductCategoryItem> products;
    /**
     * Comes from the tag_product_nid argument. Bundle.getInt gives 0 when the key is absent, and
     * the field stays null when the fragment has no arguments at all.
     */
    private Integer productNid;
    /**
     * Comes from the tag_products_title argument and may be null; configureHeader then shows the
     * localized default title instead.
     */
    private String title;
    // Localizer object
    private Localizer translator;

    // UI Elements
    private AppCompatImageView hamburgerIcon;
    private AppCompatImageView backIcon;
    private AppCompatImageView logoIcon;
    private AppCompatImageView searchIcon;
    private AppCompatTextView titleText;
    private AppCompatImageView loaderImage;
    private LinearLayout emptyStateLayout;
    private AppCompatTextView emptyStateText;
    private TabLayout tabs;
    private ViewPager viewPager;
    private LinearLayout layoutServiceFailed;
    private LinearLayout layoutData;

    /**
     * Loads the products.
     *
     * @param categoryNid Category ID.
     */
    private void loadProducts(final Integer categoryNid) {
        // Starts the loader animation (true). Each UI-thread branch of both callbacks calls this
        // again with false to stop it.
        productManager.loadImageWithTransform(activity, loaderImage, com.vallarel.macx.R.drawable.product_library_listing_loader, true);
        // Loading the data using Apollo GraphQL Client
        ApolloClientFactory
                .getClient(activity)
                .query(
                        ProductCategoriesQuery.builder()
                                .setNid(categoryNid)
                                .build())
                .httpCachePolicy(HttpCachePolicy.CACHE_FIRST.expireAfter(0L, TimeUnit.MINUTES))
                .enqueue(new ApolloCall.Callback<ProductCategoriesQuery.Data>() {
                    // The callback can arrive off the main thread, so all view work below is
                    // posted through runOnUiThread.
                    @Override
                    public void onResponse(final Response<ProductCategoriesQuery.Data> response) {
                        // Returns when the fragment is no longer attached, so the views of a
                        // torn-down screen are not touched; on this path the loader is not
                        // stopped.
                        if (getActivity() == null) {
                            return;
                        }
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Check for null
                                if (response.data() == null) {
                                    // Show the service failure
                                    if (response.hasErrors() && (null != response.errors().get(0))) {
                                        // Only the first GraphQL error is passed on.
                                        // showServiceFailure receives the three layouts it
                                        // switches between, together with -1 and an empty string.
                                        Error error = response.errors().get(0);
                                        productManager.showServiceFailure(activity, layoutData, emptyStateLayout, layoutServiceFailed, error, -1, "");
                                    } else {
                                        // If the screen is loading for the first time
                                        if (products == null || products.isEmpty()) {
                                            // With no data and no errors, the empty state appears
                                            // only if nothing was loaded before. A screen that
                                            // already has products keeps showing them.
                                            productManager.showEmptyState(layoutData, emptyStateLayout, layoutServiceFailed);
                                        }
                                    }
                                    productManager.loadImageWithTransform(activity, loaderImage, com.vallarel.macx.R.drawable.product_library_listing_loader, false);
                                    return;
                                }
                                // Data available
                                ProductCategoriesQuery.Data data = response.data();
                                // Initialize the list of products
                                products = new ArrayList<>();
                                // Check for sub-products
                                if (data.getProductCategories2() == null || data.getProductCategories2().isEmpty()) {
                                    // Add the main category as child to make it look like it has sub-categories
                                    ProductCategoryItem categoryItem = new ProductCategoryItem();
                                    categoryItem.setId(categoryNid);
                                    categoryItem.setName("");
                                    products.add(categoryItem);
                                } else {
                                    // addProducts appends to the fresh list assigned just above,
                                    // so it must run after that assignment.
                                    addProducts(data.getProductCategories2());
                                }
                                // Show the menu items
                                setupPager(products);
                                // Hide the empty state
                                emptyStateLayout.setVisibility(View.GONE);

                                productManager.loadImageWithTransform(activity, loaderImage, com.vallarel.macx.R.drawable.product_library_listing_loader, false);
                            }
                        });
                    }

                    @Override
                    public void onFailure(ApolloException exception) {
                        if (getActivity() == null) {
                            return;
                        }
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                products = new ArrayList<>();
                                // Add the main category as child to make it look like it has sub-categories
                                ProductCategoryItem categoryItem = new ProductCategoryItem();
                                categoryItem.setId(categoryNid);
                                categoryItem.setName("");
                                products.add(categoryItem);
                                setupPager(products);
                                emptyStateLayout.setVisibility(View.GONE);
                                productManager.loadImageWithTransform(activity, loaderImage, com.vallarel.macx.R.drawable.product_library_listing_loader, false);
                            }
                        });
                    }
                });
    }

    /**
     * Parses the list of fetched product categories.
     *
     * @param productList List of {@link ProductCategoriesQuery.GetProductCategory}.
     */
    private void addProducts(List<ProductCategoriesQuery.GetProductCategory> productList) {
        // A null list leaves products unchanged. Null entries are skipped, so a list that holds
        // only nulls leaves products empty, and setupPager then takes its empty branch.
        if (productList == null) {
            return;
        }
        if (!productList.isEmpty()) {
            for (ProductCategoriesQuery.GetProductCategory productCategory : productList) {
                // Check for null
                if (productCategory == null) {
                    continue;
                }
                ProductCategoryItem categoryItem = new ProductCategoryItem();
                categoryItem.setId(productCategory.getNid());
                // The name is set only when it is non-empty; otherwise the item keeps its default
                // name.
                if (!TextUtils.isEmpty(productCategory.getName())) {
                    categoryItem.setName(productCategory.getName());
                }
                categoryItem.setParentId(productCategory.getParentId());

                // Items are added in the server's order, which becomes the tab order.
                products.add(categoryItem);
            }
        }
    }

    /**
     * Configures the page header.
     */
    private void configureHeader() {
        // The header shows back and search controls in place of the hamburger and the logo.
        // INVISIBLE keeps the hamburger's space, while GONE removes the logo's space.
        if (null != hamburgerIcon) {
            hamburgerIcon.setVisibility(View.INVISIBLE);
        }
        if (null != backIcon) {
            backIcon.setVisibility(View.VISIBLE);
        }
        if (null != logoIcon) {
            logoIcon.setVisibility(View.GONE);
        }
        if (null != searchIcon) {
            searchIcon.setVisibility(View.VISIBLE);
        }
        if (null != titleText) {
            // A null or empty title falls back to the localized pageTitleProductLibrary text, with
            // the string resource as the default.
            titleText.setText(TextUtils.isEmpty(title) ? translator.getText("pageTitleProductLibrary", getString(com.vallarel.macx.R.string.string_product_library_title)) : title);
            titleText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Initializes the layout widgets.
     */
    private void bindViews() {
        // Must run after rootView is inflated in onCreateView and before configureHeader, which
        // reads these fields.
        hamburgerIcon = rootView.findViewById(com.vallarel.macx.R.id.image_hamburger);
        backIcon = rootView.findViewById(com.vallarel.macx.R.id.image_back);
        logoIcon = rootView.findViewById(com.vallarel.macx.R.id.image_app_logo);
        searchIcon = rootView.findViewById(com.vallarel.macx.R.id.image_search);
        titleText = rootView.findViewById(com.vallarel.macx.R.id.text_title);
        loaderImage = rootView.findViewById(com.vallarel.macx.R.id.product_category_loader);
        emptyStateLayout = rootView.findViewById(com.vallarel.macx.R.id.layout_empty_state_product_categories);
        emptyStateText = rootView.findViewById(com.vallarel.macx.R.id.text_empty_state_product_categories);
        tabs = rootView.findViewById(com.vallarel.macx.R.id.product_library_tabs);
        viewPager = rootView.findViewById(com.vallarel.macx.R.id.product_library_view_pager);
        layoutServiceFailed = rootView.findViewById(com.vallarel.macx.R.id.layout_service_failed);
        // The retry button is needed only for its click listener, so it is kept in a local
        // variable.
        AppCompatTextView retryButton = rootView.findViewById(com.vallarel.macx.R.id.btn_retry);
        layoutData = rootView.findViewById(com.vallarel.macx.R.id.layout_data);

        // Register the listeners
        backIcon.setOnClickListener(this);
        searchIcon.setOnClickListener(this);
        retryButton.setOnClickListener(this);
    }

    /**
     * Sets up the view pager.
     *
     * @param categories Product categories.
     */
    private void setupPager(List<ProductCategoryItem> categories) {
        // Initialize the adapter
        ProductCategoryPagerAdapter adapter = new ProductCategoryPagerAdapter(getChildFragmentManager());
        // With an empty list, the adapter still reports one page, because its count never drops
        // below 1. That page carries this fragment's own id and title as arguments.
        if (categories.isEmpty()) {
            adapter.setCategory(productNid, title);
            adapter.setCategories(categories);
        } else {
            adapter.setCategories(categories);
        }
        // A new adapter is built on every call, so setting it on the pager below replaces any
        // pages from an earlier setup.
        adapter.notifyDataSetChanged();

        // Check for RTL alignment
        if (MainActivity.rtlLayout) {
            // Get the reverse view of the categories list
            categories = productManager.reverseView(categories);
            // Keep all pages off screen
            viewPager.setOffscreenPageLimit(categories.size());
            // In RTL the pager opens on its last index, size - 1; for example, three categories
            // open at index 2. The offscreen limit equals the list size, so every page stays
            // alive.
            tabs.setupWithViewPager(viewPager);
            // Set the adapter to the pager
            viewPager.setAdapter(adapter);
            // Show the last item
            viewPager.setCurrentItem(categories.size() - 1);
        } else {
            // Keep all pages off screen
            viewPager.setOffscreenPageLimit(categories.size());
            // Linking the tabs before setAdapter lets TabLayout pick up the adapter when it is set
            // and build one tab per page title.
            tabs.setupWithViewPager(viewPager);
            // Set the adapter to the pager
            viewPager.setAdapter(adapter);

            // Show the first page by default
            viewPager.setCurrentItem(0);
        }

        // Display tab indicators only if there is more than one category
        if (categories.size() > 1) {
            tabs.setupWithViewPager(viewPager);
            tabs.setVisibility(View.VISIBLE);
        } else {
            tabs.setVisibility(View.GONE);
        }

        // Set the mode
        if (categories.size() > 3) {
            // More than three tabs scroll, while up to three share the width; for example, four
            // categories give a scrollable strip.
            tabs.setTabMode(TabLayout.MODE_SCROLLABLE);
        } else {
            tabs.setTabMode(TabLayout.MODE_FIXED);
        }
    }

    @Override
    public void onClick(View view) {
        // The cases match the three listeners registered in bindViews.
        switch (view.getId()) {
            case R.id.image_back:
                activity.onBackPressed();
                break;

            case R.id.image_search:
                SearchFragment searchFragment = new SearchFragment();
                activity.replaceFragment(searchFragment, MainActivity.FragmentTransition.RIGHT);
                break;

            case R.id.btn_retry:
                // Retry restores the data layout and hides the failure view before rebuilding. It
                // reuses loaded products when there are any and queries again only when there are
                // none.
                layoutData.setVisibility(View.VISIBLE);
                layoutServiceFailed.setVisibility(View.GONE);

                if (products != null) {
                    setupPager(products);
                } else {
                    loadProducts(productNid);
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Assumes the host is MainActivity. Doing the cast here sets the field before onCreateView
        // uses it.
        activity = (MainActivity) getActivity();

        // Initialize the objects
        analytics = AnalyticsTracker.getInstance();
        productManager = MiscUtils.getInstance();
        translator = Localizer.getInstance();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView = inflater.inflate(com.vallarel.macx.R.layout.fragment_product_library, container, false);

        // Unlock drawer
        activity.setDrawerLocked(false);

        // Get the inputs
        if (null != getArguments()) {
            // Arguments are read on each view creation, so title and productNid are set before the
            // header, the load and the empty-state text below use them.
            title = getArguments().getString("tag_products_title");
            productNid = getArguments().getInt("tag_product_nid");
        }

        // Screen event
        analytics.logScreenView("Product Knowledge Manual Listing", ContentCategory.NAVIGATION.getValue());

        // Initialize views
        bindViews();

        // Configure the header
        configureHeader();

        // When this instance already holds products, for example because its view is being
        // recreated, the pager is rebuilt from them without a new query.
        if (products != null) {
            setupPager(products);
        } else {
            loadProducts(productNid);
        }

        // Set product empty state L10N string
        emptyStateText.setText(translator.getText("errorMsgEmptyProducts", activity.getString(R.string.string_empty_state_products, title)));
        return rootView;
    }
}
