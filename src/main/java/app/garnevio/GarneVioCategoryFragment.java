/*
 * Shows one category's videos as a paged list and merges per-user data into each row. Opening the
 * view or retrying calls loadVideos, and its VideoListCallback tasks add the page's static entries
 * to videos. They then call loadProducts, which fetches per-user activity into products. Both
 * lists go to the WatchCategoryAdapter together and are read at the same position. An idle scroll
 * at the last row raises page and fetches the next page until loadedCount reaches totalCount,
 * while failed static fetches step page back so that page is asked for again.
 */
package app.garnevio;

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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.VideoListDynamicQuery;
import com.VideoListStaticQuery;
import com.apollographql.apollo.exception.ApolloException;
import com.vallarel.macx.MacxApplication;
import com.vallarel.macx.MainActivity;
import com.vallarel.macx.R;

import app.analytics.AnalyticsTracker;
import app.comments.CommentsFragment;
import app.content.ApolloClientFactory;
import app.content.ApolloHolder;
import app.content.ContentRepository;
import app.downloads.DownloadItem;
import localization.Localizer;
import request.DownloadRequest;
import model.ListItem;
import download.DownloadManager;
import app.util.ContentCategory;
import app.util.MiscUtils;
import app.util.PermissionHelper;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.ApolloCall;
import com.apollographql.apollo.ApolloQueryWatcher;
import com.apollographql.apollo.ApolloClient;
import com.apollographql.apollo.api.cache.http.HttpCachePolicy;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.ThreadMode;

/**
 * Page, the lists and the views are only read and changed on the main thread: the network
 * callbacks post their work through activity.runOnUiThread before touching any of them.
 */
public class GarneVioCategoryFragment extends Fragment implements View.OnClickListener {
    /**
     * Static video entries for every page loaded so far, in list order; a position here matches
     * the same position in products.
     */
    List<VideoListStaticQuery.Content> videos;
    AppCompatImageView loaderImage;
    LinearLayout emptyStateLayout;
    RecyclerView recyclerView;
    ProgressBar paginationLoader;
    LinearLayout serviceFailedLayout;
    /**
     * Zero-based index of the page last requested. The scroll listener raises it before each
     * next-page load, and the failure paths lower it again so the failed page is requested once
     * more.
     */
    Integer page;
    /**
     * Taken from the first page's pager and compared with loadedCount, the size of videos, to
     * decide when no pages remain.
     */
    Integer totalCount;
    Integer loadedCount;
    /**
     * Localized message handed to the error and service-failure helpers; set in onCreate.
     */
    String errorMessage;
    /**
     * Per-user data built by addProducts, one ListItem per user activity, replaced by a new list
     * when page 0's data arrives.
     */
    private List<ListItem> products;
    MainActivity activity;
    MiscUtils helper;
    private PermissionHelper permissionHelper;
    private Integer categoryId;
    private String categoryName;
    private AnalyticsTracker analytics;
    /**
     * Download control tapped while storage permissions were missing; onRequestPermissionsResult
     * replays it.
     */
    private View pendingView;
    private BroadcastReceiver downloadReceiver;
    private ApolloClient apolloClient;
    private View rootView;
    /**
     * Set once loadedCount reaches totalCount, after which the scroll listener stops asking for
     * pages.
     */
    private Boolean allLoaded;
    private WatchCategoryAdapter adapter;
    private DownloadManager bookmarkManager;
    private Localizer stringManager;
    private AppCompatTextView emptyText;
    private ApolloHolder requestManager;
    /**
     * Only the latest per-user query is watched: loadProducts cancels the previous one and
     * onDestroy cancels the last.
     */
    private ApolloQueryWatcher<VideoListDynamicQuery.Data> productWatcher;

    /**
     * These defaults hold until onCreateView reads the arguments: category 0, first page, nothing
     * loaded, nothing left to fetch unknown.
     */
    public GarneVioCategoryFragment() {
        categoryId = 0;
        categoryName = "";
        page = 0;
        allLoaded = false;
        totalCount = 0;
        loadedCount = 0;
        errorMessage = "";
    }

    /**
     * Fetches per-user activity for the category's current page through a watcher, so a callback
     * may run again when the watched data changes. The watcher is also stored as the shared
     * ApolloHolder's current call. Both callbacks do nothing once the fragment has no activity,
     * and they do their work on the main thread.
     */
    final void loadProducts(Integer videoId) {
        apolloClient = ApolloClientFactory.getClient(activity);

        VideoListDynamicQuery productQuery = VideoListDynamicQuery
                .builder()
                .apiVersion(0)
                .contentVersion(0)
                .categoryId(videoId)
                .pageNumber(page)
                .build();

        // Cancelling the previous watcher stops an older page's responses from adding to products
        // after a newer page was requested.
        if (productWatcher != null)
            productWatcher.cancel();
        productWatcher = ApolloClientFactory.getClient(activity)
                .query(productQuery)
                .watcher();
        requestManager.currentCall = productWatcher;
        requestManager.currentCall.enqueueAndWatch(new ApolloCall.Callback<VideoListDynamicQuery.Data>() {
            @Override
            public void onFailure(final ApolloException e) {
                if (activity == null) return;
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The spinner is hidden on every failure, including when the per-user data
                        // was already complete.
                        paginationLoader.setVisibility(View.GONE);
                        // Only a page whose per-user data never arrived is undone: its videos are
                        // taken off so products stays in step, and the page is asked for again.
                        if (videos.size() <= products.size())
                            return;
                        // On page 0 products is emptied first, so the loop below removes every
                        // video. Example: after page 1 with ten entries per page, videos holds 20
                        // and products 10; ten videos are removed, loadedCount becomes 10 and page
                        // goes back to 0.
                        if (page == 0)
                            products = new ArrayList<>();
                        while (videos.size() > products.size())
                            videos.remove(videos.size() - 1);
                        loadedCount = videos.size();
                        updateList(videos, products);
                        helper.showErrorState(activity, recyclerView, emptyStateLayout, serviceFailedLayout, e, page, errorMessage);
                        if (page > 0)
                            page = page - 1;
                    }
                });
            }

            @Override
            public void onResponse(final Response<VideoListDynamicQuery.Data> n) {
                if (activity == null) return;
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        paginationLoader.setVisibility(View.GONE);
                        // Data with no dynamic section, or with a null activity list, leaves
                        // products and the list as they were.
                        if (n.data() != null) {
                            VideoListDynamicQuery.Data response = n.data();
                                if (response.getVideoListDynamicData2() != null) {
                                    if (response.getVideoListDynamicData2().getUserActivities() == null)
                                        return;
                                    // Page 0 starts products afresh so that a reload does not
                                    // stack a second copy of the first page's items.
                                    if (page == 0)
                                        products = new ArrayList<>();
                                    addProducts(response.getVideoListDynamicData2().getUserActivities());
                                    updateList(null, products);
                                    helper.loadImageWithTransform(activity, loaderImage, R.drawable.video_listing_loader, false);
                                }
                        } else {
                            // With no data, only the first error is used: it is passed to
                            // helper.handleUnauthorized after products is cleared for page 0.
                            if (n.hasErrors() && n.errors().get(0) != null) {
                                if (page == 0)
                                    products = new ArrayList<>();
                                com.apollographql.apollo.api.Error apiError = n.errors().get(0);
                                helper.handleUnauthorized(apiError, activity);
                            }
                        }
                    }
                });
            }

        });

    }

    /**
     * Requests one page of static video entries for the category and hands the result to
     * VideoListCallback, which carries the id on to loadProducts. The full-screen loader image is
     * started only while the pagination spinner is hidden. That holds for the first load and for
     * retries, but not for scroll-triggered pages, where setupRecycler shows the spinner first.
     */
    private void loadVideos(Integer id) {

        if (paginationLoader.getVisibility() == View.GONE)
            helper.loadImageWithTransform(activity, loaderImage, R.drawable.video_listing_loader, true);
        apolloClient = ApolloClientFactory.getClient(activity);
        VideoListStaticQuery query = VideoListStaticQuery
                .builder()
                .setOffset(0)
                .setLimit(0)
                .setCategoryId(id)
                .setPageNumber(page)
                .build();
        apolloClient
                .query(query)
                .httpCachePolicy(HttpCachePolicy.CACHE_FIRST.expireAfter(0L, TimeUnit.MINUTES))
                 .enqueue(new VideoListCallback(this, id));


    }

    /**
     * Turns each non-null user activity into a ListItem with its nid, bookmark count and state,
     * download and comment counts, completion flag and progress. Items are appended to products in
     * arrival order, and null or empty input adds nothing.
     */
    private void addProducts(List<VideoListDynamicQuery.UserActivity> content) {
        if (content == null) return;
        if (!(content.isEmpty())) {
            for (VideoListDynamicQuery.UserActivity userActivity : content) {
                if (userActivity == null) continue;
                ListItem item = new ListItem();
                item.setNid(userActivity.nid());
                item.setLikeCount(userActivity.bookmarks());
                item.setLiked(userActivity.bookmarkStatus());
                item.setDownloadCount(userActivity.downloadCount());
                item.setCommentCount(userActivity.commentsCount());
                item.setWatched(userActivity.completionStatus());
                item.setProgress(userActivity.videoProgressBar());
                products.add(item);
            }
        }
    }

    /**
     * Starts a download for the video held as the view's default tag. The view must also carry its
     * position under tag_tool_position and may carry its ListItem under string_tools_activity. The
     * DownloadItem built from these is added to MacxApplication.activeDownloads before
     * ContentRepository is asked for the video URL, and the adapter is then redrawn.
     */
    private void startDownload(View view) {
        VideoListStaticQuery.Content video = (VideoListStaticQuery.Content) view.getTag();
        int itemPosition = (int) view.getTag(R.string.tag_tool_position);
        if (video == null || video.getVideoUrl() == null) {
            helper.showToast(activity, Localizer.getInstance().getText("errorMsgVideoNotAvailable", activity.getString(R.string.string_video_not_available)));
        } else {
            ListItem item = null;
            if (view.getTag(R.string.string_tools_activity) != null) {
                if (view.getTag(R.string.string_tools_activity) instanceof ListItem)
                    item = (ListItem) view.getTag(R.string.string_tools_activity);
            }
            DownloadItem model = helper.buildVideoFromFeed(video, item, itemPosition);
            MacxApplication.activeDownloads.add(model);
            DownloadRequest videoModel = new DownloadRequest(video.getNid(), video.videoId(),
                    video.getTitleEng(),
                    video.getCategoryName());
            ContentRepository.getInstance().loadVideoUrl(activity, videoModel, model);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * VideoListSuccessTask calls this whenever a static response lacks a needed part. The first
     * error, if any, takes priority over the empty state; with no error and videos already holding
     * entries, no state view changes. In each case the loader image is hidden and page steps back,
     * so the next idle scroll asks for the same page.
     */
    final void handleVideoResponse(Response<VideoListStaticQuery.VideoListStaticData> n) {
        if (n.hasErrors() && n.errors().get(0) != null) {
            com.apollographql.apollo.api.Error apiError = n.errors().get(0);
            helper.showServiceFailure(activity, recyclerView, emptyStateLayout, serviceFailedLayout, apiError, page, errorMessage);
        } else if (videos == null || videos.isEmpty())
            helper.showEmptyState(recyclerView, emptyStateLayout, serviceFailedLayout);
        helper.loadImageWithTransform(activity, loaderImage, R.drawable.video_listing_loader, false);
        if (page > 0)
            page = page - 1;
    }

    /**
     * Listens for download_completed broadcasts while the view exists; onDestroyView unregisters
     * it. Only intents with the download_item_removed extra are acted on, and the adapter is
     * redrawn after each of them.
     */
    private void registerDownloadReceiver() {
        downloadReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent data) {
                if (data.hasExtra("download_item_removed")) {
                    int itemPos = data.getIntExtra("download_item_removed", -1);
                    String contentType = data.getStringExtra("download_item_type");
                    int itemId = data.getIntExtra("nid", -1);
                    // With a valid position and nid, the download count rises by one only if the
                    // ListItem at that position has the same nid. Example: position 3 with nid 812
                    // changes products[3] only when its nid is 812.
                    if ((-1 != itemId) && (-1 != itemPos) && products != null) {

                        if (products != null && !products.isEmpty() && products.size() > itemPos) {
                            ListItem item = products.get(itemPos);
                            if (itemId == item.getNid()) {
                                item.setDownloadCount(item.getDownloadCount() + 1);
                            }
                        }
                    } else if (contentType != null) {
                        if (contentType.equals("video")) {
                            helper.showToast(activity, stringManager.getText("errorCouldNotDownload",
                                    activity.getString(R.string.string_resource_could_not_download)));
                        } else {
                            helper.showToast(activity, stringManager.getText("errorCouldNotDownload",
                                    getString(R.string.string_resource_could_not_download)));
                        }
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        };
        IntentFilter ff = new IntentFilter();
        ff.addAction("download_completed");
        // Context.RECEIVER_NOT_EXPORTED exists from API 33, so older releases use the two-argument
        // form.
        if (android.os.Build.VERSION.SDK_INT >= 33) {
            activity.registerReceiver(downloadReceiver, ff, Context.RECEIVER_NOT_EXPORTED);
        } else {
            activity.registerReceiver(downloadReceiver, ff);
        }
    }

    /**
     * Reads the views from rootView, so it must run after inflation in onCreateView; here only the
     * retry button gets this fragment as click listener.
     */
    private void bindViews() {
        loaderImage = rootView.findViewById(R.id.go_watch_category_loader);
        emptyStateLayout = rootView.findViewById(R.id.layout_empty_state_videos);
        recyclerView = rootView.findViewById(R.id.recycler_go_watch_category);
        paginationLoader = rootView.findViewById(R.id.videos_pagination_loader);
        serviceFailedLayout = rootView.findViewById(R.id.layout_service_failed);
        AppCompatTextView retryButton = rootView.findViewById(R.id.btn_retry);
        emptyText = rootView.findViewById(R.id.text_empty_state_videos);
        retryButton.setOnClickListener(this);
    }

    /**
     * Passes both lists to the adapter and redraws it; callers pass null for the side they are not
     * updating, as the static and per-user results arrive separately.
     */
    final void updateList(List<VideoListStaticQuery.Content> newVideos, List<ListItem> products) {
        adapter.setData(newVideos, products);
        adapter.notifyDataSetChanged();
    }

    /**
     * Creates the adapter and attaches the paging scroll listener; it needs recyclerView and
     * paginationLoader, so it runs after bindViews.
     */
    private void setupRecycler() {
        adapter = new WatchCategoryAdapter(activity, this);
        LinearLayoutManager track = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(track);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Request the next page once the list has settled on its last item
                if (
                        (track.findLastVisibleItemPosition() == adapter.getItemCount() - 1)
                                && (newState == 0)
                                && (paginationLoader.getVisibility() == View.GONE)
                                && (!allLoaded)) {
                    // Example: with totalCount 25 and pages of ten, pages 0 to 2 bring loadedCount
                    // to 25, so the next idle scroll at the bottom sets allLoaded instead of
                    // asking for page 3.
                    if (loadedCount >= totalCount) {
                        paginationLoader.setVisibility(View.GONE);
                        allLoaded = true;
                        return;
                    }
                    page++;
                    paginationLoader.setVisibility(View.VISIBLE);
                    loadVideos(categoryId);
                }
            }
        });

    }

    /**
     * Handles each click this fragment listens for, keyed by view id; every control carries the
     * data it needs in view tags.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // A row tap plays the video from the local file when the download manager has a record
            // and the file is cached. Otherwise ContentRepository is asked for the video URL with
            // no DownloadItem, and the play is logged.
            case R.id.layout_go_watch_category_item:
                if (view.getTag(R.id.layout_go_watch_category_item) != null) {
                    VideoListStaticQuery.Content video = (VideoListStaticQuery.Content) view.getTag(R.id.layout_go_watch_category_item);
                    if ((video == null) || (video.getVideoUrl() == null)) {
                        helper.showToast(activity, stringManager.getText("errorMsgVideoNotAvailable", getString(R.string.string_video_not_available)));
                    } else {
                        Integer nid = video.getNid();
                        if (bookmarkManager.getDownload(nid) != null && helper.isVideoCached(activity, nid, video.getVideoUrl())) {
                            String filePath = bookmarkManager.getFilePath(nid);
                            PlayerRequest request = new PlayerRequest.Builder()
                                    .id(nid)
                                    .localPath(filePath)
                                    .title(video.getTitleEng())
                                    .thumbnail(video.getCategoryName())
                                    .build();
                            activity.replaceFragment(request, MainActivity.FragmentTransition.UP);
                        } else {
                            DownloadRequest videoModel = new DownloadRequest(video.getNid(), video.videoId(),
                                    video.getTitleEng(),
                                    video.getCategoryName());
                            ContentRepository.getInstance().loadVideoUrl(activity, videoModel, null);
                            String name = video.getTitle();
                            // Analytics fields fall back to empty strings rather than null.
                            name = TextUtils.isEmpty(name) ? "" : name;

                            String id = String.valueOf(video.getNid());
                            id = TextUtils.isEmpty(id) ? "" : id;
                            String category = categoryName;
                            String videoListingTag = video.getCategoryName();
                            videoListingTag = TextUtils.isEmpty(videoListingTag) ? "" : videoListingTag;
                            analytics.logVideoPlay(name, "", category, id, videoListingTag);
                        }
                    }
                }
                break;
            // Retry goes to the network only when nothing has loaded yet; otherwise it redraws the
            // lists already held.
            case R.id.btn_retry:
                recyclerView.setVisibility(View.VISIBLE);
                serviceFailedLayout.setVisibility(View.GONE);
                if (videos != null && videos.isEmpty()) {
                    loadVideos(categoryId);
                } else {
                    updateList(videos, products);
                }
                break;
            // Toggles a download and needs both storage permissions. Without them, the view is
            // kept in pendingView and request code 104 is used, which onRequestPermissionsResult
            // checks.
            case R.id.layout_download: {
                if (view.getTag() != null && view.getTag() instanceof VideoListStaticQuery.Content) {
                    if (permissionHelper.hasPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE)
                            && permissionHelper.hasPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        VideoListStaticQuery.Content video = (VideoListStaticQuery.Content) view.getTag();
                        // Same check as a row tap: only a download that exists and is cached is
                        // deleted, otherwise a new one starts unless helper.isInSavedList reports
                        // the nid.
                        if (bookmarkManager.getDownload(video.getNid()) != null && helper.isVideoCached(activity, video.getNid(), video.getVideoUrl())) {
                            bookmarkManager.deleteDownload(video.getNid(), activity);
                            adapter.notifyDataSetChanged();
                        } else {
                            if (!helper.isInSavedList(video.getNid())) {
                                startDownload(view);
                                analytics.logVideoNamedEvent("video_download", video.getTitleEng(), video.getCategoryName());
                            }
                        }
                    } else {
                        pendingView = view;
                        String[] permissionsList = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
                        permissionHelper.requestPermissions(this, permissionsList, 104);
                    }
                }
            }
            break;
            // Opens CommentsFragment for the row's ListItem; title is added only when non-empty,
            // while title_eng and category_name are put even when null.
            case R.id.layout_comment: {
                if (view.getTag() != null && view.getTag() instanceof ListItem) {
                    ListItem model = (ListItem) view.getTag();
                    CommentsFragment allComments = new CommentsFragment();
                    allComments.setTarget(view.getTag());
                    Bundle data = new Bundle();
                    if (view.getTag(R.string.string_tools_content) != null) {
                        if (view.getTag(R.string.string_tools_content) instanceof VideoListStaticQuery.Content) {
                            VideoListStaticQuery.Content contentItem =
                                    (VideoListStaticQuery.Content) view.getTag(R.string.string_tools_content);
                            if (!TextUtils.isEmpty(contentItem.getTitle())) {
                                data.putString("title", contentItem.getTitle());
                            }
                            data.putString("title_eng", contentItem.getTitleEng());
                            data.putString("category_name", contentItem.getCategoryName());
                        }
                    }
                    data.putInt("nid", model.getNid());
                    data.putString(
                            "content_category",
                            ContentCategory.VIDEO.getValue()
                    );
                    allComments.setArguments(data);
                    activity.replaceFragment(allComments, MainActivity.FragmentTransition.NONE);
                }
            }
            break;
            // Toggles the bookmark on the local ListItem: the count moves by one, the flag flips,
            // and DownloadManager gets the new state. Example: a liked item with 5 bookmarks
            // becomes unliked with 4. The same position indexes products and videos, so the two
            // lists must stay aligned.
            case R.id.layout_like:
                if (view.getTag(R.string.tag_product_position) != null) {
                    if (view.getTag(R.string.tag_product_nid) != null) {
                        int position = (int) view.getTag(R.string.tag_product_position);
                        int nid = (int) view.getTag(R.string.tag_product_nid);
                        // These returns leave onClick entirely, not just the switch.
                        if (products == null || products.isEmpty()) return;
                        if (products.size() <= position) return;
                        ListItem item = products.get(position);
                        if (item == null) return;
                        int likesCount = item.getLikeCount();
                        if (item.isLiked()) {
                            likesCount--;
                            item.setLikeCount(likesCount);

                            //send request to remove item from favorites
                            ContentRepository.getInstance().cancelCourseDownloads(activity, nid, "item_type_product");
                        } else {
                            likesCount++;
                            item.setLikeCount(likesCount);
                            //send request to add item to favorites
                            ContentRepository.getInstance().refreshItemsOfType(activity, nid, "item_type_product");
                        }
                        int likedVideoPosition = position;
                        // Logged with the state before the flip, so true here means the video is
                        // being un-bookmarked.
                        analytics.logVideoBookmark(item.isLiked(), videos.get(likedVideoPosition).getTitleEng(),
                                videos.get(likedVideoPosition).getCategoryName());
                        item.setLiked(!item.isLiked());
                        DownloadManager.getInstance().updateLikeState(item.getNid(), item.isLiked(), item.getLikeCount());
                        adapter.notifyDataSetChanged();
                        if (view.getTag(R.id.layout_bookmark_black) != null) {
                            VideoListStaticQuery.Content ch = (VideoListStaticQuery.Content) view.getTag(R.id.layout_bookmark_black);
                            if (ch == null) return;
                            // Read after the flip, so the analytics sub-category names the new
                            // state.
                            String subCategory = getString(item.isLiked() ?
                                    R.string.analytic_activity_bookmark :
                                    R.string.analytic_activity_un_bookmark);
                            analytics.logProductActivity(
                                    subCategory,
                                    getString(R.string.screen_name_product_listing, categoryName),

                                    !TextUtils.isEmpty(ch.getTitle()) ? ch.getTitle() : "",
                                    "",
                                    categoryName,
                                    !TextUtils.isEmpty(String.valueOf(ch.getNid())) ? String.valueOf(ch.getNid()) : "",
                                    !TextUtils.isEmpty(ch.getCategoryName()) ? ch.getCategoryName() : ""

                            );
                        }
                    }

                }
                break;
        }
    }

    /**
     * Gets the host activity and the shared singletons, creates the empty lists once per fragment
     * instance, and registers with EventBus. The lists outlive view recreation, which lets
     * onCreateView redraw instead of reloading.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = (MainActivity) getActivity();
        helper = MiscUtils.getInstance();
        analytics = AnalyticsTracker.getInstance();
        bookmarkManager = DownloadManager.getInstance();
        permissionHelper = PermissionHelper.getInstance();
        stringManager = Localizer.getInstance();
        requestManager = ApolloHolder.getInstance();
        videos = new ArrayList<>();
        products = new ArrayList<>();
        errorMessage = stringManager.getText("listPageErrorVideo", activity.getString(R.string.string_video_listing_error));
        org.greenrobot.eventbus.EventBus.getDefault().register(this);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(com.vallarel.macx.R.layout.fragment_go_watch_category_tab, container, false);
        bindViews();
        registerDownloadReceiver();
        // The arguments are read before setupRecycler and the first load, because loadVideos needs
        // categoryId.
        if (getArguments() != null) {
            categoryId = getArguments().getInt("tag_category_id");
            categoryName = getArguments().getString("tag_category_name");
        }
        setupRecycler();
        // Non-empty videos means the view is being rebuilt for an existing fragment, so the held
        // lists are redrawn without a network call.
        if (videos != null && videos.isEmpty()) {
            loadVideos(categoryId);
        } else {
            updateList(videos, products);
        }
        emptyText.setText(Localizer.getInstance().getText("errorMsgEmptyVideos", activity.getString(R.string.string_empty_state_videos)));
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the registration made in onCreate: the player's progress reaches the list while its view is away.
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        // Cancels the last per-user watcher so that it stops delivering once the fragment is gone.
        if (productWatcher != null)
            productWatcher.cancel();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with registerDownloadReceiver in onCreateView, so each view's receiver is removed
        // with that view.
        activity.unregisterReceiver(downloadReceiver);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only the first grant result is checked; on grant the stored download view is replayed
        // and then cleared.
        if (requestCode == 104) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startDownload(pendingView);
                pendingView = null;
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onResume() {
        // Redraws the rows on return, since state shown by them may have changed while the
        // fragment was not resumed.
        super.onResume();
        if (adapter != null)
            adapter.notifyDataSetChanged();
    }

    /**
     * ThreadMode.MAIN delivers each event on the main thread, where the adapter may be touched.
     */
    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onNetworkCheckEvent(NetworkCheckEvent event) {
        adapter.updateProgress(event);
    }
}
