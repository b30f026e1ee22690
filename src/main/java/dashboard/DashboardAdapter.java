/*
 * Fills a two-row RecyclerView for the dashboard: position 0 is a swipeable spotlight carousel and
 * position 1 is a list of course cells. On its first bind each row fetches its own data with
 * Apollo GraphQL and keeps it in adapter fields (spotlights, courses, courseProgress). Later binds
 * redraw from those fields without querying again. For courses, a static query fills the cells
 * first, then a watched dynamic query supplies per-course progress and the cells are rebuilt to
 * show it. Network callbacks post their view work to the UI thread through the activity, and every
 * click goes to the listener passed to the constructor.
 */
package dashboard;

import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.apollographql.apollo.exception.ApolloException;
import com.DashboardSpotlightsQuery;
import com.LearningLevelsDynamicDataQuery;
import com.LearningLevelsQuery;
import com.vallarel.macx.MainActivity;
import com.vallarel.macx.R;
import com.vallarel.macx.utils.CirclePageIndicator;

import app.content.ApolloClientFactory;
import app.content.ApolloHolder;
import app.util.MiscUtils;
import localization.Localizer;

import com.apollographql.apollo.api.Error;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.cache.http.HttpCachePolicy;
import com.apollographql.apollo.ApolloCall;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The {@link DashboardAdapter} class displays the content for {@link DashboardFragment}
 */

class DashboardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final MainActivity activity;
    private final DashboardFragment fragment;
    /**
     * The two view-type constants equal the adapter positions, because getItemViewType returns the
     * position unchanged.
     */
    private final int viewTypeSpotlight = 0;
    private final int viewTypeLearningLevel = 1;
    private final View.OnClickListener clickListener;
    private final MiscUtils dashboardHelper;
    private final ApolloHolder apolloHolder;
    /**
     * Written by DashboardFragment.onClick with the position tag of the tapped spotlight page.
     */
    public int selectedPosition = 0;
    /**
     * Null until the static course query succeeds; while null, bindLearningLevels starts that
     * query instead of drawing cells.
     */
    List<LearningLevelsQuery.LearningLevelsContent> courses;
    private SpotlightPagerAdapter spotlightAdapter;
    /**
     * Per-user progress entries from the dynamic query, matched to courses by nid in bindProgress;
     * they stay in place when the course cells are rebuilt.
     */
    private List<LearningLevelsDynamicDataQuery.UserActivity> courseProgress;
    /**
     * Null until the spotlight query yields content; while null, each bind of row 0 issues the
     * query again.
     */
    private List<DashboardSpotlightsQuery.Content> spotlights;
    private final Localizer localizedStrings;
    /**
     * Latest holders made by onCreateViewHolder. onBindViewHolder binds the holder it is handed.
     */
    private SpotlightHolder spotlightHolder;
    private LearningLevelHolder learningLevelHolder;

    /**
     * DashboardAdapter constructor obtains {@link MiscUtils} for utility methods and {@link ApolloHolder} for GraphQL queries.
     *
     * @param mainActivity  application activity context
     * @param dashboardFragment dashboard fragment instance
     * @param clickListener instance to handle click events in class that implements {@link View.OnClickListener}
     */
    public DashboardAdapter(MainActivity mainActivity, DashboardFragment dashboardFragment, View.OnClickListener clickListener) {
        this.activity = mainActivity;
        this.fragment = dashboardFragment;
        this.clickListener = clickListener;
        this.dashboardHelper = MiscUtils.getInstance();
        this.apolloHolder = ApolloHolder.getInstance();
        localizedStrings = Localizer.getInstance();
    }

    /**
     * Holds the carousel views: a loader image, a section title, the ViewPager and its page
     * indicator.
     */
    class SpotlightHolder extends RecyclerView.ViewHolder {
        private final AppCompatImageView loaderImage;
        private final CirclePageIndicator pageIndicator;
        private final TextView sectionTitleText;
        private final ViewPager viewPager;

        SpotlightHolder(View layoutView) {
            super(layoutView);
            loaderImage = layoutView.findViewById(R.id.spotlights_loader);
            sectionTitleText = layoutView.findViewById(R.id.section_title_carousel);
            viewPager = layoutView.findViewById(R.id.dashboard_viewpager_spotlight);
            pageIndicator = layoutView.findViewById(R.id.page_indicator);
            // Each new holder replaces the outer spotlightAdapter, while bindPages feeds the
            // adapter set on this holder's own pager.
            spotlightAdapter = new SpotlightPagerAdapter(activity, clickListener);
            viewPager.setAdapter(spotlightAdapter);
            // Attaching the indicator here gives it a pager before any data arrives; bindPages
            // attaches it again once the pages exist.
            pageIndicator.setViewPager(viewPager);
        }

        /**
         * Turns the loaded spotlights into SpotlightItems, skipping null entries, and hands them
         * to the pager's adapter. In right-to-left layouts the list is reversed and the last page
         * is selected, so the first spotlight still shows first. Example: spotlights A, B, C in
         * RTL become C, B, A with current item 2, which is A. When spotlights is null nothing
         * changes.
         */
        private void bindPages() {
            if (spotlights != null) {

                List<SpotlightItem> spotlightItems = new ArrayList<>();
                for (int i = 0; i < spotlights.size(); i++) {
                    DashboardSpotlightsQuery.Content model = spotlights.get(i);
                    if (model != null) {
                        spotlightItems.add(new SpotlightItem(model.nid(), model.title(), model.titleEng(), model.categoryEng(),
                                model.image(), model.videoURL(), model.videoId(), model.pdfUrl()));
                    }
                }
                if(MainActivity.rtlLayout){
                    Collections.reverse(spotlightItems);
                }
                // Sets the offscreen limit to the page count, so every spotlight page stays
                // instantiated while the user swipes.
                viewPager.setOffscreenPageLimit(spotlightItems.size());
                ((SpotlightPagerAdapter) viewPager.getAdapter()).setSpotlights(spotlightItems);
                // The indicator is made visible only for two or more pages; with zero or one page
                // it keeps the visibility set in the layout.
                if (pageIndicator != null && spotlightItems.size() > 1) {
                    pageIndicator.setViewPager(viewPager);
                    pageIndicator.setVisibility(View.VISIBLE);
                }
                // After the reversal the last index holds the first spotlight, e.g. four items
                // select item 3.
                if (MainActivity.rtlLayout) {
                    viewPager.setCurrentItem(spotlightItems.size()-1);
                } else {
                    viewPager.setCurrentItem(0);
                }
            }
        }
    }

    /**
     * Course section: a header with a "see all" link, a loader image, and a LinearLayout into
     * which one cell per course is inflated.
     */
    class LearningLevelHolder extends RecyclerView.ViewHolder {
        final AppCompatImageView loaderImage;
        final AppCompatTextView sectionTitleText;
        final AppCompatTextView seeAllText;
        final LinearLayout containerLayout;
        final LinearLayout contentLayout;
        final LayoutInflater layoutInflater;
        LearningLevelHolder(View layoutView) {
            super(layoutView);
            loaderImage = layoutView.findViewById(R.id.learning_level_list_loader);
            sectionTitleText = layoutView.findViewById(R.id.section_header_title);
            seeAllText = layoutView.findViewById(R.id.section_header_see_all);
            contentLayout = layoutView.findViewById(R.id.item_dashboard_learning_levels_content);
            containerLayout = layoutView.findViewById(R.id.dashboard_learning_level_container);
            // A single inflater from the activity is kept for inflating every course cell in
            // addLearningLevelCells.
            layoutInflater = LayoutInflater.from(activity);
            // "See all" clicks reach DashboardFragment.onClick through the id
            // section_header_see_all.
            seeAllText.setOnClickListener(clickListener);
            sectionTitleText.setText(localizedStrings.getText("sectionTitleCourses",
                             activity.getString(R.string.dashboard_featured_courses)));
            seeAllText.setText(localizedStrings.getText("labelViewCourses",
                             activity.getString(R.string.dashboard_view_courses)));
        }

        /**
         * Shows progress on the cell at child index id for the course with the given nid, using
         * the first progress entry whose nid matches. A null or blank percentage shows 0;
         * otherwise the trimmed text is parsed as an int, e.g. " 45 " gives a progress of 45 and
         * the label "45" plus the localized completed suffix. A non-integer string makes
         * Integer.parseInt throw. Without a matching entry, the cell's progress views are left as
         * inflated.
         */
        private void bindProgress(LearningLevelsQuery.LearningLevelsContent requestLoadData, int id){
            int dataNid = requestLoadData.getNid();
            // Progress can only be applied once cells exist; addLearningLevelCells calls this
            // right after adding the cell at index id.
            if( contentLayout != null && contentLayout.getChildCount() > 0 ){
                if ( courseProgress != null && courseProgress.size() > 0 ) {
                    for (int i = 0; i < courseProgress.size(); i++) {
                            for (LearningLevelsDynamicDataQuery.UserActivity model: courseProgress) {
                                // Entries for other courses are skipped.
                                if(model.nid() != dataNid){
                                    continue;
                                }
                                View view = contentLayout.getChildAt(id);
                                if(view == null){
                                    continue;
                                }

                                ProgressBar mProgressBar = view.findViewById(R.id.learning_progress_bar_dashboard);
                                AppCompatTextView percentageString = view.findViewById(R.id.text_learning_progress_dashboard);
                                mProgressBar.setVisibility(View.VISIBLE);
                                percentageString.setVisibility(View.VISIBLE);
                                String percentage = model.percentageCompleted();
                                if(percentage == null || "".equals(percentage.trim())){
                                    mProgressBar.setProgress(0);
                                    percentageString.setText("0" +
                                            localizedStrings.getText("labelPercentCompleted",
                                                    activity.getString(R.string.string_percentage_completed)));
                                } else {
                                    int percentage_val = Integer.parseInt(percentage.trim());
                                    mProgressBar.setProgress(percentage_val);
                                    percentageString.setText(percentage_val +
                                            localizedStrings.getText("labelPercentCompleted",
                                                    activity.getString(R.string.string_percentage_completed)));
                                }
                                // Ends the scan of progress entries at the first match for this
                                // course.
                                break;

                            }
                    }
                }
            }
        }
        /**
         * Inflates one cell per course in list order and appends it to contentLayout. Each
         * clickable layout carries the course nid and title as tags, and its click goes to the
         * shared listener. A null or empty title or points value shows as empty text. Progress is
         * applied to each cell as soon as it has been added.
         */
        private void addLearningLevelCells() {
            if (contentLayout != null && courses != null && courses.size() > 0) {
                for (int i = 0; i < courses.size(); i++) {
                    LearningLevelsQuery.LearningLevelsContent requestLoadData = courses.get(i);
                    View view = layoutInflater.inflate(R.layout.item_dashboard_learning_level_cell, contentLayout, false);

                    LinearLayout linearLayout_click = view.findViewById(R.id.layout_learning_level_dashboard);
                    // DashboardFragment.openLearningLevel reads these two tags to open the
                    // course's module list.
                    linearLayout_click.setTag(R.string.tag_course_nid, requestLoadData.getNid());
                    linearLayout_click.setTag(R.string.tag_course_title, requestLoadData.getTitle());
                    linearLayout_click.setOnClickListener(clickListener);

                    AppCompatTextView titleText = view.findViewById(R.id.text_learning_title_dashboard);
                    titleText.setText(TextUtils.isEmpty(requestLoadData.getTitle()) ? "" : requestLoadData.getTitle());
                    AppCompatTextView pointsText = view.findViewById(R.id.text_points_black);
                    pointsText.setText(TextUtils.isEmpty(requestLoadData.getPoints()) ? "" : requestLoadData.getPoints());
                    AppCompatImageView imageView = view.findViewById(R.id.image_learning_level_dashboard);
                    String imageUrl = requestLoadData.getImageSmall();
                    // A remote image is loaded with the fallback drawable passed in; with no URL
                    // the fallback drawable is set directly.
                    if (imageView != null && imageUrl != null) {
                        dashboardHelper.loadImage(activity, imageView, imageUrl, R.drawable.img_course_fallback);
                    } else {
                        imageView.setImageResource(R.drawable.img_course_fallback);
                    }
                    // Inserting at index i keeps child index equal to course index, which
                    // bindProgress relies on when it calls getChildAt(id).
                    contentLayout.addView(view, i);
                    bindProgress(requestLoadData,i);
                }
                Log.d("MACX", "DashboardAdapter : addLearningLevelContents() learningLevelContent childs = " + contentLayout.getChildCount());
            }
        }
        /**
         * Passes false to loadImageWithTransform for the loader image, while showLoader2 passes
         * true.
         */
        final void hideLoader() {
            dashboardHelper.loadImageWithTransform(activity, loaderImage, R.drawable.top_four_loader, false);
        }
        /**
         * Rebuilds the course cells from scratch: hide, remove old cells, add new ones, reset the
         * container height, show. Cells are rebuilt after the static data and again after progress
         * arrives. Clearing first keeps the second pass from doubling the cells.
         */
        final void bindContent() {
            contentLayout.setVisibility(View.GONE);
            this.clearContent();
            addLearningLevelCells();
            // The container height is reset to WRAP_CONTENT so it resizes to the new number of
            // cells.
            ViewGroup.LayoutParams params = containerLayout.getLayoutParams();
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            containerLayout.setLayoutParams(params);
            contentLayout.setVisibility(View.VISIBLE);
        }
        private void clearContent() {
            if (contentLayout != null && contentLayout.getChildCount() > 0) {
                contentLayout.removeAllViews();
            }
        }
        private void showLoader2() {
            Log.d("MACX", "showLoader()");
            dashboardHelper.loadImageWithTransform(activity, loaderImage, R.drawable.top_four_loader, true);
        }
    }

    /**
     * Plain holder that onCreateViewHolder returns for any view type other than 0 and 1.
     */
    class EmptyHolder extends RecyclerView.ViewHolder {
        EmptyHolder(View layoutView) {
            super(layoutView);
        }
    }

    /**
     * Handles the static course query: it stops the loader, stores the courses, draws the cells,
     * and then starts loadCourses to fetch progress for them.
     */
    class LearningLevelCallback extends ApolloCall.Callback<LearningLevelsQuery.LearningLevelsData> {

        final DashboardAdapter adapter;
        final LearningLevelHolder holder;

        LearningLevelCallback(DashboardAdapter adapter, LearningLevelHolder holder) {
            this.adapter = adapter;
            this.holder = holder;
        }

        @Override
        public void onFailure(final ApolloException exception) {
            Log.d("My M·A·C X", "onFailure");
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // If the fragment is no longer attached to an activity, the failure is not
                    // shown and the loader is left as is.
                    if (adapter.fragment.getActivity() == null) {
                        return;
                    }
                    dashboardHelper.handleHostUnreachable(activity, exception);
                    holder.hideLoader();
                }
            });
        }

        @Override
        public void onResponse(final Response<LearningLevelsQuery.LearningLevelsData> response) {
            Log.d("My M·A·C X", "onResponse");
            if (activity == null) {
                return;
            }
            // The UI work is posted with runOnUiThread before any view is touched.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The loader is stopped before any check, so it stops on error and empty
                    // responses as well.
                    holder.hideLoader();
                    if (response.data() == null) {
                        // Only the first GraphQL error is passed on, together with the fragment's
                        // class name.
                        if (response.hasErrors() && response.errors().get(0) != null) {
                            Error apolloError = response.errors().get(0);
                            dashboardHelper.handleApiError(apolloError, activity, fragment.getClass().getName());
                        }
                        return;
                    }
                    LearningLevelsQuery.GetLearningLevelsStaticData learningLevelsStaticData = response.data().learningLevels();
                    if (learningLevelsStaticData == null) {
                        return;
                    }
                    // Stored on the adapter so that later binds of row 1 redraw from memory
                    // without a new query.
                    courses = learningLevelsStaticData.content();

                    if (courses == null) {
                        return;
                    }
                    // Cells are drawn at once without progress; loadCourses then fetches progress
                    // and rebuilds them.
                    holder.bindContent();
                    loadCourses(holder);
                }
            });
        }
    }

    /**
     * Builds the dynamic progress query with the same paging and filter arguments as the static
     * course query, and runs it as a watcher. An Apollo watcher can deliver onResponse again when
     * its cached data changes, and each delivery rebuilds the cells. The watcher is kept in the
     * shared ApolloHolder.activeCall.
     */
    final void loadCourses(LearningLevelHolder holder) {

        final LearningLevelsDynamicDataQuery dynamicProgressQueryBuilder = LearningLevelsDynamicDataQuery.builder()
                .offset(0)
                .limit(0)
                .category("all")
                .isDashboard(true)
                .pageNumber(0)
                .source("mobile")
                .build();
        apolloHolder.activeCall = ApolloClientFactory.getClient(activity).query(dynamicProgressQueryBuilder)
                .watcher();

        apolloHolder.activeCall.enqueueAndWatch(new ApolloCall.Callback<LearningLevelsDynamicDataQuery.Data>() {
            @Override
            public void onFailure(final ApolloException exception) {
                Log.d("My M·A·C X", "onFailure");
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A failed watch clears the shared active-call reference.
                        apolloHolder.activeCall = null;
                    }
                });
            }

            @Override
            public void onResponse(final Response<LearningLevelsDynamicDataQuery.Data> response) {
                Log.d("My M·A·C X", "onResponse");
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (activity == null) {
                            return;
                        }
                        if (response.data() == null) {
                            if (response.hasErrors() && response.errors().get(0) != null) {
                                Error apolloError = response.errors().get(0);
                                // Errors here go to handleUnauthorized, whereas the static course
                                // query uses handleApiError.
                                dashboardHelper.handleUnauthorized(apolloError, activity);
                            }
                            return;
                        }
                        LearningLevelsDynamicDataQuery.GetLearningLevelsDynamicData getLearningLevels2 = response.data().getLearningLevelsDynamicData();
                        if (getLearningLevels2 == null) {
                            return;
                        }
                        // Stored before the rebuild, because bindContent reaches bindProgress
                        // through addLearningLevelCells for each cell.
                        courseProgress = getLearningLevels2.userActivities();
                        if (courseProgress == null) {
                            return;
                        }
                        holder.bindContent();
                    }
                });
            }
        });
    }

    /**
     * With courses already loaded, the cells are rebuilt straight away and reuse any stored
     * progress, and no query is sent. Otherwise the loader starts and the static query runs, with
     * its result handled by LearningLevelCallback.
     */
    private void bindLearningLevels(LearningLevelHolder holder) {

        if (courses != null) {
            holder.bindContent();
        } else {
            holder.showLoader2();
            ApolloClientFactory.getClient(activity).query(LearningLevelsQuery.builder()
                    .offset(0)
                    .limit(0)
                    .category("all")
                    .isDashboard(true)
                    .pageNumber(0)
                    .source("mobile")
                    .build()).enqueue(new LearningLevelCallback(DashboardAdapter.this, holder));
        }
    }

    /**
     * With spotlights loaded, the pages are rebuilt directly. Otherwise the loader starts (true)
     * and the spotlight query runs with a CACHE_FIRST HTTP cache policy. Each shown outcome that
     * reaches the UI thread stops the loader (false), except when the data is null without errors.
     * spotlights is set only on success, so a failed load is retried on the next bind.
     */
    private void bindSpotlights(SpotlightHolder holder) {
        if (spotlights != null) {
            holder.bindPages();
        } else {
            dashboardHelper.loadImageWithTransform(activity, holder.loaderImage, R.drawable.dashboard_spotlight_loader, true);
            ApolloClientFactory.getClient(activity).query(DashboardSpotlightsQuery.builder()
                    .build()).httpCachePolicy(HttpCachePolicy.CACHE_FIRST.expireAfter(0L, TimeUnit.MINUTES)).enqueue(new ApolloCall.Callback<DashboardSpotlightsQuery.Data>() {
                @Override
                public void onFailure(final ApolloException exception) {
                    Log.d("My M·A·C X", "onFailure");
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (fragment.getActivity() == null) {
                                return;
                            }
                            dashboardHelper.handleHostUnreachable(activity, exception);
                            dashboardHelper.loadImageWithTransform(activity, holder.loaderImage, R.drawable.dashboard_spotlight_loader, false);
                        }
                    });
                }

                @Override
                public void onResponse(final Response<DashboardSpotlightsQuery.Data> response) {
                    // Responses arriving after the fragment has left its activity are dropped.
                    if (fragment.getActivity() != null) {
                        if (activity == null) {
                            return;
                        }
                        Log.d("My M·A·C X", "onResponse : Spotlight ");
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (response.data() == null) {
                                    if (response.hasErrors() && response.errors().get(0) != null) {
                                        Error apolloError = response.errors().get(0);
                                        dashboardHelper.handleUnauthorized(apolloError, activity);
                                        dashboardHelper.loadImageWithTransform(activity, holder.loaderImage, R.drawable.dashboard_spotlight_loader, false);
                                    }
                                    return;
                                }
                                DashboardSpotlightsQuery.GetDashboardSpotlights getDashboardSpotlights = response.data().getDashboardSpotlights();
                                // With no spotlight object the loader is stopped and spotlights
                                // stays null, so the next bind queries again.
                                if (getDashboardSpotlights == null) {
                                    if (response.hasErrors() && response.errors().get(0) != null) {
                                        Error apolloError = response.errors().get(0);
                                        dashboardHelper.handleUnauthorized(apolloError, activity);
                                        dashboardHelper.loadImageWithTransform(activity, holder.loaderImage, R.drawable.dashboard_spotlight_loader, false);
                                    }
                                    dashboardHelper.loadImageWithTransform(activity, holder.loaderImage, R.drawable.dashboard_spotlight_loader, false);
                                    return;
                                }
                                // content() may be null; bindPages then changes nothing and the
                                // next bind fetches again.
                                spotlights = getDashboardSpotlights.content();
                                holder.bindPages();
                                dashboardHelper.loadImageWithTransform(activity, holder.loaderImage, R.drawable.dashboard_spotlight_loader, false);
                            }
                        });
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // The dashboard always has exactly two rows: spotlights and courses.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        Log.d("MACX", "DashboardAdapter : getItemViewType() position = " + position);
        // Returning the position makes position 0 the spotlight view type and position 1 the
        // learning-level view type.
        return position;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Log.d("MACX", "DashboardAdapter : onBindViewHolder() position = " + position);
        // Switching on the position works because the positions equal the view types; the
        // instanceof checks guard the casts.
        switch (position) {
            case viewTypeSpotlight:
                if (holder instanceof SpotlightHolder) {
                    String title = localizedStrings.getText("sectionTitleCarousel",
                            holder.itemView.getResources().getString(R.string.dashboard_title_carousel));
                    ((SpotlightHolder) holder).sectionTitleText.setText(title);
                    // Binds the holder handed in for this position.
                    bindSpotlights((SpotlightHolder) holder);
                }
                break;
            case viewTypeLearningLevel:
                if (holder instanceof LearningLevelHolder) {
                    bindLearningLevels((LearningLevelHolder) holder);
                }
                break;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(activity);
        View layoutView;
        Log.d("MACX", "DashboardAdapter : onCreateViewHolder() viewType = " + viewType);
        // The holder just created is also kept in spotlightHolder or learningLevelHolder,
        // replacing any earlier one.
        switch (viewType) {
            case viewTypeSpotlight:
                layoutView = inflater.inflate(R.layout.item_dashboard_spotlight, parent, false);
                spotlightHolder = new SpotlightHolder(layoutView);
                return spotlightHolder;
            case viewTypeLearningLevel:
                layoutView = inflater.inflate(R.layout.item_dashboard_learning_level, parent, false);
                learningLevelHolder = new LearningLevelHolder(layoutView);
                return learningLevelHolder;
            default:
                layoutView = inflater.inflate(R.layout.layout_empty_view, parent, false);
                return new EmptyHolder(layoutView);
        }
    }
}
