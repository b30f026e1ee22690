/*
 * Shows one product category as an endlessly scrolling list, paging through a GraphQL static
 * listing query and a per-user dynamic query. onCreateView reads the category from arguments and
 * loads page 0. The scroll listener then requests further pages until loadedCount reaches
 * totalPages. ProductPageCallback, PageLoadedTask and PageErrorTask reach the package-private
 * fields directly, so the fetch state (page, totalPages, loadedCount, products) is shared between
 * this class and those tasks. The same click handler serves the retry button and the adapter's row
 * views: product detail, bookmark toggle and comments.
 */
package app.productdetails;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.AnalyticsTracker;
import app.comments.CommentsFragment;
import app.content.ApolloClientFactory;
import app.content.ContentRepository;
import localization.Localizer;
import model.BookmarkDetails;
import app.util.ContentCategory;
import app.util.MiscUtils;

import com.apollographql.apollo.exception.ApolloException;
import com.ProductListingDynamicDataQuery;
import com.ProductListingStaticDataQuery;
import com.vallarel.macx.MainActivity;
import com.vallarel.macx.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import com.apollographql.apollo.api.Error;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.cache.http.HttpCachePolicy;
import com.apollographql.apollo.ApolloClient;
import com.apollographql.apollo.ApolloCall;

public class ProductCategoryFragment extends Fragment implements View.OnClickListener {

    /**
     * Cast from getActivity() in onCreate. The query callbacks check it for null before posting UI
     * work.
     */
    MainActivity activity;
    MiscUtils productHelper;
    /**
     * Static content accumulated across all loaded pages. It is kept when the view is recreated,
     * so onCreateView can rebind it instead of refetching.
     */
    List<ProductListingStaticDataQuery.Content> products;
    /**
     * page is the zero-based page number sent with each query. totalPages comes from the first
     * page's pager count, and loadedCount is products.size() after each page. Example: with
     * totalPages 25 and 10 items per page, pages 0, 1 and 2 bring loadedCount to 30. Since 30 >=
     * 25, the next bottom scroll marks the list as fully loaded.
     */
    Integer page = 0, totalPages = 0, loadedCount = 0;
    AppCompatImageView loaderImage;
    LinearLayout emptyStateLayout, serviceFailedLayout;
    RecyclerView productsRecycler;
    ProgressBar paginationLoader;
    String errorMessage = "";
    private AppCompatTextView emptyStateText;
    private View rootView;
    private ProductListAdapter adapter;
    /**
     * Once true, the scroll listener never fetches again for this fragment instance.
     */
    private Boolean allLoaded = false;
    private Integer categoryId = 0;
    private String categoryName = "";
    private AnalyticsTracker analytics;
    private Localizer localizer;
    private ApolloClient apolloClient;
    /**
     * Dynamic per-user data, one BookmarkDetails per non-null activity item. The bookmark click
     * indexes it by adapter position.
     */
    private List<BookmarkDetails> productItems;
    private ContentRepository bookmarkHelper;

    public ProductCategoryFragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = (MainActivity) getActivity();
        analytics = AnalyticsTracker.getInstance();
        productHelper = MiscUtils.getInstance();
        bookmarkHelper = ContentRepository.getInstance();
        localizer = Localizer.getInstance();
        products = new ArrayList<>();
        productItems = new ArrayList<>();
        // The localized text is looked up with the bundled string resource passed as the fallback.
        errorMessage = localizer.getText("listPageErrorProduct", activity.getString(R.string.string_product_listing_error));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_product_category_tab, container, false);

        // The category name is uppercased here so later empty-state messages show it in capitals.
        if (getArguments() != null) {
            categoryId = getArguments().getInt("tag_product_category_id");
            categoryName = getArguments().getString("tag_product_category_name");
            if (!TextUtils.isEmpty(categoryName)) {
                categoryName = categoryName.toUpperCase();
            }
        }

        bindViews();
        setupRecycler();

        // A non-empty list means pages were already loaded for this instance, so the adapter is
        // rebound without a network call.
        if (products != null && !products.isEmpty()) {
            refreshAdapter();
        } else {
            fetchPage(categoryId);
        }

        // Sets the initial empty-state text without the category name. showEmptyState later
        // replaces it with the formatted version.
        emptyStateText.setText(localizer.getText("errorMsgEmptyProducts", activity.getString(R.string.string_empty_state_products)));

        return rootView;
    }

    private void bindViews() {
        //animated loader
        loaderImage = rootView.findViewById(R.id.product_list_loader);
        //empty state layout
        emptyStateLayout = rootView.findViewById(R.id.layout_empty_state_products);
        //empty state text
        emptyStateText = rootView.findViewById(R.id.text_empty_state_products);
        //records recycler
        productsRecycler = rootView.findViewById(R.id.recycler_products);
        // api failure layout
        serviceFailedLayout = rootView.findViewById(R.id.layout_service_failed);
        // api failure retry
        AppCompatTextView retryLoad = rootView.findViewById(R.id.btn_retry);
        // pagination loader
        paginationLoader = rootView.findViewById(R.id.products_pagination_loader);
        // Starting hidden matters: fetchPage and the scroll listener treat a hidden pagination
        // spinner as "no page request in flight".
        paginationLoader.setVisibility(View.GONE);

        retryLoad.setOnClickListener(this);
    }

    private void setupRecycler() {
        adapter = new ProductListAdapter(activity, this);

        //setup records recycler
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        productsRecycler.setLayoutManager(layoutManager);
        productsRecycler.setAdapter(adapter);
        productsRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // The next page is fetched only when the last row is visible, scrolling is idle
                // (state 0), no request is pending and the list is not complete.
                if (layoutManager.findLastVisibleItemPosition() == adapter.getItemCount() - 1 && newState == 0 && paginationLoader.getVisibility() == View.GONE && !allLoaded) {
                    // This compares the accumulated item count against the first page's pager
                    // count. Reaching or passing it ends pagination.
                    if (loadedCount >= totalPages) {
                        paginationLoader.setVisibility(View.GONE);
                        allLoaded = true;
                    } else {
                        // The page is advanced before the request. Both failure paths decrement
                        // it, so a failed page is retried on the next bottom scroll.
                        page++;
                        paginationLoader.setVisibility(View.VISIBLE);
                        fetchPage(categoryId);
                    }
                }
            }
        });
    }

    private void fetchPage(Integer id) {

        // The full-size animated loader appears only for the first load or a retry. Pagination
        // requests already show the small spinner.
        if (paginationLoader.getVisibility() == View.GONE) {
            productHelper.loadImageWithTransform(activity, loaderImage, R.drawable.product_library_listing_loader, true);
        }

        apolloClient = ApolloClientFactory.getClient(activity);

        // The callback runs off the UI thread. ProductPageCallback posts its work back through
        // activity.runOnUiThread.
        apolloClient
                .query(ProductListingStaticDataQuery.builder()
                        .offset(0)
                        .limit(0)
                        .categoryId(id)
                        .pageNumber(page)
                        .build())
                .httpCachePolicy(HttpCachePolicy.CACHE_FIRST.expireAfter(0L, TimeUnit.MINUTES))
                .enqueue(new ProductPageCallback(this, id));
    }

    /**
     * Called from PageLoadedTask when data, listing, first-page pager or content is missing.
     */
    final void onPageFailed(Response<ProductListingStaticDataQuery.Data> response) {

        // When the response carries GraphQL errors, the first one is passed to the service-failure
        // display.
        if (response.hasErrors() && response.errors().get(0) != null) {

            Error error = response.errors().get(0);
            productHelper.showServiceFailure(activity, productsRecycler, emptyStateLayout, serviceFailedLayout, error, page, errorMessage);
        } else {
            // Without errors, the empty state is shown only if nothing has loaded yet. A failed
            // later page leaves the existing rows visible.
            if (products == null || products.isEmpty()) {
                showEmptyState();
            }
        }

        productHelper.loadImageWithTransform(activity, loaderImage, R.drawable.product_library_listing_loader, false);

        if (page > 0) {
            page = page - 1;
        }
    }

    /**
     * Requests per-user activity for the current page and category. Its results are appended to
     * productItems alongside the static content.
     */
    final void fetchProducts(Integer nodeId) {

        apolloClient = ApolloClientFactory.getClient(activity);

        apolloClient
                .query(ProductListingDynamicDataQuery.builder()
                        .offset(0)
                        .limit(0)
                        .categoryId(nodeId)
                        .pageNumber(page)
                        .build())
                .httpCachePolicy(HttpCachePolicy.CACHE_FIRST.expireAfter(0L, TimeUnit.MINUTES))
                .enqueue(new ApolloCall.Callback<ProductListingDynamicDataQuery.Data>() {
                    @Override
                    public void onFailure(ApolloException e) {
                        if (activity == null) {
                            return;
                        }

                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // A dynamic-data failure only clears the spinner. The static rows
                                // stay as they are.
                                paginationLoader.setVisibility(View.GONE);
                            }
                        });
                    }

                    @Override
                    public void onResponse(final Response<ProductListingDynamicDataQuery.Data> responses) {
                        if (activity == null) {
                            return;
                        }

                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                paginationLoader.setVisibility(View.GONE);

                                if (responses.data() == null) {

                                    // When there is no data but there are errors, a page-0 failure
                                    // resets productItems. The first error is then passed to
                                    // handleUnauthorized.
                                    if (responses.hasErrors() && responses.errors().get(0) != null) {

                                        if (page == 0) {
                                            productItems = new ArrayList<>();
                                        }

                                        Error error = responses.errors().get(0);
                                        productHelper.handleUnauthorized(error, activity);
                                    }
                                    return;
                                }

                                ProductListingDynamicDataQuery.Data data = responses.data();


                                // Only the user-activity list from the dynamic payload is used. It
                                // is appended, then both lists are handed to the adapter again.
                                if (data.getProductListingDynamicData2() != null) {
                                    data.getProductListingDynamicData2().getPager();

                                    if (data.getProductListingDynamicData2().getUserActivity() != null) {
                                        appendItems(data.getProductListingDynamicData2().getUserActivity());
                                        refreshAdapter();
                                    }
                                }
                            }
                        });
                    }
                });
    }

    /**
     * Copies nid, bookmark count, bookmark status and comment count from each activity item into a
     * new BookmarkDetails. Null items are skipped.
     */
    private void appendItems(List<ProductListingDynamicDataQuery.UserActivity> items) {
        if (items == null) {
            return;
        }

        if (!items.isEmpty()) {

            for (ProductListingDynamicDataQuery.UserActivity item : items) {
                if (item == null) {
                    continue;
                }

                BookmarkDetails data = new BookmarkDetails();
                data.setNid(item.getNid());
                data.setBookmarks(item.getBookmarks());
                data.setBookmarkStatus(item.getBookmarkStatus());
                data.setCommentsCount(item.getCommentsCount());

                productItems.add(data);
            }
        }
    }

    /**
     * Passes both the static list and the dynamic list. It is called after each static page and
     * after each dynamic batch.
     */
    final void refreshAdapter() {
        adapter.updateItems(products, productItems);
    }

    final void showEmptyState() {

        productsRecycler.setVisibility(View.GONE);
        serviceFailedLayout.setVisibility(View.GONE);
        emptyStateLayout.setVisibility(View.VISIBLE);

        // The category name is formatted into the fallback resource string before it is passed to
        // the localizer.
        String message = localizer.getText("errorMsgEmptyProducts", activity.getString(R.string.string_empty_state_products, categoryName));
        emptyStateText.setText(message);
    }

    @Override
    public void onClick(View view) {

        // A single listener serves the retry button and the adapter's row views. Each row view
        // carries its data in view tags.
        switch (view.getId()) {
            case R.id.btn_retry:
                // Retry hides the failure layout. It refetches only when no products are held;
                // otherwise it rebinds the rows it already has.
                productsRecycler.setVisibility(View.VISIBLE);
                serviceFailedLayout.setVisibility(View.GONE);

                if (products == null || products.isEmpty()) {
                    fetchPage(categoryId);
                } else {
                    refreshAdapter();
                }
                break;
            case R.id.layout_product:

                if (view.getTag(R.id.layout_product) == null) {
                    return;
                }

                // The product row's tag holds its static Content. The detail screen gets its nid
                // and, when tagged, the row's dynamic BookmarkDetails.
                ProductListingStaticDataQuery.Content product = (ProductListingStaticDataQuery.Content) view.getTag(R.id.layout_product);

                if (product == null) {
                    return;
                }

                ProductDetailsFragment fragment = new ProductDetailsFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("tag_product_details_nid", product.nid());
                fragment.setArguments(bundle);

                if (view.getTag(R.string.tag_product_dynamic_data) != null) {
                    fragment.setProductState((BookmarkDetails) view.getTag(R.string.tag_product_dynamic_data));
                }

                activity.replaceFragment(fragment, MainActivity.FragmentTransition.RIGHT);

                analytics.logProductManualView(product.productCategoryEng(), product.titleEng());

                break;
            case R.id.layout_bookmark_black:
                // The position tag indexes productItems. A position past the end of the list, or a
                // missing tag, makes the click a no-op.
                if (view.getTag(R.string.tag_product_position) == null || view.getTag(R.string.tag_product_nid) == null) {
                    return;
                }

                Integer pos = (Integer) view.getTag(R.string.tag_product_position);
                Integer nodeId = (Integer) view.getTag(R.string.tag_product_nid);

                if (productItems == null || productItems.isEmpty() || productItems.size() <= pos) {
                    return;
                }

                BookmarkDetails saveProgress = productItems.get(pos);

                if (saveProgress == null) {
                    return;
                }

                Integer bookmarkCount = saveProgress.getBookmarks();

                // The count is adjusted locally before the repository call. Example: 5 bookmarks
                // with status true becomes 4 with status false, and the repository's
                // cancelCourseDownloads is called for this node.
                if (saveProgress.getBookmarkStatus()) {
                    saveProgress.setBookmarks(bookmarkCount - 1);
                    this.bookmarkHelper.cancelCourseDownloads(activity, nodeId, "item_type_product");
                } else {
                    saveProgress.setBookmarks(bookmarkCount + 1);
                    this.bookmarkHelper.refreshItemsOfType(activity, nodeId, "item_type_product");
                }

                // The status flips after the count changes, so the analytics call below logs the
                // new bookmark state.
                saveProgress.setBookmarkStatus(!saveProgress.getBookmarkStatus());
                adapter.notifyDataSetChanged();

                if (view.getTag(R.id.layout_bookmark_black) != null) {

                    ProductListingStaticDataQuery.Content data = (ProductListingStaticDataQuery.Content) view.getTag(R.id.layout_bookmark_black);

                    if (data == null) {
                        return;
                    }

                    analytics.logProductManualBookmark(
                            saveProgress.getBookmarkStatus(),
                            data.productCategoryEng(),
                            data.titleEng());
                }
                break;
            case R.id.layout_comment:
                // The plain tag must be a BookmarkDetails. Its nid identifies the item for the
                // comments screen.
                if (view.getTag() == null || !(view.getTag() instanceof BookmarkDetails)) {
                    return;
                }

                BookmarkDetails bookmarkData = (BookmarkDetails) view.getTag();

                CommentsFragment commentsFragment = new CommentsFragment();
                commentsFragment.setTarget(view.getTag());

                Bundle arguments = new Bundle();

                // Title, English title and category arguments are added only when the content tag
                // exists and has a non-empty title.
                if (view.getTag(R.string.string_tools_content) != null && view.getTag(R.string.string_tools_content) instanceof ProductListingStaticDataQuery.Content) {
                    ProductListingStaticDataQuery.Content contentData = (ProductListingStaticDataQuery.Content) view.getTag(R.string.string_tools_content);

                    if (contentData != null && !TextUtils.isEmpty(contentData.title())) {
                        arguments.putString("title", contentData.title());
                        arguments.putString("title_eng", contentData.titleEng());
                        arguments.putString("category_name", contentData.productCategoryEng());
                    }
                }

                arguments.putInt("nid", bookmarkData.getNid());
                arguments.putString("content_category", ContentCategory.PRODUCT_MANUAL.getValue());

                commentsFragment.setArguments(arguments);
                activity.replaceFragment(commentsFragment, MainActivity.FragmentTransition.NONE);

                break;
            default:
        }
    }
}
