/*
 * Shows a paged list of learning levels for one category, along with the user's activity on them.
 * onCreateView reads the category, binds views, and either reuses cached levels or calls
 * fetchLevels. The levels response, handled by LevelsResponseRunnable, appends levels and then
 * calls refreshCourses, whose user-activity query is handled by CoursesResponseRunnable. Scrolling
 * to the last item loads the next page; the page field is shared with the callbacks, which step it
 * back by one on failure. onClick handles the retry button and taps on a level row.
 */
package app.course.modules;

import android.os.Bundle;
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
import app.content.ApolloClientFactory;
import app.content.ApolloHolder;
import app.util.MiscUtils;

import com.vallarel.macx.MainActivity;
import com.vallarel.macx.R;
import com.LearningLevelsDynamicDataQuery;
import com.LearningLevelsQuery;

import localization.Localizer;

import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.cache.http.HttpCachePolicy;
import com.apollographql.apollo.ApolloClient;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Fragment displaying learning levels
 */
public class LearningLevelTabFragment extends Fragment implements View.OnClickListener {

    /**
     * Shared holder whose call field stores the in-flight user-activity query;
     * CoursesFailureRunnable sets it back to null.
     */
    ApolloHolder courseFetcher;
    private AnalyticsTracker prefs;
    MiscUtils viewHelper;

    private View rootView;

    AppCompatImageView loaderView;
    RecyclerView recyclerView;
    AppCompatImageView emptyStateImage;
    AppCompatTextView emptyStateText;
    LinearLayout emptyStateLayout;
    ProgressBar progressBar;
    LearningLevelAdapter adapter;
    /**
     * Taken from the LEARNING_CATEGORY argument, sent with both queries, and compared with "all",
     * "progress" and "completed" to pick the empty state.
     */
    String category;
    Localizer localizer;
    /**
     * Replaced in onCreate by the localized listing error text, which is passed to the
     * service-failure and error views.
     */
    String errorMessage = "";
    /**
     * Levels loaded so far across pages; cleared on a reset response and appended otherwise. A
     * non-empty list lets onCreateView and retry skip the network.
     */
    List<LearningLevelsQuery.LearningLevelsContent> levels;
    MainActivity activity;
    /**
     * User-activity entries given to the adapter as its progress list.
     */
    List<LearningLevelsDynamicDataQuery.UserActivity> courses;
    LinearLayout serviceFailedLayout;
    private ApolloClient levelQuery;
    /**
     * Zero-based page sent as pageNumber. The scroll listener raises it before a next-page fetch,
     * and applyLevelResponse and LevelsFailureRunnable lower it again, so it tracks the last page
     * that loaded.
     */
    Integer page = 0;
    /**
     * Set once loadedCount reaches totalCount so the scroll listener stops requesting pages; a
     * reset level response sets it back to false.
     */
    Boolean endReached = false;

    /**
     * totalCount comes from the pager count of a first-page level response; loadedCount is the
     * size of the level list after each response.
     */
    Integer totalCount = 0;
    Integer loadedCount = 0;

    public LearningLevelTabFragment() {
    }

    private void setupRecyclerView() {
        adapter = new LearningLevelAdapter(activity, this);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                int lastVisible = mLayoutManager.findLastVisibleItemPosition();
                int totalItems = adapter.getItemCount() - 1;
                // Fires only when scrolling is idle (state 0), the last item is visible and the
                // spinner is hidden, so one page is requested at a time. For example, with 10
                // items lastVisible must be 9.
                if (lastVisible == totalItems && newState == 0 && progressBar.getVisibility() == View.GONE) {
                    if (!endReached) {
                        // Example: with totalCount 25 and loadedCount 25, the end is marked
                        // without a request; with loadedCount 20, page goes up by one and the next
                        // page is fetched.
                        if (loadedCount >= totalCount) {
                            progressBar.setVisibility(View.GONE);
                            endReached = true;
                            return;
                        }
                        page = page + 1;
                        // The visible spinner blocks further scroll triggers until a callback
                        // hides it.
                        progressBar.setVisibility(View.VISIBLE);
                        loadNextPage();
                    }
                }
            }
        });
    }

    /**
     * Must run after inflation and before setupRecyclerView, which uses recyclerView; clicks on
     * the retry button come to onClick.
     */
    private void bindViews() {
        loaderView = rootView.findViewById(R.id.learning_level_list_loader);
        recyclerView = rootView.findViewById(R.id.recycler_learning_level_list);
        emptyStateImage = rootView.findViewById(R.id.image_empty_state_learning_level);
        emptyStateText = rootView.findViewById(R.id.text_empty_state_learning_level);
        emptyStateLayout = rootView.findViewById(R.id.layout_empty_state_learning_level);
        progressBar = rootView.findViewById(R.id.learning_levels_pagination_loader);
        serviceFailedLayout = rootView.findViewById(R.id.layout_service_failed);
        AppCompatTextView retry = rootView.findViewById(R.id.btn_retry);
        retry.setOnClickListener(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The hosting activity is cast to MainActivity; the fields set here are used by every
        // later method and callback.
        activity = (MainActivity) getActivity();
        levelQuery = ApolloClientFactory.getClient(activity);
        courseFetcher = ApolloHolder.getInstance();
        prefs = AnalyticsTracker.getInstance();
        viewHelper = MiscUtils.getInstance();
        localizer = Localizer.getInstance();
        levels = new ArrayList<>();
        courses = new ArrayList<>();
        errorMessage = localizer.getText("listPageErrorCourse",
                activity.getString(R.string.string_courses_listing_error));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_learning_level_tab, container, false);
        // Unlocks the activity's drawer whenever this list is shown.
        this.activity.setDrawerLocked(false);
        bindViews();
        setupRecyclerView();
        // Without a LEARNING_CATEGORY argument, category keeps its current value.
        if (getArguments() != null) {
            if (getArguments().getString("LEARNING_CATEGORY") != null)
                category = getArguments().getString("LEARNING_CATEGORY");
        }
        // Cached levels are handed to the adapter without a network call; otherwise the first page
        // is fetched with reset.
        if (levels != null && !levels.isEmpty()) {
            adapter.setLevels(levels);
            adapter.setProgressList(courses);
            if (levels.size() == 0) {
                if (category.equals("all")) {
                    emptyStateImage.setImageResource(R.drawable.img_empty_all);
                    emptyStateText.setText(localizer.getText("errorMsgEmptyAll",
                            activity.getString(R.string.empty_state_all_levels)));
                    emptyStateLayout.setVisibility(View.VISIBLE);
                }
                if (category.equals("progress")) {
                    emptyStateImage.setImageResource(R.drawable.img_empty_progress);
                    emptyStateText.setText(localizer.getText("errorMsgEmptyInProgress",
                            activity.getString(R.string.empty_state_in_progress_levels)));
                    emptyStateLayout.setVisibility(View.VISIBLE);
                }
                if (category.equals("completed")) {
                    emptyStateImage.setImageResource(R.drawable.img_empty_completed);
                    emptyStateText.setText(localizer.getText("errorMsgEmptyCompleted",
                            activity.getString(R.string.empty_state_completed_levels)));
                    emptyStateLayout.setVisibility(View.VISIBLE);
                }
            }
        } else {
            fetchLevels(true);
        }
        return rootView;
    }

    /**
     * Called after each non-empty levels response to load user-activity data for the same category
     * and page without clearing the course list.
     */
    final void refreshCourses() {
        fetchCourses(false);
    }

    /**
     * Does nothing when the fragment is detached. Stores the new call in the shared holder before
     * enqueuing it; CoursesCallback then posts the result to the main thread.
     */
    public void fetchCourses(boolean reset) {
        if (getContext() == null)
            return;
        LearningLevelsDynamicDataQuery getUserActivitiesQuery = LearningLevelsDynamicDataQuery.builder()
                .offset(0).limit(0).category(category).isDashboard(false)
                .pageNumber(page).source("mobile").build();
        courseFetcher.call = ApolloClientFactory.getClient(activity).query(getUserActivitiesQuery);
        courseFetcher.call.enqueue(new CoursesCallback(LearningLevelTabFragment.this, reset));
    }

    /**
     * The loader image starts only when the pagination spinner is hidden. That is the case for the
     * initial load and for retry, but not for a scroll-triggered page, which shows the spinner
     * instead.
     */
    public void fetchLevels(boolean reset) {
        if (getContext() == null)
            return;
        if (progressBar.getVisibility() == View.GONE) {
            viewHelper.loadImageWithTransform(activity, loaderView, R.drawable.learning_level_loader, true);
        }
        // A reset goes back to page 0 and scrolls to the top, so the reset response can replace
        // the list.
        if (reset) {
            page = 0;
            recyclerView.scrollToPosition(0);
        }
        levelQuery
                .query(LearningLevelsQuery.builder()
                        .offset(0).limit(0).category(category).isDashboard(false)
                        .pageNumber(page).source("mobile").build())
                .httpCachePolicy(HttpCachePolicy.CACHE_FIRST.expireAfter(0L, TimeUnit.MINUTES))
                .enqueue(new LevelsCallback(LearningLevelTabFragment.this, reset));
    }

    private void loadNextPage() {
        fetchLevels(false);
    }

    /**
     * Shared error path for level responses without usable content. The first error goes to the
     * service-failure view; otherwise an empty list shows the empty state. The loader image is
     * stopped in every case. Page is stepped back so the failed page is requested again on the
     * next scroll: if page 2 fails, page becomes 1 and the next scroll asks for 2 again.
     */
    final void applyLevelResponse(Response<LearningLevelsQuery.LearningLevelsData> response) {
        if (response.hasErrors() && response.errors().get(0) != null) {
            com.apollographql.apollo.api.Error error = response.errors().get(0);
            viewHelper.showServiceFailure(activity, recyclerView, emptyStateLayout, serviceFailedLayout, error, page, errorMessage);
        } else if (levels == null || levels.isEmpty()) {
            viewHelper.showEmptyState(recyclerView, emptyStateLayout, serviceFailedLayout);
        }
        viewHelper.loadImageWithTransform(activity, loaderView, R.drawable.learning_level_loader, false);
        if (page > 0) {
            page = page - 1;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.btn_retry:
                recyclerView.setVisibility(View.VISIBLE);
                serviceFailedLayout.setVisibility(View.GONE);
                // Retry reuses cached levels when there are any; otherwise it fetches the current
                // page without reset.
                if (levels != null && !levels.isEmpty()) {
                    adapter.setLevels(levels);
                    adapter.setProgressList(courses);
                    if (levels.size() == 0) {
                        if (category.equals("all")) {
                            emptyStateImage.setImageResource(R.drawable.img_empty_all);
                            emptyStateText.setText(localizer.getText("errorMsgEmptyAll",
                                    activity.getString(R.string.empty_state_all_levels)));
                            emptyStateLayout.setVisibility(View.VISIBLE);
                        }
                        if (category.equals("progress")) {
                            emptyStateImage.setImageResource(R.drawable.img_empty_progress);
                            emptyStateText.setText(localizer.getText("errorMsgEmptyInProgress",
                                    activity.getString(R.string.empty_state_in_progress_levels)));
                            emptyStateLayout.setVisibility(View.VISIBLE);
                        }
                        if (category.equals("completed")) {
                            emptyStateImage.setImageResource(R.drawable.img_empty_completed);
                            emptyStateText.setText(localizer.getText("errorMsgEmptyCompleted",
                                    activity.getString(R.string.empty_state_completed_levels)));
                            emptyStateLayout.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    loadNextPage();
                }
                break;

            case R.id.layout_learning_level:
                // Rows carry the course nid and title as view tags, and untagged rows are ignored.
                // The module list for that course replaces this fragment using the RIGHT
                // transition.
                if (view.getTag(R.string.tag_course_nid) != null) {
                    Integer courseNid = (Integer) view.getTag(R.string.tag_course_nid);
                    String courseTitle = (String) view.getTag(R.string.tag_course_title);
                    ModuleListFragment fragment = new ModuleListFragment();
                    Bundle args = new Bundle();
                    args.putInt("course_nid", courseNid);
                    args.putString("course_title", courseTitle);
                    fragment.setArguments(args);
                    activity.replaceFragment(fragment, MainActivity.FragmentTransition.RIGHT);
                }
                break;
        }
    }
}
