/*
 * Shows one category of tools as a paged list, loading each page with two GraphQL queries: a
 * one-shot static query appends tool content to tools and, on page zero, reads the total count,
 * then a watched dynamic query appends per-user bookmark, download and comment figures to
 * bookmarks. The two lists are kept index-aligned and handed together to the adapter, while
 * pageOffset, loadedCount, totalCount and loadingComplete drive paging from the scroll listener.
 * Row clicks route through onClick to the PDF viewer, a download (after a storage permission
 * check), a bookmark toggle or comments. A receiver registered in onResume and unregistered in
 * onPause raises download counts as downloads finish.
 */
package app.tools;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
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

import com.apollographql.apollo.exception.ApolloException;
import com.GetToolListingStaticDataQuery;
import com.ToolListingDynamicDataQuery;
import com.vallarel.macx.MacxApplication;
import com.vallarel.macx.MainActivity;
import com.vallarel.macx.R;

import localization.Localizer;

import app.analytics.AnalyticsTracker;
import app.comments.CommentsFragment;
import app.content.ApolloClientFactory;
import app.content.ApolloHolder;
import app.content.ContentRepository;
import app.downloads.DownloadItem;
import app.util.ContentCategory;
import app.util.MiscUtils;
import app.util.PermissionHelper;

import model.BookmarkItem;

import com.apollographql.apollo.api.Error;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.ApolloCall;
import com.apollographql.apollo.ApolloClient;
import com.apollographql.apollo.api.cache.http.HttpCachePolicy;

import download.DownloadManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ToolCategoryFragment extends Fragment implements View.OnClickListener {

    private RecyclerView toolsList;
    private LinearLayout serviceFailedLayout, emptyStateLayout;
    private AppCompatTextView emptyStateText;
    private MainActivity activity;
    private View rootView;
    private View pendingDownloadView;
    private AppCompatImageView loaderImage;
    /**
     * Tool rows gathered across all loaded pages in arrival order; index i here describes the same
     * tool as index i in bookmarks.
     */
    private List<GetToolListingStaticDataQuery.Content> tools;
    private ToolListAdapter toolsAdapter;
    private Integer categoryId = 0;
    private String categoryName = "", contentType = "";
    /**
     * Page number sent to both queries; the scroll listener raises it before a request, and every
     * failure path lowers it again so the next scroll asks for the same page.
     */
    private Integer pageOffset = 0;
    private ProgressBar paginationLoader;
    /**
     * Set once loadedCount reaches totalCount; from then on scrolling to the end no longer starts
     * a request.
     */
    private Boolean loadingComplete = false;
    /**
     * totalCount comes from the pager of page zero only; loadedCount is tools.size() after each
     * page or rollback.
     */
    private Integer totalCount = 0, loadedCount = 0;
    private String errorMessage = "";
    /**
     * Per-tool user activity parallel to tools; cleared when page zero arrives and appended to for
     * later pages.
     */
    private List<BookmarkItem> bookmarks;
    /**
     * Holds the live query watcher so a newer dynamic request and onDestroy can cancel it.
     */
    private ApolloHolder toolsLoader;
    /**
     * Despite the name, this holds the Apollo client used for a query, not a single call.
     */
    private ApolloClient activeCall;
    private MiscUtils toolRepository;
    private PermissionHelper permissionHelper;
    private ContentRepository bookmarkManager;
    private AnalyticsTracker analytics;
    private Localizer localizedStrings;
    private BroadcastReceiver downloadReceiver;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept as MainActivity because fragment swaps go through its replaceFragment, and all
        // callbacks post their UI work to it.
        activity = (MainActivity) getActivity();
        analytics = AnalyticsTracker.getInstance();
        toolRepository = MiscUtils.getInstance();
        permissionHelper = PermissionHelper.getInstance();
        bookmarkManager = ContentRepository.getInstance();
        toolsLoader = ApolloHolder.create();
        localizedStrings = Localizer.getInstance();
        // Both lists are created here rather than in onCreateView, so they outlive a recreated
        // view and onCreateView can reuse them.
        tools = new ArrayList<>();
        bookmarks = new ArrayList<>();
        // Localized text looked up by key, with the resource string as fallback; shown by the
        // error-state helpers.
        errorMessage = localizedStrings.getText("listPageErrorTool", activity.getString(R.string.string_resources_listing_error));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_tool_category_tab, container, false);
        // Each argument key is read only when arguments exist; otherwise the defaults of zero and
        // empty strings stay.
        if (getArguments() != null) {
            contentType = getArguments().getString("tag_content_type");
            categoryId = getArguments().getInt("tag_tool_category_id");
            categoryName = getArguments().getString("tag_tool_category_name");
        }
        // Views must be bound and the adapter created before any load, since the load callbacks
        // and refreshToolAdapter touch them.
        bindViews();
        setUpRecyclerView();
        // When the view is rebuilt while tools are already held, the rows are redrawn from memory
        // instead of fetching page zero again.
        if (tools == null || tools.isEmpty()) {
            loadToolListing(categoryId);
        } else {
            refreshToolAdapter();
        }
        emptyStateText.setText(localizedStrings.getText("errorMsgEmptyDownloads", activity.getString(R.string.string_empty_state_tools)));
        return rootView;
    }


    /**
     * Fetches the per-user data for the page in pageOffset and appends it to bookmarks. It is
     * started only from the static query's success path, after that page's tools were added, so
     * bookmarks trails tools until this returns. Because a watcher is used, the callback can run
     * again when the cached result changes.
     */
    private void loadCategoryTools(int categoryId) {
        activeCall = ApolloClientFactory.getClient(activity);
        // Offset and limit are zero; paging goes by page number, the same as in the static query,
        // so each page's rows line up with the tools just added.
        ToolListingDynamicDataQuery query = ToolListingDynamicDataQuery.newBuilder().setOffset(0).setLimit(0).setPageNumber(pageOffset).setNid(categoryId).build();
        // Cancels any earlier watcher so only one dynamic result stream feeds bookmarks at a time.
        if (toolsLoader.queryWatcher != null) {
            toolsLoader.queryWatcher.cancel();
        }
        toolsLoader.queryWatcher = ApolloClientFactory.getClient(activity).query(query).watcher();
        toolsLoader.queryWatcher.enqueueAndWatch(new ApolloCall.Callback<ToolListingDynamicDataQuery.Data>() {

            @Override
            public void onResponse(final Response<ToolListingDynamicDataQuery.Data> response) {
                // Without an activity there is nothing to post UI work to, so the result is
                // dropped.
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        // The pagination spinner doubles as the in-flight flag checked by the
                        // scroll listener, so every outcome hides it first.
                        paginationLoader.setVisibility(View.GONE);
                        if (response.data() == null) {
                            // With errors, page zero still clears bookmarks, and the first error
                            // goes to handleUnauthorized; the adapter is not refreshed on this
                            // path.
                            if (response.hasErrors() && response.errors().get(0) != null) {
                                if (pageOffset == 0) {
                                    bookmarks = new ArrayList<>();
                                }
                                Error error = response.errors().get(0);
                                toolRepository.handleUnauthorized(error, activity);
                            }
                            return;
                        } else {
                            ToolListingDynamicDataQuery.Data listingDynamicData = response.data();
                            // A missing wrapper or activity list ends the callback without
                            // refreshing the adapter or changing bookmarks.
                            if (listingDynamicData.getToolListingDynamicData2() == null) {
                                return;
                            }
                            if (listingDynamicData.getToolListingDynamicData2().getUserActivities() == null) {
                                return;
                            }
                            // Page zero replaces the list, later pages append: page 0 with 10
                            // tools fills indexes 0 to 9, and page 1 adds 10 to 19 to match tools.
                            if (pageOffset == 0) {
                                bookmarks = new ArrayList<>();
                            }
                            addBookmarkItems(listingDynamicData.getToolListingDynamicData2().getUserActivities());
                        }
                        refreshToolAdapter();
                        // The loader image is called with true when a request starts and with
                        // false when one ends.
                        toolRepository.loadImageWithTransform(activity, loaderImage, R.drawable.tools_loader, false);
                    }
                });

            }

            @Override
            public void onFailure(final ApolloException exception) {
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        paginationLoader.setVisibility(View.GONE);
                        // Only a page whose bookmark rows never arrived is undone: its tools are
                        // taken off so bookmarks stays in step, and the page is asked for again.
                        if (tools.size() <= bookmarks.size()) {
                            return;
                        }
                        // With 20 tools but only 10 bookmarks, rows 10 to 19 are removed and
                        // loadedCount drops to 10.
                        tools.subList(bookmarks.size(), tools.size()).clear();
                        loadedCount = tools.size();
                        refreshToolAdapter();
                        toolRepository.showErrorState(activity, toolsList, emptyStateLayout, serviceFailedLayout, exception, pageOffset, errorMessage);
                        // Stepping back lets the next scroll to the end fetch the removed page
                        // again; page zero never goes below zero.
                        if (pageOffset > 0) {
                            pageOffset = pageOffset - 1;
                        }
                    }
                });
            }
        });
    }

    /**
     * Requests the static content for pageOffset and, on success, appends it to tools and starts
     * loadCategoryTools for the same page. Unlike the dynamic query, this is a single enqueue that
     * is not kept in toolsLoader.
     */
    private void loadToolListing(final int categoryId) {
        // A visible pagination spinner means the scroll listener started this load, so the full
        // loader image is started only for a first load or a retry.
        if (paginationLoader.getVisibility() == View.GONE) {
            toolRepository.loadImageWithTransform(activity, loaderImage, R.drawable.tools_loader, true);
        }
        activeCall = ApolloClientFactory.getClient(activity);
        // Sent with a cache-first HTTP policy and a zero expiry.
        activeCall.query(GetToolListingStaticDataQuery.builder().setOffset(0).setLimit(0).setPageNumber(pageOffset).setNid(categoryId).build()).httpCachePolicy(HttpCachePolicy.CACHE_FIRST.expireAfter(0L, TimeUnit.MINUTES)).enqueue(new ApolloCall.Callback<GetToolListingStaticDataQuery.Data>() {
            @Override
            public void onResponse(final Response<GetToolListingStaticDataQuery.Data> response) {
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        paginationLoader.setVisibility(View.GONE);
                        // Each missing part of the response goes through handleListingError, which
                        // shows an error or empty state and steps pageOffset back.
                        if (response.data() == null) {
                            handleListingError(response);
                            return;
                        } else if (response.data().getToolListingStaticData() == null) {
                            handleListingError(response);
                            return;
                        }
                        // Only page zero sets totalCount; later pages keep the first value.
                        if (pageOffset == 0) {
                            if (response.data().getToolListingStaticData().pager() == null) {
                                handleListingError(response);
                                return;
                            }
                            if (response.data().getToolListingStaticData().pager() == null) {
                                handleListingError(response);
                                return;
                            }
                            totalCount = response.data().getToolListingStaticData().pager().count();
                        }
                        if (response.data().getToolListingStaticData().content() == null) {
                            handleListingError(response);
                            return;
                        }
                        // New rows are appended after the ones already shown, and loadedCount
                        // follows the new size for the scroll listener's end check.
                        tools.addAll(response.data().getToolListingStaticData().content());
                        loadedCount = tools.size();

                        if (tools.size() > 0) {
                            refreshToolAdapter();
                            // Uses the categoryId field, which every caller in this class also
                            // passes as the argument.
                            loadCategoryTools(ToolCategoryFragment.this.categoryId);
                            emptyStateLayout.setVisibility(View.GONE);
                            toolsList.setVisibility(View.VISIBLE);
                        } else {
                            // Reached only when page zero returns no rows, because any earlier
                            // page would have left tools non-empty.
                            toolRepository.showEmptyState(toolsList, emptyStateLayout, serviceFailedLayout);

                        }
                        toolRepository.loadImageWithTransform(activity, loaderImage, R.drawable.tools_loader, false);

                    }
                });

            }

            @Override
            public void onFailure(final ApolloException exception) {
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        paginationLoader.setVisibility(View.GONE);
                        // Shows the error state for this request and steps pageOffset back so the
                        // failed page can be asked for again.
                        toolRepository.showErrorState(activity, toolsList, emptyStateLayout, serviceFailedLayout, exception, pageOffset, errorMessage);
                        toolRepository.loadImageWithTransform(activity, loaderImage, R.drawable.tools_loader, false);
                        if (pageOffset > 0) {
                            pageOffset = pageOffset - 1;
                        }
                    }
                });
            }
        });
    }

    /**
     * Turns each non-null activity entry into a BookmarkItem and appends it to bookmarks. A null
     * list or an empty one adds nothing, and null entries are skipped.
     */
    private void addBookmarkItems(List<ToolListingDynamicDataQuery.UserActivity> dynamicDataList) {
        if (dynamicDataList == null) {
            return;
        }
        if (!dynamicDataList.isEmpty()) {
            BookmarkItem bookmarkItem;
            for (ToolListingDynamicDataQuery.UserActivity dynamicData : dynamicDataList) {
                if (dynamicData == null) continue;
                bookmarkItem = new BookmarkItem();
                bookmarkItem.setId(dynamicData.getNid());
                bookmarkItem.setBookmarkCount(dynamicData.getBookmarks());
                bookmarkItem.setBookmarked(dynamicData.getBookmarkStatus());
                bookmarkItem.setDownloadCount(dynamicData.getDownloadCount());
                bookmarkItem.setCommentCount(dynamicData.getCommentsCount());
                bookmarks.add(bookmarkItem);
            }

        }
    }

    /**
     * Starts a download from the tags on the clicked view: the tool content, its BookmarkItem and
     * its list index. It adds a DownloadItem to the shared activeDownloads list, redraws the rows,
     * starts the download service and logs analytics.
     */
    private void startToolDownload(View downloadView) {
        final GetToolListingStaticDataQuery.Content tool = (GetToolListingStaticDataQuery.Content) downloadView.getTag(R.string.string_tools_content);
        BookmarkItem bookmark = (BookmarkItem) downloadView.getTag(R.string.string_tools_activity);
        // The index is stored as a String; Integer.parseInt below throws if it is null or not a
        // number.
        String index = (String) downloadView.getTag(R.string.string_tools_adapter_position);

        // A tool without a PDF URL gets a toast and no download.
        if (tool == null || tool.getPdfUrl() == null || TextUtils.isEmpty(tool.getPdfUrl())) {
            toolRepository.showToast(activity, getString(R.string.string_resource_not_available));
            return;
        }
        // Nothing happens only when the DownloadManager already holds the tool and its PDF is
        // cached; if just one of these holds, the download starts again.
        if (DownloadManager.getInstance().getDownload(tool.getNid()) != null && toolRepository.isPdfCached(activity, tool.getNid())) {
            return;
        }
        int adapterIndex = Integer.parseInt(index);
        DownloadItem downloadItem = toolRepository.buildToolFromSearch(tool, bookmark, adapterIndex);
        MacxApplication.activeDownloads.add(downloadItem);
        toolsAdapter.notifyDataSetChanged();
        toolRepository.startDownloadService(activity, tool.getNid());
        // Product cards log their category and English title; every other content type logs only
        // the English title.
        if ("product-cards".equals(contentType)) {
            analytics.logProductCardDownload(tool.getProductCategoryEng(), tool.getTitleEng());
        } else {
            analytics.logToolDownload(tool.getTitleEng());
        }
    }

    /**
     * Shows the first error from the response as a service failure. Without an error, the empty
     * state appears only when no rows are loaded yet, so a later page that comes back blank keeps
     * the rows already shown. In both cases it stops the loader image and steps pageOffset back.
     */
    private void handleListingError(Response<GetToolListingStaticDataQuery.Data> response) {
        if (response.hasErrors() && response.errors().get(0) != null) {
            Error error = response.errors().get(0);
            toolRepository.showServiceFailure(activity, toolsList, emptyStateLayout, serviceFailedLayout, error, pageOffset, errorMessage);
        } else {
            if (tools == null || tools.isEmpty()) {
                toolRepository.showEmptyState(toolsList, emptyStateLayout, serviceFailedLayout);
            }
        }
        toolRepository.loadImageWithTransform(activity, loaderImage, R.drawable.tools_loader, false);
        if (pageOffset > 0) {
            pageOffset = pageOffset - 1;
        }
    }

    /**
     * Opens the PDF viewer only when the tool has a non-empty PDF URL, passing its id, URL, titles
     * and category, and logs the open; otherwise it shows a localized toast.
     */
    private void openToolDetail(GetToolListingStaticDataQuery.Content tool) {
        if (tool != null && !TextUtils.isEmpty(tool.getPdfUrl())) {
            PdfViewerFragment pdfViewer = PdfViewerFragment.newArgsBuilder()
                    .setContentType(contentType)
                    .setPdfId(tool.getNid())
                    .setSourceUrl(tool.getPdfUrl())
                    .setTitle(tool.getTitle())
                    .setTitleEng(tool.getTitleEng())
                    .setCategoryEng(tool.getProductCategoryEng())
                    .build();
            activity.replaceFragment(pdfViewer, MainActivity.FragmentTransition.RIGHT);
            // Empty strings replace a missing title or points value so the analytics call always
            // receives strings.
            analytics.logToolOpen(!TextUtils.isEmpty(tool.getTitle()) ? tool.getTitle() : "",
                    getString(R.string.screen_name_tool_listing, categoryName),
                    "",
                    !TextUtils.isEmpty(String.valueOf(tool.getNid())) ? String.valueOf(tool.getNid()) : "",
                    !TextUtils.isEmpty(tool.getPoints()) ? tool.getPoints() : "");
        } else {
            toolRepository.showToast(activity, localizedStrings.getText("errorMsgResourceNotAvailable", getString(R.string.string_resource_not_available)));
        }
    }

    /**
     * Listens for download_completed broadcasts. The removed-item extra gives the list index and
     * nid confirms that index still holds the same tool: index 3 with nid 120 bumps the download
     * count of bookmarks.get(3) only when its id is 120. The rows are redrawn whenever the extra
     * is present. A new receiver is made on each resume and dropped again in onPause.
     */
    private void registerDownloadReceiver() {
        downloadReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.hasExtra("download_item_removed")) {
                    int index = intent.getIntExtra("download_item_removed", -1);
                    int nid = intent.getIntExtra("nid", -1);
                    if (-1 != nid && -1 != index) {
                        if (toolsAdapter != null
                                && bookmarks != null && !bookmarks.isEmpty()
                                && bookmarks.size() > index) {
                            BookmarkItem bookmarkItem = bookmarks.get(index);
                            if (nid == bookmarkItem.getId()) {
                                int downloadCount = bookmarkItem.getDownloadCount();
                                bookmarkItem.setDownloadCount(downloadCount + 1);
                                bookmarks.set(index, bookmarkItem);
                            }
                        }
                    }
                    toolsAdapter.notifyDataSetChanged();
                }
            }
        };
        IntentFilter filter = new IntentFilter();
        filter.addAction("download_completed");
        // From API 33 a runtime-registered receiver must declare whether it is exported;
        // RECEIVER_NOT_EXPORTED accepts broadcasts only from this app.
        if (android.os.Build.VERSION.SDK_INT >= 33) {
            activity.registerReceiver(downloadReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            activity.registerReceiver(downloadReceiver, filter);
        }
    }


    /**
     * Must run after rootView is inflated; the retry button sends its clicks to onClick.
     */
    private void bindViews() {
        loaderImage = rootView.findViewById(R.id.tool_list_loader);
        emptyStateLayout = rootView.findViewById(R.id.layout_empty_state_tools);
        emptyStateText = rootView.findViewById(R.id.text_empty_state_tools);
        toolsList = rootView.findViewById(R.id.recycler_tools);
        paginationLoader = rootView.findViewById(R.id.tools_pagination_loader);
        serviceFailedLayout = rootView.findViewById(R.id.layout_service_failed);
        AppCompatTextView retry = rootView.findViewById(R.id.btn_retry);
        retry.setOnClickListener(this);
    }

    /**
     * Passes both parallel lists together so the adapter can pair each tool with its activity by
     * index.
     */
    private void refreshToolAdapter() {
        toolsAdapter.updateItems(tools, bookmarks);
    }

    /**
     * Creates a new adapter for each view, with this fragment as its click listener, and adds the
     * paging scroll listener.
     */
    private void setUpRecyclerView() {
        toolsAdapter = new ToolListAdapter(activity, this);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        toolsList.setLayoutManager(layoutManager);
        toolsList.setAdapter(toolsAdapter);
        toolsList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Load the next page once the last item is shown and scrolling has stopped
                if ((layoutManager.findLastVisibleItemPosition() == (toolsAdapter.getItemCount() - 1)) && (newState == RecyclerView.SCROLL_STATE_IDLE) && paginationLoader.getVisibility() == View.GONE && !loadingComplete) {
                    // With totalCount 25 and 20 loaded, pageOffset goes from 1 to 2 and page 2 is
                    // requested; once 25 are loaded, loadingComplete is set and no request
                    // follows.
                    if (loadedCount >= totalCount) {
                        paginationLoader.setVisibility(View.GONE);
                        loadingComplete = true;
                        return;
                    }
                    pageOffset++;
                    // Showing the spinner before the request keeps the next idle scroll event from
                    // sending a second request while this one runs.
                    paginationLoader.setVisibility(View.VISIBLE);
                    loadToolListing(categoryId);

                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Dispatches on the id of the clicked view; each case reads the tags that view carries.
        switch (view.getId()) {
            case R.id.layout_tool:
                if (view.getTag() instanceof GetToolListingStaticDataQuery.Content) {
                    openToolDetail((GetToolListingStaticDataQuery.Content) view.getTag());
                }
                break;

            case R.id.layout_download_black:
                // Both storage permissions are needed; otherwise the view is kept and the download
                // resumes in onRequestPermissionsResult if the user grants them.
                if (permissionHelper.hasPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE)
                        &&
                        permissionHelper.hasPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    startToolDownload(view);
                } else {
                    pendingDownloadView = view;
                    // 104: storage permission request code
                    permissionHelper.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 104);
                    // A tool without a PDF URL gets the could-not-download toast at once, while
                    // the permission request is still shown.
                    if (view.getTag(R.string.string_tools_content) instanceof GetToolListingStaticDataQuery.Content) {
                        GetToolListingStaticDataQuery.Content tool = (GetToolListingStaticDataQuery.Content) view.getTag(R.string.string_tools_content);
                        if (tool == null || tool.getPdfUrl() == null || TextUtils.isEmpty(tool.getPdfUrl())) {
                            toolRepository.showToast(activity, localizedStrings.getText("errorCouldNotDownload", getString(R.string.string_resource_could_not_download)));
                        }
                    }
                }
                break;

            case R.id.layout_bookmark_black:
                // Both the position and nid tags are required; without them the click does
                // nothing.
                if (view.getTag(R.string.tag_tool_position) == null || view.getTag(R.string.tag_tool_nid) == null) {
                    break;
                }
                Integer position = (Integer) view.getTag(R.string.tag_tool_position);
                Integer nid = (Integer) view.getTag(R.string.tag_tool_nid);
                if (bookmarks != null && !bookmarks.isEmpty() && bookmarks.size() > position) {
                    BookmarkItem bookmarkItem = bookmarks.get(position);
                    if (bookmarkItem == null) {
                        return;
                    }
                    Integer bookmarkCount = bookmarkItem.getBookmarkCount();
                    // The count moves before the flag flips: a bookmarked item drops by one and
                    // calls cancelCourseDownloads, an unbookmarked one rises by one and calls
                    // refreshItemsOfType.
                    if (bookmarkItem.isBookmarked()) {
                        bookmarkItem.setBookmarkCount(bookmarkCount - 1);
                        bookmarkManager.cancelCourseDownloads(activity, nid, "item_type_tool");
                    } else {
                        bookmarkItem.setBookmarkCount(bookmarkCount + 1);
                        bookmarkManager.refreshItemsOfType(activity, nid, "item_type_tool");
                    }
                    // These analytics calls get the state from before the flip at the next step;
                    // the position comes from bookmarks and is used on tools because the lists
                    // share indexes.
                    if (tools != null && !tools.isEmpty()) {
                        GetToolListingStaticDataQuery.Content tool = tools.get(position);
                        if ("product-cards".equals(contentType)) {
                            analytics.logProductCardBookmark(bookmarkItem.isBookmarked(), tool.getProductCategoryEng(), tool.getTitleEng());
                        } else {
                            analytics.logToolBookmark(bookmarkItem.isBookmarked(), tool.getTitleEng());
                        }
                    }
                    bookmarkItem.setBookmarked(!bookmarkItem.isBookmarked());
                    // The DownloadManager record gets the new state and count for this id.
                    DownloadManager.getInstance().updateBookmark(bookmarkItem.getId(), bookmarkItem.isBookmarked(), bookmarkItem.getBookmarkCount());
                    toolsAdapter.notifyDataSetChanged();
                    if (view.getTag(R.string.string_tools_content) != null) {
                        GetToolListingStaticDataQuery.Content tool = (GetToolListingStaticDataQuery.Content) view.getTag(R.string.string_tools_content);
                        if (tool == null) {
                            return;
                        }
                        // Logged after the flip, so the label names the action just taken,
                        // bookmark or un-bookmark.
                        analytics.logToolActivity(getString(bookmarkItem.isBookmarked() ? R.string.analytic_activity_bookmark : R.string.analytic_activity_un_bookmark),
                                getString(R.string.screen_name_tool_listing, categoryName),
                                !TextUtils.isEmpty(tool.getTitle()) ? tool.getTitle() : "",
                                "", categoryName,
                                !TextUtils.isEmpty(String.valueOf(tool.getNid())) ? String.valueOf(tool.getNid()) : "",
                                !TextUtils.isEmpty(tool.getPoints()) ? tool.getPoints() : "");
                    }
                }
                break;

            case R.id.layout_comment:
                // The plain tag must be the row's BookmarkItem; its id becomes the nid argument,
                // and the item itself is passed to setTarget.
                if (view.getTag(R.string.tag_tool_position) == null || !(view.getTag() instanceof BookmarkItem)) {
                    break;
                }
                BookmarkItem commentItem = (BookmarkItem) view.getTag();
                Integer toolPosition = (Integer) view.getTag(R.string.tag_tool_position);
                Integer contentId = commentItem.getId();
                CommentsFragment fragment = new CommentsFragment();
                fragment.setTarget(view.getTag());
                Bundle args = new Bundle();
                if (view.getTag(R.string.string_tools_content) != null
                        &&
                        (view.getTag(R.string.string_tools_content) instanceof GetToolListingStaticDataQuery.Content)
                ) {
                    GetToolListingStaticDataQuery.Content tool = (GetToolListingStaticDataQuery.Content) view.getTag(R.string.string_tools_content);
                    // Titles and category are added only when the tool has a non-empty title.
                    if (tool != null && !TextUtils.isEmpty(tool.getTitle())) {
                        args.putString("title", tool.getTitle());
                        args.putString("title_eng", tool.getTitleEng());
                        args.putString("category_name", tool.getProductCategoryEng());
                    }
                }
                args.putInt("nid", contentId);
                // Only the two content types named here set content_category; any other type
                // leaves it out of the arguments.
                if ("product-cards".equals(contentType)) {
                    args.putString("content_category", ContentCategory.PRODUCT_CARD.getValue());
                } else if ("tools".equals(contentType)) {
                    args.putString("content_category", ContentCategory.TOOLS.getValue());
                }
                fragment.setArguments(args);
                activity.replaceFragment(fragment, MainActivity.FragmentTransition.NONE);
                break;

            case R.id.btn_retry:
                // Hides the failure view; a reload happens only when nothing is loaded, otherwise
                // the held rows are just redrawn and the next scroll retries the page stepped back
                // on failure.
                toolsList.setVisibility(View.VISIBLE);
                serviceFailedLayout.setVisibility(View.GONE);
                if (tools != null && !tools.isEmpty()) {
                    refreshToolAdapter();
                } else {
                    loadToolListing(categoryId);
                }
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with registerDownloadReceiver in onResume, so broadcasts are handled only while
        // the fragment is resumed.
        activity.unregisterReceiver(downloadReceiver);
    }

    @Override
    public void onDestroy() {
        // Cancelling the watcher stops further dynamic results for this fragment.
        if (toolsLoader != null && toolsLoader.queryWatcher != null) {
            toolsLoader.queryWatcher.cancel();
        }
        super.onDestroy();
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // 104: storage permission request code
        if (requestCode == 104) {
            // Only the first result is checked, and the saved view is cleared after the download
            // starts; on denial the saved view stays.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startToolDownload(pendingDownloadView);
                pendingDownloadView = null;
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (toolsAdapter != null) {
            // Rows are redrawn because download state may have changed while paused, then the
            // receiver is registered again.
            toolsAdapter.notifyDataSetChanged();
        }
        registerDownloadReceiver();
    }
}
