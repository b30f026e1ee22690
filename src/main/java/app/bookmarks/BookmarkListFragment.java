/*
 * Shows one category of the user's bookmarks (products, modules, tools or videos, chosen by the
 * "tag_bookmark_category" argument) in a paged RecyclerView, and handles taps on its rows. Each
 * page loads in two steps: a static query appends content items to one list, then on success a
 * dynamic query appends per-user bookmark rows to a parallel list. refreshAdapter hands both lists
 * to the adapter, which reads them index by index. Scrolling to the end asks for the next page
 * until the number of items held reaches the pager total read on page 0, and failed requests step
 * the page counter back so that page is asked for again.
 */
package app.bookmarks;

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
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.AnalyticsTracker;
import app.comments.CommentsFragment;
import app.content.ApolloClientFactory;
import app.content.ApolloHolder;
import app.content.ContentRepository;
import app.course.modules.LearningModuleDetailsFragment;
import app.downloads.DownloadItem;
import app.garnevio.PlayerRequest;
import app.productdetails.ProductDetailsFragment;
import app.tools.PdfViewerFragment;
import app.util.ContentCategory;
import app.util.MiscUtils;
import app.util.PermissionHelper;

import com.BookmarkedLevelsDynamicDataQuery;
import com.BookmarkedLevelsStaticDataQuery;
import com.BookmarkedProductsDynamicDataQuery;
import com.Repository;
import com.BookmarkedToolsDynamicDataQuery;
import com.BookmarkedToolsStaticDataQuery;
import com.BookmarkedVideosDynamicDataQuery;
import com.BookmarkedVideosQuery;
import com.apollographql.apollo.exception.ApolloException;
import com.vallarel.macx.MacxApplication;
import com.vallarel.macx.MainActivity;
import com.vallarel.macx.R;

import localization.Localizer;

import model.BookmarkDetails;
import request.DownloadRequest;
import model.ModuleBookmarks;
import model.ProductBookmarks;
import model.ToolBookmarks;
import model.VideoBookmarks;

import java.util.ArrayList;
import java.util.List;

import com.apollographql.apollo.api.Error;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.ApolloCall;

import download.DownloadManager;

/**
 * The fragment is its own click listener. setupRecyclerView passes it to the adapter and bindViews
 * wires it to the retry button, so onClick dispatches on the tapped view's id and takes the row's
 * nid, position, category and model objects from tags on that view.
 */
public class BookmarkListFragment extends Fragment implements View.OnClickListener {

    /**
     * Fragments are rebuilt by the framework through a public no-argument constructor, so inputs
     * such as the category come through setArguments and are read in onCreateView rather than
     * passed here.
     */
    public BookmarkListFragment() {
    }

    /**
     * Views looked up in bindViews from the inflated root. The loaders and the data, empty and
     * error layouts are passed to the uiHelper display methods. emptyText is written only by the
     * delete path, which shows the empty text directly when the last item of a category is
     * removed.
     */
    private AppCompatTextView emptyText;
    private LinearLayout dataLayout;
    private LinearLayout emptyLayout;
    private LinearLayout errorLayout;
    /**
     * Also works as a busy flag for paging. The scroll listener sets it VISIBLE before asking for
     * a further page and asks only while it is GONE. Each load method starts the full loader image
     * only while it is GONE, so a first load and a page fetch look different on screen.
     */
    private ProgressBar paginationLoader;
    /**
     * Image switched through loadImageWithTransform, with true when a load starts and false once a
     * response or failure for the page has been handled.
     */
    private AppCompatImageView loaderView;
    private RecyclerView recyclerView;

    /**
     * Created anew in every onCreateView by setupRecyclerView. The lists it is fed are created in
     * onCreate and outlive the view, so a recreated view can be rebound from them without a new
     * request.
     */
    private BookmarkAdapter adapter;
    /**
     * A new receiver is built and registered on every onResume, and onPause unregisters the
     * current one, so the field holds the receiver registered last.
     */
    private BroadcastReceiver downloadReceiver;
    /**
     * Shared helper instances fetched in onCreate. uiHelper does the loader image, the empty,
     * error and service-failure states, toasts, the cache checks and the building of download
     * items.
     */
    private MiscUtils uiHelper;
    private PermissionHelper permissionHelper;

    /**
     * productItems holds content from the static query and productBookmarks the per-user rows from
     * the dynamic query. Index i of one belongs with index i of the other: the adapter reads them
     * together, and delete removes the same position from both.
     */
    private List<ProductBookmarks.ProductItem> productItems;
    private List<ProductBookmarks.ProductBookmark> productBookmarks;
    /**
     * productPage is the last page asked for, productTotal the pager count taken from page 0, and
     * productCount the number of items held across all pages. productsEnd is set by the scroll
     * listener once productCount reaches productTotal.
     */
    private Integer productPage = 0;
    private Boolean productsEnd = false;
    private Integer productTotal = 0;
    private Integer productCount = 0;

    // Learning Module API
    private List<ModuleBookmarks.ModuleItem> moduleItems;
    /**
     * Same item and bookmark pairing and the same paging counters as the product fields, here for
     * learning modules.
     */
    private List<ModuleBookmarks.ModuleBookmark> moduleBookmarks;
    private Integer modulePage = 0;
    private Boolean modulesEnd = false;
    private Integer moduleTotal = 0;
    /**
     * moduleTotal is already 0 at this point because field initialisers run in textual order. The
     * tool and video counters below copy it or toolTotal the same way, so every page, total and
     * count field starts at 0.
     */
    private Integer moduleCount = moduleTotal;

    // Tools API
    private List<ToolBookmarks.ToolItem> toolItems;
    /**
     * Tool content and bookmark rows, aligned by index like the product pair. toolBookmarks also
     * carries the download count that the broadcast receiver increases.
     */
    private List<ToolBookmarks.ToolBookmark> toolBookmarks;
    private Integer toolPage = moduleTotal;
    private Boolean toolsEnd = false;
    private Integer toolTotal = moduleTotal;
    private Integer toolCount = toolTotal;

    // Videos API
    private List<VideoBookmarks.VideoItem> videoItems;
    /**
     * Video content and bookmark rows, aligned by index. The video rows also carry a download
     * count that the receiver can increase, and the items carry the URL and id used for playback
     * and downloads.
     */
    private List<VideoBookmarks.VideoBookmark> videoBookmarks;
    private Integer videoPage = toolTotal;
    private Boolean videosEnd = false;
    private Integer videoTotal = toolTotal;
    private Integer videoCount = toolTotal;

    /**
     * Read from the arguments in onCreateView and compared case-insensitively with "Products",
     * "Modules", "Tools" and "Videos". A null or unmatched value falls through every branch, so no
     * load starts and refreshAdapter passes nothing to the adapter.
     */
    private String category;
    private View rootView;
    /**
     * Empty until onCreate replaces it with the localized listing error. It is passed to both
     * showErrorState and showServiceFailure.
     */
    private String errorMessage = "";
    /**
     * Set once in onCreate from getActivity. The query callbacks return early when it is null,
     * since they need it to reach the main thread.
     */
    private MainActivity activity;
    private AnalyticsTracker analytics;
    private ContentRepository bookmarkService;
    /**
     * Holder created per fragment in onCreate, with one call slot for each category and query
     * kind. A new request cancels whatever its slot held, and onDestroy cancels every slot.
     */
    private ApolloHolder queryRunner;
    private Localizer localizer;

    /**
     * Second step of a tool page. It asks for the bookmark rows of toolPage and appends them to
     * toolBookmarks so they line up with the items loadTools has just added. It is started only
     * from the success branch of loadTools, so the items for the same page are already in place.
     */
    private void loadToolBookmarks() {

        // Called from inside the response handler of loadTools, which has already set
        // paginationLoader GONE, so the image starts here; the trailing call at the end of that
        // handler then switches it off again.
        if (paginationLoader.getVisibility() == View.GONE)
            uiHelper.loadImageWithTransform(activity, loaderView, R.drawable.product_library_listing_loader, true);

        BookmarkedToolsDynamicDataQuery query = BookmarkedToolsDynamicDataQuery.builder()
                .pageNumber(toolPage)
                .build();

        // The call is stored on this fragment's ApolloHolder, cancelling and replacing any call
        // previously held in the same slot.
        if (queryRunner.toolsDynamicCall != null) queryRunner.toolsDynamicCall.cancel();
        // The watcher wraps the query for enqueueAndWatch, which delivers its results or its
        // failure to the callback below.
        queryRunner.toolsDynamicCall = ApolloClientFactory.getClient(activity).query(query).watcher();
        queryRunner.toolsDynamicCall.enqueueAndWatch(new ApolloCall.Callback<BookmarkedToolsDynamicDataQuery.Data>() {
            @Override
            public void onFailure(@NonNull ApolloException e) {
                if (activity == null) {
                    return;
                }
                // runOnUiThread runs the work at once when already on the main thread and queues
                // it otherwise, so the views and lists are touched only there.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        paginationLoader.setVisibility(View.GONE);
                        uiHelper.loadImageWithTransform(activity, loaderView, R.drawable.product_library_listing_loader, false);
                        // Example: after page 1's rows failed, toolItems holds 20 and
                        // toolBookmarks 10, so the items drop to 10, toolCount becomes 10 and
                        // toolPage goes from 1 back to 0. On page 0 the list empties and the page
                        // stays at 0.
                        if (dropUnansweredPage(toolItems, toolBookmarks, e, toolPage)) {
                            toolCount = toolItems.size();
                            if (toolPage > 0) {
                                toolPage--;
                            }
                        }
                    }
                });
            }

            @Override
            public void onResponse(@NonNull final Response<BookmarkedToolsDynamicDataQuery.Data> response) {
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        paginationLoader.setVisibility(View.GONE);
                        if (response.data() == null) {

                            if (response.hasErrors() && response.errors().get(0) != null) {

                                Error error = response.errors().get(0);
                                uiHelper.handleUnauthorized(error, activity);

                            }

                        } else {

                            BookmarkedToolsDynamicDataQuery.Data data = response.data();
                            // Each missing level of the payload returns without touching the
                            // lists. ensureLoaded is called on the payload before its user
                            // activities are read.
                            if (data.getBookmarkedToolsDynamicData2() == null) return;
                            data.getBookmarkedToolsDynamicData2().ensureLoaded();
                            if (data.getBookmarkedToolsDynamicData2().getUserActivities() == null) return;

                            // On page 0 the row list starts over. The conversion below appends
                            // into whatever list the field holds at that moment and returns it, so
                            // on later pages the new rows are added after the ones already there.
                            if (toolPage == 0) {
                                toolBookmarks = new ArrayList<>();
                            }

                            toolBookmarks = toToolBookmarks(data.getBookmarkedToolsDynamicData2().getUserActivities());

                            // Passes the new rows to the adapter together with the items they
                            // belong to.
                            refreshAdapter();

                        }

                    }
                });
            }
        });

    }

    /**
     * Video version of the second step: rows for videoPage are appended to videoBookmarks after
     * loadVideos has added that page's items, and the same trimming and step-back applies on
     * failure.
     */
    private void loadVideoBookmarks() {

        if (paginationLoader.getVisibility() == View.GONE)
            uiHelper.loadImageWithTransform(activity, loaderView, R.drawable.product_library_listing_loader, true);

        BookmarkedVideosDynamicDataQuery query = BookmarkedVideosDynamicDataQuery.builder()
                .pageNumber(videoPage)
                .build();

        if (queryRunner.videosDynamicCall != null) queryRunner.videosDynamicCall.cancel();
        queryRunner.videosDynamicCall = ApolloClientFactory.getClient(activity).query(query).watcher();
        queryRunner.videosDynamicCall.enqueueAndWatch(new ApolloCall.Callback<BookmarkedVideosDynamicDataQuery.BookmarkedVideosData>() {
            @Override
            public void onFailure(@NonNull ApolloException e) {
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        paginationLoader.setVisibility(View.GONE);
                        uiHelper.loadImageWithTransform(activity, loaderView, R.drawable.product_library_listing_loader, false);
                        // Example: with 30 video items and 20 rows, the last ten items are
                        // dropped, videoCount becomes 20 and videoPage steps back by one, so that
                        // page is asked for again.
                        if (dropUnansweredPage(videoItems, videoBookmarks, e, videoPage)) {
                            videoCount = videoItems.size();
                            if (videoPage > 0) {
                                videoPage--;
                            }
                        }
                    }
                });
            }

            @Override
            public void onResponse(@NonNull final Response<BookmarkedVideosDynamicDataQuery.BookmarkedVideosData> response) {
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        paginationLoader.setVisibility(View.GONE);
                        if (response.data() == null) {

                            if (response.hasErrors() && response.errors().get(0) != null) {

                                Error error = response.errors().get(0);
                                uiHelper.handleUnauthorized(error, activity);

                            }

                        } else {

                            BookmarkedVideosDynamicDataQuery.BookmarkedVideosData data = response.data();
                            if (data.getBookmarkedVideosDynamicData2() == null) return;
                            data.getBookmarkedVideosDynamicData2().ensureLoaded();
                            if (data.getBookmarkedVideosDynamicData2().getUserActivities() == null) return;

                            // Starting from a fresh list on page 0 keeps a first load from adding
                            // to rows left from an earlier load. Later pages append.
                            if (videoPage == 0) {
                                videoBookmarks = new ArrayList<>();
                            }

                            videoBookmarks = toVideoBookmarks(data.getBookmarkedVideosDynamicData2().getUserActivities());

                            refreshAdapter();

                        }

                    }
                });
            }
        });

    }

    /**
     * Bookmark rows for a module page. Unlike the other three categories, it reads the payload
     * through getBookmarkStatusData; otherwise it follows the same append, trim and step-back
     * rules.
     */
    private void loadModuleBookmarks() {

        if (paginationLoader.getVisibility() == View.GONE)
            uiHelper.loadImageWithTransform(activity, loaderView, R.drawable.product_library_listing_loader, true);

        BookmarkedLevelsDynamicDataQuery query = BookmarkedLevelsDynamicDataQuery.builder()
                .pageNumber(modulePage)
                .build();

        if (queryRunner.modulesDynamicCall != null) queryRunner.modulesDynamicCall.cancel();
        queryRunner.modulesDynamicCall = ApolloClientFactory.getClient(activity).query(query).watcher();
        queryRunner.modulesDynamicCall.enqueueAndWatch(new ApolloCall.Callback<BookmarkedLevelsDynamicDataQuery.BookmarkedLevelsDynamicData>() {
            @Override
            public void onFailure(@NonNull ApolloException e) {
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        paginationLoader.setVisibility(View.GONE);
                        uiHelper.loadImageWithTransform(activity, loaderView, R.drawable.product_library_listing_loader, false);
                        // The module counters follow the same rule: moduleCount takes the trimmed
                        // size and modulePage steps back only if it is above 0.
                        if (dropUnansweredPage(moduleItems, moduleBookmarks, e, modulePage)) {
                            moduleCount = moduleItems.size();
                            if (modulePage > 0) {
                                modulePage--;
                            }
                        }
                    }
                });
            }

            @Override
            public void onResponse(@NonNull final Response<BookmarkedLevelsDynamicDataQuery.BookmarkedLevelsDynamicData> response) {
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        paginationLoader.setVisibility(View.GONE);
                        if (response.data() == null) {

                            if (response.hasErrors() && response.errors().get(0) != null) {

                                Error error = response.errors().get(0);
                                uiHelper.handleUnauthorized(error, activity);

                            }

                        } else {

                            BookmarkedLevelsDynamicDataQuery.BookmarkedLevelsDynamicData data = response.data();
                            // The missing-payload and missing-activities cases return silently,
                            // leaving the items already shown without matching rows.
                            if (data.getBookmarkStatusData() == null) return;
                            data.getBookmarkStatusData().ensureLoaded();
                            if (data.getBookmarkStatusData().getUserActivities() == null) return;

                            if (modulePage == 0) {
                                moduleBookmarks = new ArrayList<>();
                            }

                            // The returned list is the same object the conversion appended to, so
                            // the assignment keeps the field pointing at the grown list.
                            moduleBookmarks = toModuleBookmarks(data.getBookmarkStatusData().getUserActivities());

                            refreshAdapter();

                        }

                    }
                });
            }
        });

    }

    /**
     * Bookmark rows for a product page, appended to productBookmarks after loadProducts has added
     * that page's items.
     */
    private void loadProductBookmarks() {

        if (paginationLoader.getVisibility() == View.GONE)
            uiHelper.loadImageWithTransform(activity, loaderView, R.drawable.product_library_listing_loader, true);

        BookmarkedProductsDynamicDataQuery query = BookmarkedProductsDynamicDataQuery.builder()
                .pageNumber(productPage)
                .build();

        if (queryRunner.productsDynamicCall != null) queryRunner.productsDynamicCall.cancel();
        queryRunner.productsDynamicCall = ApolloClientFactory.getClient(activity).query(query).watcher();
        queryRunner.productsDynamicCall.enqueueAndWatch(new ApolloCall.Callback<BookmarkedProductsDynamicDataQuery.BookmarkedProductsDynamicDataData>() {
            @Override
            public void onFailure(@NonNull ApolloException e) {
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        paginationLoader.setVisibility(View.GONE);
                        uiHelper.loadImageWithTransform(activity, loaderView, R.drawable.product_library_listing_loader, false);
                        // A failed product-row request undoes the unmatched items so that
                        // productCount, which the scroll listener compares with productTotal,
                        // counts only items that have rows.
                        if (dropUnansweredPage(productItems, productBookmarks, e, productPage)) {
                            productCount = productItems.size();
                            if (productPage > 0) {
                                productPage--;
                            }
                        }
                    }
                });
            }

            @Override
            public void onResponse(@NonNull final Response<BookmarkedProductsDynamicDataQuery.BookmarkedProductsDynamicDataData> response) {
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        paginationLoader.setVisibility(View.GONE);
                        if (response.data() == null) {

                            if (response.hasErrors() && response.errors().get(0) != null) {

                                Error error = response.errors().get(0);
                                uiHelper.handleUnauthorized(error, activity);

                            }

                        } else {

                            BookmarkedProductsDynamicDataQuery.BookmarkedProductsDynamicDataData data = response.data();
                            if (data.getBookmarkedProductsDynamicData2() == null) return;
                            data.getBookmarkedProductsDynamicData2().ensureLoaded();
                            if (data.getBookmarkedProductsDynamicData2().getUserActivities() == null) return;

                            // On page 0 the product rows start from an empty list; on later pages
                            // they are appended after the existing ones.
                            if (productPage == 0) {
                                productBookmarks = new ArrayList<>();
                            }

                            productBookmarks = toProductBookmarks(data.getBookmarkedProductsDynamicData2().getUserActivities());

                            refreshAdapter();

                        }

                    }
                });
            }
        });

    }

    /**
     * First step of a module page. It fetches the content for modulePage, appends it to
     * moduleItems and, when the list is non-empty, rebinds and starts loadModuleBookmarks for the
     * same page. Page 0 also records the pager count as moduleTotal, which the scroll listener
     * compares with moduleCount.
     */
    private void loadModules() {

        if (paginationLoader.getVisibility() == View.GONE)
            uiHelper.loadImageWithTransform(activity, loaderView, R.drawable.product_library_listing_loader, true);

        BookmarkedLevelsStaticDataQuery query = BookmarkedLevelsStaticDataQuery.builder()
                .pageNumber(modulePage)
                .build();

        if (queryRunner.modulesStaticCall != null) queryRunner.modulesStaticCall.cancel();
        queryRunner.modulesStaticCall = ApolloClientFactory.getClient(activity).query(query).watcher();
        queryRunner.modulesStaticCall.enqueueAndWatch(new ApolloCall.Callback<BookmarkedLevelsStaticDataQuery.Data>() {
            @Override
            public void onFailure(@NonNull final ApolloException e) {
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        paginationLoader.setVisibility(View.GONE);
                        uiHelper.showErrorState(activity, dataLayout, emptyLayout, errorLayout, e, modulePage, errorMessage);
                        uiHelper.loadImageWithTransform(activity, loaderView, R.drawable.product_library_listing_loader, false);
                        if (modulePage > 0) {
                            modulePage--;
                        }
                    }
                });
            }

            @Override
            public void onResponse(@NonNull final Response<BookmarkedLevelsStaticDataQuery.Data> response) {
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        paginationLoader.setVisibility(View.GONE);
                        // Each missing part of the payload goes to handleModuleError, which shows
                        // the error or empty state, clears the loader image and steps the page
                        // back. The return then skips this handler's own trailing loader call.
                        if (response.data() == null) {
                            handleModuleError(response);
                            return;
                        } else {

                            if (response.data().getBookmarkedLevels() == null) {

                                handleModuleError(response);
                                return;

                            } else {

                                // The pager is required only on page 0; later pages keep the total
                                // read then. Example: a count of 25 with pages of 10 items lets
                                // pages 0, 1 and 2 load before moduleCount reaches 25 and paging
                                // stops.
                                if (modulePage == 0) {

                                    if (response.data().getBookmarkedLevels().getPager() == null) {
                                        handleModuleError(response);
                                        return;
                                    }
                                    moduleTotal = response.data().getBookmarkedLevels().getPager().getCount();

                                }

                                if (response.data().getBookmarkedLevels().getContent() == null) {
                                    handleModuleError(response);
                                    return;
                                }
                                // toModules appends into moduleItems and returns that same list,
                                // so moduleCount is the number of items held across all pages, not
                                // the size of this page.
                                moduleItems = toModules(response.data().getBookmarkedLevels().getContent());
                                moduleCount = moduleItems.size();

                                // Because the list is cumulative, a later page with no entries
                                // still takes this branch when earlier pages had items. The empty
                                // state appears only when no page has produced any item.
                                if (moduleItems.size() > 0) {
                                    refreshAdapter();
                                    loadModuleBookmarks();

                                    dataLayout.setVisibility(View.VISIBLE);
                                    emptyLayout.setVisibility(View.GONE);
                                } else {
                                    String message = "";
                                    // The message follows the fragment's category rather than the
                                    // query that ran. It stays empty when the category matches
                                    // none of the four names.
                                    if ("Modules".equalsIgnoreCase(category)) {
                                        message = localizer.getText("errorMsgEmptyBookmarkedModules", activity.getString(R.string.string_empty_state_bookmarks_course));
                                    } else if ("Tools".equalsIgnoreCase(category)) {
                                        message = localizer.getText("errorMsgEmptyBookmarkedTools", activity.getString(R.string.string_empty_state_bookmarks_tool));
                                    } else if ("Products".equalsIgnoreCase(category)) {
                                        message = localizer.getText("errorMsgEmptyBookmarkedProducts", activity.getString(R.string.string_empty_state_bookmarks_product));
                                    } else if ("Videos".equalsIgnoreCase(category)) {
                                        message = localizer.getText("errorMsgEmptyBookmarkedVideos", activity.getString(R.string.string_empty_state_bookmarks_videos));
                                    }
                                    uiHelper.showEmptyStateWithText(dataLayout, emptyLayout, errorLayout, message);
                                }

                            }

                        }
                        // Runs after loadModuleBookmarks has started the loader image, so this
                        // call also switches that off.
                        uiHelper.loadImageWithTransform(activity, loaderView, R.drawable.product_library_listing_loader, false);
                    }
                });
            }
        });

    }

    /**
     * Product version of the first step, built from the Repository query and its
     * getBookmarkedProductsStaticData2 payload. Success appends to productItems and starts
     * loadProductBookmarks for the same page.
     */
    private void loadProducts() {

        if (paginationLoader.getVisibility() == View.GONE)
            uiHelper.loadImageWithTransform(activity, loaderView, R.drawable.product_library_listing_loader, true);

        Repository query = Repository.builder()
                .setPageNumber(productPage)
                .build();

        if (queryRunner.productsStaticCall != null) queryRunner.productsStaticCall.cancel();
        queryRunner.productsStaticCall = ApolloClientFactory.getClient(activity).query(query).watcher();
        queryRunner.productsStaticCall.enqueueAndWatch(new ApolloCall.Callback<Repository.Data>() {
            @Override
            public void onFailure(@NonNull final ApolloException e) {
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        paginationLoader.setVisibility(View.GONE);
                        // The failure leaves productItems as it was and returns productPage to the
                        // page before, so a later scroll repeats the request.
                        uiHelper.showErrorState(activity, dataLayout, emptyLayout, errorLayout, e, productPage, errorMessage);
                        uiHelper.loadImageWithTransform(activity, loaderView, R.drawable.product_library_listing_loader, false);
                        if (productPage > 0) {
                            productPage--;
                        }
                    }
                });
            }

            @Override
            public void onResponse(@NonNull final Response<Repository.Data> response) {
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        paginationLoader.setVisibility(View.GONE);
                        if (response.data() == null) {
                            handleProductError(response);
                            return;
                        } else {

                            if (response.data().getBookmarkedProductsStaticData2() == null) {

                                handleProductError(response);
                                return;

                            } else {

                                // The pager is read only on the first product page; later pages
                                // rely on the productTotal stored then.
                                if (productPage == 0) {

                                    if (response.data().getBookmarkedProductsStaticData2().getPager() == null) {
                                        handleProductError(response);
                                        return;
                                    }

                                    if (response.data().getBookmarkedProductsStaticData2().getPager() == null) {
                                        handleProductError(response);
                                        return;
                                    }
                                    productTotal = response.data().getBookmarkedProductsStaticData2().getPager().getCount();

                                }

                                if (response.data().getBookmarkedProductsStaticData2().getContent() == null) {
                                    handleProductError(response);
                                    return;
                                }
                                // productCount is the number of items held across every loaded
                                // page, because toProducts appends to the existing list.
                                productItems = toProducts(response.data().getBookmarkedProductsStaticData2().getContent());
                                productCount = productItems.size();

                                if (productItems.size() > 0) {
                                    refreshAdapter();
                                    loadProductBookmarks();

                                    dataLayout.setVisibility(View.VISIBLE);
                                    emptyLayout.setVisibility(View.GONE);
                                } else {
                                    String message = "";
                                    if ("Modules".equalsIgnoreCase(category)) {
                                        message = localizer.getText("errorMsgEmptyBookmarkedModules", activity.getString(R.string.string_empty_state_bookmarks_course));
                                    } else if ("Tools".equalsIgnoreCase(category)) {
                                        message = localizer.getText("errorMsgEmptyBookmarkedTools", activity.getString(R.string.string_empty_state_bookmarks_tool));
                                    } else if ("Products".equalsIgnoreCase(category)) {
                                        message = localizer.getText("errorMsgEmptyBookmarkedProducts", activity.getString(R.string.string_empty_state_bookmarks_product));
                                    } else if ("Videos".equalsIgnoreCase(category)) {
                                        message = localizer.getText("errorMsgEmptyBookmarkedVideos", activity.getString(R.string.string_empty_state_bookmarks_videos));
                                    }
                                    uiHelper.showEmptyStateWithText(dataLayout, emptyLayout, errorLayout, message);
                                }

                            }

                        }
                        uiHelper.loadImageWithTransform(activity, loaderView, R.drawable.product_library_listing_loader, false);
                    }
                });
            }
        });

    }

    /**
     * Tool version of the first step. Success appends to toolItems, rebinds and starts
     * loadToolBookmarks for the same page; a payload that is present but holds no items on any
     * page shows the empty state.
     */
    private void loadTools() {

        if (paginationLoader.getVisibility() == View.GONE)
            uiHelper.loadImageWithTransform(activity, loaderView, R.drawable.product_library_listing_loader, true);

        BookmarkedToolsStaticDataQuery query = BookmarkedToolsStaticDataQuery.builder()
                .pageNumber(toolPage)
                .build();

        if (queryRunner.toolsStaticCall != null) queryRunner.toolsStaticCall.cancel();
        queryRunner.toolsStaticCall = ApolloClientFactory.getClient(activity).query(query).watcher();
        queryRunner.toolsStaticCall.enqueueAndWatch(new ApolloCall.Callback<BookmarkedToolsStaticDataQuery.BookmarkedToolsStaticDataData>() {
            @Override
            public void onFailure(@NonNull final ApolloException e) {
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        paginationLoader.setVisibility(View.GONE);
                        uiHelper.showErrorState(activity, dataLayout, emptyLayout, errorLayout, e, toolPage, errorMessage);
                        uiHelper.loadImageWithTransform(activity, loaderView, R.drawable.product_library_listing_loader, false);
                        if (toolPage > 0) {
                            toolPage--;
                        }
                    }
                });
            }

            @Override
            public void onResponse(@NonNull final Response<BookmarkedToolsStaticDataQuery.BookmarkedToolsStaticDataData> response) {
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        paginationLoader.setVisibility(View.GONE);
                        if (response.data() == null) {
                            handleToolError(response);
                            return;
                        } else {

                            if (response.data().getBookmarkedToolsStaticData() == null) {

                                handleToolError(response);
                                return;

                            } else {

                                // toolTotal is taken from the pager only when toolPage is 0, and
                                // it stays fixed while later pages load.
                                if (toolPage == 0) {

                                    if (response.data().getBookmarkedToolsStaticData().getPager() == null) {
                                        handleToolError(response);
                                        return;
                                    }

                                    if (response.data().getBookmarkedToolsStaticData().getPager() == null) {
                                        handleToolError(response);
                                        return;
                                    }
                                    toolTotal = response.data().getBookmarkedToolsStaticData().getPager().getCount();

                                }

                                if (response.data().getBookmarkedToolsStaticData().getContent() == null) {
                                    handleToolError(response);
                                    return;
                                }
                                // The tool items carry the PDF URL that the tap and download
                                // handlers need, copied only when it is non-empty.
                                toolItems = toTools(response.data().getBookmarkedToolsStaticData().getContent());
                                toolCount = toolItems.size();

                                if (toolItems.size() > 0) {
                                    refreshAdapter();
                                    loadToolBookmarks();

                                    dataLayout.setVisibility(View.VISIBLE);
                                    emptyLayout.setVisibility(View.GONE);
                                } else {
                                    String message = "";
                                    if ("Modules".equalsIgnoreCase(category)) {
                                        message = localizer.getText("errorMsgEmptyBookmarkedModules", activity.getString(R.string.string_empty_state_bookmarks_course));
                                    } else if ("Tools".equalsIgnoreCase(category)) {
                                        message = localizer.getText("errorMsgEmptyBookmarkedTools", activity.getString(R.string.string_empty_state_bookmarks_tool));
                                    } else if ("Products".equalsIgnoreCase(category)) {
                                        message = localizer.getText("errorMsgEmptyBookmarkedProducts", activity.getString(R.string.string_empty_state_bookmarks_product));
                                    } else if ("Videos".equalsIgnoreCase(category)) {
                                        message = localizer.getText("errorMsgEmptyBookmarkedVideos", activity.getString(R.string.string_empty_state_bookmarks_videos));
                                    }
                                    uiHelper.showEmptyStateWithText(dataLayout, emptyLayout, errorLayout, message);
                                }

                            }

                        }
                        uiHelper.loadImageWithTransform(activity, loaderView, R.drawable.product_library_listing_loader, false);
                    }
                });
            }
        });

    }

    /**
     * Video version of the first step, using BookmarkedVideosQuery and its getStaticData payload.
     * Success appends to videoItems and starts loadVideoBookmarks for the same page.
     */
    private void loadVideos() {

        if (paginationLoader.getVisibility() == View.GONE)
            uiHelper.loadImageWithTransform(activity, loaderView, R.drawable.product_library_listing_loader, true);

        BookmarkedVideosQuery query = BookmarkedVideosQuery.builder()
                .setPageNumber(videoPage)
                .build();

        if (queryRunner.videosStaticCall != null) queryRunner.videosStaticCall.cancel();
        queryRunner.videosStaticCall = ApolloClientFactory.getClient(activity).query(query).watcher();
        queryRunner.videosStaticCall.enqueueAndWatch(new ApolloCall.Callback<BookmarkedVideosQuery.Data>() {
            @Override
            public void onFailure(@NonNull final ApolloException e) {
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        paginationLoader.setVisibility(View.GONE);
                        uiHelper.showErrorState(activity, dataLayout, emptyLayout, errorLayout, e, videoPage, errorMessage);
                        uiHelper.loadImageWithTransform(activity, loaderView, R.drawable.product_library_listing_loader, false);
                        if (videoPage > 0) {
                            videoPage--;
                        }
                    }
                });
            }

            @Override
            public void onResponse(@NonNull final Response<BookmarkedVideosQuery.Data> response) {
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        paginationLoader.setVisibility(View.GONE);
                        if (response.data() == null) {
                            handleVideoError(response);
                            return;
                        } else {

                            if (response.data().getStaticData() == null) {

                                handleVideoError(response);
                                return;

                            } else {

                                // The video pager is required only on the first page, and its
                                // count becomes videoTotal.
                                if (videoPage == 0) {

                                    if (response.data().getStaticData().getPager() == null) {
                                        handleVideoError(response);
                                        return;
                                    }

                                    if (response.data().getStaticData().getPager() == null) {
                                        handleVideoError(response);
                                        return;
                                    }
                                    videoTotal = response.data().getStaticData().getPager().getCount();

                                }

                                if (response.data().getStaticData().getContent() == null) {
                                    handleVideoError(response);
                                    return;
                                }
                                // videoCount follows the cumulative size of videoItems, which the
                                // scroll listener compares with videoTotal.
                                videoItems = toVideos(response.data().getStaticData().getContent());
                                videoCount = videoItems.size();

                                if (videoItems.size() > 0) {
                                    refreshAdapter();
                                    loadVideoBookmarks();

                                    dataLayout.setVisibility(View.VISIBLE);
                                    emptyLayout.setVisibility(View.GONE);
                                } else {
                                    String message = "";
                                    if ("Modules".equalsIgnoreCase(category)) {
                                        message = localizer.getText("errorMsgEmptyBookmarkedModules", activity.getString(R.string.string_empty_state_bookmarks_course));
                                    } else if ("Tools".equalsIgnoreCase(category)) {
                                        message = localizer.getText("errorMsgEmptyBookmarkedTools", activity.getString(R.string.string_empty_state_bookmarks_tool));
                                    } else if ("Products".equalsIgnoreCase(category)) {
                                        message = localizer.getText("errorMsgEmptyBookmarkedProducts", activity.getString(R.string.string_empty_state_bookmarks_product));
                                    } else if ("Videos".equalsIgnoreCase(category)) {
                                        message = localizer.getText("errorMsgEmptyBookmarkedVideos", activity.getString(R.string.string_empty_state_bookmarks_videos));
                                    }
                                    uiHelper.showEmptyStateWithText(dataLayout, emptyLayout, errorLayout, message);
                                }

                            }

                        }
                        uiHelper.loadImageWithTransform(activity, loaderView, R.drawable.product_library_listing_loader, false);
                    }
                });
            }
        });

    }

    /**
     * Copies each non-null user activity into a ModuleBookmark and appends it to moduleBookmarks,
     * returning that same list so callers can assign it back. A null input returns the list
     * unchanged, and an empty input adds nothing.
     */
    private List<ModuleBookmarks.ModuleBookmark> toModuleBookmarks(final List<BookmarkedLevelsDynamicDataQuery.UserActivity> userActivities) {

        if (userActivities == null) {
            return moduleBookmarks;
        }

        if (!userActivities.isEmpty()) {

            for (BookmarkedLevelsDynamicDataQuery.UserActivity item : userActivities) {
                if (item == null) continue;

                // ModuleBookmark is created as an inner class of ModuleBookmarks, so a throwaway
                // outer instance is made just to construct it; only the inner object is kept.
                ModuleBookmarks.ModuleBookmark data = new ModuleBookmarks().new ModuleBookmark();
                data.setNid(item.getNid());
                data.setBookmarks(item.getBookmarks());
                data.setBookmarkStatus(item.getBookmarkStatus());
                data.setCommentsCount(item.getCommentsCount());

                moduleBookmarks.add(data);
            }

        }

        return moduleBookmarks;

    }

    /**
     * Product counterpart of toModuleBookmarks. Each non-null activity becomes a ProductBookmark
     * appended to productBookmarks, with its values copied as they come, nulls included.
     */
    private List<ProductBookmarks.ProductBookmark> toProductBookmarks(final List<BookmarkedProductsDynamicDataQuery.UserActivity> userActivities) {

        if (userActivities == null) {
            return productBookmarks;
        }

        if (!userActivities.isEmpty()) {

            for (BookmarkedProductsDynamicDataQuery.UserActivity item : userActivities) {
                if (item == null) continue;

                ProductBookmarks.ProductBookmark data = new ProductBookmarks().new ProductBookmark();
                data.setNid(item.getNid());
                data.setBookmarks(item.getBookmarks());
                data.setBookmarkStatus(item.isBookmarkStatus());
                data.setCommentsCount(item.getCommentsCount());

                productBookmarks.add(data);
            }

        }

        return productBookmarks;

    }

    /**
     * Tool rows also take the download count, which the broadcast receiver later increases by list
     * position.
     */
    private List<ToolBookmarks.ToolBookmark> toToolBookmarks(final List<BookmarkedToolsDynamicDataQuery.UserActivity> userActivities) {

        if (userActivities == null) {
            return toolBookmarks;
        }

        if (!userActivities.isEmpty()) {

            for (BookmarkedToolsDynamicDataQuery.UserActivity item : userActivities) {
                if (item == null) continue;

                ToolBookmarks.ToolBookmark data = new ToolBookmarks().new ToolBookmark();
                data.setNid(item.nid());
                data.setBookmarks(item.bookmarks());
                data.setBookmarkStatus(item.bookmarkStatus());
                data.setDownloadCount(item.downloadCount());
                data.setCommentsCount(item.commentsCount());

                toolBookmarks.add(data);
            }

        }

        return toolBookmarks;

    }

    /**
     * Video rows take the download count as well as the status and counts, and are appended to
     * videoBookmarks in response order.
     */
    private List<VideoBookmarks.VideoBookmark> toVideoBookmarks(final List<BookmarkedVideosDynamicDataQuery.UserActivity> userActivities) {

        if (userActivities == null) {
            return videoBookmarks;
        }

        if (!userActivities.isEmpty()) {

            for (BookmarkedVideosDynamicDataQuery.UserActivity item : userActivities) {
                if (item == null) continue;

                VideoBookmarks.VideoBookmark data = new VideoBookmarks().new VideoBookmark();
                data.setNid(item.getNid());
                data.setBookmarks(item.getBookmarks());
                data.setBookmarkStatus(item.isBookmarkStatus());
                data.setDownloadCount(item.getDownloadCount());
                data.setCommentsCount(item.getCommentsCount());

                videoBookmarks.add(data);
            }

        }

        return videoBookmarks;

    }

    /**
     * Builds a ModuleItem for each non-null content entry and appends it to moduleItems, returning
     * that list. The nid is copied as given, while each text field is set only when non-empty, so
     * a null or empty string leaves the item's default in place.
     */
    private List<ModuleBookmarks.ModuleItem> toModules(final List<BookmarkedLevelsStaticDataQuery.Content> contents) {

        if (contents == null) {
            return moduleItems;
        }

        if (!contents.isEmpty()) {

            for (BookmarkedLevelsStaticDataQuery.Content item : contents) {
                if (item == null) continue;

                ModuleBookmarks.ModuleItem data = new ModuleBookmarks().new ModuleItem();
                data.setNid(item.getNid());

                if (!TextUtils.isEmpty(item.getTitle())) data.setTitle(item.getTitle());
                if (!TextUtils.isEmpty(item.getTitleEng())) data.setTitleEng(item.getTitleEng());
                if (!TextUtils.isEmpty(item.getCategoryEng())) data.setCategoryEng(item.getCategoryEng());
                if (!TextUtils.isEmpty(item.getSubTitle())) data.setSubTitle(item.getSubTitle());
                if (!TextUtils.isEmpty(item.getImageSmall())) data.setImageSmall(item.getImageSmall());
                if (!TextUtils.isEmpty(item.getType())) data.setType(item.getType());
                if (!TextUtils.isEmpty(item.getPoints())) data.setPoints(item.getPoints());

                moduleItems.add(data);
            }

        }

        return moduleItems;

    }

    /**
     * Same copy rules as toModules, for product content appended to productItems.
     */
    private List<ProductBookmarks.ProductItem> toProducts(final List<Repository.Content> contents) {

        if (contents == null) {
            return productItems;
        }

        if (!contents.isEmpty()) {

            for (Repository.Content item : contents) {
                if (item == null) continue;

                ProductBookmarks.ProductItem data = new ProductBookmarks().new ProductItem();
                data.setNid(item.getNid());

                if (!TextUtils.isEmpty(item.getTitle())) data.setTitle(item.getTitle());
                if (!TextUtils.isEmpty(item.getTitleEng())) data.setTitleEng(item.getTitleEng());
                if (!TextUtils.isEmpty(item.getCategoryEng())) data.setCategoryEng(item.getCategoryEng());
                if (!TextUtils.isEmpty(item.getSubTitle())) data.setSubTitle(item.getSubTitle());
                if (!TextUtils.isEmpty(item.getImageSmall())) data.setImageSmall(item.getImageSmall());
                if (!TextUtils.isEmpty(item.getType())) data.setType(item.getType());
                if (!TextUtils.isEmpty(item.getPoints())) data.setPoints(item.getPoints());

                productItems.add(data);
            }

        }

        return productItems;

    }

    /**
     * Tool content copies the PDF URL but no English category. Empty strings are skipped, so an
     * item without a URL keeps the default, which the tap and download handlers test with
     * TextUtils.isEmpty.
     */
    private List<ToolBookmarks.ToolItem> toTools(final List<BookmarkedToolsStaticDataQuery.BookmarkedToolsContent> contents) {

        if (contents == null) {
            return toolItems;
        }

        if (!contents.isEmpty()) {

            for (BookmarkedToolsStaticDataQuery.BookmarkedToolsContent item : contents) {
                if (item == null) continue;

                ToolBookmarks.ToolItem data = new ToolBookmarks().new ToolItem();
                data.setNid(item.getNid());

                if (!TextUtils.isEmpty(item.getTitle())) data.setTitle(item.getTitle());
                if (!TextUtils.isEmpty(item.getTitleEng())) data.setTitleEng(item.getTitleEng());
                if (!TextUtils.isEmpty(item.getSubTitle())) data.setSubTitle(item.getSubTitle());
                if (!TextUtils.isEmpty(item.getImageSmall())) data.setImageSmall(item.getImageSmall());
                if (!TextUtils.isEmpty(item.getType())) data.setType(item.getType());
                if (!TextUtils.isEmpty(item.getPoints())) data.setPoints(item.getPoints());
                if (!TextUtils.isEmpty(item.getPdfUrl())) data.setPdfUrl(item.getPdfUrl());

                toolItems.add(data);
            }

        }

        return toolItems;

    }

    /**
     * Video content also copies the video URL and video id, which the tap and download handlers
     * use; other rules are the same as toModules.
     */
    private List<VideoBookmarks.VideoItem> toVideos(final List<BookmarkedVideosQuery.Content> contents) {

        if (contents == null) {
            return videoItems;
        }

        if (!contents.isEmpty()) {

            for (BookmarkedVideosQuery.Content item : contents) {
                if (item == null) continue;

                VideoBookmarks.VideoItem data = new VideoBookmarks().new VideoItem();
                data.setNid(item.getNid());

                if (!TextUtils.isEmpty(item.getTitle())) data.setTitle(item.getTitle());
                if (!TextUtils.isEmpty(item.getTitleEng())) data.setTitleEng(item.getTitleEng());
                if (!TextUtils.isEmpty(item.getCategoryEng())) data.setCategoryEng(item.getCategoryEng());
                if (!TextUtils.isEmpty(item.getSubTitle())) data.setSubTitle(item.getSubTitle());
                if (!TextUtils.isEmpty(item.getImageSmall())) data.setImageSmall(item.getImageSmall());
                if (!TextUtils.isEmpty(item.getType())) data.setType(item.getType());
                if (!TextUtils.isEmpty(item.getPoints())) data.setPoints(item.getPoints());
                if (!TextUtils.isEmpty(item.getVideoUrl())) data.setVideoUrl(item.getVideoUrl());
                if (!TextUtils.isEmpty(item.getVideoId())) data.setVideoId(item.getVideoId());

                videoItems.add(data);
            }

        }

        return videoItems;

    }

    /**
     * Turns a product row into the BookmarkDetails handed to ProductDetailsFragment, copying each
     * field only when it is non-null. A null row yields a fresh BookmarkDetails with nothing set.
     */
    private BookmarkDetails toBookmarkData(final ProductBookmarks.ProductBookmark item) {

        BookmarkDetails data = new BookmarkDetails();

        if (item == null) {
            return data;
        }

        if (item.getNid() != null) {
            data.setNid(item.getNid());
        }

        if (item.getBlackCount() != null) {
            data.setBookmarks(item.getBlackCount());
        }

        if (item.isBlackBookmarked() != null) {
            data.setBookmarkStatus(item.isBlackBookmarked());
        }

        if (item.getCommentCount() != null) {
            data.setCommentsCount(item.getCommentCount());
        }

        return data;

    }

    /**
     * Used when a module response lacks data, the payload, the page-0 pager or the content list.
     * With a GraphQL error, the first one goes to showServiceFailure. Without one, the empty state
     * is shown only if no module item is held, so the rows already on screen stay. In every case
     * the loader image is cleared and the page is stepped back.
     */
    private void handleModuleError(Response<BookmarkedLevelsStaticDataQuery.Data> response) {
        if (response.hasErrors() && response.errors().get(0) != null) {

            Error error = response.errors().get(0);
            uiHelper.showServiceFailure(activity, dataLayout, emptyLayout, errorLayout, error, modulePage, errorMessage);

        } else {

            // Example: page 2 arriving with no content while 20 items are held changes no view and
            // only moves modulePage from 2 to 1, so the next scroll asks for page 2 again.
            if (moduleItems == null || moduleItems.isEmpty()) {
                String message = "";
                if ("Modules".equalsIgnoreCase(category)) {
                    message = localizer.getText("errorMsgEmptyBookmarkedModules", activity.getString(R.string.string_empty_state_bookmarks_course));
                } else if ("Tools".equalsIgnoreCase(category)) {
                    message = localizer.getText("errorMsgEmptyBookmarkedTools", activity.getString(R.string.string_empty_state_bookmarks_tool));
                } else if ("Products".equalsIgnoreCase(category)) {
                    message = localizer.getText("errorMsgEmptyBookmarkedProducts", activity.getString(R.string.string_empty_state_bookmarks_product));
                } else if ("Videos".equalsIgnoreCase(category)) {
                    message = localizer.getText("errorMsgEmptyBookmarkedVideos", activity.getString(R.string.string_empty_state_bookmarks_videos));
                }
                uiHelper.showEmptyStateWithText(dataLayout, emptyLayout, errorLayout, message);
            }

        }
        uiHelper.loadImageWithTransform(activity, loaderView, R.drawable.product_library_listing_loader, false);
        if (modulePage > 0) {
            modulePage--;
        }
    }

    /**
     * Product counterpart of handleModuleError: the first error goes to showServiceFailure,
     * otherwise the empty state appears only while productItems is empty, and productPage steps
     * back when above 0.
     */
    private void handleProductError(Response<Repository.Data> response) {
        if (response.hasErrors() && response.errors().get(0) != null) {

            Error error = response.errors().get(0);
            uiHelper.showServiceFailure(activity, dataLayout, emptyLayout, errorLayout, error, productPage, errorMessage);

        } else {

            if (productItems == null || productItems.isEmpty()) {
                String message = "";
                if ("Modules".equalsIgnoreCase(category)) {
                    message = localizer.getText("errorMsgEmptyBookmarkedModules", activity.getString(R.string.string_empty_state_bookmarks_course));
                } else if ("Tools".equalsIgnoreCase(category)) {
                    message = localizer.getText("errorMsgEmptyBookmarkedTools", activity.getString(R.string.string_empty_state_bookmarks_tool));
                } else if ("Products".equalsIgnoreCase(category)) {
                    message = localizer.getText("errorMsgEmptyBookmarkedProducts", activity.getString(R.string.string_empty_state_bookmarks_product));
                } else if ("Videos".equalsIgnoreCase(category)) {
                    message = localizer.getText("errorMsgEmptyBookmarkedVideos", activity.getString(R.string.string_empty_state_bookmarks_videos));
                }
                uiHelper.showEmptyStateWithText(dataLayout, emptyLayout, errorLayout, message);
            }

        }
        uiHelper.loadImageWithTransform(activity, loaderView, R.drawable.product_library_listing_loader, false);
        if (productPage > 0) {
            productPage--;
        }
    }

    /**
     * Tool counterpart: an error response shows the service failure for toolPage, while a response
     * without errors shows the empty state only if no tool item is held yet.
     */
    private void handleToolError(Response<BookmarkedToolsStaticDataQuery.BookmarkedToolsStaticDataData> response) {
        if (response.hasErrors() && response.errors().get(0) != null) {

            Error error = response.errors().get(0);
            uiHelper.showServiceFailure(activity, dataLayout, emptyLayout, errorLayout, error, toolPage, errorMessage);

        } else {

            if (toolItems == null || toolItems.isEmpty()) {
                String message = "";
                if ("Modules".equalsIgnoreCase(category)) {
                    message = localizer.getText("errorMsgEmptyBookmarkedModules", activity.getString(R.string.string_empty_state_bookmarks_course));
                } else if ("Tools".equalsIgnoreCase(category)) {
                    message = localizer.getText("errorMsgEmptyBookmarkedTools", activity.getString(R.string.string_empty_state_bookmarks_tool));
                } else if ("Products".equalsIgnoreCase(category)) {
                    message = localizer.getText("errorMsgEmptyBookmarkedProducts", activity.getString(R.string.string_empty_state_bookmarks_product));
                } else if ("Videos".equalsIgnoreCase(category)) {
                    message = localizer.getText("errorMsgEmptyBookmarkedVideos", activity.getString(R.string.string_empty_state_bookmarks_videos));
                }
                uiHelper.showEmptyStateWithText(dataLayout, emptyLayout, errorLayout, message);
            }

        }
        uiHelper.loadImageWithTransform(activity, loaderView, R.drawable.product_library_listing_loader, false);
        if (toolPage > 0) {
            toolPage--;
        }
    }

    /**
     * Video counterpart: the error or empty state as above, then the loader image is cleared and
     * videoPage returns to the previous page so the same page can be asked for again.
     */
    private void handleVideoError(Response<BookmarkedVideosQuery.Data> response) {
        if (response.hasErrors() && response.errors().get(0) != null) {

            Error error = response.errors().get(0);
            uiHelper.showServiceFailure(activity, dataLayout, emptyLayout, errorLayout, error, videoPage, errorMessage);

        } else {

            if (videoItems == null || videoItems.isEmpty()) {
                String message = "";
                if ("Modules".equalsIgnoreCase(category)) {
                    message = localizer.getText("errorMsgEmptyBookmarkedModules", activity.getString(R.string.string_empty_state_bookmarks_course));
                } else if ("Tools".equalsIgnoreCase(category)) {
                    message = localizer.getText("errorMsgEmptyBookmarkedTools", activity.getString(R.string.string_empty_state_bookmarks_tool));
                } else if ("Products".equalsIgnoreCase(category)) {
                    message = localizer.getText("errorMsgEmptyBookmarkedProducts", activity.getString(R.string.string_empty_state_bookmarks_product));
                } else if ("Videos".equalsIgnoreCase(category)) {
                    message = localizer.getText("errorMsgEmptyBookmarkedVideos", activity.getString(R.string.string_empty_state_bookmarks_videos));
                }
                uiHelper.showEmptyStateWithText(dataLayout, emptyLayout, errorLayout, message);
            }

        }
        uiHelper.loadImageWithTransform(activity, loaderView, R.drawable.product_library_listing_loader, false);
        if (videoPage > 0) {
            videoPage--;
        }
    }

    /**
     * Builds the receiver that raises a row's download count and registers it on the activity for
     * the "download_completed" action. It is called from onResume and paired with the unregister
     * in onPause.
     */
    private void registerDownloadReceiver() {
        downloadReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.hasExtra("download_item_removed")) {

                    // The extra is used as a position in the category's row list, not as a content
                    // id. The value -1, the default when no int can be read, ends the handling
                    // here.
                    int moduleId = intent.getIntExtra("download_item_removed", -1);

                    if (-1 == moduleId) {
                        return;
                    }

                    if (adapter != null) {

                        if ("Tools".equalsIgnoreCase(category)) {

                            // The size test keeps the index inside the list: with 5 rows,
                            // positions 0 to 4 gain one download, for example 2 becomes 3, and 5
                            // or more are ignored.
                            if (toolBookmarks != null && !toolBookmarks.isEmpty() && toolBookmarks.size() > moduleId) {
                                toolBookmarks.get(moduleId).setDownloadCount(toolBookmarks.get(moduleId).getDownloadCount() + 1);
                            }

                        } else if ("Videos".equalsIgnoreCase(category)) {

                            if (videoBookmarks != null && !videoBookmarks.isEmpty() && videoBookmarks.size() > moduleId) {
                                videoBookmarks.get(moduleId).setDownloadCount(videoBookmarks.get(moduleId).getDownloadCount() + 1);
                            }

                        }

                        // The adapter is refreshed even for products and modules, whose rows this
                        // receiver does not change.
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        };
        IntentFilter filter = new IntentFilter();
        filter.addAction("download_completed");
        // From API 33 the overload with flags is used, registering the receiver as not exported,
        // so other apps cannot deliver to it.
        if (android.os.Build.VERSION.SDK_INT >= 33) {
            activity.registerReceiver(downloadReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            activity.registerReceiver(downloadReceiver, filter);
        }
    }

    /**
     * Looks the views up from rootView, so it must run after inflation and before
     * setupRecyclerView or any load, all of which use these fields. The pagination loader starts
     * GONE, which lets the first load show the full loader image and lets the scroll listener
     * page.
     */
    private void bindViews() {
        loaderView = rootView.findViewById(R.id.bookmark_list_loader);
        emptyLayout = rootView.findViewById(R.id.layout_empty_state_bookmarks);
        emptyText = rootView.findViewById(R.id.text_empty_state_bookmarks);
        recyclerView = rootView.findViewById(R.id.recycler_bookmarks);
        paginationLoader = rootView.findViewById(R.id.bookmarks_pagination_loader);
        errorLayout = rootView.findViewById(R.id.layout_service_failed);
        AppCompatTextView retry = rootView.findViewById(R.id.btn_retry);
        dataLayout = rootView.findViewById(R.id.layout_data);
        // Retry taps reach onClick through the btn_retry case.
        retry.setOnClickListener(this);
        paginationLoader.setVisibility(View.GONE);
    }

    /**
     * Creates the adapter for the current category with this fragment as its click listener, and
     * adds the scroll listener that drives paging for that category.
     */
    private void setupRecyclerView() {
        adapter = new BookmarkAdapter(activity, this, category);
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                int lastPosition = linearLayoutManager.findLastVisibleItemPosition();
                // newState 0 is RecyclerView's idle state, so a page is asked for only once
                // scrolling stops with the last row on screen. With no rows, both sides are -1 and
                // the test passes; a count of 0 against a total of 0 then marks the category as
                // ended.
                if (lastPosition == adapter.getItemCount() - 1 && newState == 0) {

                    if ("Products".equalsIgnoreCase(category)) {

                        // A visible pagination loader means a page request is still in flight.
                        // Once the end flag is set, this class does not clear it again, so no
                        // further page is asked for.
                        if (paginationLoader.getVisibility() == View.GONE && !productsEnd) {

                            // done with pagination
                            if (productCount >= productTotal) {
                                paginationLoader.setVisibility(View.GONE);
                                productsEnd = true;
                                return;
                            }

                            // The page is raised before the request, and the failure paths step it
                            // back. Example: productCount 10 of productTotal 25 moves productPage
                            // from 0 to 1, and a failed load returns it to 0.
                            productPage++;

                            paginationLoader.setVisibility(View.VISIBLE);
                            loadProducts();
                        }

                    } else if ("Modules".equalsIgnoreCase(category)) {

                        // Modules page the same way, comparing moduleCount with the moduleTotal
                        // read on page 0.
                        if (paginationLoader.getVisibility() == View.GONE && !modulesEnd) {

                            // done with pagination
                            if (moduleCount >= moduleTotal) {
                                paginationLoader.setVisibility(View.GONE);
                                modulesEnd = true;
                                return;
                            }

                            modulePage++;

                            paginationLoader.setVisibility(View.VISIBLE);
                            loadModules();
                        }

                    } else if ("Tools".equalsIgnoreCase(category)) {

                        // Tools: once toolCount reaches toolTotal, toolsEnd stops further pages;
                        // otherwise toolPage is raised and loadTools fetches it.
                        if (paginationLoader.getVisibility() == View.GONE && !toolsEnd) {

                            // done with pagination
                            if (toolCount >= toolTotal) {
                                paginationLoader.setVisibility(View.GONE);
                                toolsEnd = true;
                                return;
                            }

                            toolPage++;

                            paginationLoader.setVisibility(View.VISIBLE);
                            loadTools();
                        }

                    } else if ("Videos".equalsIgnoreCase(category)) {

                        // Videos: the same end test on videoCount and videoTotal, then videoPage
                        // is raised and loadVideos runs with the pagination loader showing.
                        if (paginationLoader.getVisibility() == View.GONE && !videosEnd) {

                            // done with pagination
                            if (videoCount >= videoTotal) {
                                paginationLoader.setVisibility(View.GONE);
                                videosEnd = true;
                                return;
                            }

                            videoPage++;

                            paginationLoader.setVisibility(View.VISIBLE);
                            loadVideos();
                        }

                    }

                }
            }
        });
    }

    /**
     * Takes off the items of a page whose bookmark rows never arrived, so that both lists of the
     * category stay in step, then rebinds and shows the error state for that page. Returns whether
     * it took any off; the caller then steps its page back so the page is asked for again.
     */
    private boolean dropUnansweredPage(List<?> items, List<?> bookmarks, ApolloException e, int page) {
        // Example: tools page 2 with 30 items but 20 rows clears indices 20 to 29 through the
        // subList view, which shrinks toolItems itself to 20. When the rows are as many as the
        // items or more, there is nothing to undo.
        if (items.size() <= bookmarks.size()) {
            return false;
        }
        items.subList(bookmarks.size(), items.size()).clear();
        refreshAdapter();
        uiHelper.showErrorState(activity, dataLayout, emptyLayout, errorLayout, e, page, errorMessage);
        return true;
    }

    /**
     * Passes the category's item list and row list to the adapter together, since it reads them by
     * the same index. An unmatched category passes nothing.
     */
    private void refreshAdapter() {
        if ("Products".equalsIgnoreCase(category)) {

            adapter.setProducts(productItems, productBookmarks);

        } else if ("Modules".equalsIgnoreCase(category)) {

            adapter.setModules(moduleItems, moduleBookmarks);

        } else if ("Tools".equalsIgnoreCase(category)) {

            adapter.setTools(toolItems, toolBookmarks);

        } else if ("Videos".equalsIgnoreCase(category)) {

            adapter.setVideos(videoItems, videoBookmarks);

        }
    }

    /**
     * Dispatches on the tapped view's id. Row taps open content, comment taps open comments,
     * delete taps remove a bookmark, download taps start a download, and retry reloads.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.layout_bookmark: {
                // The nid and category tags must be present. The position tag is read as well and
                // indexes the row lists.
                if (view.getTag(R.string.tag_bookmark_nid) != null && view.getTag(R.string.tag_bookmark_category) != null) {
                    int moduleID = (Integer) view.getTag(R.string.tag_bookmark_nid);
                    int position = (Integer) view.getTag(R.string.tag_bookmark_item_position);
                    String moduleCategory = (String) view.getTag(R.string.tag_bookmark_category);

                    if ("Products".equalsIgnoreCase(moduleCategory)) {

                        // Details open only when a row exists at the position, so an item whose
                        // bookmark row has not arrived cannot be opened from here.
                        if (productBookmarks.size() > position) {

                            ProductDetailsFragment detailsFragment = new ProductDetailsFragment();
                            Bundle bundle = new Bundle();
                            bundle.putInt("tag_product_details_nid", moduleID);
                            detailsFragment.setArguments(bundle);
                            // toBookmarkData hands the details screen the current bookmark status
                            // and counts from the row.
                            detailsFragment.setProductState(toBookmarkData(productBookmarks.get(position)));
                            activity.replaceFragment(detailsFragment, MainActivity.FragmentTransition.RIGHT);

                            // Open product event
                            if (view.getTag(R.id.layout_bookmark) != null) {
                                ProductBookmarks.ProductItem content = (ProductBookmarks.ProductItem) view.getTag(R.id.layout_bookmark);
                                if (content == null) return;

                                analytics.logProductOpen(
                                        !TextUtils.isEmpty(content.getTitle()) ? content.getTitle() : "",
                                        "Bookmarks",
                                        "Products",
                                        String.valueOf(moduleID),
                                        !TextUtils.isEmpty(content.getSubTitle()) ? content.getSubTitle() : ""
                                );
                            }

                        }

                    } else if ("Modules".equalsIgnoreCase(moduleCategory)) {

                        // Modules also need a row at the position, and then the item tag for the
                        // title; a missing item tag returns before any navigation.
                        if (moduleBookmarks.size() > position) {

                            ModuleBookmarks.ModuleItem content = (ModuleBookmarks.ModuleItem) view.getTag(R.id.layout_bookmark);
                            if (content == null) return;

                            Fragment fragment = new LearningModuleDetailsFragment();
                            Bundle bundle = new Bundle();
                            bundle.putInt("module_nid", moduleID);
                            bundle.putString("module_title", content.getTitle());
                            fragment.setArguments(bundle);

                            activity.replaceFragment(fragment, MainActivity.FragmentTransition.RIGHT);

                            // Open module event
                            if (view.getTag(R.id.layout_bookmark) != null) {
                                analytics.logModuleView(
                                        content.getTitleEng(),
                                        String.valueOf(content.getNid())
                                );
                            }

                        }

                    } else if ("Tools".equalsIgnoreCase(moduleCategory)) {

                        // A tool opens in the PDF viewer only with a non-empty PDF URL tag;
                        // otherwise a resource-not-available toast is shown.
                        String pdfUrl = (String) view.getTag(R.string.tag_bookmark_pdf_url);
                        if (!TextUtils.isEmpty(pdfUrl)) {

                            ToolBookmarks.ToolItem content = (ToolBookmarks.ToolItem) view.getTag(R.id.layout_bookmark);
                            if (content == null) return;

                            Fragment fragment = PdfViewerFragment.newArgsBuilder()
                                    .setPdfId(moduleID)
                                    .setSourceUrl(pdfUrl)
                                    .setTitle(content.getTitle())
                                    .setTitleEng(content.getTitleEng())
                                    .build();
                            activity.replaceFragment(fragment, MainActivity.FragmentTransition.RIGHT);

                            // Open tool event
                            if (view.getTag(R.id.layout_bookmark) != null) {
                                analytics.logToolOpen(
                                        !TextUtils.isEmpty(content.getTitle()) ? content.getTitle() : "",
                                        "Bookmarks",
                                        "Tools",
                                        String.valueOf(moduleID),
                                        !TextUtils.isEmpty(content.getSubTitle()) ? content.getSubTitle() : ""
                                );
                            }

                        } else {
                            uiHelper.showToast(activity, localizer.getText("errorMsgResourceNotAvailable", getString(R.string.string_resource_not_available)));
                        }

                    } else if ("Videos".equalsIgnoreCase(moduleCategory)) {

                        // Videos need the item tag, and the item must have at least a nid or a
                        // video URL; otherwise a video-not-available toast appears.
                        if (view.getTag(R.id.layout_bookmark) != null) {
                            VideoBookmarks.VideoItem content = (VideoBookmarks.VideoItem) view.getTag(R.id.layout_bookmark);
                            if (content == null || (content.getNid() == null && content.getVideoUrl() == null)) {
                                uiHelper.showToast(activity, localizer.getText("errorMsgVideoNotAvailable", getString(R.string.string_video_not_available)));
                                return;
                            }

                            // A video recorded as downloaded and found in the cache plays from its
                            // local file path. Otherwise its URL is fetched through loadVideoUrl
                            // with null as the third argument, the place where the download path
                            // passes its DownloadItem.
                            if (DownloadManager.getInstance().getVideoDownload(content.getNid()) != null && uiHelper.isVideoCached(activity, content.getNid(), content.getType())) {
                                PlayerRequest player_request = new PlayerRequest.Builder()
                                        .id(content.getNid())
                                        .localPath(DownloadManager.getInstance().getFilePath(content.getNid()))
                                        .title(content.getTitleEng())
                                        .thumbnail(content.getCategoryEng())
                                        .build();

                                activity.replaceFragment(player_request, MainActivity.FragmentTransition.UP);

                                return;
                            }

                            // The request carries the nid, video id, English title and English
                            // category of the item.
                            DownloadRequest player_request = new DownloadRequest(content.getNid(), content.getVideoId(), content.getTitleEng(), content.getCategoryEng());
                            ContentRepository.getInstance().loadVideoUrl(activity, player_request, null);

                            // Play video event
                            analytics.logVideoPlay(
                                    !TextUtils.isEmpty(content.getTitle()) ? content.getTitle() : "",
                                    "Bookmarks",
                                    "Videos",
                                    !TextUtils.isEmpty(String.valueOf(content.getNid())) ? String.valueOf(content.getNid()) : "",
                                    !TextUtils.isEmpty(content.getSubTitle()) ? content.getSubTitle() : ""
                            );

                        } else {
                            uiHelper.showToast(activity, localizer.getText("errorMsgResourceNotAvailable", getString(R.string.string_resource_not_available)));
                        }

                    }
                }
                return;
            }

            case R.id.layout_comment: {

                // The plain tag holds the bookmark row object, which is also handed to
                // CommentsFragment as its target.
                if (view.getTag() == null) return;

                // The id stays -1 when the tag is none of the four row types, and then no comments
                // screen opens.
                int moduleId = -1;
                if (view.getTag() instanceof ToolBookmarks.ToolBookmark) {
                    moduleId = ((ToolBookmarks.ToolBookmark) view.getTag()).getNid();
                } else if (view.getTag() instanceof ProductBookmarks.ProductBookmark) {
                    moduleId = ((ProductBookmarks.ProductBookmark) view.getTag()).getNid();
                } else if (view.getTag() instanceof ModuleBookmarks.ModuleBookmark) {
                    moduleId = ((ModuleBookmarks.ModuleBookmark) view.getTag()).getNid();
                } else if (view.getTag() instanceof VideoBookmarks.VideoBookmark) {
                    moduleId = ((VideoBookmarks.VideoBookmark) view.getTag()).getNid();
                }

                if (-1 == moduleId) return;

                CommentsFragment fragment = new CommentsFragment();
                // The row object itself is passed as the target, while the nid goes into the
                // arguments below.
                fragment.setTarget(view.getTag());
                Bundle bundle = new Bundle();
                // The title and content category come from a second tag holding the item. Only
                // products also pass title_eng, and an item with an empty title adds neither key.
                if(view.getTag(R.string.string_tools_content) != null && view.getTag(R.string.string_tools_content) instanceof ProductBookmarks.ProductItem){
                    ProductBookmarks.ProductItem content = (ProductBookmarks.ProductItem) view.getTag(R.string.string_tools_content);
                    if(content != null && !TextUtils.isEmpty(content.getTitle())){
                        bundle.putString("title", content.getTitle());
                        bundle.putString("title_eng", content.getTitleEng());
                        bundle.putString("content_category", ContentCategory.PRODUCT_CARD.getValue());
                    }
                }
                if(view.getTag(R.string.string_tools_content) != null && view.getTag(R.string.string_tools_content) instanceof ModuleBookmarks.ModuleItem){
                    ModuleBookmarks.ModuleItem content = (ModuleBookmarks.ModuleItem) view.getTag(R.string.string_tools_content);
                    if(content != null && !TextUtils.isEmpty(content.getTitle())){
                        bundle.putString("title", content.getTitle());
                        bundle.putString("content_category", ContentCategory.MODULE.getValue());
                    }
                }
                if(view.getTag(R.string.string_tools_content) != null && view.getTag(R.string.string_tools_content) instanceof ToolBookmarks.ToolItem){
                    ToolBookmarks.ToolItem content = (ToolBookmarks.ToolItem) view.getTag(R.string.string_tools_content);
                    if(content != null && !TextUtils.isEmpty(content.getTitle())){
                        bundle.putString("title", content.getTitle());
                        bundle.putString("content_category", ContentCategory.TOOLS.getValue());
                    }
                }
                if(view.getTag(R.string.string_tools_content) != null && view.getTag(R.string.string_tools_content) instanceof VideoBookmarks.VideoItem){
                    VideoBookmarks.VideoItem content = (VideoBookmarks.VideoItem) view.getTag(R.string.string_tools_content);
                    if(content != null && !TextUtils.isEmpty(content.getTitle())){
                        bundle.putString("title", content.getTitle());
                        bundle.putString("content_category", ContentCategory.VIDEO.getValue());
                    }
                }
                // The nid is added whatever the item tag held, so the comments screen always gets
                // it even without a title.
                bundle.putInt("nid", moduleId);
                fragment.setArguments(bundle);
                activity.replaceFragment(fragment, MainActivity.FragmentTransition.NONE);

                return;
            }

            case R.id.layout_delete: {

                // All four tags must be present: the nid, the position, the category and the row
                // object.
                if (view.getTag(R.string.tag_bookmark_nid) != null && view.getTag(R.string.tag_bookmark_item_position) != null && view.getTag(R.string.tag_bookmark_category) != null && view.getTag(R.string.tag_bookmark_user_activity) != null) {
                    int moduleID = (Integer) view.getTag(R.string.tag_bookmark_nid);
                    int position = (Integer) view.getTag(R.string.tag_bookmark_item_position);
                    String moduleCategory = (String) view.getTag(R.string.tag_bookmark_category);

                    if ("Products".equalsIgnoreCase(moduleCategory)) {

                        // The analytics call that follows reads productItems at this position, so
                        // it must stay before the removals below, which shift the list.
                        ProductBookmarks.ProductBookmark userActivity = (ProductBookmarks.ProductBookmark) view.getTag(R.string.tag_bookmark_user_activity);

                        // Product bookmark event
                        analytics.logProductManualBookmark(userActivity.isBlackBookmarked(), productItems.get(position).getCategoryEng(), productItems.get(position).getTitleEng());


                        // Downloads for the item are cancelled, then the stored bookmark is saved
                        // with its status flipped and its count lowered by one: a row with status
                        // true and count 5 is saved as false and 4.
                        bookmarkService.cancelCourseDownloads(activity, moduleID, "item_type_product");
                        DownloadManager.getInstance().updateBookmark(userActivity.getNid(), !userActivity.isBlackBookmarked(), userActivity.getBlackCount() - 1);

                        // Removing the same position from both lists keeps them aligned by index.
                        // productCount and productTotal are not changed here.
                        productItems.remove(position);
                        productBookmarks.remove(position);

                        adapter.setProducts(productItems, productBookmarks);

                        // When the last product goes, the empty layout and its text are shown
                        // directly rather than through uiHelper.
                        if (productItems.isEmpty()) {
                            emptyLayout.setVisibility(View.VISIBLE);
                            emptyText.setText(localizer.getText("errorMsgEmptyBookmarkedProducts", activity.getString(R.string.string_empty_state_bookmarks_product)));
                        }

                        if (view.getTag(R.id.layout_delete) != null) {
                            ProductBookmarks.ProductItem content = (ProductBookmarks.ProductItem) view.getTag(R.id.layout_delete);
                            if (content == null) return;

                            analytics.logProductActivity(
                                    getString(R.string.analytic_activity_un_bookmark),
                                    getString(R.string.screen_name_bookmark_listing, "Products"),
                                    !TextUtils.isEmpty(content.getTitle()) ? content.getTitle() : "",
                                    "",
                                    "",
                                    String.valueOf(moduleID),
                                    !TextUtils.isEmpty(content.getSubTitle()) ? content.getSubTitle() : ""
                            );
                        }


                    } else if ("Modules".equalsIgnoreCase(moduleCategory)) {

                        // Modules are unbookmarked the same way, with "item_type_course" passed
                        // when cancelling downloads.
                        ModuleBookmarks.ModuleBookmark userActivity = (ModuleBookmarks.ModuleBookmark) view.getTag(R.string.tag_bookmark_user_activity);

                        bookmarkService.cancelCourseDownloads(activity, moduleID, "item_type_course");

                        DownloadManager.getInstance().updateBookmark(userActivity.getNid(), !userActivity.isBlackBookmarked(), userActivity.getBlackCount() - 1);

                        moduleItems.remove(position);
                        moduleBookmarks.remove(position);

                        adapter.setModules(moduleItems, moduleBookmarks);

                        if (moduleItems.isEmpty()) {
                            emptyLayout.setVisibility(View.VISIBLE);
                            emptyText.setText(localizer.getText("errorMsgEmptyBookmarkedModules", activity.getString(R.string.string_empty_state_bookmarks_course)));
                        }

                        if (view.getTag(R.id.layout_delete) != null) {
                            ModuleBookmarks.ModuleItem content = (ModuleBookmarks.ModuleItem) view.getTag(R.id.layout_delete);
                            if (content == null) return;

                            analytics.logCourseModuleActivity(
                                    getString(R.string.analytic_activity_un_bookmark),
                                    getString(R.string.screen_name_bookmark_listing, "Modules"),
                                    !TextUtils.isEmpty(content.getTitle()) ? content.getTitle() : "",
                                    String.valueOf(moduleID),
                                    !TextUtils.isEmpty(content.getSubTitle()) ? content.getSubTitle() : ""
                            );
                        }

                    } else if ("Tools".equalsIgnoreCase(moduleCategory)) {

                        // As with products, the analytics call that follows reads toolItems at the
                        // position before the removals.
                        ToolBookmarks.ToolBookmark userActivity = (ToolBookmarks.ToolBookmark) view.getTag(R.string.tag_bookmark_user_activity);

                        // Tool bookmark event
                        analytics.logToolBookmark(true, toolItems.get(position).getTitleEng());

                        // Tool downloads are cancelled with "item_type_tool" before the bookmark
                        // update.
                        bookmarkService.cancelCourseDownloads(activity, moduleID, "item_type_tool");
                        DownloadManager.getInstance().updateBookmark(userActivity.getNid(), !userActivity.isBlackBookmarked(), userActivity.getBlackCount() - 1);

                        toolItems.remove(position);
                        toolBookmarks.remove(position);

                        adapter.setTools(toolItems, toolBookmarks);

                        if (toolItems.isEmpty()) {
                            emptyLayout.setVisibility(View.VISIBLE);
                            emptyText.setText(localizer.getText("errorMsgEmptyBookmarkedTools", activity.getString(R.string.string_empty_state_bookmarks_tool)));
                        }

                        if (view.getTag(R.id.layout_delete) != null) {
                            ToolBookmarks.ToolItem content = (ToolBookmarks.ToolItem) view.getTag(R.id.layout_delete);
                            if (content == null) return;

                            analytics.logToolActivity(
                                    getString(R.string.analytic_activity_un_bookmark),
                                    getString(R.string.screen_name_bookmark_listing,"Tools"),
                                    !TextUtils.isEmpty(content.getTitle()) ? content.getTitle() : "",
                                    "",
                                    "",
                                    String.valueOf(moduleID),
                                    !TextUtils.isEmpty(content.getSubTitle()) ? content.getSubTitle() : ""
                            );
                        }


                    } else if ("Videos".equalsIgnoreCase(moduleCategory)) {

                        // Videos follow the same steps, cancelling downloads with
                        // "item_type_default".
                        VideoBookmarks.VideoBookmark userActivity = (VideoBookmarks.VideoBookmark) view.getTag(R.string.tag_bookmark_user_activity);

                        bookmarkService.cancelCourseDownloads(activity, moduleID, "item_type_default");
                        DownloadManager.getInstance().updateBookmark(userActivity.getNid(), !userActivity.isBlackBookmarked(), userActivity.getBlackCount() - 1);

                        videoItems.remove(position);
                        videoBookmarks.remove(position);

                        adapter.setVideos(videoItems, videoBookmarks);

                        if (videoItems.isEmpty()) {
                            emptyLayout.setVisibility(View.VISIBLE);
                            emptyText.setText(localizer.getText("errorMsgEmptyBookmarkedVideos", activity.getString(R.string.string_empty_state_bookmarks_videos)));
                        }

                        if (view.getTag(R.id.layout_delete) != null) {
                            VideoBookmarks.VideoItem content = (VideoBookmarks.VideoItem) view.getTag(R.id.layout_delete);
                            if (content == null) return;

                            analytics.logToolActivity(
                                    getString(R.string.analytic_activity_un_bookmark),
                                    getString(R.string.screen_name_bookmark_listing,"Videos"),
                                    !TextUtils.isEmpty(content.getTitle()) ? content.getTitle() : "",
                                    "",
                                    "",
                                    String.valueOf(moduleID),
                                    !TextUtils.isEmpty(content.getSubTitle()) ? content.getSubTitle() : ""
                            );
                        }

                    }
                }
                return;
            }

            case R.id.layout_download_black: {

                // Both the item and the row tags are needed; if either is missing, the
                // could-not-download toast is shown.
                if (view.getTag(R.string.tag_bookmark_content) == null || view.getTag(R.string.tag_bookmark_user_activity) == null) {
                    uiHelper.showToast(activity, localizer.getText("errorMsgCouldnotDownload", getString(R.string.string_resource_could_not_download)));
                    return;
                }

                String moduleCategory = (String) view.getTag(R.string.tag_bookmark_category);

                if ("Tools".equalsIgnoreCase(moduleCategory)) {

                    ToolBookmarks.ToolItem content = (ToolBookmarks.ToolItem) view.getTag(R.string.tag_bookmark_content);
                    ToolBookmarks.ToolBookmark userActivity = (ToolBookmarks.ToolBookmark) view.getTag(R.string.tag_bookmark_user_activity);
                    Integer position = (Integer) view.getTag(R.string.tag_bookmark_item_position);

                    // A tool needs a nid and a non-empty PDF URL before anything is queued.
                    if (content == null || content.getNid() == null || content.getPdfUrl() == null || TextUtils.isEmpty(content.getPdfUrl())) {
                        uiHelper.showToast(activity, localizer.getText("errorMsgCouldnotDownload", getString(R.string.string_resource_could_not_download)));
                        return;
                    }

                    // An item already recorded as downloaded and present in the cache needs no new
                    // download, so the handler returns without logging.
                    if (content.getNid() != null && DownloadManager.getInstance().getDownload(content.getNid()) != null && uiHelper.isPdfCached(activity, content.getNid())) {
                        return;
                    }

                    // With both storage permissions, a DownloadItem is built from the item, the
                    // row and the position, added to the shared activeDownloads list, the rows are
                    // refreshed and the download service is started for the nid.
                    if (permissionHelper.hasPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) && permissionHelper.hasPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        DownloadItem request = uiHelper.buildToolFromCategory(content, userActivity, position);

                        MacxApplication.activeDownloads.add(request);
                        adapter.notifyDataSetChanged();

                        //Start Download
                        uiHelper.startDownloadService(activity, content.getNid());
                    } else {
                        // Android answers permission requests asynchronously, so this call does
                        // not return the user's choice. The check after it goes ahead only if both
                        // permissions are already held at that moment.
                        permissionHelper.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 104);
                        if (permissionHelper.hasPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) && permissionHelper.hasPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            DownloadItem request = uiHelper.buildToolFromCategory(content, userActivity, position);

                            MacxApplication.activeDownloads.add(request);
                            adapter.notifyDataSetChanged();

                            //Start Download
                            uiHelper.startDownloadService(activity, content.getNid());
                        }
                    }

                    // The download event is logged whenever the item passed the checks and was not
                    // already cached, whether or not a download started.
                    if (content.getNid() != null) {
                        analytics.logToolActivity(
                                getString(R.string.analytic_activity_download),
                                getString(R.string.screen_name_bookmark_listing,"Tools"),
                                !TextUtils.isEmpty(content.getTitle()) ? content.getTitle() : "",
                                "",
                                "",
                                !TextUtils.isEmpty(String.valueOf(content.getNid())) ? String.valueOf(content.getNid()) : "",
                                !TextUtils.isEmpty(content.getSubTitle()) ? content.getSubTitle() : ""
                        );
                    }


                } else if ("Videos".equalsIgnoreCase(moduleCategory)) {

                    VideoBookmarks.VideoItem content = (VideoBookmarks.VideoItem) view.getTag(R.string.tag_bookmark_content);
                    VideoBookmarks.VideoBookmark userActivity = (VideoBookmarks.VideoBookmark) view.getTag(R.string.tag_bookmark_user_activity);
                    Integer position = (Integer) view.getTag(R.string.tag_bookmark_item_position);

                    // A video needs a nid, a type and a non-empty video URL.
                    if (content == null || content.getNid() == null || content.getType() == null || TextUtils.isEmpty(content.getVideoUrl())) {
                        uiHelper.showToast(activity, localizer.getText("errorMsgCouldnotDownload", getString(R.string.string_resource_could_not_download)));
                        return;
                    }

                    // A video already downloaded and cached, or already in the saved list, stops
                    // here.
                    if (content.getNid() != null) {
                        if (DownloadManager.getInstance().getDownload(content.getNid()) != null && uiHelper.isVideoCached(activity, content.getNid(), content.getType())) {
                            return;
                        }

                        if (uiHelper.isInSavedList(content.getNid())) {
                            return;
                        }
                    }

                    // Given the return above, this branch runs only when getVideoDownload finds
                    // the video and it is cached while getDownload did not. It opens the local
                    // video and redraws that one row.
                    if (DownloadManager.getInstance().getVideoDownload(content.getNid()) != null && uiHelper.isVideoCached(activity, content.getNid(), content.getType())) {
                        DownloadManager.getInstance().openDownloadedVideo(content.getNid(), activity);
                        adapter.notifyItemChanged(position);
                    } else if (permissionHelper.hasPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) && permissionHelper.hasPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        DownloadItem request = uiHelper.buildVideoFromDetail(content, userActivity, position);

                        MacxApplication.activeDownloads.add(request);

                        // Here the DownloadItem is passed to loadVideoUrl as the third argument,
                        // where the play path on a row tap passes null.
                        DownloadRequest player_request = new DownloadRequest(content.getNid(), content.getVideoId(), content.getTitleEng(), content.getCategoryEng());
                        ContentRepository.getInstance().loadVideoUrl(activity, player_request, request);

                        adapter.notifyDataSetChanged();
                    } else {
                        // As with tools, the immediate second check proceeds only if both
                        // permissions are held when it runs.
                        permissionHelper.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 104);
                        if (permissionHelper.hasPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) && permissionHelper.hasPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            DownloadItem request = uiHelper.buildVideoFromDetail(content, userActivity, position);

                            MacxApplication.activeDownloads.add(request);

                            DownloadRequest player_request = new DownloadRequest(content.getNid(), content.getVideoId(), content.getTitleEng(), content.getCategoryEng());
                            ContentRepository.getInstance().loadVideoUrl(activity, player_request, request);

                            adapter.notifyDataSetChanged();
                        }
                    }

                    // The video download event is logged under the tool activity event with the
                    // "Videos" screen name.
                    if (content.getNid() != null) {
                        analytics.logToolActivity(
                                getString(R.string.analytic_activity_download),
                                getString(R.string.screen_name_bookmark_listing,"Videos"),
                                !TextUtils.isEmpty(content.getTitle()) ? content.getTitle() : "",
                                "",
                                "",
                                !TextUtils.isEmpty(String.valueOf(content.getNid())) ? String.valueOf(content.getNid()) : "",
                                !TextUtils.isEmpty(content.getSubTitle()) ? content.getSubTitle() : ""
                        );
                    }


                }

                return;
            }

            // Hides the error layout and shows the data layout before reloading or rebinding the
            // category.
            case R.id.btn_retry: {
                dataLayout.setVisibility(View.VISIBLE);
                errorLayout.setVisibility(View.GONE);
                // reload the category if nothing is loaded yet, else just rebind it
                if ("Products".equalsIgnoreCase(category)) {
                    if (productItems == null || productItems.isEmpty()) {
                        loadProducts();
                    } else {
                        refreshAdapter();
                    }
                } else if ("Modules".equalsIgnoreCase(category)) {
                    if (moduleItems == null || moduleItems.isEmpty()) {
                        loadModules();
                    } else {
                        refreshAdapter();
                    }
                } else if ("Tools".equalsIgnoreCase(category)) {
                    if (toolItems == null || toolItems.isEmpty()) {
                        loadTools();
                    } else {
                        refreshAdapter();
                    }
                } else if ("Videos".equalsIgnoreCase(category)) {
                    if (videoItems == null || videoItems.isEmpty()) {
                        loadVideos();
                    } else {
                        refreshAdapter();
                    }
                }
                return;
            }

        }

    }

    /**
     * Fetches the shared helpers and creates the eight lists here rather than in onCreateView, so
     * the loaded pages survive the view being torn down and rebuilt while the fragment lives. The
     * host is cast to MainActivity, which the navigation calls need.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = (MainActivity) getActivity();
        analytics = AnalyticsTracker.getInstance();

        // A new holder for this fragment, so the cancels in its load methods and in onDestroy
        // reach only calls started here.
        queryRunner = ApolloHolder.create();
        uiHelper = MiscUtils.getInstance();
        bookmarkService = ContentRepository.getInstance();
        permissionHelper = PermissionHelper.getInstance();
        localizer = Localizer.getInstance();

        productItems = new ArrayList<>();
        productBookmarks = new ArrayList<>();
        moduleItems = new ArrayList<>();
        moduleBookmarks = new ArrayList<>();
        toolItems = new ArrayList<>();
        toolBookmarks = new ArrayList<>();
        videoItems = new ArrayList<>();
        videoBookmarks = new ArrayList<>();
        // Replaces the empty default with the localized listing error, falling back to the bundled
        // string.
        errorMessage = localizer.getText("listPageErrorBookmark", activity.getString(R.string.string_bookmarks_listing_error));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Reads the category, binds the views and sets up the list before deciding whether to
        // load, since the load methods and refreshAdapter use the views and the adapter.
        rootView = inflater.inflate(R.layout.fragment_bookmark_category_tab, container, false);

        if (getArguments() != null) {
            category = getArguments().getString("tag_bookmark_category");
        }

        bindViews();

        setupRecyclerView();

        // Empty lists trigger a first load. Lists kept from an earlier view are rebound to the new
        // adapter without a request, and their page counters are left as they were.
        if ("Products".equalsIgnoreCase(category)) {
            if (productItems == null || productItems.isEmpty()) {
                loadProducts();
            } else {
                refreshAdapter();
            }
        } else if ("Modules".equalsIgnoreCase(category)) {
            if (moduleItems == null || moduleItems.isEmpty()) {
                loadModules();
            } else {
                refreshAdapter();
            }
        } else if ("Tools".equalsIgnoreCase(category)) {
            if (toolItems == null || toolItems.isEmpty()) {
                loadTools();
            } else {
                refreshAdapter();
            }
        } else if ("Videos".equalsIgnoreCase(category)) {
            if (videoItems == null || videoItems.isEmpty()) {
                loadVideos();
            } else {
                refreshAdapter();
            }
        }

        return rootView;
    }

    @Override
    public void onDestroy() {
        // The holder is this fragment's own, and only its category's slots are ever filled.
        if (queryRunner.productsStaticCall != null) queryRunner.productsStaticCall.cancel();
        if (queryRunner.productsDynamicCall != null) queryRunner.productsDynamicCall.cancel();
        if (queryRunner.modulesStaticCall != null) queryRunner.modulesStaticCall.cancel();
        if (queryRunner.modulesDynamicCall != null) queryRunner.modulesDynamicCall.cancel();
        if (queryRunner.toolsStaticCall != null) queryRunner.toolsStaticCall.cancel();
        if (queryRunner.toolsDynamicCall != null) queryRunner.toolsDynamicCall.cancel();
        if (queryRunner.videosStaticCall != null) queryRunner.videosStaticCall.cancel();
        if (queryRunner.videosDynamicCall != null) queryRunner.videosDynamicCall.cancel();
        super.onDestroy();
    }

    /**
     * Unregisters the receiver created by the last onResume. The two calls must stay paired, since
     * unregistering a receiver that is not registered throws.
     */
    @Override
    public void onPause() {
        super.onPause();

        activity.unregisterReceiver(downloadReceiver);

    }

    /**
     * Registers a fresh receiver and makes the adapter bind its rows again against the current
     * lists.
     */
    @Override
    public void onResume() {
        super.onResume();

        registerDownloadReceiver();

        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }

    }

}
