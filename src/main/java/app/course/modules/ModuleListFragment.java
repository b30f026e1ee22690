/*
 * Shows the modules of one course level as a paged list by joining two GraphQL queries for each
 * page: loadModules fetches the module contents into modules, and on success loadPage fetches
 * per-user progress, bookmark and comment data into items. The two lists are kept parallel by
 * position, so row i pairs modules.get(i) with items.get(i). When a progress fetch fails, modules
 * is trimmed back to the length of items. Scrolling to the idle end of the list raises page and
 * repeats the pair of calls until loadedCount reaches the total reported with the first page.
 * onClick handles row, bookmark, comment, back and retry clicks by view id.
 */
package app.course.modules;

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

import com.apollographql.apollo.exception.ApolloException;
import com.LearningLevelsDetailsDynamicDataQuery;
import com.LearningLevelsDetailsQuery;
import com.vallarel.macx.MainActivity;
import com.vallarel.macx.R;

import app.analytics.AnalyticsTracker;
import app.comments.CommentsFragment;
import app.content.ApolloClientFactory;
import app.content.ApolloHolder;
import app.content.ContentRepository;
import app.util.ContentCategory;
import app.util.MiscUtils;
import localization.Localizer;
import model.ModuleListItem;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.cache.http.HttpCachePolicy;
import com.apollographql.apollo.ApolloClient;
import com.apollographql.apollo.ApolloCall;
import com.apollographql.apollo.ApolloQueryWatcher;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The lists, paging counters and courseLevel are fields of the fragment instance, so they outlive
 * a destroyed view, and returning to the fragment can redraw cached data instead of fetching it
 * again.
 */
public class ModuleListFragment extends Fragment implements View.OnClickListener {

    private RecyclerView moduleList;
    private LinearLayout emptyLayout;
    private AnalyticsTracker analytics;
    private MainActivity activity;
    /**
     * Holds the contents of every page loaded so far, appended in page order; positions here match
     * positions in items.
     */
    private List<LearningLevelsDetailsQuery.Content> modules;
    private LearningModuleAdapter adapter;
    private AppCompatImageView loaderImage;
    private View rootView;
    private Integer courseNid;
    /**
     * errorMessage is replaced in onCreate with the localized text, falling back to the string
     * resource.
     */
    private String courseTitle, errorMessage = "";
    private MiscUtils listingHelper;
    /**
     * Set by the scroll listener once loadedCount has reached maxPage; after that the listener
     * requests no further page for the life of this instance.
     */
    private Boolean endReached = false;
    private ProgressBar paginationLoader;
    /**
     * page is the zero-based page last requested, and it is stepped back on failure so the same
     * page can be asked for again. maxPage holds the total count from the first page's page info
     * and is compared with loadedCount, the number of modules held.
     */
    private Integer page = 0, maxPage = 0, loadedCount = 0;
    private LinearLayout serviceFailedLayout;
    private ApolloHolder apolloManager;
    private ApolloClient apolloCall;
    private ContentRepository bookmarkManager;
    /**
     * Per-user state for each module, built by addItems from the dynamic query and indexed the
     * same way as modules.
     */
    private List<ModuleListItem> items;
    /**
     * Level summary from the latest dynamic response; it is null until one arrives and is read by
     * analytics and the comment screen.
     */
    private LearningLevelsDetailsDynamicDataQuery.LearningLevel courseLevel;

    private AppCompatImageView hamburgerIcon, backIcon, appLogoIcon, searchIcon;
    private AppCompatTextView titleText;

    /**
     * Runs once per fragment instance, before any view exists, so the singletons and empty lists
     * made here survive later view re-creation.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = (MainActivity) getActivity();
        analytics = AnalyticsTracker.getInstance();
        listingHelper = MiscUtils.getInstance();
        apolloManager = ApolloHolder.getInstance();
        bookmarkManager = ContentRepository.getInstance();
        Localizer localizer = Localizer.getInstance();
        modules = new ArrayList<>();
        items = new ArrayList<>();
        errorMessage = localizer.getText("listPageErrorModule", activity.getString(R.string.string_modules_listing_error));
    }

    /**
     * Builds the view each time the fragment is shown. findViews must run before showBackIconOnly
     * and setupRecyclerView, because both use the view fields it fills.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        analytics.logScreenView("Course Details", ContentCategory.NAVIGATION.getValue());
        rootView = inflater.inflate(R.layout.fragment_learning_module_list, container, false);
        activity.setDrawerLocked(false);
        findViews();
        showBackIconOnly();
        if (getArguments() != null) {
            Bundle bundle = getArguments();
            // Bundle.getInt yields 0 when the key is absent, so with arguments present courseNid
            // is never null. It stays null only when no arguments were passed, and both loaders
            // then return at once.
            courseNid = bundle.getInt("course_nid");
            courseTitle = bundle.getString("course_title");
        }
        setupRecyclerView();
        // A non-empty modules list means the view was rebuilt after an earlier load, so the new
        // adapter is refilled from memory rather than by fetching page 0 again.
        if (modules != null && !modules.isEmpty()) {
            adapter.setItems(modules);
            adapter.setModules(items, courseLevel);
        } else {
            loadModules();
        }
        return rootView;
    }

    /**
     * Rebinds every row, so state changed while another screen was on top, such as bookmark counts
     * kept in items, is drawn again.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    // Loads the per-user progress and bookmark data for the given page of modules.
    private void loadPage(Integer length) {
        // The length parameter is the page number passed to the dynamic query; the value 0 makes
        // the response replace items rather than add to them.
        if (courseNid == null) {
            return;
        }
        apolloCall = ApolloClientFactory.getClient(activity);
        LearningLevelsDetailsDynamicDataQuery dynQuery =
                LearningLevelsDetailsDynamicDataQuery.newBuilder().setOffset(0)
                        .setLimit(25).setLevelId(courseNid).setPageNumber(length).build();
        // Uses a watcher rather than a plain call and keeps it in the shared holder as activeCall.
        // onResponse cancels it after the first delivery, because addItems appends and a second
        // delivery of the same page would add its rows twice.
        final ApolloQueryWatcher<LearningLevelsDetailsDynamicDataQuery.Data> watcher = ApolloClientFactory.getClient(activity).query(dynQuery).watcher();
        apolloManager.activeCall = watcher;
        // Callbacks arrive off the main thread, so each one checks that the fragment is still
        // attached and then posts its view work through runOnUiThread.
        apolloManager.activeCall.enqueueAndWatch(new ApolloCall.Callback<LearningLevelsDetailsDynamicDataQuery.Data>() {


            @Override
            public void onFailure(ApolloException e) {
                Log.d("LearnApp", "onFailure");
                // getActivity returns null once the fragment is detached; the callback then drops
                // its result rather than touch the views of a screen that is gone.
                if (getActivity() == null) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        listingHelper.loadImageWithTransform(activity, loaderImage, R.drawable.module_listing_loader, false);
                        paginationLoader.setVisibility(View.GONE);
                        // Clears the shared activeCall because this request is over.
                        apolloManager.activeCall = null;
                        // Only a page whose progress rows never arrived is undone: its modules are
                        // taken off so items stays in step, and the page is asked for again.
                        if (modules.size() <= items.size()) {
                            return;
                        }
                        // Example: after page 1, modules holds 50 and items 25 when this fails.
                        // The sublist from 25 to 50 is removed, loadedCount drops to 25 and page
                        // goes from 1 to 0, so the next idle scroll asks for page 1. On page 0,
                        // with 25 modules and no items, modules is emptied and page stays 0.
                        modules.subList(items.size(), modules.size()).clear();
                        loadedCount = modules.size();
                        adapter.setItems(modules);
                        listingHelper.showErrorState(activity, moduleList, emptyLayout, serviceFailedLayout, e, page, errorMessage);
                        if (page > 0) {
                            page -= 1;
                        }
                    }
                });


            }


            @Override
            public void onResponse(final Response<LearningLevelsDetailsDynamicDataQuery.Data> response) {
                // Cancelled before the attach check, so the watcher stops even when the result is
                // dropped.
                watcher.cancel();
                if (getActivity() == null) {
                    return;
                }
                if (activity != null) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            paginationLoader.setVisibility(View.GONE);
                            if (response.data() != null) {
                                Log.d("LearnApp", "onResponse");
                                // A null details object ends the callback without touching items
                                // or the adapter.
                                LearningLevelsDetailsDynamicDataQuery.LearningLevelDetails levelData = response.data().getDetails();
                                if (levelData == null) {
                                    return;
                                }
                                // Page 0 starts a fresh items list, so reloading the first page
                                // does not stack onto old rows; later pages append after the rows
                                // already there.
                                if (length == 0) {
                                    items = new ArrayList<>();
                                }
                                addItems(levelData.getUserActivities());
                                courseLevel = levelData.getLearningLevel();
                                adapter.setModules(items, courseLevel);
                                listingHelper.loadImageWithTransform(activity, loaderImage, R.drawable.module_listing_loader, false);
                                // The percentage arrives as text and is compared as a string:
                                // exactly "0" logs level_start, exactly "100" logs level_complete,
                                // and any other value, such as "0.0", logs only the level view.
                                String status = courseLevel.getPercentageCompleted();
                                AnalyticsTracker analytics = AnalyticsTracker.getInstance();
                                analytics.logLevelView(courseLevel.getTitleEng());
                                if ("0".equals(status)) {
                                    analytics.logLevelEvent("level_start", courseLevel.getTitleEng());
                                } if ("100".equals(status)) {
                                    analytics.logLevelEvent("level_complete", courseLevel.getTitleEng());
                                }
                            } else if (response.hasErrors()) {
                                if (response.errors().get(0) != null) {
                                    com.apollographql.apollo.api.Error error = response.errors().get(0);
                                    items = new ArrayList<>();
                                    listingHelper.handleUnauthorized(error, activity);
                                }
                            }
                        }
                    });
                }


            }
        });


    }

    /**
     * Fetches the contents of the current page. Both callbacks hide paginationLoader, which the
     * scroll listener treats as the sign that a request is in flight.
     */
    private void loadModules() {
        if (courseNid == null) {
            return;
        }
        // The list is hidden while loading, on later pages too, and is shown again once a page
        // with modules arrives or handleModuleError finds modules already held.
        moduleList.setVisibility(View.GONE);
        listingHelper.loadImageWithTransform(activity, loaderImage, R.drawable.module_listing_loader, true);
        apolloCall = ApolloClientFactory.getClient(activity);
        LearningLevelsDetailsQuery learningModulesQuery =
                LearningLevelsDetailsQuery.builder().offset(0)
                        .limit(25).nid(courseNid).page(page).build();
        apolloCall.query(learningModulesQuery)
                .httpCachePolicy(HttpCachePolicy.CACHE_FIRST.expireAfter(0, TimeUnit.MINUTES))
                .enqueue(new ApolloCall.Callback<LearningLevelsDetailsQuery.Data>() {

                    @Override
                    public void onFailure(final ApolloException e) {
                        Log.d("LearnApp", "onFailure");
                        if (getActivity() == null) {
                            return;
                        }
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                listingHelper.loadImageWithTransform(activity, loaderImage, R.drawable.module_listing_loader, false);
                                paginationLoader.setVisibility(View.GONE);
                                listingHelper.showErrorState(activity, moduleList, emptyLayout, serviceFailedLayout, e, page, errorMessage);
                                // Stepping page back keeps it equal to the last page that loaded,
                                // so the next scroll asks for the failed page again; page 0 stays
                                // at 0.
                                if (page > 0) {
                                    page -= 1;
                                }
                            }
                        });
                    }

                    @Override
                    public void onResponse(final Response<LearningLevelsDetailsQuery.Data> response) {
                        Log.d("LearnApp", "onResponse");
                        if (getActivity() == null) {
                            return;
                        }
                        if (activity != null) {
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    paginationLoader.setVisibility(View.GONE);
                                    // Each missing part of the response, from data down to
                                    // contents, goes to handleModuleError, which chooses between
                                    // the error, empty and list views.
                                    if (response.data() == null) {
                                        handleModuleError(response);
                                    } else {
                                        if (response.data().getLearninglevelDetailsStaticData2() == null) {
                                            handleModuleError(response);
                                            return;
                                        }
                                        // The total is read only with the first page; later pages
                                        // keep the value set then.
                                        if (page == 0) {
                                            if (response.data().getLearninglevelDetailsStaticData2().getPageInfo() == null) {
                                                handleModuleError(response);
                                                return;
                                            }
                                            if (response.data().getLearninglevelDetailsStaticData2().getPageInfo() == null) {
                                                handleModuleError(response);
                                                return;
                                            }
                                            maxPage = response.data().getLearninglevelDetailsStaticData2().getPageInfo().getTotalCount();
                                        }
                                        if (response.data().getLearninglevelDetailsStaticData2().getContents() == null) {
                                            handleModuleError(response);
                                            return;
                                        }
                                        // Contents are appended first and loadPage(page) then
                                        // fetches the user data for the same page. This order
                                        // matters: the failure path in loadPage trims modules back
                                        // to items, and that assumes this page's contents are
                                        // already in modules.
                                        modules.addAll(response.data().getLearninglevelDetailsStaticData2().getContents());
                                        loadedCount = modules.size();
                                        if (modules.size() > 0) {
                                            adapter.setItems(modules);
                                            loadPage(page);
                                            moduleList.setVisibility(View.VISIBLE);
                                            emptyLayout.setVisibility(View.GONE);
                                        } else {
                                            // Reached only when nothing at all is held, that is on
                                            // page 0 with an empty contents list, because later
                                            // pages always follow a non-empty list.
                                            listingHelper.showEmptyState(moduleList, emptyLayout, serviceFailedLayout);
                                            listingHelper.loadImageWithTransform(activity, loaderImage, R.drawable.module_listing_loader, false);
                                        }
                                    }
                                }
                            });
                        }
                    }
                });


    }

    /**
     * Turns each non-null activity into a ModuleListItem and appends it to items in the order
     * received. Null entries are skipped without a placeholder, so items grows by fewer rows than
     * the page held.
     */
    private void addItems(final List<LearningLevelsDetailsDynamicDataQuery.UserActivity> activities) {
        // A null list adds nothing and leaves items as it was.
        if (activities == null) {
            return;
        }
        if (!activities.isEmpty()) {
            for (LearningLevelsDetailsDynamicDataQuery.UserActivity item : activities) {
                if (item == null) {
                    continue;
                }
                ModuleListItem activity = new ModuleListItem();
                activity.setNid(item.getNid());
                activity.setStatus(item.getStatus());
                activity.setBookmarks(item.getBookmarks());
                activity.setBookmarkStatus(item.getBookmarkStatus());
                activity.setCommentCount(item.getCommentsCount());
                items.add(activity);
            }
        }
    }

    /**
     * Decides what to show when a static response is unusable: the first GraphQL error as a
     * service failure, otherwise the empty state if nothing has loaded, otherwise the list already
     * held.
     */
    private void handleModuleError(Response<LearningLevelsDetailsQuery.Data> response) {
        if (response.hasErrors() && response.errors().get(0) != null) {
            com.apollographql.apollo.api.Error error = response.errors().get(0);
            listingHelper.showServiceFailure(activity, moduleList, emptyLayout, serviceFailedLayout, error, page, errorMessage);
        } else if (modules == null || modules.isEmpty()) {
            listingHelper.showEmptyState(moduleList, emptyLayout, serviceFailedLayout);
        } else {
            moduleList.setVisibility(View.VISIBLE);
        }
        listingHelper.loadImageWithTransform(activity, loaderImage, R.drawable.module_listing_loader, false);

        // As in the failure callback, page steps back so the same page can be requested again;
        // page 0 stays at 0.
        if (page > 0) {
            page -= 1;
        }
    }

    /*********************************************************************************************************************************
     * Helper methods                                                                                                                *
     ********************************************************************************************************************************/

    private void showBackIconOnly() {
        // The null checks let this run even when findViews found no view for an id; that icon is
        // then left alone.
        if (hamburgerIcon != null) hamburgerIcon.setVisibility(View.GONE);
        if (backIcon != null) backIcon.setVisibility(View.VISIBLE);
        if (appLogoIcon != null) appLogoIcon.setVisibility(View.GONE);
        if (searchIcon != null) searchIcon.setVisibility(View.GONE);
        if (titleText != null) titleText.setVisibility(View.GONE);
    }

    /**
     * Runs once per created view, so these fields always point into the current rootView. Retry,
     * back and search clicks are all sent to onClick.
     */
    private void findViews() {
        hamburgerIcon = rootView.findViewById(R.id.image_hamburger);
        backIcon = rootView.findViewById(R.id.image_back);
        appLogoIcon = rootView.findViewById(R.id.image_app_logo);
        searchIcon = rootView.findViewById(R.id.image_search);
        titleText = rootView.findViewById(R.id.text_title);
        loaderImage = rootView.findViewById(R.id.module_list_loader);
        moduleList = rootView.findViewById(R.id.recycler_module_list);
        paginationLoader = rootView.findViewById(R.id.modules_pagination_loader);
        emptyLayout = rootView.findViewById(R.id.layout_empty);
        serviceFailedLayout = rootView.findViewById(R.id.layout_service_failed);
        AppCompatTextView retryBtn = rootView.findViewById(R.id.btn_retry);
        retryBtn.setOnClickListener(this);
        backIcon.setOnClickListener(this);
        searchIcon.setOnClickListener(this);
    }

    /**
     * A new adapter is made for each view, which is why onCreateView and retry must hand it the
     * cached lists again.
     */
    private void setupRecyclerView() {
        adapter = new LearningModuleAdapter(activity, this);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        moduleList.setVisibility(View.VISIBLE);
        moduleList.setLayoutManager(layoutManager);
        moduleList.setAdapter(adapter);

        // Requests the next page once the list is idle at its last item.
        moduleList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // All four conditions must hold: the last item is visible, scrolling has stopped
                // (state 0 is idle), the pagination loader shows no request in flight, and the end
                // has not been reached.
                if (layoutManager.findLastVisibleItemPosition() == adapter.getItemCount() - 1 && newState == 0 && paginationLoader.getVisibility() == View.GONE && !endReached) {
                    // Example: with a total of 60 and 25 contents per page, loadedCount goes 25,
                    // 50, 60. The third idle scroll at the bottom finds 60 >= 60 and sets
                    // endReached instead of asking for page 3.
                    if (loadedCount >= maxPage) {
                        paginationLoader.setVisibility(View.GONE);
                        endReached = true;
                        return;
                    }
                    // page is raised before loadModules reads it to build the query; the failure
                    // paths lower it again.
                    page++;
                    paginationLoader.setVisibility(View.VISIBLE);
                    loadModules();
                }
            }
        });
    }

    /*********************************************************************************************************************************
     * Event Listeners                                                                                                               *
     ********************************************************************************************************************************/

    @Override
    public void onClick(View v) {
        // Each branch reads its data from view tags, and a missing or wrongly typed tag ends the
        // click without action.
        switch (v.getId()) {
            case R.id.layout_learning_module:
                if (v.getTag(R.id.layout_learning_module) == null) {
                    return;
                }
                // Opens the module detail screen with the module's nid and title, then logs the
                // open. courseLevel is still null if no user data has arrived, in which case an
                // empty level name is logged.
                LearningLevelsDetailsQuery.Content module = (LearningLevelsDetailsQuery.Content) v.getTag(R.id.layout_learning_module);
                if (module == null) {
                    return;
                }
                LearningModuleDetailsFragment moduleDetailsFragment = new LearningModuleDetailsFragment();
                Bundle bundle = new Bundle();
                bundle.putInt("module_nid", module.getNid());
                bundle.putString("module_title", module.getTitle());
                moduleDetailsFragment.setArguments(bundle);
                activity.replaceFragment(moduleDetailsFragment, MainActivity.FragmentTransition.RIGHT);
                analytics.logModuleView(module.getTitleEng(), courseLevel == null ? "" : courseLevel.getTitleEng());
                analytics.logCourseModuleOpen(TextUtils.isEmpty(module.getTitle()) ? "" : module.getTitle(),
                        courseTitle,
                        TextUtils.isEmpty(String.valueOf(module.getNid())) ? "" : String.valueOf(module.getNid()),
                        TextUtils.isEmpty(module.getPoints()) ? "" : module.getPoints());
                break;

            case R.id.layout_bookmark_black:
                if (v.getTag(R.string.tag_module_position) == null
                        || v.getTag(R.string.tag_module_nid) == null) {
                    return;
                }
                // position indexes both items and modules and relies on the two lists being
                // parallel.
                Integer position = (Integer) v.getTag(R.string.tag_module_position);
                Integer mNid = (Integer) v.getTag(R.string.tag_module_nid);
                // The click is ignored when position is past the end of items, as it is for rows
                // whose user data has not loaded.
                if (items != null && !items.isEmpty() && items.size() > position) {
                    ModuleListItem activity = items.get(position);
                    if (activity == null) {
                        return;
                    }
                    Integer count = activity.getBookmarks();
                    // Example: a bookmarked module with 4 bookmarks drops to 3 and
                    // cancelCourseDownloads is called for its nid, while an unbookmarked one rises
                    // to 5 and refreshItemsOfType is called. this.activity names the field,
                    // because the local ModuleListItem is also called activity.
                    if (activity.getBookmarkStatus()) {
                        activity.setBookmarks(count - 1);
                        bookmarkManager.cancelCourseDownloads(this.activity,
                                mNid, "item_type_course");
                    } else {
                        activity.setBookmarks(count + 1);
                        bookmarkManager.refreshItemsOfType(this.activity,
                                mNid, "item_type_course");
                    }
                    // This analytics call sees the bookmark status before the flip on the next
                    // line, while logCourseModuleActivity below sees it after the flip.
                    analytics.logModuleBookmark(activity.getBookmarkStatus(), modules.get(position).getTitleEng(), courseLevel.getTitleEng());
                    activity.setBookmarkStatus(!activity.getBookmarkStatus());
                    adapter.notifyDataSetChanged();

                    // A missing content tag stops only the second analytics call; the count and
                    // status have already changed.
                    if (v.getTag(R.id.layout_bookmark_black) == null) {
                        return;
                    }
                    LearningLevelsDetailsQuery.Content object = (LearningLevelsDetailsQuery.Content) v.getTag(R.id.layout_bookmark_black);
                    if (object == null) {
                        return;
                    }
                    analytics.logCourseModuleActivity(getString(activity.getBookmarkStatus() ? R.string.analytic_activity_bookmark : R.string.analytic_activity_un_bookmark),
                            getString(R.string.screen_name_module_listing, courseTitle),
                            TextUtils.isEmpty(object.getTitle()) ? "" : object.getTitle(),
                            TextUtils.isEmpty(String.valueOf(object.getNid())) ? "" : String.valueOf(object.getNid()),
                            TextUtils.isEmpty(object.getPoints()) ? "" : object.getPoints());
                }
                break;

            case R.id.layout_comment:
                // The plain tag must be a ModuleListItem, and its nid becomes the id of the
                // comment thread.
                if (v.getTag() == null || !(v.getTag() instanceof ModuleListItem)) {
                    return;
                }
                ModuleListItem item = (ModuleListItem) v.getTag();
                int moduleNid = item.getNid();
                CommentsFragment commentsFragment = new CommentsFragment();
                commentsFragment.setTarget(v.getTag());
                Bundle bundleCF = new Bundle();
                bundleCF.putInt("nid", moduleNid);
                bundleCF.putString("content_category", ContentCategory.MODULE.getValue());
                // Title, English title and level name are passed only when the content tag is
                // present with a non-empty title; otherwise the comments screen gets only the nid
                // and the category.
                if (v.getTag(R.string.string_tools_content) != null && v.getTag(R.string.string_tools_content) instanceof LearningLevelsDetailsQuery.Content) {
                    LearningLevelsDetailsQuery.Content obj = (LearningLevelsDetailsQuery.Content) v.getTag(R.string.string_tools_content);
                    if (obj != null && !TextUtils.isEmpty(obj.getTitle())) {
                        bundleCF.putString("title", obj.getTitle());
                        bundleCF.putString("title_eng", obj.getTitleEng());
                        bundleCF.putString("level_name", courseLevel.getTitleEng());
                    }
                }
                commentsFragment.setArguments(bundleCF);
                activity.replaceFragment(commentsFragment, MainActivity.FragmentTransition.NONE);
                break;

            case R.id.image_back:
                activity.onBackPressed();
                break;

            // Retry reuses the modules already held and only redraws them, leaving the next page
            // to the scroll listener. Only when nothing is held does it load the current page
            // again, which the failure paths have stepped back to the page that failed.
            case R.id.btn_retry:
                moduleList.setVisibility(View.VISIBLE);
                serviceFailedLayout.setVisibility(View.GONE);
                if (modules != null && !modules.isEmpty()) {
                    adapter.setItems(modules);
                    adapter.setModules(items, courseLevel);
                } else {
                    loadModules();
                }
                break;
        }
    }
}
