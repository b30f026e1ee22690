/*
 * Shows one category's search results as a paged list and handles taps on its rows. search()
 * resets paging, raises requestGeneration and calls loadListing. loadListing picks the resource
 * type and adapter mode from the category argument. loadPage then fetches a page with
 * SearchResultsQuery2 and appends it to items, and afterwards loadItemStates fetches
 * SearchResultsQuery metadata into itemStates, which is looked up by row position. Network
 * callbacks run their UI work through runOnUiThread and drop themselves when requestGeneration has
 * moved on. onClick dispatches on the view id, reading item, state and position from view tags, to
 * open screens, toggle bookmarks or start downloads, while a receiver adjusts download counts.
 */
package search;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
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

import app.course.modules.LearningModuleDetailsFragment;

import com.apollographql.apollo.exception.ApolloException;
import com.vallarel.macx.MacxApplication;
import com.vallarel.macx.MainActivity;
import com.vallarel.macx.R;
import com.SearchResultsQuery;
import com.SearchResultsQuery2;

import app.content.ApolloClientFactory;
import app.content.ContentRepository;
import app.productdetails.ProductDetailsFragment;
import app.garnevio.PlayerRequest;
import app.comments.CommentsFragment;
import app.tools.PdfViewerFragment;
import app.analytics.AnalyticsTracker;
import app.downloads.DownloadItem;
import app.util.ContentCategory;
import app.util.MiscUtils;
import app.util.PermissionHelper;

import localization.Localizer;

import model.BookmarkDetails;
import model.BookmarkItem;
import request.DownloadRequest;
import model.ItemState;

import com.apollographql.apollo.api.Error;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.ApolloCall;
import com.apollographql.apollo.api.cache.http.HttpCachePolicy;

import download.DownloadManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Holds the results and their per-row state across view recreation: items and itemStates are
 * created in onCreate, while views, adapter and receiver are rebuilt in each onCreateView.
 */
public class SearchListingFragment extends Fragment implements View.OnClickListener {
    /**
     * Set once in onCreate from getActivity(); every network callback returns early when it is
     * null before touching any view.
     */
    private MainActivity activity;
    private View rootView;
    private MiscUtils repository;
    private AnalyticsTracker analytics;
    private ContentRepository bookmarkManager;
    private DownloadManager favoritesStore;
    private Localizer strings;
    /**
     * The search term set by search(); when it is empty, loadPage shows the empty state and sends
     * no request.
     */
    private String query;
    /**
     * Zero-based page number sent to both queries. The scroll listener increments it before
     * loadPage, and a failed request decrements it so the same page is asked for again: page 2
     * fails, the index drops back to 1, and the next scroll to the end requests page 2 again.
     */
    private Integer pageIndex = 0;
    /** The search filter (SearchFragment.initialTabIndex) that the held items were found under. */
    private int loadedCategoryId;
    /**
     * Becomes true once loadedCount reaches totalCount and stops further page requests; only
     * search() and a filter change in loadListing set it back to false.
     */
    private Boolean reachedEnd = false;
    /**
     * Read from the "tag_search_category" argument; loadListing matches it case-insensitively
     * against six names, and it also fills the screen name in analytics events and picks the
     * download method after a permission grant.
     */
    private String category;
    private LinearLayout emptyStateLayout, serviceFailedLayout;
    private AppCompatTextView emptyStateText, resultLabel;
    private RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;
    private SearchResultAdapter adapter;
    private AppCompatImageView loaderView;
    /**
     * Every page's items in arrival order; loadPage appends, search() and a filter change clear
     * it.
     */
    private List<SearchResultsQuery2.Item> items;
    /**
     * States built from metadata in response order and read by index, using the row position
     * stored in a view tag, in onClick and in the download receiver.
     */
    private List<ItemState> itemStates;
    private ProgressBar paginationLoader;
    /**
     * totalCount comes from the pager of page 0 only; loadedCount is items.size() after each page.
     * If pages carry ten items and the count is 25, three pages give 25 >= 25 and the next scroll
     * to the end sets reachedEnd instead of requesting.
     */
    private Integer totalCount = 0, loadedCount = 0;
    private PermissionHelper permissionHelper;
    /**
     * The tapped download view kept while storage permissions are requested;
     * onRequestPermissionsResult hands it to downloadItem or downloadVideo.
     */
    private View pendingView;
    /**
     * Sent as the type of both queries; assigned from a string resource by loadListing according
     * to the category.
     */
    private String resourceType = "";
    /**
     * Replaced by a fresh client from ApolloClientFactory on each request.
     */
    private com.apollographql.apollo.ApolloClient queryCall;
    /**
     * Localized listing error text, filled in onCreate and passed to showErrorState and
     * showServiceFailure.
     */
    private String errorMessage = "";
    /**
     * Registered on the activity in onCreateView and unregistered in onDestroyView, so one
     * receiver exists per view lifetime.
     */
    private BroadcastReceiver downloadReceiver;
    /** Raised by search(), so responses sent for an earlier query are ignored. */
    private int requestGeneration = 0;

    // Fetches bookmark, comment and download counts for the loaded results.
    private void loadItemStates() {
        // Captured before enqueueing, so the callback can compare it with the field's value when
        // the response arrives.
        final int generation = requestGeneration;
        queryCall = ApolloClientFactory.getClient(activity);
        // Sent with the same page number, filter, type and term as the loadPage request that
        // called this method, so the states returned line up with the page just appended.
        queryCall.query(SearchResultsQuery.builder()
                        .setPageNumber(pageIndex)
                        .setCategoryId(SearchFragment.initialTabIndex)
                        .setType(resourceType)
                        .setSearchTerm(query)
                        .build())
                .httpCachePolicy(HttpCachePolicy.CACHE_FIRST.expireAfter(0L, TimeUnit.MINUTES))
                .enqueue(new ApolloCall.Callback<SearchResultsQuery.Data>() {
            @Override
            public void onFailure(ApolloException e) {
                // A failure only logs; itemStates stays as it was and the listed items keep
                // whatever states they already had.
                Log.e("My Demo App", "Apollo Exception", e);
            }

            @Override
            public void onResponse(final Response<SearchResultsQuery.Data> response) {
                // The work below touches views and lists, so it is posted to the main thread with
                // runOnUiThread.
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A search() or filter change since the request raised requestGeneration;
                        // without this check states for results no longer listed would be
                        // appended.
                        if (generation != requestGeneration) {
                            return;
                        }
                        if (response.data() == null) {
                            // Only the first error is passed on. Clearing itemStates makes
                            // the positional lookups in onClick and in the receiver find nothing.
                            if (response.hasErrors() && response.errors().get(0) != null) {
                                Error error = response.errors().get(0);
                                itemStates.clear();
                                repository.handleUnauthorized(error, activity);
                            }
                            // With no data and no error nothing is changed.
                            return;
                        }
                        SearchResultsQuery.Data data = response.data();
                        if (data.getSearchResults() != null) {
                            if (data.getSearchResults().getMetadata() != null) {
                                // cacheItemStates appends, so states from successive pages
                                // accumulate in page order; setData gets null for items because
                                // loadPage already handed the adapter the item list.
                                cacheItemStates(data.getSearchResults().getMetadata());
                                adapter.setData(null, itemStates);
                            }
                        }
                    }
                });
            }
        });
    }

    /**
     * Requests page pageIndex for the current term, type and filter and appends its items. Callers
     * set pageIndex first: search() and a filter change set 0, the scroll listener increments it.
     */
    private void loadPage() {
        if (TextUtils.isEmpty(query)) {
            // Without a term no request is made; the empty state is shown with its text hidden.
            repository.showEmptyState(recyclerView, emptyStateLayout, serviceFailedLayout);
            emptyStateText.setVisibility(View.GONE);
            return;
        } else {
            emptyStateText.setVisibility(View.VISIBLE);
        }
        // The scroll listener makes paginationLoader visible before calling, so the large loader
        // image is started only for a first page or a retry, and later pages show the small bar
        // instead.
        if (paginationLoader.getVisibility() == View.GONE) {
            repository.loadImageWithTransform(activity, loaderView, R.drawable.product_library_listing_loader, true);
        }
        // Recorded when the request is sent, not when it answers, so a filter changed while this
        // request is out still differs when loadListing next runs.
        loadedCategoryId = SearchFragment.initialTabIndex;
        final int generation = requestGeneration;
        queryCall = ApolloClientFactory.getClient(activity);
        queryCall.query(SearchResultsQuery2.builder()
                        .pageNumber(pageIndex)
                        .categoryId(SearchFragment.initialTabIndex)
                        .type(resourceType)
                        .searchTerm(query)
                        .build())
                .httpCachePolicy(HttpCachePolicy.CACHE_FIRST.expireAfter(0L, TimeUnit.MINUTES))
                .enqueue(new ApolloCall.Callback<SearchResultsQuery2.Data>() {
            @Override
            public void onFailure(final ApolloException e) {
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (generation != requestGeneration) {
                            return;
                        }
                        // Hides the pagination bar and calls loadImageWithTransform with false, as
                        // every finished request does.
                        paginationLoader.setVisibility(View.GONE);
                        repository.showErrorState(activity, recyclerView, emptyStateLayout, serviceFailedLayout, e, pageIndex, errorMessage);
                        repository.loadImageWithTransform(activity, loaderView, R.drawable.product_library_listing_loader, false);
                        // Steps back so the failed page is requested again on the next scroll or
                        // retry; page 0 has nothing to step back to.
                        if (pageIndex > 0) {
                            pageIndex--;
                        }
                    }
                });
            }

            @Override
            public void onResponse(final Response<SearchResultsQuery2.Data> response) {
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (generation != requestGeneration) {
                            return;
                        }
                        // The pagination bar is hidden on every outcome, which lets the scroll
                        // listener request again.
                        paginationLoader.setVisibility(View.GONE);
                        // Missing data or a missing searchResults object are both handled by
                        // handleLoadError, which also undoes the page increment.
                        if (response.data() == null) {
                            handleLoadError(response);
                            return;
                        }
                        if (response.data().searchResults() == null) {
                            handleLoadError(response);
                            return;
                        }
                        // Only the first page sets totalCount, so only its pager is required;
                        // later pages may omit it.
                        if (pageIndex == 0) {
                            if (response.data().searchResults().getPager() == null || response.data().searchResults().getPager() == null) {
                                handleLoadError(response);
                                return;
                            }
                            totalCount = response.data().searchResults().getPager().getCount();
                        }
                        if (response.data().searchResults().getData() == null) {
                            handleLoadError(response);
                            return;
                        }
                        // Appends rather than replaces, and loadedCount follows the full list
                        // size, not this page's size.
                        items.addAll(response.data().searchResults().getData());
                        loadedCount = items.size();
                        if (items.size() > 0) {
                            // The adapter receives the whole accumulated list each time;
                            // loadItemStates runs after it, so counts and bookmark flags arrive in
                            // a second request.
                            adapter.setData(items, null);
                            loadItemStates();
                            recyclerView.setVisibility(View.VISIBLE);
                            emptyStateLayout.setVisibility(View.GONE);
                        } else {
                            // Reached only when no page has produced any item, since items holds
                            // every earlier page too.
                            repository.showEmptyState(recyclerView, emptyStateLayout, serviceFailedLayout);
                        }
                        // Called with false after a successful page, matching the failure paths.
                        repository.loadImageWithTransform(activity, loaderView, R.drawable.product_library_listing_loader, false);
                    }
                });
            }
        });
    }

    /**
     * Copies each metadatum into a new ItemState and appends it. A null list adds nothing, and a
     * null entry adds no state, so every later state sits one index earlier than its metadatum.
     */
    private void cacheItemStates(List<SearchResultsQuery.Metadatum> metadata) {
        if (metadata == null) {
            return;
        }
        if (!metadata.isEmpty()) {
            for (SearchResultsQuery.Metadatum m : metadata) {
                if (m == null) {
                    continue;
                }
                ItemState state = new ItemState();
                state.setId(m.getId());
                state.setBookmarkCount(m.getBookmarksCount());
                state.setBookmarked(m.getBookmarksStatus());
                state.setCommentCount(m.getCommentsCount());
                state.setDownloadCount(m.getDownloadsCount());
                itemStates.add(state);
            }
        }
    }

    /**
     * Starts a PDF download for the row whose tags are on the view: the item, its ItemState and
     * its position as a String. An item already recorded by DownloadManager whose PDF isPdfCached
     * reports true is skipped; otherwise a DownloadItem is built, added to
     * MacxApplication.activeDownloads, the rows are refreshed, the download service is started
     * with the item id and the event is logged.
     */
    private void downloadItem(View view) {
        SearchResultsQuery2.Item item = (SearchResultsQuery2.Item) view.getTag(R.string.string_tools_content);
        ItemState state = (ItemState) view.getTag(R.string.string_tools_activity);
        String itemPosition = (String) view.getTag(R.string.string_tools_adapter_position);
        // No item or a null or empty PDF URL gives a not-available toast and no download.
        if (item == null || item.getPdfUrl() == null || TextUtils.isEmpty(item.getPdfUrl())) {
            repository.showToast(activity, getString(R.string.string_resource_not_available));
            return;
        }
        // Both checks must hold to skip: a recorded download whose file isPdfCached does not
        // confirm is downloaded again.
        if (DownloadManager.getInstance().getDownload(item.getId()) != null) {
            if (repository.isPdfCached(activity, item.getId())) {
                return;
            }
        }
        // The position tag is parsed from text here; a tag that is not a decimal number makes
        // Integer.parseInt throw NumberFormatException.
        int position = Integer.parseInt(itemPosition);
        DownloadItem download = repository.buildToolFromDetail(item, state, position);
        // Added before the adapter refresh and the service start, so both see the new download in
        // activeDownloads.
        MacxApplication.activeDownloads.add(download);
        adapter.notifyDataSetChanged();
        repository.startDownloadService(activity, item.getId());
        // Title and points fall back to an empty string when missing, so the tracker never
        // receives null for them.
        analytics.logToolActivity(getString(R.string.analytic_activity_download),
                getString(R.string.screen_name_search_listing, category),
                !TextUtils.isEmpty(item.getTitle()) ? item.getTitle() : "",
                "",
                "",
                !TextUtils.isEmpty(String.valueOf(item.getId())) ? String.valueOf(item.getId()) : "",
                !TextUtils.isEmpty(item.getPoints()) ? item.getPoints() : ""
        );
    }

    /**
     * Starts a video download for the tagged row: builds a DownloadItem from the item, state and
     * position, adds it to activeDownloads and asks ContentRepository to load the video URL with
     * that download record attached.
     */
    private void downloadVideo(View view) {
        SearchResultsQuery2.Item item = (SearchResultsQuery2.Item) view.getTag(R.string.string_tools_content);
        ItemState state = (ItemState) view.getTag(R.string.string_tools_activity);
        int position = (Integer) view.getTag(R.string.string_tools_adapter_position);
        // Without an item or a video id a localized not-available toast is shown and nothing is
        // queued.
        if (item == null || item.getVideoId() == null) {
            repository.showToast(activity, Localizer.getInstance().getText("errorMsgVideoNotAvailable", activity.getString(R.string.string_video_not_available)));
            return;
        }
        DownloadItem download = repository.buildVideoFromSearch(item, state, position);
        MacxApplication.activeDownloads.add(download);
        // The request carries the item id, video id and English title and category; the play path
        // in onClick builds the same request but passes no download record.
        DownloadRequest request = new DownloadRequest(item.getId(), item.getVideoId(), item.getTitleEng(), item.getCategoryEng());
        ContentRepository.getInstance().loadVideoUrl(activity, request, download);
        adapter.notifyDataSetChanged();
    }

    /**
     * Shows the first response error as a service failure; with no error, the empty state appears
     * only when nothing is loaded, so a failed later page keeps earlier rows on screen. Then the
     * loader is stopped and the page increment undone, as in onFailure.
     */
    private void handleLoadError(Response<SearchResultsQuery2.Data> response) {
        if (response.hasErrors() && response.errors().get(0) != null) {
            Error error = response.errors().get(0);
            repository.showServiceFailure(activity, recyclerView, emptyStateLayout, serviceFailedLayout, error, pageIndex, errorMessage);
        } else {
            if (items == null || items.isEmpty()) {
                repository.showEmptyState(recyclerView, emptyStateLayout, serviceFailedLayout);
            }
        }
        repository.loadImageWithTransform(activity, loaderView, R.drawable.product_library_listing_loader, false);
        if (pageIndex > 0) {
            pageIndex--;
        }
    }

    /**
     * Listens for the "download_completed" action and acts only on intents that carry the
     * "download_item_removed" extra.
     */
    private void registerDownloadReceiver() {
        downloadReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.hasExtra("download_item_removed")) {
                    int position = intent.getIntExtra("download_item_removed", -1);
                    String type = intent.getStringExtra("download_item_type");
                    int nid = intent.getIntExtra("nid", -1);
                    // nid and position default to -1 when absent. Both present, position in range
                    // and a matching id raise that row's download count: position 3, nid 120, and
                    // a state at index 3 with id 120 goes from 4 to 5 downloads.
                    if (-1 != nid && -1 != position && itemStates != null) {
                        if (!itemStates.isEmpty() && itemStates.size() > position) {
                            ItemState state = itemStates.get(position);
                            if (nid == state.getId()) {
                                state.setDownloadCount(state.getDownloadCount() + 1);
                                itemStates.set(position, state);
                            }
                        }
                    } else if (type != null) {
                        // Reached when nid or position is missing but a type is given; both
                        // branches show the same localized could-not-download toast, differing
                        // only in which context resolves the fallback string.
                        if (type.equals("video")) {
                            repository.showToast(activity, strings.getText("errorCouldNotDownload",
                                    activity.getString(R.string.string_resource_could_not_download)));
                        } else {
                            repository.showToast(activity, strings.getText("errorCouldNotDownload",
                                    getString(R.string.string_resource_could_not_download)));
                        }
                    }
                    // Rows are rebound for every intent that carries the extra, whichever branch
                    // ran.
                    adapter.notifyDataSetChanged();
                }
            }
        };
        IntentFilter filter = new IntentFilter();
        filter.addAction("download_completed");
        // The flag argument to registerReceiver exists from API 33; RECEIVER_NOT_EXPORTED keeps
        // broadcasts from other apps from reaching this receiver.
        if (android.os.Build.VERSION.SDK_INT >= 33) {
            activity.registerReceiver(downloadReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            activity.registerReceiver(downloadReceiver, filter);
        }
    }

    /**
     * Must run before loadListing and search(), which both use these views.
     */
    private void bindViews() {
        emptyStateLayout = (LinearLayout) rootView.findViewById(R.id.layout_empty_state_search);
        emptyStateText = (AppCompatTextView) rootView.findViewById(R.id.text_empty_state_search);
        resultLabel = (AppCompatTextView) rootView.findViewById(R.id.text_label_result);
        loaderView = (AppCompatImageView) rootView.findViewById(R.id.search_loader);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recycler_search);
        paginationLoader = (ProgressBar) rootView.findViewById(R.id.search_pagination_loader);
        serviceFailedLayout = (LinearLayout) rootView.findViewById(R.id.layout_service_failed);
        AppCompatTextView retryButton = (AppCompatTextView) rootView.findViewById(R.id.btn_retry);
        // Retry taps go to onClick's btn_retry case.
        retryButton.setOnClickListener(this);
    }

    /**
     * Builds a vertical list with a new adapter for the given mode (0 to 5, chosen by loadListing)
     * and attaches the paging scroll listener.
     */
    private void setupRecycler(int mode) {
        layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new SearchResultAdapter(activity, this, mode);
        recyclerView.setAdapter(adapter);
        // Requests the next page once the last row is shown and scrolling has stopped.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The visible paginationLoader doubles as the in-flight flag: a new page is
                // requested only when the last row is shown, scrolling is idle, no page request is
                // pending and the end has not been reached.
                if (layoutManager.findLastVisibleItemPosition() == adapter.getItemCount() - 1) {
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        if (paginationLoader.getVisibility() == View.GONE) {
                            if (!reachedEnd) {
                                // With totalCount 25 and loadedCount 25 no request is made and
                                // reachedEnd stops later checks; the count from page 0 is the only
                                // limit.
                                if (loadedCount >= totalCount) {
                                    paginationLoader.setVisibility(View.GONE);
                                    reachedEnd = true;
                                    return;
                                }
                                Integer currentPage = pageIndex;
                                // pageIndex is raised and the bar shown before loadPage, so
                                // loadPage requests the new page and skips the large loader image.
                                pageIndex += 1;
                                paginationLoader.setVisibility(View.VISIBLE);
                                loadPage();
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Maps the category to a resource type and adapter mode, then either fetches page 0 or hands
     * the retained lists to the new adapter. A category matching none of the six names sets
     * neither type nor adapter.
     */
    private void loadListing() {
        if ("Products".equalsIgnoreCase(category)) {
            resourceType = getString(R.string.string_type_product_detail);
            setupRecycler(0);
        } else if ("Videos".equalsIgnoreCase(category)) {
            resourceType = getString(R.string.string_type_video);
            setupRecycler(1);
        } else if ("Tools".equalsIgnoreCase(category)) {
            resourceType = getString(R.string.string_type_tools);
            setupRecycler(2);
        } else if ("Modules".equalsIgnoreCase(category)) {
            resourceType = getString(R.string.string_type_modules);
            setupRecycler(3);
        } else if ("People".equalsIgnoreCase(category)) {
            resourceType = getString(R.string.string_type_people);
            setupRecycler(4);
        } else if ("Tags".equalsIgnoreCase(category)) {
            resourceType = getString(R.string.string_type_tags);
            setupRecycler(5);
        }
        // Items found under another filter (applied while this page's view was away) are searched again.
        if (items != null && loadedCategoryId != SearchFragment.initialTabIndex) {
            // Raising requestGeneration drops responses still out for the old filter; the rest
            // mirrors the reset in search().
            requestGeneration++;
            pageIndex = 0;
            reachedEnd = false;
            totalCount = 0;
            loadedCount = 0;
            items.clear();
            itemStates.clear();
        }
        // Empty items trigger a fetch of pageIndex, which callers have set to 0 on a reset;
        // otherwise the retained items and states are shown again without a request, as after
        // returning from another screen.
        if (items != null && items.isEmpty()) {
            loadPage();
        } else {
            adapter.setData(items, itemStates);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = (MainActivity) getActivity();
        analytics = AnalyticsTracker.getInstance();
        repository = MiscUtils.getInstance();
        favoritesStore = DownloadManager.getInstance();
        bookmarkManager = ContentRepository.getInstance();
        strings = Localizer.getInstance();
        permissionHelper = PermissionHelper.getInstance();
        items = new ArrayList<>();
        itemStates = new ArrayList<>();
        // Looked up by key in Localizer with the string resource as the fallback text.
        errorMessage = strings.getText("listPageErrorResult", activity.getString(R.string.string_listing_error));
        // Runs once per fragment instance, not per view.
        repository.new InternetCheckTask().execute();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_tab_search, container, false);
        activity.setDrawerLocked(false);
        if (getArguments() != null) {
            category = getArguments().getString("tag_search_category");
        }
        analytics.logScreenView("Search", ContentCategory.GENERAL.getValue());
        bindViews();
        registerDownloadReceiver();
        loadListing();
        // Both texts are set after loadListing; a load started there answers through a callback,
        // after this method has returned.
        emptyStateText.setText(strings.getText("errorMsgNoResultsFound", activity.getString(R.string.string_empty_state_search)));
        resultLabel.setText(strings.getText("sectionTitleResults", activity.getString(R.string.string_search_results)));
        return rootView;
    }

    @Override
    public void onDestroyView() {
        MainActivity.reconnectRetry = false;
        activity.unregisterReceiver(downloadReceiver);
        super.onDestroyView();
    }

    /**
     * Starts a new search for the term: raising requestGeneration discards responses to the
     * previous term, paging and counts return to zero and both lists are cleared. It uses the
     * bound layouts, so it needs a view created by onCreateView.
     */
    public void search(String query) {
        this.query = query;
        requestGeneration++;
        pageIndex = 0;
        reachedEnd = false;
        totalCount = 0;
        loadedCount = 0;
        serviceFailedLayout.setVisibility(View.GONE);
        emptyStateLayout.setVisibility(View.GONE);
        items.clear();
        itemStates.clear();
        loadListing();
    }

    /**
     * Dispatches on the tapped view's id; each case reads what it needs from tags on that view and
     * returns early when a tag is missing or of another type.
     */
    @Override
    public void onClick(View view) {
        ItemState state = null;
        switch (view.getId()) {
            case R.id.layout_download_black:
                // Either storage permission missing keeps the view and asks for both with request
                // code 104; the download then continues in onRequestPermissionsResult.
                if (!permissionHelper.hasPermission(activity, "android.permission.READ_EXTERNAL_STORAGE") ||
                        !permissionHelper.hasPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE")) {
                    pendingView = view;
                    permissionHelper.requestPermissions(this,
                            new String[]{
                                    "android.permission.READ_EXTERNAL_STORAGE",
                                    "android.permission.WRITE_EXTERNAL_STORAGE"},
                            104);
                    // While permission is being requested, a row without a PDF URL already gets a
                    // could-not-download toast.
                    if (view.getTag(R.string.string_tools_content) instanceof SearchResultsQuery2.Item) {
                        SearchResultsQuery2.Item item = (SearchResultsQuery2.Item) view.getTag(R.string.string_tools_content);
                        BookmarkItem bookmarkItem = (BookmarkItem) view.getTag(R.string.string_tools_activity);
                        String itemPosition = (String) view.getTag(R.string.string_tools_adapter_position);
                        if (item == null || item.getPdfUrl() == null || TextUtils.isEmpty(item.getPdfUrl())) {
                            repository.showToast(activity, strings.getText("errorCouldNotDownload",
                                    getString(R.string.string_resource_could_not_download)));
                        }
                    }
                    return;
                }
                downloadItem(view);
                break;
            case R.id.layout_download_search_video:
                // Only a tagged SearchResultsQuery2.Item goes on to the permission check and
                // download.
                if (view.getTag(R.string.string_tools_content) == null || !(view.getTag(R.string.string_tools_content) instanceof SearchResultsQuery2.Item)) {
                    return;
                }
                if (!permissionHelper.hasPermission(activity, "android.permission.READ_EXTERNAL_STORAGE") ||
                        !permissionHelper.hasPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE")) {
                    pendingView = view;
                    permissionHelper.requestPermissions(this,
                            new String[]{
                                    "android.permission.READ_EXTERNAL_STORAGE",
                                    "android.permission.WRITE_EXTERNAL_STORAGE"},
                            104);
                    return;
                }
                SearchResultsQuery2.Item videoItem = (SearchResultsQuery2.Item) view.getTag(R.string.string_tools_content);
                // A tap on a video that is already recorded and cached deletes the download
                // instead of starting one.
                if (favoritesStore.getVideoDownload(videoItem.getId()) != null) {
                    if (repository.isVideoCached(activity, videoItem.getId(), null)) {
                        favoritesStore.deleteDownload(videoItem.getId(), activity);
                        adapter.notifyDataSetChanged();
                        return;
                    }
                }
                // A new download starts only when isInSavedList reports false for the id; the
                // event is logged only in that case.
                if (!repository.isInSavedList(videoItem.getId())) {
                    downloadVideo(view);
                    analytics.logVideoEvent("video_download",
                            videoItem.getTitleEng(),
                            videoItem.getCategoryEng());
                }
                break;
            case R.id.layout_search_video:
                // Plays a video: the local file when recorded and cached, otherwise
                // ContentRepository loads the URL with no download record.
                if (view.getTag(R.id.layout_search_video) != null) {
                    SearchResultsQuery2.Item item = (SearchResultsQuery2.Item) view.getTag(R.id.layout_search_video);
                    if (item == null) {
                        repository.showToast(activity, strings.getText("errorMsgVideoNotAvailable", getString(R.string.string_video_not_available)));
                        return;
                    }
                    if (favoritesStore.getVideoDownload(item.getId()) != null) {
                        if (repository.isVideoCached(activity, item.getId(), item.getVideoUrl())) {
                            PlayerRequest playerRequest =
                                    new PlayerRequest.Builder()
                                            .id(item.getId())
                                            .localPath(favoritesStore.getFilePath(item.getId()))
                                            .title(item.getTitleEng())
                                            .categoryEng(item.getCategoryEng())
                                            .build();
                            activity.replaceFragment(playerRequest, MainActivity.FragmentTransition.UP);
                            // break skips the streaming request and the play analytics below, so
                            // only the streaming path logs a play.
                            break;
                        }
                    }
                    DownloadRequest request = new DownloadRequest(item.getId(), item.getVideoId(), item.getTitleEng(), item.getCategoryEng());
                    ContentRepository.getInstance().loadVideoUrl(activity, request, null);
                    analytics.logVideoPlay(!TextUtils.isEmpty(item.getTitle()) ? item.getTitle() : "",
                            getString(R.string.screen_name_search_listing, category),
                            "",
                            !TextUtils.isEmpty(String.valueOf(item.getId())) ? String.valueOf(item.getId()) : "",
                            !TextUtils.isEmpty(item.getPoints()) ? item.getPoints() : "");
                }
                break;
            case R.id.layout_search_module:
                // Opens the module details screen with the item's id and title as arguments.
                if (view.getTag(R.id.layout_search_module) != null) {
                    LearningModuleDetailsFragment moduleDetailsFragment;
                    SearchResultsQuery2.Item item = (SearchResultsQuery2.Item) view.getTag(R.id.layout_search_module);
                    if (item == null) {
                        return;
                    }
                    moduleDetailsFragment = new LearningModuleDetailsFragment();
                    Bundle modulesBundle = new Bundle();
                    modulesBundle.putInt("module_nid", item.getId());
                    modulesBundle.putString("module_title", item.getTitle());
                    analytics.logModuleView(item.getTitleEng(), item.getLevelNameEng());
                    moduleDetailsFragment.setArguments(modulesBundle);
                    activity.replaceFragment(moduleDetailsFragment, MainActivity.FragmentTransition.RIGHT);
                    analytics.logCourseModuleOpen(
                            !TextUtils.isEmpty(item.getTitle()) ? item.getTitle() : "",
                            "",
                            !TextUtils.isEmpty(String.valueOf(item.getId())) ? String.valueOf(item.getId()) : "",
                            !TextUtils.isEmpty(item.getPoints()) ? item.getPoints() : "");
                }
                break;
            case R.id.layout_search:
                // The case fires for layout_search, but the item is read from the layout_product
                // tag.
                if (view.getTag(R.id.layout_product) != null) {
                    Bundle productBundle;
                    ProductDetailsFragment productDetailsFragment;
                    SearchResultsQuery2.Item item = (SearchResultsQuery2.Item) view.getTag(R.id.layout_product);
                    if (item == null) {
                        return;
                    }
                    productDetailsFragment = new ProductDetailsFragment();
                    productBundle = new Bundle();
                    productBundle.putInt("tag_product_details_nid", item.getId());
                    productDetailsFragment.setArguments(productBundle);
                    // When the row carries an ItemState, its id, bookmark count and flag and
                    // comment count are copied into BookmarkDetails for the details screen; the
                    // download count is not copied.
                    if (view.getTag(R.string.tag_product_dynamic_data) != null) {
                        ItemState productState = (ItemState) view.getTag(R.string.tag_product_dynamic_data);
                        BookmarkDetails states = new BookmarkDetails();
                        states.setNid(productState.getId());
                        states.setBookmarks(productState.getBookmarkCount());
                        states.setBookmarkStatus(productState.isBookmarked());
                        states.setCommentsCount(productState.getCommentCount());
                        productDetailsFragment.setProductState(states);
                    }
                    activity.replaceFragment(productDetailsFragment, MainActivity.FragmentTransition.RIGHT);
                    analytics.logProductOpen(
                            !TextUtils.isEmpty(item.getTitle()) ? item.getTitle() : "",
                            getString(R.string.screen_name_search_listing, category),
                            "",
                            !TextUtils.isEmpty(String.valueOf(item.getId())) ? String.valueOf(item.getId()) : "",
                            !TextUtils.isEmpty(item.getPoints()) ? item.getPoints() : "");
                }
                break;
            case R.id.layout_like_search_video:
                // Toggles the bookmark on the row's state: a bookmarked count of 7 becomes 6 and
                // unbookmarked, an unbookmarked 7 becomes 8; the new flag and count go to
                // DownloadManager.updateBookmark and the rows are refreshed.
                if (view.getTag(R.string.tag_product_position) != null && view.getTag(R.string.tag_product_nid) != null) {
                    Integer position = (Integer) view.getTag(R.string.tag_product_position);
                    Integer nid = (Integer) view.getTag(R.string.tag_product_nid);
                    if (itemStates != null) {
                        if (!itemStates.isEmpty() && itemStates.size() > position) {
                            state = itemStates.get(position);
                        }
                    }
                    if (state == null) {
                        return;
                    }
                    Integer likes = state.getBookmarkCount();
                    if (state.isBookmarked()) {
                        state.setBookmarkCount(likes - 1);
                        ContentRepository.getInstance().cancelCourseDownloads(activity, nid, "item_type_product");
                    } else {
                        state.setBookmarkCount(likes + 1);
                        ContentRepository.getInstance().refreshItemsOfType(activity, nid, "item_type_product");
                    }
                    state.setBookmarked(!state.isBookmarked());
                    DownloadManager.getInstance().updateBookmark(state.getId(), state.isBookmarked(), state.getBookmarkCount());
                    adapter.notifyDataSetChanged();
                }
                break;
            case R.id.layout_tool:
                // The tool row keeps its item in the untagged view tag, unlike the other cases.
                if (view.getTag() == null || !(view.getTag() instanceof SearchResultsQuery2.Item))
                    return;
                SearchResultsQuery2.Item item = (SearchResultsQuery2.Item) view.getTag();
                // An item with no PDF URL gets a not-available toast instead of the viewer.
                if (item == null || TextUtils.isEmpty(item.getPdfUrl())) {
                    repository.showToast(activity, strings.getText("errorMsgResourceNotAvailable", getString(R.string.string_resource_not_available)));
                    return;
                }
                PdfViewerFragment pdfFragment = PdfViewerFragment
                        .newArgsBuilder()
                        .setPdfId(item.getId())
                        .setSourceUrl(item.getPdfUrl())
                        .setTitle(item.getTitle())
                        .setTitleEng(item.getTitleEng())
                        .build();
                activity.replaceFragment(pdfFragment, MainActivity.FragmentTransition.RIGHT);
                analytics.logToolOpen(
                        !TextUtils.isEmpty(item.getTitle()) ? item.getTitle() : "",
                        getString(R.string.screen_name_search_listing, category),
                        "",
                        !TextUtils.isEmpty(String.valueOf(item.getId())) ? String.valueOf(item.getId()) : "",
                        !TextUtils.isEmpty(item.getPoints()) ? item.getPoints() : "");
                break;
            case R.id.layout_comment:
                if (view.getTag(R.string.string_tools_content) == null || !(view.getTag(R.string.string_tools_content) instanceof SearchResultsQuery2.Item)) {
                    return;
                }
                SearchResultsQuery2.Item resource = (SearchResultsQuery2.Item) view.getTag(R.string.string_tools_content);
                // The resource type picks one of three comment setups with different extra
                // arguments and content categories; a type matching none of them does nothing.
                if (resource.getType().equalsIgnoreCase(getString(R.string.string_type_product_detail))) {
                    if (view.getTag() == null || !(view.getTag() instanceof ItemState))
                        return;
                    ItemState productDetails = (ItemState) view.getTag();
                    CommentsFragment commentsFragment = new CommentsFragment();
                    commentsFragment.setTarget(view.getTag());
                    Bundle commentsArgs = new Bundle();
                    if (!TextUtils.isEmpty(resource.getTitle())) {
                        commentsArgs.putString("title", resource.getTitle());
                        commentsArgs.putString("title_eng", resource.getTitleEng());
                        commentsArgs.putString("category_name", resource.getCategoryEng());
                    }
                    commentsArgs.putInt("nid", productDetails.getId());
                    commentsArgs.putString("content_category", ContentCategory.PRODUCT_MANUAL.getValue());
                    commentsFragment.setArguments(commentsArgs);
                    activity.replaceFragment(commentsFragment, MainActivity.FragmentTransition.NONE);
                } else if (resource.getType().equalsIgnoreCase(getString(R.string.string_type_tools))) {
                    if (view.getTag() == null || !(view.getTag() instanceof ItemState))
                        return;
                    ItemState toolDetails = (ItemState) view.getTag();
                    CommentsFragment commentsFragment = new CommentsFragment();
                    commentsFragment.setTarget(view.getTag());
                    Bundle commentsArgs = new Bundle();
                    if (!TextUtils.isEmpty(resource.getTitle())) {
                        commentsArgs.putString("title", resource.getTitle());
                        commentsArgs.putString("title_eng", resource.getTitleEng());
                    }
                    commentsArgs.putInt("nid", toolDetails.getId());
                    commentsArgs.putString("content_category", ContentCategory.TOOLS.getValue());
                    commentsFragment.setArguments(commentsArgs);
                    activity.replaceFragment(commentsFragment, MainActivity.FragmentTransition.NONE);
                } else if (resource.getType().equalsIgnoreCase(getString(R.string.string_type_modules))) {
                    if (view.getTag() == null || !(view.getTag() instanceof ItemState))
                        return;
                    ItemState moduleDetails = (ItemState) view.getTag();
                    CommentsFragment commentsFragment = new CommentsFragment();
                    commentsFragment.setTarget(view.getTag());
                    Bundle commentsArgs = new Bundle();
                    if (!TextUtils.isEmpty(resource.getTitle())) {
                        commentsArgs.putString("title", resource.getTitle());
                        commentsArgs.putString("title_eng", resource.getTitleEng());
                        commentsArgs.putString("level_name", resource.getCategoryEng());
                    }
                    commentsArgs.putInt("nid", moduleDetails.getId());
                    commentsArgs.putString("content_category", ContentCategory.MODULE.getValue());
                    commentsFragment.setArguments(commentsArgs);
                    activity.replaceFragment(commentsFragment, MainActivity.FragmentTransition.NONE);
                }
                break;
            case R.id.layout_bookmark_black:
                // Toggles a bookmark for a product, tool or module row; each type reads position
                // and nid from its own pair of tags and indexes itemStates by that position.
                if (view.getTag(R.id.layout_bookmark_black) == null || !(view.getTag(R.id.layout_bookmark_black) instanceof SearchResultsQuery2.Item)) {
                    return;
                }
                SearchResultsQuery2.Item resource1 = (SearchResultsQuery2.Item) view.getTag(R.id.layout_bookmark_black);
                if (resource1.getType().equalsIgnoreCase(getString(R.string.string_type_product_detail))) {
                    if (view.getTag(R.string.tag_product_position) == null
                            || view.getTag(R.string.tag_product_nid) == null)
                        return;
                    Integer position = (Integer) view.getTag(R.string.tag_product_position);
                    Integer nid = (Integer) view.getTag(R.string.tag_product_nid);
                    ItemState states = null;
                    if (itemStates != null) {
                        if (!itemStates.isEmpty() && itemStates.size() > position) {
                            states = itemStates.get(position);
                        }
                    }
                    if (states == null)
                        return;
                    // Same arithmetic as the like case: a bookmarked count of 12 becomes 11 and
                    // unbookmarked.
                    Integer favorites = states.getBookmarkCount();
                    if (states.isBookmarked()) {
                        states.setBookmarkCount(favorites - 1);
                        bookmarkManager.cancelCourseDownloads(activity, nid, "item_type_product");
                    } else {
                        states.setBookmarkCount(favorites + 1);
                        bookmarkManager.refreshItemsOfType(activity, nid, "item_type_product");
                    }
                    states.setBookmarked(!states.isBookmarked());
                    DownloadManager.getInstance().updateBookmark(states.getId(), states.isBookmarked(), states.getBookmarkCount());
                    adapter.notifyDataSetChanged();
                    if (view.getTag(R.id.layout_bookmark_black) == null) {
                        return;
                    }
                    // Reuses the item variable declared in the layout_tool case, since all cases
                    // of a switch share one scope.
                    item = (SearchResultsQuery2.Item) view.getTag(R.id.layout_bookmark_black);
                    if (item == null) {
                        return;
                    }
                    analytics.logProductActivity(
                            states.isBookmarked() ? getString(R.string.analytic_activity_bookmark) : getString(R.string.analytic_activity_un_bookmark
                            ),
                            getString(R.string.screen_name_search_listing, category),
                            !TextUtils.isEmpty(item.getTitle()) ? item.getTitle() : "",
                            "",
                            "",
                            String.valueOf(nid),
                            !TextUtils.isEmpty(item.getPoints()) ? item.getPoints() : ""
                    );
                } else if (resource1.getType().equalsIgnoreCase(getString(R.string.string_type_tools))) {
                    if (view.getTag(R.string.tag_tool_position) == null
                            || view.getTag(R.string.tag_tool_nid) == null)
                        return;
                    Integer position = (Integer) view.getTag(R.string.tag_tool_position);
                    Integer nid = (Integer) view.getTag(R.string.tag_tool_nid);
                    ItemState states = null;
                    if (itemStates != null) {
                        if (!itemStates.isEmpty() && itemStates.size() > position) {
                            states = itemStates.get(position);
                        }
                    }
                    if (states == null)
                        return;
                    Integer favorites = states.getBookmarkCount();
                    if (states.isBookmarked()) {
                        states.setBookmarkCount(favorites - 1);
                        bookmarkManager.cancelCourseDownloads(activity, nid, "item_type_tool");
                    } else {
                        states.setBookmarkCount(favorites + 1);
                        bookmarkManager.refreshItemsOfType(activity, nid, "item_type_tool");
                    }
                    // Logged before the flag is flipped, so it receives the state from before the
                    // tap; the title comes from items at the same position used for itemStates.
                    analytics.logToolBookmark(states.isBookmarked(), items.get(position).getTitleEng());
                    states.setBookmarked(!states.isBookmarked());
                    DownloadManager.getInstance().updateBookmark(states.getId(), states.isBookmarked(), states.getBookmarkCount());
                    adapter.notifyDataSetChanged();
                    if (view.getTag(R.string.string_tools_content) == null) {
                        return;
                    }
                    item = (SearchResultsQuery2.Item) view.getTag(R.string.string_tools_content);
                    if (item == null) {
                        return;
                    }
                    analytics.logToolActivity(
                            states.isBookmarked() ? getString(R.string.analytic_activity_bookmark) : getString(R.string.analytic_activity_un_bookmark
                            ),
                            getString(R.string.screen_name_search_listing, category),
                            !TextUtils.isEmpty(item.getTitle()) ? item.getTitle() : "",
                            "",
                            "",
                            !TextUtils.isEmpty(String.valueOf(item.getId())) ? String.valueOf(item.getId()) : "",
                            !TextUtils.isEmpty(item.getPoints()) ? item.getPoints() : ""
                    );
                } else if (resource1.getType().equalsIgnoreCase(getString(R.string.string_type_modules))) {
                    if (view.getTag(R.string.tag_module_position) == null
                            || view.getTag(R.string.tag_module_nid) == null)
                        return;
                    Integer position = (Integer) view.getTag(R.string.tag_module_position);
                    Integer nid = (Integer) view.getTag(R.string.tag_module_nid);
                    ItemState states = null;
                    if (itemStates != null) {
                        if (!itemStates.isEmpty() && itemStates.size() > position) {
                            states = itemStates.get(position);
                        }
                    }
                    if (states == null)
                        return;
                    Integer favorites = states.getBookmarkCount();
                    if (states.isBookmarked()) {
                        states.setBookmarkCount(favorites - 1);
                        bookmarkManager.cancelCourseDownloads(activity, nid, "item_type_course");
                    } else {
                        states.setBookmarkCount(favorites + 1);
                        bookmarkManager.refreshItemsOfType(activity, nid, "item_type_course");
                    }
                    // Like the tool branch, this is logged before the flip and sees the state from
                    // before the tap.
                    analytics.logModuleBookmark(states.isBookmarked(), resource1.getTitleEng(), resource1.getLevelNameEng());
                    states.setBookmarked(!states.isBookmarked());
                    DownloadManager.getInstance().updateBookmark(states.getId(), states.isBookmarked(), states.getBookmarkCount());
                    adapter.notifyDataSetChanged();
                    if (view.getTag(R.id.layout_bookmark_black) == null) {
                        return;
                    }
                    item = (SearchResultsQuery2.Item) view.getTag(R.id.layout_bookmark_black);
                    if (item == null) {
                        return;
                    }
                    analytics.logCourseModuleActivity(
                            states.isBookmarked() ? getString(R.string.analytic_activity_bookmark) : getString(R.string.analytic_activity_un_bookmark
                            ),
                            getString(R.string.screen_name_search_listing, category),
                            !TextUtils.isEmpty(item.getTitle()) ? item.getTitle() : "",
                            !TextUtils.isEmpty(String.valueOf(item.getId())) ? String.valueOf(item.getId()) : "",
                            !TextUtils.isEmpty(item.getPoints()) ? item.getPoints() : ""
                    );
                }
                break;
            case R.id.layout_comment_search_video:
                if (view.getTag(R.string.string_tools_content) == null || !(view.getTag(R.string.string_tools_content) instanceof SearchResultsQuery2.Item)) {
                    return;
                }
                SearchResultsQuery2.Item resource2 = (SearchResultsQuery2.Item) view.getTag(R.string.string_tools_content);
                if (view.getTag() == null || !(view.getTag() instanceof ItemState))
                    return;
                // The row's ItemState sits in the untagged view tag and supplies the nid; the
                // tagged item supplies only titles and category.
                ItemState videoDetails = (ItemState) view.getTag();
                CommentsFragment commentsFragment = new CommentsFragment();
                commentsFragment.setTarget(view.getTag());
                Bundle commentsArgs = new Bundle();
                if (resource2 != null && !TextUtils.isEmpty(resource2.getTitle())) {
                    commentsArgs.putString("title", resource2.getTitle());
                    commentsArgs.putString("title_eng", resource2.getTitleEng());
                    commentsArgs.putString("category_name", resource2.getCategoryEng());
                }
                commentsArgs.putInt("nid", videoDetails.getId());
                commentsArgs.putString("content_category", ContentCategory.VIDEO.getValue());
                commentsFragment.setArguments(commentsArgs);
                activity.replaceFragment(commentsFragment, MainActivity.FragmentTransition.NONE);
                break;
            // After a failed first page items are still empty, so loadListing fetches again; after
            // a failed later page items are not empty, so it only re-sets the adapter data and
            // sends no request.
            case R.id.btn_retry:
                recyclerView.setVisibility(View.VISIBLE);
                serviceFailedLayout.setVisibility(View.GONE);
                loadListing();
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 104) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if ("Tools".equalsIgnoreCase(category)) {
                    downloadItem(pendingView);
                    pendingView = null;
                } else if ("Videos".equalsIgnoreCase(category)) {
                    downloadVideo(pendingView);
                    pendingView = null;
                }
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
