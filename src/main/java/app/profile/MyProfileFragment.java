/*
 * Shows the user's profile screen and acts as the hub for everything tapped inside it. A GraphQL
 * user-detail query fills `profileSummary`, copies the name, photo and store fields into
 * `SharedPrefUtils`, and hands the summary to `ProfileAdapter`, which also hosts the bookmark and
 * download section adapters built in `setupRecycler`. Each tappable view in those adapters calls
 * back into `onClick`, which switches on the view id and reads content objects from view tags to
 * navigate, start or delete downloads, or toggle bookmarks. `onCreate` caches the singletons,
 * `onCreateView` builds the views and then either reuses the cached summary or queries again, and
 * `onResume`/`onPause` register and unregister a broadcast receiver that redraws rows when
 * downloads change.
 */
package app.profile;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.AnalyticsTracker;
import app.bookmarks.BookmarksFragment;
import app.comments.CommentsFragment;
import app.content.ApolloClientFactory;
import app.content.ApolloHolder;
import app.content.ContentRepository;
import app.course.modules.LearningModuleDetailsFragment;
import app.downloads.DownloadFragment;
import app.downloads.DownloadItem;
import app.garnevio.PlayerRequest;
import localization.Localizer;
import app.productdetails.ProductDetailsFragment;
import model.BadgeRowModel;
import model.BookmarkDetails;
import model.BookmarkItem;
import request.DownloadRequest;
import app.settings.SettingsFragment;
import app.tools.PdfViewerFragment;
import app.util.ContentCategory;
import app.util.MiscUtils;
import app.util.PermissionHelper;
import app.util.SharedPrefUtils;

import badges.BadgesFragment;
import download.DownloadManager;

import com.TopBookmarksStaticDataQuery;
import com.UserDetailQuery;
import com.apollographql.apollo.ApolloCall;
import com.apollographql.apollo.api.Error;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.cache.http.HttpCachePolicy;
import com.apollographql.apollo.exception.ApolloException;
import com.vallarel.macx.MacxApplication;
import com.vallarel.macx.MainActivity;
import com.vallarel.macx.R;

import java.util.concurrent.TimeUnit;

import leaderboard.LeaderboardFragment;

/**
 * This fragment is the click listener for its own toolbar buttons. It is also passed to all three
 * adapters, so every view id handled in `onClick` may come from an adapter row rather than from
 * this layout.
 */
public class MyProfileFragment extends Fragment implements View.OnClickListener {
    /**
     * Set by a cast in `onCreate`. The query callbacks check it for null before posting work to
     * the UI thread.
     */
    private MainActivity activity;
    private AnalyticsTracker analytics;
    private View rootView;
    /**
     * A shared holder taken from `getInstance`. Its `call` field is overwritten by each
     * `loadProfile`, so it only ever refers to the latest profile query.
     */
    private ApolloHolder profileQueryHolder;
    private MiscUtils uiHelper;
    private DownloadManager downloadManager;
    private ContentRepository brightcoveManager;
    private SharedPrefUtils toolbarController;
    private PermissionHelper permissionHelper;
    private Localizer localizer;

    /**
     * Parent adapter for the whole list. It receives the bookmark and download adapters, and
     * `onClick` asks it to refresh those sections or show loading.
     */
    private ProfileAdapter profileAdapter;
    private BookmarkAdapter bookmarkAdapter;
    /**
     * The download section adapter. `onClick` removes entries from it by nid when a downloaded
     * video is deleted.
     */
    private DownloadAdapter sectionAdapter;
    /**
     * The last user detail that loaded successfully. Because it lives on the fragment instance, it
     * survives view recreation, and `onCreateView` reuses it unless
     * `MainActivity.shouldRefreshProfile` is set.
     */
    private UserDetailQuery.GetUserDetail profileSummary;
    /**
     * `searchIcon` is turned into the settings button by `configureToolbar`. `profileLoader` is
     * the animated image started and stopped around the profile query.
     */
    private AppCompatImageView hamburgerIcon, backIcon, appLogoIcon, searchIcon, profileLoader;
    private AppCompatTextView titleText;
    private RecyclerView profileRecycler;
    private LinearLayout emptyLayout, serviceFailedLayout;
    /**
     * A new receiver is built on each `onResume` and unregistered in `onPause`, so at most one
     * instance is registered by this fragment at a time.
     */
    private BroadcastReceiver downloadReceiver;


    /**
     * Builds a receiver registered for the "download_completed" action. It only acts on intents
     * carrying the "download_item_removed" extra, and reads the row position and nid from it, with
     * -1 standing for a missing value. For example, position 2 and nid 57 against a five-row list
     * whose row 2 has nid 57 raises that row's download count by one.
     */
    private void registerDownloadReceiver() {
        downloadReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.hasExtra("download_item_removed")) {
                    int positionRemoved = intent.getIntExtra("download_item_removed", -1);
                    int nidRemoved = intent.getIntExtra("nid", -1);
                    // Both values must be present, and the position must index an existing row. A
                    // list of three rows with position 3 fails the size check, so `get` is never
                    // called out of range.
                    if (-1 != nidRemoved && -1 != positionRemoved && bookmarkAdapter != null && bookmarkAdapter.mediaItems != null
                            && !bookmarkAdapter.mediaItems.isEmpty() && bookmarkAdapter.mediaItems.size() > positionRemoved) {
                        BadgeRowModel row = bookmarkAdapter.mediaItems.get(positionRemoved);
                        // The nid comparison confirms the row at that position is still the same
                        // content. If the list has changed since the broadcast was sent, a
                        // different item could sit there.
                        if (nidRemoved == row.getNid()) {
                            row.setDownloadCount(row.getDownloadCount() + 1);
                        }
                    }
                    // Both sections are redrawn whenever the extra is present, even if no row
                    // matched the position and nid.
                    bookmarkAdapter.notifyDataSetChanged();
                    profileAdapter.refreshDownloads();
                }
            }
        };
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("download_completed");
        // Registered on the hosting activity rather than on the fragment's view, so `onPause` must
        // unregister it through the same activity.
        activity.registerReceiver(downloadReceiver, intentFilter);
    }

    /**
     * Resolves views from `rootView`, so it must run after inflation in `onCreateView`. The retry,
     * back and settings buttons are wired to `onClick` here; the other ids handled there are wired
     * by the adapters.
     */
    private void bindViews() {
        hamburgerIcon = rootView.findViewById(R.id.image_hamburger);
        backIcon = rootView.findViewById(R.id.image_back);
        appLogoIcon = rootView.findViewById(R.id.image_app_logo);
        searchIcon = rootView.findViewById(R.id.image_search);
        titleText = rootView.findViewById(R.id.text_title);
        profileLoader = rootView.findViewById(R.id.profile_loader);
        profileRecycler = rootView.findViewById(R.id.recycler_profile);
        emptyLayout = rootView.findViewById(R.id.layout_empty);
        serviceFailedLayout = rootView.findViewById(R.id.layout_service_failed);
        ((AppCompatTextView) rootView.findViewById(R.id.btn_retry)).setOnClickListener(this);
        backIcon.setOnClickListener(this);
        searchIcon.setOnClickListener(this);
    }

    /**
     * Creates the bookmark and download adapters and nests them in `ProfileAdapter`, passing this
     * fragment in two argument slots. Must run before `refreshProfileSections` or `loadProfile`,
     * because both dereference `profileAdapter`.
     */
    private void setupRecycler() {
        bookmarkAdapter = new BookmarkAdapter(activity, this);
        sectionAdapter = new DownloadAdapter(activity, this);
        profileAdapter = new ProfileAdapter(activity, this, bookmarkAdapter, sectionAdapter, this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        profileRecycler.setLayoutManager(linearLayoutManager);
        profileRecycler.setAdapter(profileAdapter);
    }

    /**
     * Pushes the cached summary into the parent adapter. It is called after a successful query, on
     * the cached path of `onCreateView`, and on retry when a summary exists.
     */
    private void refreshProfileSections() {
        profileAdapter.setProfile(profileSummary);
    }


    /**
     * Starts the loader animation, then enqueues a `UserDetailQuery`. Apollo callbacks arrive off
     * the main thread, so each result is posted with `runOnUiThread`, and every outcome ends with
     * the loader stopped (the `false` argument).
     */
    private void loadProfile() {
        uiHelper.loadImageWithTransform(activity, profileLoader, R.drawable.my_profile_loader, true);
        ApolloClientFactory.getClient(activity).query(UserDetailQuery.builder().build())
                .httpCachePolicy(HttpCachePolicy.CACHE_FIRST.expireAfter(0L, TimeUnit.MINUTES));
        UserDetailQuery request = UserDetailQuery.builder().build();
        // The call is stored in the shared holder before `enqueue`, so the holder refers to the
        // in-flight request.
        profileQueryHolder.call = ApolloClientFactory.getClient(activity).query(request);
        profileQueryHolder.call.enqueue(new ApolloCall.Callback<UserDetailQuery.Data>() {
            @Override
            public void onFailure(final ApolloException e) {
                if (activity == null) return;
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A transport failure hands the exception to `showErrorState` together
                        // with the list, the empty view and the failure view, with -1 and an empty
                        // string as the last arguments.
                        uiHelper.showErrorState(activity, profileRecycler, emptyLayout, serviceFailedLayout, e, -1, "");
                        uiHelper.loadImageWithTransform(activity, profileLoader, R.drawable.my_profile_loader, false);
                    }
                });
            }

            @Override
            public void onResponse(final Response<UserDetailQuery.Data> response) {
                if (activity == null) return;
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A response with no data, or data without a user detail, counts as a
                        // failed load. In both cases `showProfileError` runs and the summary keeps
                        // its previous value.
                        if (response.data() == null) {
                            showProfileError(response);
                            return;
                        }
                        if (response.data().getUserDetail() == null) {
                            showProfileError(response);
                            return;
                        }
                        UserDetailQuery.Data data = response.data();
                        if (data != null && data.getUserDetail() != null) {
                            profileSummary = data.getUserDetail();
                            // Name and photo URL are written to preferences only when non-empty,
                            // so an empty field keeps whatever value was stored earlier.
                            if (!TextUtils.isEmpty(profileSummary.getName())) {
                                toolbarController.setName(profileSummary.getName());
                            }
                            if (!TextUtils.isEmpty(profileSummary.getProfilePhotoUrl())) {
                                toolbarController.setProfilePhotoUrl(profileSummary.getProfilePhotoUrl());
                            }
                            // City, state and star picture are written only when store info
                            // exists. An empty value is stored as "", which overwrites the
                            // previous one. The star picture sits inside this check even though it
                            // is read from the summary itself.
                            if (profileSummary.getStoreInfo() != null) {
                                toolbarController.setCity((!TextUtils.isEmpty(profileSummary.getStoreInfo().getPart2())) ? profileSummary.getStoreInfo().getPart2() : "");
                                toolbarController.setState((!TextUtils.isEmpty(profileSummary.getStoreInfo().getPart3())) ? profileSummary.getStoreInfo().getPart3() : "");
                                toolbarController.setStarPictureUrl((!TextUtils.isEmpty(profileSummary.getStarPictureUrl())) ? profileSummary.getStarPictureUrl() : "");
                            }
                            refreshProfileSections();
                            // Clearing the shared flag lets the next `onCreateView` reuse
                            // `profileSummary` instead of querying again.
                            MainActivity.shouldRefreshProfile = false;
                        }
                        uiHelper.loadImageWithTransform(activity, profileLoader, R.drawable.my_profile_loader, false);
                    }
                });
            }
        });
    }

    /**
     * Builds a tool `DownloadItem` for the row and adds it to the application-wide
     * `activeDownloads` list. It then redraws only that row and starts the download service for
     * the content's nid.
     */
    private void startDownload(TopBookmarksStaticDataQuery.Content content, BadgeRowModel badgeRowModel, int position) {
        DownloadItem item = uiHelper.buildToolFromList(content, badgeRowModel, position);
        MacxApplication.activeDownloads.add(item);
        bookmarkAdapter.notifyItemChanged(position);
        uiHelper.startDownloadService(activity, content.getNid());
    }

    /**
     * Video variant of `startDownload`. It registers the built item in `activeDownloads`, then
     * asks `ContentRepository.loadVideoUrl` to resolve the video, passing the item. The request is
     * keyed by nid and video id, with the English title and category. No download service is
     * started here.
     */
    private void startBrightcoveDownload(TopBookmarksStaticDataQuery.Content content, BadgeRowModel badgeRowModel, int position) {
        DownloadItem item = uiHelper.buildVideoFromList(content, badgeRowModel, position);
        MacxApplication.activeDownloads.add(item);
        DownloadRequest request = new DownloadRequest(content.getNid(), content.getVideoId(), content.getTitleEng(), content.getCategoryEng());
        ContentRepository.getInstance().loadVideoUrl(activity, request, item);
        bookmarkAdapter.notifyItemChanged(position);
    }

    /**
     * Copies only the non-null fields of a row into a fresh `BookmarkDetails`. A null row gives an
     * empty object, and missing fields keep the object's defaults. The result passes bookmark
     * state to `ProductDetailsFragment`.
     */
    private BookmarkDetails toBookmarkDetails(BadgeRowModel row) {
        BookmarkDetails state = new BookmarkDetails();
        if (null == row) return state;
        if (null != row.getNid()) state.setNid(row.getNid());
        if (null != row.getBookmarkCount()) state.setBookmarks(row.getBookmarkCount());
        if (null != row.isBookmarked()) state.setBookmarkStatus(row.isBookmarked());
        if (null != row.getPosition()) state.setPosition(row.getPosition());
        return state;
    }

    private void showProfileError(Response<UserDetailQuery.Data> response) {
        // Only the first GraphQL error is shown, and only if the error list has one. Otherwise
        // this method just stops the loader and leaves the current views unchanged.
        if (response.hasErrors() && response.errors().get(0) != null) {
            Error error = (Error) response.errors().get(0);
            uiHelper.showServiceFailure(activity, profileRecycler, emptyLayout,
                    serviceFailedLayout, error, -1, "");
        }
        uiHelper.loadImageWithTransform(activity, profileLoader, R.drawable.my_profile_loader, false);
    }


    /**
     * Each toolbar view is null-checked. The hamburger is made `INVISIBLE`, so it keeps its space,
     * while the logo is `GONE`. The search icon becomes the settings entry, which `onClick` routes
     * to `SettingsFragment`.
     */
    private void configureToolbar() {
        if (null != hamburgerIcon) hamburgerIcon.setVisibility(View.INVISIBLE);
        if (null != backIcon) backIcon.setVisibility(View.VISIBLE);
        if (null != appLogoIcon) appLogoIcon.setVisibility(View.GONE);
        if (null != searchIcon) {
            searchIcon.setVisibility(View.VISIBLE);
            searchIcon.setImageResource(R.drawable.ic_settings);
        }
        if (null != titleText) {
            // The localized title is looked up by key, with the bundled string resource as the
            // fallback text.
            titleText.setText(localizer.getText("pageTitleMyProfile", activity.getString(R.string.my_profile_header)));
            titleText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Opens a downloaded PDF only when the item is non-null and its file is cached for its nid.
     * The item's subtitle becomes the viewer's English title, and the open is logged under the
     * download screen name. Otherwise a toast reports the resource as unavailable.
     */
    private void openMediaItem(DownloadItem item) {
        if (item != null && uiHelper.isPdfCached(activity, item.getNid())) {
            Fragment fragment = PdfViewerFragment.newArgsBuilder().setPdfId(item.getNid()).setTitle(item.getTitle()).setTitleEng(item.getSubtitle()).build();
            activity.replaceFragment(fragment, MainActivity.FragmentTransition.RIGHT);
            // `String.valueOf` never returns an empty string, so the nid argument always carries
            // the value rather than the "" fallback.
            analytics.logToolOpen(!TextUtils.isEmpty(item.getTitle()) ? item.getTitle() : "",
                    getString(R.string.screen_name_download),
                    "", !TextUtils.isEmpty(String.valueOf(item.getNid())) ? String.valueOf(item.getNid()) : "",
                    !TextUtils.isEmpty(item.getCategoryEng()) ? item.getCategoryEng() : "");
        } else {
            uiHelper.showToast(activity, getString(R.string.string_resource_not_available));
        }
    }


    // handles click events
    @Override
    public void onClick(View v) {
        // Dispatches on view id. Most rows pass their data as view tags keyed by string resource
        // ids; the delete, download and video cells key the tag by their own view id, and the
        // comment cell uses the plain tag. A cast fails if an adapter stores a different type
        // under a key.
        switch (v.getId()) {
            case R.id.image_search:
                Fragment settingsFragment = new SettingsFragment();
                activity.replaceFragment(settingsFragment, MainActivity.FragmentTransition.RIGHT);
                break;
            case R.id.image_back:
                activity.onBackPressed();
                break;
            // Opens bookmarked content by its type string, compared case-insensitively, and only
            // when both the static content tag and the dynamic `BadgeRowModel` tag are set. Types
            // other than the four handled here do nothing.
            case R.id.layout_profile_bookmark_cell:
                if (v.getTag(R.string.tag_top_bookmarks_static) != null && v.getTag(R.string.tag_top_bookmarks_dynamic) != null) {
                    TopBookmarksStaticDataQuery.Content content = (TopBookmarksStaticDataQuery.Content) v.getTag(R.string.tag_top_bookmarks_static);
                    BadgeRowModel badgeRowModel = (BadgeRowModel) v.getTag(R.string.tag_top_bookmarks_dynamic);
                    if (content != null && content.getType() != null) {
                        if ("product_detail".equalsIgnoreCase(content.getType())) {
                            ProductDetailsFragment productDetailsFragment = new ProductDetailsFragment();
                            Bundle bundle = new Bundle();
                            bundle.putInt("tag_product_details_nid", content.getNid());
                            productDetailsFragment.setArguments(bundle);
                            // Bookmark state is handed to the product screen through a setter
                            // built from the row, separate from the nid in the arguments bundle.
                            productDetailsFragment.setProductState(toBookmarkDetails(badgeRowModel));
                            activity.replaceFragment(productDetailsFragment, MainActivity.FragmentTransition.RIGHT);
                            analytics.logProductOpen(!TextUtils.isEmpty(content.getTitle()) ? content.getTitle() : "", "", "",
                                    !TextUtils.isEmpty(String.valueOf(content.getNid())) ? String.valueOf(content.getNid()) : ""
                                    , !TextUtils.isEmpty(content.getPoints()) ? content.getPoints() : "");
                        } else if ("level_interactive_content".equalsIgnoreCase(content.getType())) {
                            Fragment moduleDetailsFragment = new LearningModuleDetailsFragment();
                            Bundle b = new Bundle();
                            b.putInt("module_nid", content.getNid());
                            b.putString("module_title", content.getTitle());
                            moduleDetailsFragment.setArguments(b);
                            activity.replaceFragment(moduleDetailsFragment, MainActivity.FragmentTransition.RIGHT);
                            analytics.logModuleView(content.getTitleEng(), content.getCategoryEng());
                            analytics.logCourseModuleOpen(!TextUtils.isEmpty(content.getTitle()) ? content.getTitle() : "", "",
                                    !TextUtils.isEmpty(String.valueOf(content.getNid())) ? String.valueOf(content.getNid()) : ""
                                    , !TextUtils.isEmpty(content.getPoints()) ? content.getPoints() : "");
                        } else if ("tools-pdf".equalsIgnoreCase(content.getType())) {
                            String pdfUrl = content.getPdfUrl();
                            // A PDF with an empty URL shows a localized toast instead of opening
                            // the viewer.
                            if (!TextUtils.isEmpty(pdfUrl)) {
                                Fragment toolFragment = PdfViewerFragment.newArgsBuilder().setPdfId(content.getNid())
                                        .setSourceUrl(pdfUrl)
                                        .setTitle(content.getTitle())
                                        .setTitleEng(content.getTitleEng())
                                        .build();
                                activity.replaceFragment(toolFragment, MainActivity.FragmentTransition.RIGHT);
                                analytics.logToolOpen(!TextUtils.isEmpty(content.getTitle()) ? content.getTitle() : "", "",
                                        "", !TextUtils.isEmpty(String.valueOf(content.getNid())) ? String.valueOf(content.getNid()) : "",
                                        !TextUtils.isEmpty(content.getPoints()) ? content.getPoints() : "");
                            } else {
                                uiHelper.showToast(activity, localizer.getText("errorMsgResourceNotAvailable", activity.getString(R.string.string_resource_not_available)));
                            }
                        } else if ("brightcove_video".equalsIgnoreCase(content.getType())) {
                            // A video plays from local storage only when the manager has a record
                            // for the nid and the file is cached. The path comes from
                            // `getFilePath`, and the English category is passed as the thumbnail.
                            // Otherwise `loadVideoUrl` is called with no `DownloadItem`, and only
                            // that path logs a video play.
                            if (DownloadManager.getInstance().getVideoDownload(content.getNid()) != null && uiHelper.isVideoCached(activity, content.getNid(), content.getVideoUrl())) {
                                PlayerRequest playerRequest = new PlayerRequest.Builder().id(content.getNid()).localPath(downloadManager.getFilePath(content.getNid())).title(content.getTitleEng()).thumbnail(content.getCategoryEng()).build();
                                activity.replaceFragment(playerRequest, MainActivity.FragmentTransition.UP);
                            } else {
                                DownloadRequest request = new DownloadRequest(content.getNid(), content.getVideoId(), content.getTitleEng(), content.getCategoryEng());
                                ContentRepository.getInstance().loadVideoUrl(activity, request, null);
                                analytics.logVideoPlay(!TextUtils.isEmpty(content.getTitle()) ? content.getTitle() : "", "",
                                        "", !TextUtils.isEmpty(String.valueOf(content.getNid())) ? String.valueOf(content.getNid()) : "",
                                        !TextUtils.isEmpty(content.getPoints()) ? content.getPoints() : "");
                            }
                        }
                    }
                }
                break;
            // Handles the row's download button. Content with a PDF URL takes precedence over
            // content with a video URL, and content with neither shows a localized toast.
            // `position` comes from its own tag and is used to redraw the row.
            case R.id.layout_download_black:
                if (v.getTag(R.string.tag_top_downloads_static) != null && v.getTag(R.string.tag_top_downloads_dynamic) != null) {
                    TopBookmarksStaticDataQuery.Content content = (TopBookmarksStaticDataQuery.Content) v.getTag(R.string.tag_top_downloads_static);
                    BadgeRowModel badgeRowModel = (BadgeRowModel) v.getTag(R.string.tag_top_downloads_dynamic);
                    Integer position = (Integer) v.getTag(R.string.tag_top_downloads_position);
                    if (content != null && content.getPdfUrl() != null && !TextUtils.isEmpty(content.getPdfUrl())) {
                        // A PDF that is already recorded and cached returns at once, so no
                        // download starts and no analytics event is logged.
                        if (DownloadManager.getInstance().getDownload(content.getNid()) != null && uiHelper.isPdfCached(activity, content.getNid())) {
                            return;
                        }
                        if (permissionHelper.hasPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) &&
                                permissionHelper.hasPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            DownloadItem item = uiHelper.buildToolFromList(content, badgeRowModel, position);
                            MacxApplication.activeDownloads.add(item);
                            bookmarkAdapter.notifyDataSetChanged();
                            uiHelper.startDownloadService(activity, content.getNid());
                        } else {
                            // Requests both storage permissions with request code 104, then checks
                            // again straight away. The download starts in this branch only if both
                            // permissions are granted by the time of that second check.
                            permissionHelper.requestPermissions(this, new String[]{
                                    Manifest.permission.READ_EXTERNAL_STORAGE,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                            }, 104);
                            if (permissionHelper.hasPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) &&
                                    permissionHelper.hasPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                DownloadItem item = uiHelper.buildToolFromList(content, badgeRowModel, position);
                                MacxApplication.activeDownloads.add(item);
                                bookmarkAdapter.notifyDataSetChanged();
                                uiHelper.startDownloadService(activity, content.getNid());
                            }
                        }
                        // Logged for every PDF tap that gets past the cached check, whether or not
                        // a download actually started.
                        analytics.logToolActivity(getString(R.string.analytic_activity_download),
                                getString(R.string.screen_name_my_profile),
                                !TextUtils.isEmpty(content.getTitle()) ? content.getTitle() : "",
                                "", ""
                                , !TextUtils.isEmpty(String.valueOf(content.getNid())) ? String.valueOf(content.getNid()) : "",
                                !TextUtils.isEmpty(content.getPoints()) ? content.getPoints() : "");
                    } else if (content != null && content.getVideoUrl() != null && !TextUtils.isEmpty(content.getVideoUrl())) {
                        if (permissionHelper.hasPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) &&
                                permissionHelper.hasPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            // The video button toggles: when the video is already downloaded and
                            // cached, the tap removes it from the download section, deletes it
                            // through the manager, and redraws the row.
                            if (downloadManager.getVideoDownload(content.getNid()) != null && uiHelper.isVideoCached(activity, content.getNid(), content.getVideoUrl())) {
                                sectionAdapter.removeItemById(content.getNid());
                                downloadManager.deleteDownload(content.getNid(), activity);
                                bookmarkAdapter.notifyItemChanged(position);
                            } else {
                                // Skips starting a second download for a nid that `isInSavedList`
                                // already reports.
                                if (!uiHelper.isInSavedList(content.getNid())) {
                                    startBrightcoveDownload(content, badgeRowModel, position);
                                }
                            }
                        } else {
                            permissionHelper.requestPermissions(this, new String[]{
                                    Manifest.permission.READ_EXTERNAL_STORAGE,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                            }, 104);
                            if (permissionHelper.hasPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) &&
                                    permissionHelper.hasPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                startBrightcoveDownload(content, badgeRowModel, position);
                            }
                        }
                        analytics.logToolActivity(getString(R.string.analytic_activity_download),
                                getString(R.string.screen_name_my_profile),
                                !TextUtils.isEmpty(content.getTitle()) ? content.getTitle() : "",
                                "", ""
                                , !TextUtils.isEmpty(String.valueOf(content.getNid())) ? String.valueOf(content.getNid()) : "",
                                !TextUtils.isEmpty(content.getPoints()) ? content.getPoints() : "");
                    } else {
                        uiHelper.showToast(activity, localizer.getText("errorCouldNotDownload", activity.getString(R.string.string_resource_could_not_download)));
                    }

                }
                break;
            // Toggles a bookmark. A non-null tag keyed by this view's own id is required first;
            // then two row shapes are handled: a `BookmarkItem`, or query content paired with a
            // `BadgeRowModel`. Both shapes set the adapter to loading before refetching.
            case R.id.layout_bookmark_black:
                if (v.getTag(R.id.layout_bookmark_black) != null) {
                    if (v.getTag(R.string.tag_top_bookmarks_static) != null && v.getTag(R.string.tag_top_bookmarks_static) instanceof BookmarkItem) {
                        profileAdapter.setLoading(true);
                        BookmarkItem item = (BookmarkItem) v.getTag(R.string.tag_top_bookmarks_static);
                        // A `BookmarkItem` is updated in place before being persisted. A
                        // bookmarked item with count 5 becomes unbookmarked with count 4, and
                        // `updateBookmark` receives (id, false, 4). The refetch method is chosen
                        // from the state before the toggle.
                        Integer count = item.getBookmarkCount();
                        if (item.isBookmarked()) {
                            item.setBookmarkCount(count - 1);
                            brightcoveManager.fetchCourseAndUpdateView(activity, item.getId(), profileAdapter);
                        } else {
                            item.setBookmarkCount(count + 1);
                            brightcoveManager.fetchItemAndUpdateView(activity, item.getId(), profileAdapter);
                        }
                        item.setBookmarked(!item.isBookmarked());
                        DownloadManager.getInstance().updateBookmark(item.getId(), item.isBookmarked(), item.getBookmarkCount());
                    } else if (v.getTag(R.string.tag_top_bookmarks_static) != null && v.getTag(R.string.tag_top_bookmarks_static) instanceof TopBookmarksStaticDataQuery.Content &&
                            v.getTag(R.string.tag_top_bookmarks_static) != null && v.getTag(R.string.tag_top_bookmarks_dynamic) != null) {
                        profileAdapter.setLoading(true);
                        TopBookmarksStaticDataQuery.Content content = (TopBookmarksStaticDataQuery.Content) v.getTag(R.string.tag_top_bookmarks_static);
                        BadgeRowModel badgeRowModel = (BadgeRowModel) v.getTag(R.string.tag_top_bookmarks_dynamic);
                        if (content != null && badgeRowModel != null) {
                            // For query content, the row model is left unchanged and the flipped
                            // values go straight to `updateBookmark`. A bookmarked row with count
                            // 7 sends (nid, false, 6). The analytics label is also chosen from the
                            // pre-toggle state, so an unbookmarked row logs a bookmark event.
                            brightcoveManager.fetchCourseAndUpdateView(activity, content.getNid(), profileAdapter);
                            DownloadManager.getInstance().updateBookmark(content.getNid(),
                                    !badgeRowModel.isBookmarked(), badgeRowModel.isBookmarked() ? badgeRowModel.getBookmarkCount() - 1 : badgeRowModel.getBookmarkCount() + 1);
                            if ("product_detail".equalsIgnoreCase(content.getType())) {
                                analytics.logProductActivity(!badgeRowModel.isBookmarked() ? getString(R.string.analytic_activity_bookmark) : getString(R.string.analytic_activity_un_bookmark),
                                        getString(R.string.screen_name_my_profile),
                                        !TextUtils.isEmpty(content.getTitle()) ? content.getTitle() : "",
                                        "", ""
                                        , !TextUtils.isEmpty(String.valueOf(content.getNid())) ? String.valueOf(content.getNid()) : "",
                                        !TextUtils.isEmpty(content.getPoints()) ? content.getPoints() : "");
                            } else if ("level_interactive_content".equalsIgnoreCase(content.getType())) {
                                analytics.logCourseModuleActivity(!badgeRowModel.isBookmarked() ? getString(R.string.analytic_activity_bookmark) : getString(R.string.analytic_activity_un_bookmark),
                                        getString(R.string.screen_name_my_profile),
                                        !TextUtils.isEmpty(content.getTitle()) ? content.getTitle() : "",
                                        !TextUtils.isEmpty(String.valueOf(content.getNid())) ? String.valueOf(content.getNid()) : ""
                                        , !TextUtils.isEmpty(content.getPoints()) ? content.getPoints() : "");
                            } else if ("tools-pdf".equalsIgnoreCase(content.getType())) {
                                analytics.logToolActivity(!badgeRowModel.isBookmarked() ? getString(R.string.analytic_activity_bookmark) : getString(R.string.analytic_activity_un_bookmark),
                                        getString(R.string.screen_name_my_profile),
                                        !TextUtils.isEmpty(content.getTitle()) ? content.getTitle() : "",
                                        "", ""
                                        , !TextUtils.isEmpty(String.valueOf(content.getNid())) ? String.valueOf(content.getNid()) : "",
                                        !TextUtils.isEmpty(content.getPoints()) ? content.getPoints() : "");
                            }
                        }
                    }
                }
                break;
            // Deletes a download by nid, then refreshes both sections, since bookmark rows also
            // show whether their content is downloaded.
            case R.id.layout_delete:
                DownloadItem item1 = (DownloadItem) v.getTag(R.id.layout_delete);
                if (item1 != null) {
                    int downloadId = item1.getNid();
                    DownloadManager.getInstance().deleteDownload(downloadId, activity);
                    profileAdapter.refreshDownloads();
                    profileAdapter.refreshBookmarks();
                }
                break;
            case R.id.layout_download:
                if (v.getTag(R.id.layout_download) != null) {
                    openMediaItem((DownloadItem) v.getTag(R.id.layout_download));
                }
                break;
            // Plays a downloaded video. An item with nid 0 is treated the same as a missing one.
            // The item's URL is passed as the local path, and playback needs both a manager record
            // and a cached file; otherwise a localized toast is shown.
            case R.id.layout_download_video:
                if (v.getTag(R.id.layout_download_video) != null) {
                    DownloadItem item = (DownloadItem) v.getTag(R.id.layout_download_video);
                    if (item == null || item.getNid() == 0) {
                        uiHelper.showToast(activity, Localizer.getInstance().getText("errorMsgVideoNotAvailable", activity.getString(R.string.string_video_not_available)));
                        return;
                    }
                    if (DownloadManager.getInstance().getVideoDownload(item.getNid()) != null && uiHelper.isVideoCached(activity, item.getNid(), item.getUrl())) {
                        PlayerRequest playerRequest = new PlayerRequest.Builder().id(item.getNid()).localPath(item.getUrl())
                                .title(item.getSubtitle())
                                .thumbnail(item.getThumbnailUrl()).build();
                        activity.replaceFragment(playerRequest, MainActivity.FragmentTransition.UP);
                        analytics.logVideoPlay(!TextUtils.isEmpty(item.getTitle()) ? item.getTitle() : "",
                                "", ""
                                , !TextUtils.isEmpty(String.valueOf(item.getNid())) ? String.valueOf(item.getNid()) : "",
                                !TextUtils.isEmpty(item.getCategoryEng()) ? item.getCategoryEng() : "");
                    } else {
                        uiHelper.showToast(activity, Localizer.getInstance().getText("errorMsgVideoNotAvailable", activity.getString(R.string.string_video_not_available)));
                    }
                }
                break;
            // Hides the failure view and shows the list again. If a summary is already cached, it
            // is rebound without a network call; otherwise the query runs again.
            case R.id.btn_retry:
                profileRecycler.setVisibility(View.VISIBLE);
                serviceFailedLayout.setVisibility(View.GONE);
                if (profileSummary != null) {
                    refreshProfileSections();
                } else {
                    loadProfile();
                }
                break;
            case R.id.text_profile_badge_see_all:
                Fragment badgeFragment = new BadgesFragment();
                activity.replaceFragment(badgeFragment, MainActivity.FragmentTransition.RIGHT);
                break;
            case R.id.text_profile_leaderboard_see_all:
                Fragment leaderFragment = new LeaderboardFragment();
                Bundle bundle = new Bundle();
                // The badge count is passed only once a summary has loaded; before that, the
                // leaderboard receives an empty bundle.
                if (null != profileSummary) {
                    bundle.putInt("tag_badge_count", profileSummary.getBadges());
                }
                leaderFragment.setArguments(bundle);
                activity.replaceFragment(leaderFragment, MainActivity.FragmentTransition.RIGHT);
                break;
            case R.id.text_profile_downloads_see_all:
                Fragment downloadFragment = new DownloadFragment();
                activity.replaceFragment(downloadFragment, MainActivity.FragmentTransition.RIGHT);
                break;
            case R.id.text_profile_bookmark_see_all:
                Fragment bookmarkFragment = new BookmarksFragment();
                activity.replaceFragment(bookmarkFragment, MainActivity.FragmentTransition.RIGHT);
                break;
            // Opens comments for a row whose plain tag is a `BadgeRowModel`, using its nid. The
            // title comes from whichever content object is tagged: query content supplies both
            // title and English title, while a `DownloadItem` supplies only the title. Titles are
            // skipped when empty.
            case R.id.layout_comment:
                if (v.getTag() != null && v.getTag() instanceof BadgeRowModel) {
                    int contentId = ((BadgeRowModel) v.getTag()).getNid();
                    CommentsFragment fragment = new CommentsFragment();
                    fragment.setTarget(v.getTag());
                    Bundle b = new Bundle();
                    if (v.getTag(R.string.string_tools_content) != null && v.getTag(R.string.string_tools_content) instanceof TopBookmarksStaticDataQuery.Content) {
                        TopBookmarksStaticDataQuery.Content content = (TopBookmarksStaticDataQuery.Content) v.getTag(R.string.string_tools_content);
                        if (content != null && !TextUtils.isEmpty(content.getTitle())) {
                            b.putString("title", content.getTitle());
                            b.putString("title_eng", content.getTitleEng());
                        }
                    }
                    if (v.getTag(R.string.string_tools_content) != null && v.getTag(R.string.string_tools_content) instanceof DownloadItem) {
                        DownloadItem content = (DownloadItem) v.getTag(R.string.string_tools_content);
                        if (content != null && !TextUtils.isEmpty(content.getTitle())) {
                            b.putString("title", content.getTitle());
                        }
                    }
                    b.putInt("nid", contentId);
                    b.putString("content_category", ContentCategory.GENERAL.getValue());
                    fragment.setArguments(b);
                    activity.replaceFragment(fragment, MainActivity.FragmentTransition.NONE);
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast requires the fragment to be hosted by `MainActivity`; any other host throws
        // `ClassCastException`.
        activity = (MainActivity) getActivity();
        analytics = AnalyticsTracker.getInstance();
        profileQueryHolder = ApolloHolder.getInstance();
        uiHelper = MiscUtils.getInstance();
        downloadManager = DownloadManager.getInstance();
        brightcoveManager = ContentRepository.getInstance();
        toolbarController = SharedPrefUtils.getInstance();
        permissionHelper = PermissionHelper.getInstance();
        localizer = Localizer.getInstance();
    }

    /**
     * The order matters: views are bound before the toolbar setup that configures them, and the
     * adapters exist before the profile is bound or loaded. The receiver is not registered here
     * but in `onResume`.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_profile, container, false);
        analytics.logScreenView("My Profile", ContentCategory.GENERAL.getValue());
        bindViews();
        configureToolbar();
        activity.setDrawerLocked(false);
        setupRecycler();
        // The cached summary is reused only when one exists and no refresh was requested elsewhere
        // through `MainActivity.shouldRefreshProfile`. Any other case queries the server.
        if (profileSummary != null && !MainActivity.shouldRefreshProfile) {
            refreshProfileSections();
        } else {
            loadProfile();
        }
        return rootView;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pairs with the registration in `onResume`, which always runs before `onPause`, so
        // `downloadReceiver` is set by the time it is unregistered here.
        activity.unregisterReceiver(downloadReceiver);
    }

    /*Refresh bookmarks and downloads on return here.*/
    @Override
    public void onResume() {
        super.onResume();
        // The adapters are created in `onCreateView`; the null checks skip redrawing if they do
        // not exist yet. Registration comes last, so broadcasts only reach the freshly redrawn
        // adapters.
        if (sectionAdapter != null)
            sectionAdapter.notifyDataSetChanged();
        if (bookmarkAdapter != null)
            bookmarkAdapter.notifyDataSetChanged();
        registerDownloadReceiver();
    }
}
