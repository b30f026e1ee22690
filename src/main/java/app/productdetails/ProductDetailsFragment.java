/*
 * Shows one product's detail screen. A static query fills the title, image, points and tabbed
 * pages, and a separate dynamic query fills the bookmark and comment counts. Both queries run on
 * the Apollo client with a cache-first policy, and their callbacks move to the UI thread before
 * touching any view. The product and productState fields keep the last results, so onCreateView
 * and the retry button rebind from them and query again only for a part that is still null. Clicks
 * from this layout and from the pages built by ProductDetailsPagerAdapter all arrive at onClick,
 * which tells them apart by view id and reads their data from view tags.
 */
package app.productdetails;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.analytics.AnalyticsTracker;
import app.comments.CommentsFragment;
import app.content.ApolloClientFactory;
import app.content.ContentRepository;
import app.util.ContentCategory;
import app.util.MiscUtils;

import com.apollographql.apollo.exception.ApolloException;
import com.vallarel.macx.MainActivity;
import com.vallarel.macx.R;
import com.google.android.material.tabs.TabLayout;
import com.ProductDetailsDynamicQuery;
import com.ProductDetailsQuery;

import localization.Localizer;

import model.BookmarkDetails;
import request.DownloadRequest;

import com.apollographql.apollo.ApolloClient;

import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.cache.http.HttpCachePolicy;
import com.apollographql.apollo.ApolloCall;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Serves as the click listener for its own views and is handed to the pager adapter, so card
 * clicks inside the tabs reach onClick here as well.
 */
public class ProductDetailsFragment extends Fragment implements View.OnClickListener {

    private MainActivity activity;
    private AnalyticsTracker analytics;
    private MiscUtils uiHelper;
    private Localizer localizer;

    /**
     * ContentRepository singleton. It starts the download of the shown product, fetches video
     * URLs, and cancels or refreshes items of type item_type_product when the bookmark is toggled.
     */
    private ContentRepository vm;

    private View rootView;

    /**
     * Read from the tag_product_details_nid argument in onCreateView. It is used as the id for
     * both queries, for video requests and for the comments screen.
     */
    private Integer productNid;

    private AppCompatImageView productLoader;
    private AppCompatImageView productImage;
    private AppCompatTextView titleText;
    private AppCompatTextView subtitleText;
    private LinearLayout bookmarkLayout;
    private AppCompatImageView bookmarkImage;
    private AppCompatTextView bookmarkText;
    private AppCompatTextView pointsText;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private LinearLayout layoutEmpty;
    private LinearLayout layoutData;
    private LinearLayout layoutServiceFailed;

    /**
     * First content entry of the last successful static query. It survives view re-creation, so
     * onCreateView can bind it without a new request. The dynamic query sets it back to null when
     * it returns errors without data.
     */
    private ProductDetailsQuery.Content product;

    /**
     * Starts null, so onCreateView and retry call loadBookmarkState unless setProductState
     * handed a state in; otherwise the state shown is whatever this object holds.
     */
    private BookmarkDetails productState;

    /**
     * Reassigned from ApolloClientFactory by each load method before its query is enqueued.
     */
    private ApolloClient queryBuilder;

    private LinearLayout layoutComment;
    private AppCompatTextView commentCount;

    public ProductDetailsFragment() {
        // Required empty public constructor
    }

    /**
     * Fetches the dynamic user data for nid: bookmark count, bookmark status and comment count.
     * When the response carries userActivities, they are copied into productState and shown. Any
     * other response leaves the bookmark row as it was.
     */
    private void loadBookmarkState(Integer nid) {
        queryBuilder = ApolloClientFactory.getClient(activity);
        queryBuilder.query(ProductDetailsDynamicQuery.builder()
                .productId(nid)
                .build())
                .httpCachePolicy(HttpCachePolicy.CACHE_FIRST.expireAfter(0L, TimeUnit.MINUTES))
                .enqueue(new ApolloCall.Callback<ProductDetailsDynamicQuery.Data>() {
            @Override
            public void onResponse(final Response<ProductDetailsDynamicQuery.Data> response) {
                // The response is dropped when no activity was captured, because both the
                // UI-thread hop and the error handler need it.
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A response with no data counts as an error, and only the first GraphQL
                        // error is handed to handleUnauthorized. Clearing product here makes a
                        // later retry run the static query again instead of rebinding the old
                        // content.
                        if (response.data() == null) {
                            if (response.hasErrors()) {
                                List<com.apollographql.apollo.api.Error> errors = response.errors();
                                if (errors.get(0) != null) {
                                    com.apollographql.apollo.api.Error apiError = errors.get(0);
                                    product = null;
                                    uiHelper.handleUnauthorized(apiError, activity);
                                }
                            }
                            return;
                        }
                        ProductDetailsDynamicQuery.Data productData = response.data();
                        if (productData != null) {
                            // The bookmark UI changes only when both the dynamic block and its
                            // userActivities are present.
                            if (productData.getProductDetailDynamicData2() != null
                                    && productData.getProductDetailDynamicData2().userActivities() != null) {
                                applyProductState(productData.getProductDetailDynamicData2().userActivities());
                                bindBookmark(productState);
                            }
                        }
                    }
                });
            }

            @Override
            public void onFailure(final ApolloException e) {
                // A transport failure is only logged. The bookmark row keeps its state and
                // productState stays as it was, so a retry with a null state queries again.
                Log.e("CatalogApp", "Apollo Exception", e);
            }
        });
    }

    /**
     * Starts the loader image, requests the static data for nid and binds the first content entry.
     * loadImageWithTransform is called with true before the request and with false on every
     * completion path, so the loader is always reset.
     */
    private void loadProduct(Integer nid) {
        uiHelper.loadImageWithTransform(activity, productLoader, R.drawable.product_details_loader, true);
        queryBuilder = ApolloClientFactory.getClient(activity);
        queryBuilder.query(ProductDetailsQuery.newBuilder()
                .productId(nid)
                .build())
                .httpCachePolicy(HttpCachePolicy.CACHE_FIRST.expireAfter(0L, TimeUnit.MINUTES))
                .enqueue(new ApolloCall.Callback<ProductDetailsQuery.Data>() {
            @Override
            public void onResponse(final Response<ProductDetailsQuery.Data> response) {
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Each missing level (data, productDetailStaticData, content) goes to
                        // showProductError, which stops the loader itself before the early return.
                        if (response.data() == null) {
                            showProductError(response);
                            return;
                        }
                        if (response.data().productDetailStaticData() == null) {
                            showProductError(response);
                            return;
                        }
                        if (response.data().productDetailStaticData().content() == null) {
                            showProductError(response);
                            return;
                        }
                        // Only entry 0 is used. For example, a list of three entries binds the
                        // first and ignores the other two. An empty list changes no layout and
                        // only stops the loader.
                        if (response.data().productDetailStaticData().content().size() > 0) {
                            product = response.data().productDetailStaticData().content().get(0);

                            bindProduct(product);
                            layoutData.setVisibility(View.VISIBLE);
                            layoutEmpty.setVisibility(View.GONE);
                        }
                        uiHelper.loadImageWithTransform(activity, productLoader, R.drawable.product_details_loader, false);

                    }
                });
            }

            @Override
            public void onFailure(final ApolloException e) {
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A network-level failure goes to MiscUtils.showErrorState with the three
                        // state layouts and the exception, which chooses what to show.
                        uiHelper.showErrorState(activity, layoutData, layoutEmpty, layoutServiceFailed, e, -1, "");
                        uiHelper.loadImageWithTransform(activity, productLoader, R.drawable.product_details_loader, false);
                    }
                });
            }
        });
    }

    /**
     * Copies the four dynamic fields into productState. It creates the object on first use, so a
     * state handed in through setProductState is updated in place, not replaced.
     */
    private void applyProductState(ProductDetailsDynamicQuery.UserActivities userActivities) {
        if (userActivities == null) return;
        if (productState == null) productState = new BookmarkDetails();
        productState.setNid(userActivities.getNid());
        productState.setBookmarks(userActivities.getBookmarks());
        productState.setBookmarkStatus(userActivities.getBookmarkStatus());
        productState.setCommentsCount(userActivities.getCommentsCount());
    }

    /**
     * When the response has GraphQL errors, shows the service-failure state for the first one.
     * When there are no errors and only the data is missing, it shows the data layout without
     * binding anything. Either way the loader is stopped.
     */
    private void showProductError(Response<ProductDetailsQuery.Data> response) {
        if (response.hasErrors()) {
            List<com.apollographql.apollo.api.Error> errors = response.errors();
            if (errors.get(0) != null) {
                com.apollographql.apollo.api.Error apiError = errors.get(0);
                uiHelper.showServiceFailure(activity, layoutData, layoutEmpty, layoutServiceFailed, apiError, -1, "");
            }
        } else {
            layoutData.setVisibility(View.VISIBLE);
        }
        uiHelper.loadImageWithTransform(activity, productLoader, R.drawable.product_details_loader, false);
    }

    /**
     * Must run after rootView is inflated and before any bind method, because bindProduct and
     * bindBookmark write to these fields. The back, retry, bookmark and comment views send their
     * clicks to onClick.
     */
    private void bindViews() {
        AppCompatImageView imageBack = rootView.findViewById(R.id.image_back);
        productLoader = rootView.findViewById(R.id.product_details_loader);
        productImage = rootView.findViewById(R.id.image_product);
        titleText = rootView.findViewById(R.id.text_product_title);
        subtitleText = rootView.findViewById(R.id.text_product_subtitle);
        bookmarkLayout = rootView.findViewById(R.id.layout_bookmark_black_big);
        bookmarkImage = rootView.findViewById(R.id.image_bookmark_black_big);
        bookmarkText = rootView.findViewById(R.id.text_bookmark_black_big);
        pointsText = rootView.findViewById(R.id.text_points_black_big);
        tabLayout = rootView.findViewById(R.id.product_details_tabs);
        viewPager = rootView.findViewById(R.id.product_details_view_pager);
        layoutEmpty = rootView.findViewById(R.id.empty_layout);
        layoutData = rootView.findViewById(R.id.layout_data);
        layoutServiceFailed = rootView.findViewById(R.id.layout_service_failed);
        AppCompatTextView btnRetry = rootView.findViewById(R.id.btn_retry);
        layoutComment = rootView.findViewById(R.id.layout_comment);
        commentCount = rootView.findViewById(R.id.text_comment_count);

        layoutComment.setOnClickListener(this);
        imageBack.setOnClickListener(this);
        bookmarkImage.setOnClickListener(this);
        btnRetry.setOnClickListener(this);
    }

    /**
     * A null state hides the row but keeps its space. A null status or count leaves that view
     * unchanged, while a null comment count shows 0.
     */
    private void bindBookmark(BookmarkDetails bookmarkState) {
        if (bookmarkState == null) {
            bookmarkLayout.setVisibility(View.INVISIBLE);
        } else {
            bookmarkLayout.setVisibility(View.VISIBLE);
            if (bookmarkState.getBookmarkStatus() != null) {
                bookmarkImage.setImageResource(bookmarkState.getBookmarkStatus() ? R.drawable.ic_bookmark_active : R.drawable.ic_bookmark_inactive);
            }
            if (bookmarkState.getBookmarks() != null) {
                bookmarkText.setText(String.valueOf(bookmarkState.getBookmarks()));
            }
            commentCount.setText(bookmarkState.getCommentsCount() != null ? String.valueOf(bookmarkState.getCommentsCount()) : String.valueOf(0));
        }
    }

    /**
     * Empty text fields leave the matching view unchanged. Each call builds a new pager adapter,
     * so a retry or view re-creation rebuilds the tabs from scratch. It ends by asking the
     * repository to download this product's nid as a one-item list.
     */
    private void bindProduct(final ProductDetailsQuery.Content product) {
        if (product == null) {
            return;
        }

        layoutComment.setTag(product);
        if (!TextUtils.isEmpty(product.imageSmall())) {
            uiHelper.loadImage(activity, productImage, product.imageSmall(), R.drawable.placeholder_learning_image);
        }

        if (!TextUtils.isEmpty(product.title())) {
            titleText.setText(product.title());
        }

        if (!TextUtils.isEmpty(product.subTitle())) {
            subtitleText.setText(product.subTitle());
        }

        if (!TextUtils.isEmpty(product.pointValue())) {
            pointsText.setText(product.pointValue());
        }
        // Passing this fragment as the listener is what routes overview and video card clicks from
        // inside the pages back to onClick.
        ProductDetailsPagerAdapter pagerAdapter = new ProductDetailsPagerAdapter(activity, this);
        pagerAdapter.setProduct(product);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setNestedScrollingEnabled(true);
        tabLayout.setupWithViewPager(viewPager);

        List<Integer> nids = new ArrayList<>();
        nids.add(product.nid());


        vm.downloadItems(activity, nids);

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.image_back:
                activity.onBackPressed();
                break;
            // Reuses whatever has already loaded and fetches only the missing parts. For example,
            // if the static query succeeded and the dynamic one failed, product is rebound and
            // only loadBookmarkState runs.
            case R.id.btn_retry:
                layoutData.setVisibility(View.VISIBLE);
                layoutServiceFailed.setVisibility(View.GONE);
                if (product != null)
                    bindProduct(product);
                else
                    loadProduct(productNid);
                if (productState != null)
                    bindBookmark(productState);
                else
                    loadBookmarkState(productNid);
                break;
            // The card carries its OverviewBlock as a tag keyed by the card's own id. Without that
            // tag the click does nothing; with it, a cancelable dialog shows the block.
            case R.id.layout_product_overview_card:
                ProductDetailsQuery.OverviewBlock overviewBlock;
                if (view.getTag(R.id.layout_product_overview_card) != null) {
                    overviewBlock = (ProductDetailsQuery.OverviewBlock) view.getTag(R.id.layout_product_overview_card);
                    if (overviewBlock != null) {
                        Dialog productOverviewDialog = new ProductOverviewDialog(activity, overviewBlock);
                        productOverviewDialog.setCanceledOnTouchOutside(true);
                        productOverviewDialog.setCancelable(true);
                        productOverviewDialog.show();
                    }
                }
                break;

            case R.id.layout_product_video_card:
                // Needs a block with a non-empty videoId. A tagged card without one shows a toast
                // with the localized "video not available" text, or the bundled string when no
                // localized text exists.
                if (view.getTag(R.id.layout_product_video_card) != null) {
                    overviewBlock = (ProductDetailsQuery.OverviewBlock) view.getTag(R.id.layout_product_video_card);
                    if (overviewBlock != null && !TextUtils.isEmpty(overviewBlock.videoId())) {
                        // Proceed for video playing
                        DownloadRequest request = new DownloadRequest(productNid, overviewBlock.videoId(), overviewBlock.titleEng(), overviewBlock.categoryEng());
                        // The request combines this screen's productNid with the block's video id,
                        // English title and English category. The analytics event uses the video
                        // title, or an empty string when the block has none.
                        vm.loadVideoUrl(activity, request, null);
                        // Track
                        analytics.logVideoPlay(!TextUtils.isEmpty(overviewBlock.videoTitle()) ? overviewBlock.videoTitle() : "",
                                getString(R.string.screen_name_product_details),
                                "Overview Block",
                                "",
                                "");
                    } else {
                        uiHelper.showToast(activity, localizer.getText("errorMsgVideoNotAvailable", getString(R.string.string_video_not_available)));
                    }
                }
                break;

            case R.id.image_bookmark_black_big:
                // Updates the local state at once, without waiting for the server, and ignores the
                // click unless state, status and count are all present. For example, active with
                // 12 bookmarks becomes inactive with 11 and cancels the product's downloads, while
                // inactive with 12 becomes active with 13 and refreshes the product's items.
                if (productState == null || productState.getBookmarkStatus() == null || productState.getBookmarks() == null) {
                    return;
                }
                Integer bookmarks = productState.getBookmarks();
                if (productState.getBookmarkStatus()) {
                    productState.setBookmarks(--bookmarks);
                    bookmarkText.setText(String.valueOf(productState.getBookmarks()));
                    vm.cancelCourseDownloads(activity, productState.getNid(), "item_type_product");
                } else {
                    productState.setBookmarks(++bookmarks);
                    bookmarkText.setText(String.valueOf(productState.getBookmarks()));
                    vm.refreshItemsOfType(activity, productState.getNid(), "item_type_product");
                }
                // The status is flipped only after the count branch, because that branch read the
                // old value to choose between decrement and increment.
                productState.setBookmarkStatus(!productState.getBookmarkStatus());
                bookmarkImage.setImageResource(productState.getBookmarkStatus() ? R.drawable.ic_bookmark_active : R.drawable.ic_bookmark_inactive);
                if (product != null) {
                    analytics.logProductManualBookmark(productState.getBookmarkStatus(), product.productCategoryEng(), product.titleEng());
                }

                break;
            case R.id.layout_comment:
                // Opens CommentsFragment for productNid under the product-manual category. The
                // title and category fields are added only once the static data has loaded.
                Bundle bundle = new Bundle();
                bundle.putInt("nid", productNid);
                bundle.putString("content_category", ContentCategory.PRODUCT_MANUAL.getValue());
                if (product != null) {
                    bundle.putString("title", product.title());
                    bundle.putString("title_eng", product.titleEng());
                    bundle.putString("category_name", product.productCategoryEng());
                }

                Fragment commentsFragment = new CommentsFragment();
                commentsFragment.setArguments(bundle);
                activity.replaceFragment(commentsFragment, MainActivity.FragmentTransition.NONE);

        }
    }

    /**
     * Calling this before the view is created skips the dynamic query, because onCreateView then
     * binds this state directly. The reference is kept, so later toggles and applyProductState
     * write into the same object.
     */
    public void setProductState(BookmarkDetails productState) {
        this.productState = productState;
    }


    /**
     * Captures the host and the singletons once, for the async callbacks and click handlers. The
     * cast requires the host to be a MainActivity.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = (MainActivity) getActivity();
        analytics = AnalyticsTracker.getInstance();
        uiHelper = MiscUtils.getInstance();
        vm = ContentRepository.getInstance();
        localizer = Localizer.getInstance();
    }

    /**
     * Order matters here. productNid must be read and the views bound before either load starts,
     * because both queries use the nid and the bind paths write to these views.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_product_details, container, false);
        activity.setDrawerLocked(false);
        if (getArguments() != null) {
            productNid = getArguments().getInt("tag_product_details_nid");
        }
        analytics.logScreenView("Product Details", ContentCategory.PRODUCT_MANUAL.getValue());
        bindViews();
        if (product != null) {
            bindProduct(product);
        } else {
            loadProduct(productNid);
        }
        if (productState != null) {
            bindBookmark(productState);
        } else {
            loadBookmarkState(productNid);
        }
        return rootView;
    }

}
