/*
 * Shows a paged leaderboard in a RecyclerView, with rows fetched through Apollo GraphQL queries
 * and drawn by LeaderboardAdapter. When the view is created, loadPeriods first fetches the
 * comparison options and picks the first one. loadLeaderboard then fetches page 0 for that
 * comparison id. Each time the list is scrolled to its last row and left idle, pageIndex advances
 * and the next page is appended to the shared rows list, until loadedCount reaches totalCount.
 * Choosing another option in the bottom dialog resets all paging state and bumps
 * requestGeneration, so late answers to older requests are dropped. The chosen option's name lives
 * in static fields on LeaderboardAdapter.
 */
package leaderboard;

import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.analytics.AnalyticsTracker;
import app.content.ApolloClientFactory;
import localization.Localizer;
import app.util.ContentCategory;
import app.util.MiscUtils;

import com.LeaderboardComparisonQuery;
import com.LeaderboardsQuery;
import com.apollographql.apollo.exception.ApolloException;
import com.vallarel.macx.MainActivity;
import com.vallarel.macx.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import com.apollographql.apollo.api.Error;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.ApolloCall;
import com.apollographql.apollo.api.cache.http.HttpCachePolicy;

public class LeaderboardFragment extends Fragment implements View.OnClickListener {

    /**
     * Set in onCreate from getActivity(); used for resources, for posting callbacks to the UI
     * thread and for back navigation.
     */
    private MainActivity activity;
    private MiscUtils stateHelper;

    /**
     * Reassigned from ApolloClientFactory before every query; only ever used to start the next
     * query.
     */
    private com.apollographql.apollo.ApolloClient currentCall;
    /**
     * Comparison options from loadPeriods, null until a response carries them. A previous list is
     * kept when a later response has none. They fill the dialog's radio buttons and let
     * onCreateView skip the options query.
     */
    private List<LeaderboardComparisonQuery.LeaderboardComparisonItem> leaderboardEntries;

    private LinearLayout emptyLayout;
    private LinearLayout serviceFailedLayout;
    private AppCompatTextView backToTopButton;
    private AppCompatTextView emptyText;
    private AppCompatImageView hamburgerIcon;
    private AppCompatImageView appLogoIcon;
    private AppCompatImageView backIcon;
    private AppCompatImageView searchIcon;
    private AppCompatImageView loaderIcon;
    private AppCompatTextView titleText;
    private RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;
    private ProgressBar paginationProgress;
    private LeaderboardAdapter adapter;
    private View rootView;
    private View compareView;

    /**
     * Rows of every page loaded so far, appended page by page. The adapter receives this same list
     * object. It is cleared when the comparison changes.
     */
    private List<LeaderboardsQuery.AllLeaderboard> rows;
    /**
     * Last page received. Null means nothing is loaded yet, so callers fetch instead of rebinding.
     */
    private LeaderboardsQuery.GetLeaderboards currentPage;
    private AlertDialog compareDialog;
    private AnalyticsTracker analytics;
    private Localizer localization;
    /**
     * Name given to the adapter when no comparison is chosen. showCompareDialog blanks it once an
     * option matches the adapter's selected name.
     */
    private String worldLabel = "WORLD";
    /**
     * badgeCount comes from the fragment arguments. selectedRadioId is both the id sent through
     * setCompare and the id of the marked radio button; it is 0 when no comparison is chosen.
     */
    private int badgeCount = 0, selectedRadioId = 0;
    /**
     * pageIndex is the zero-based page requested next and is rolled back by one when a later page
     * fails. totalCount comes from the pager of page 0. loadedCount is rows.size(). For example,
     * with totalCount 45 and 20-row pages, loadedCount goes 20, 40, 45, and the next idle scroll
     * to the end sets reachedEnd.
     */
    private Integer pageIndex = 0, totalCount = 0, loadedCount = 0;
    /**
     * Once true, scrolling to the end requests nothing more; only a comparison change clears it.
     */
    private Boolean reachedEnd = false;
    /**
     * Each loadLeaderboard call captures this value. A callback whose captured value no longer
     * matches belongs to an older comparison and is ignored.
     */
    private int requestGeneration = 0;
    private String errorMessage = "";

    /**
     * Fetches the comparison options, fixes selectedRadioId and the adapter's selected name from
     * the first option, then rebinds or loads the leaderboard. Unlike loadLeaderboard, its
     * callbacks are not checked against requestGeneration.
     */
    private void loadPeriods() {
        stateHelper.loadImageWithTransform(activity, loaderIcon, R.drawable.leaderboard_loader, true);
        currentCall = ApolloClientFactory.getClient(activity);
        currentCall.query(LeaderboardComparisonQuery.builder().build())
                .httpCachePolicy(HttpCachePolicy.CACHE_FIRST.expireAfter(0L, TimeUnit.MINUTES))
                .enqueue(new ApolloCall.Callback<LeaderboardComparisonQuery.LeaderboardComparisonData>() {
                    @Override
                    public void onFailure(ApolloException e) {
                        // Stops when the fragment is no longer attached, so nothing is posted for
                        // a screen that has gone.
                        if (getActivity() == null) return;
                        // Apollo runs callbacks off the main thread, so field and view updates are
                        // posted to the UI thread.
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // On failure the leaderboard still loads, but with no comparison:
                                // id 0 and the world label.
                                selectedRadioId = 0;
                                LeaderboardAdapter.selectedName = worldLabel;
                                LeaderboardAdapter.hasSelectedName = false;
                                if (currentPage != null) {
                                    bindAdapter(currentPage);
                                } else {
                                    loadLeaderboard();
                                }
                            }
                        });
                    }

                    @Override
                    public void onResponse(Response<LeaderboardComparisonQuery.LeaderboardComparisonData> response) {
                        if (getActivity() == null) return;
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (response.data() != null) {
                                    // Only a non-null list replaces leaderboardEntries, so a
                                    // response without options keeps those held earlier.
                                    if (response.data().getLeaderboardComparison() != null && response.data().getLeaderboardComparison() != null) {
                                        leaderboardEntries = response.data().getLeaderboardComparison();
                                    }
                                }
                                // The first option becomes the default comparison. A null first
                                // entry falls back to id 0 and the world label.
                                if (leaderboardEntries != null && !leaderboardEntries.isEmpty()) {
                                    if (leaderboardEntries.get(0) != null) {
                                        selectedRadioId = leaderboardEntries.get(0).id();
                                    } else {
                                        selectedRadioId = 0;
                                        LeaderboardAdapter.selectedName = worldLabel;
                                        LeaderboardAdapter.hasSelectedName = false;
                                    }
                                    // The selected name is replaced only when the first option has
                                    // a non-empty name. With an empty name its id is still used,
                                    // but the name set in onCreate stays.
                                    if (leaderboardEntries.get(0) != null && !TextUtils.isEmpty(leaderboardEntries.get(0).name())) {
                                        LeaderboardAdapter.selectedName = leaderboardEntries.get(0).name();
                                        LeaderboardAdapter.hasSelectedName = true;
                                    }
                                } else {
                                    selectedRadioId = 0;
                                    LeaderboardAdapter.selectedName = worldLabel;
                                    LeaderboardAdapter.hasSelectedName = false;
                                }
                                // If a page is already held it is rebound; otherwise page
                                // pageIndex is fetched.
                                if (currentPage != null) {
                                    bindAdapter(currentPage);
                                } else {
                                    loadLeaderboard();
                                }
                            }
                        });
                    }
                });
    }

    /**
     * Fetches page pageIndex of the leaderboard for selectedRadioId and appends its rows to rows.
     * It is used for the first page, for paging, for retries and after a comparison change.
     */
    private void loadLeaderboard() {
        // A next-page request makes the pagination bar visible before calling here, so only first
        // loads and retries reach the loader-image call.
        if (paginationProgress.getVisibility() == View.GONE && loaderIcon.getVisibility() == View.GONE) {
            stateHelper.loadImageWithTransform(activity, loaderIcon, R.drawable.leaderboard_loader, true);
        }
        currentCall = ApolloClientFactory.getClient(activity);
        // Captured now so the callbacks can tell whether a comparison change happened while this
        // request was in flight.
        final int generation = requestGeneration;
        // Paging is driven only by setPageNumber; offset and limit are always sent as 0.
        currentCall.query(LeaderboardsQuery.builder()
                        .setOffset(0).setLimit(0)
                        .setIsDashboard(false).setCompare(selectedRadioId)
                        .setPageNumber(pageIndex).build())
                .httpCachePolicy(HttpCachePolicy.CACHE_FIRST.expireAfter(0L, TimeUnit.MINUTES))
                .enqueue(new ApolloCall.Callback<LeaderboardsQuery.LeaderboardsData>() {
                    @Override
                    public void onFailure(ApolloException e) {
                        if (getActivity() == null) return;
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The answer belongs to an earlier comparison: its rows must not
                                // be mixed into the cleared list.
                                if (generation != requestGeneration) return;
                                paginationProgress.setVisibility(View.GONE);
                                stateHelper.loadImageWithTransform(activity, loaderIcon, R.drawable.leaderboard_loader, false);
                                stateHelper.showErrorState(activity, recyclerView, emptyLayout, serviceFailedLayout, e, pageIndex, errorMessage);
                                // Rolls the page back so the next idle scroll to the end asks for
                                // the same page again. For example, a failed page 3 leaves
                                // pageIndex at 2, and the next scroll raises it to 3 again.
                                if (pageIndex > 0) pageIndex--;
                            }
                        });
                    }

                    @Override
                    public void onResponse(Response<LeaderboardsQuery.LeaderboardsData> response) {
                        if (getActivity() == null) return;
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (generation != requestGeneration) return;
                                paginationProgress.setVisibility(View.GONE);
                                // A missing data block or missing leaderboard object goes to
                                // handleLoadError, which shows an API error or the empty state.
                                if (response.data() == null) {
                                    handleLoadError(response);
                                    return;
                                }
                                if (response.data().getLeaderboards2() == null) {
                                    handleLoadError(response);
                                    return;
                                }
                                // Only the first page must carry a pager, since totalCount is read
                                // there and kept unchanged for later pages.
                                if (pageIndex == 0) {
                                    if (response.data().getLeaderboards2().getPager() == null || response.data().getLeaderboards2().getPager() == null) {
                                        handleLoadError(response);
                                        return;
                                    }
                                    totalCount = response.data().getLeaderboards2().getPager().getCount();
                                }
                                // Rows are appended, never replaced, so every page after the first
                                // extends the list.
                                currentPage = response.data().getLeaderboards2();
                                if (response.data().getLeaderboards2().getAllLeaderboards() != null && !response.data().getLeaderboards2().getAllLeaderboards().isEmpty()) {
                                    rows.addAll(response.data().getLeaderboards2().getAllLeaderboards());
                                }
                                // Compared with totalCount by the scroll listener to decide
                                // whether another page exists.
                                loadedCount = rows.size();
                                if (currentPage.getPager() != null) {
                                    if (currentPage.getPager() != null) {
                                        if (pageIndex == 0) totalCount = currentPage.getPager().getCount();
                                    }
                                }

                                if (currentPage != null) {
                                    bindAdapter(currentPage);
                                    // An empty result on an empty list shows the empty layout;
                                    // loadedCount is forced back to 0.
                                    if (rows == null || rows.isEmpty()) {
                                        loadedCount = 0;
                                        recyclerView.setVisibility(View.VISIBLE);
                                        emptyLayout.setVisibility(View.VISIBLE);
                                    }
                                }

                                // Called with false once the page has been handled, ending the
                                // loading state begun in this method.
                                stateHelper.loadImageWithTransform(activity, loaderIcon, R.drawable.leaderboard_loader, false);
                            }
                        });
                    }
                });
    }

    /**
     * Handles a response that has no usable leaderboard. The first GraphQL error, if any, goes to
     * the service-failure view. Otherwise the empty state is shown when no rows are held. In both
     * cases the loader call gets false and a later page is rolled back.
     */
    private void handleLoadError(Response<LeaderboardsQuery.LeaderboardsData> response) {
        if (response.hasErrors() && response.errors().get(0) != null) {
            Error apiError = response.errors().get(0);
            stateHelper.showServiceFailure(activity, recyclerView, emptyLayout, serviceFailedLayout, apiError, pageIndex, errorMessage);
        } else {
            if (rows == null || rows.isEmpty()) {
                recyclerView.setVisibility(View.VISIBLE);
                emptyLayout.setVisibility(View.VISIBLE);
            }
        }
        stateHelper.loadImageWithTransform(activity, loaderIcon, R.drawable.leaderboard_loader, false);
        // Same rollback as the network-failure path, so the failed page is requested again on the
        // next scroll.
        if (pageIndex > 0) pageIndex--;
    }

    /**
     * The header views may be absent from the layout, so each is null-checked before the back
     * arrow and the localized title are shown.
     */
    private void setupHeader() {
        if (hamburgerIcon != null) hamburgerIcon.setVisibility(View.GONE);
        if (backIcon != null) backIcon.setVisibility(View.VISIBLE);
        if (appLogoIcon != null) appLogoIcon.setVisibility(View.GONE);
        if (searchIcon != null) searchIcon.setVisibility(View.GONE);
        if (titleText != null) {
            // The title text is looked up with a localization key and the bundled string resource.
            titleText.setText(localization.getText("sectionTitleLeaderboard", activity.getString(R.string.leaderboard_caps)));
            titleText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Must run before setupHeader, setupRecyclerView and the text setters in onCreateView, because
     * they all read these fields.
     */
    private void findViews() {
        hamburgerIcon = rootView.findViewById(R.id.image_hamburger);
        backIcon = rootView.findViewById(R.id.image_back);
        appLogoIcon = rootView.findViewById(R.id.image_app_logo);
        searchIcon = rootView.findViewById(R.id.image_search);
        titleText = rootView.findViewById(R.id.text_title);

        emptyLayout = rootView.findViewById(R.id.empty_layout);
        emptyText = rootView.findViewById(R.id.text_empty_leaderboard);
        recyclerView = rootView.findViewById(R.id.recycler_leaderboard);
        loaderIcon = rootView.findViewById(R.id.leaderboard_loader);
        paginationProgress = rootView.findViewById(R.id.leaderboard_pagination_loader);
        backToTopButton = rootView.findViewById(R.id.btn_back_to_top);
        serviceFailedLayout = rootView.findViewById(R.id.layout_service_failed);
        AppCompatTextView retryButton = rootView.findViewById(R.id.btn_retry);

        backIcon.setOnClickListener(this);
        backToTopButton.setOnClickListener(this);
        retryButton.setOnClickListener(this);
    }

    /**
     * Hands the adapter the page, the shared rows list and the badge count; the adapter builds its
     * items from these.
     */
    private void bindAdapter(LeaderboardsQuery.GetLeaderboards items) {
        adapter.setLeaderboards(items);
        adapter.setRows(rows);
        adapter.setBadgeCount(badgeCount);
    }

    /**
     * Builds a fresh layout manager and adapter on every call, so calling it again after a
     * comparison change drops the old adapter's items.
     */
    private void setupRecyclerView() {
        layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new LeaderboardAdapter(activity, this);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
                int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
                if (backToTopButton != null) {
                    // The back-to-top button appears once the first visible position is 3 or more.
                    if (firstVisibleItemPosition > 2) {
                        backToTopButton.setVisibility(View.VISIBLE);
                    } else {
                        backToTopButton.setVisibility(View.GONE);
                    }
                }
                // Request the next page once the last row is shown and scrolling has stopped
                if (lastVisibleItemPosition == adapter.getItemCount() - 1 && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // A visible pagination bar means a page request is already in flight, so
                    // nothing is fired twice.
                    if (paginationProgress.getVisibility() == View.GONE && !reachedEnd) {
                        // When every counted row is loaded, paging stops for good. With totalCount
                        // 0 and loadedCount 0 this happens on the first scroll to the end.
                        if (loadedCount >= totalCount) {
                            paginationProgress.setVisibility(View.GONE);
                            reachedEnd = true;
                        } else {
                            // pageIndex is raised before the call, since loadLeaderboard reads it
                            // to pick the page.
                            pageIndex = pageIndex + 1;
                            paginationProgress.setVisibility(View.VISIBLE);
                            loadLeaderboard();
                        }
                    }
                }
            }
        });
    }

    /**
     * Inflates the compare dialog once and keeps its view; showCompareDialog fills in the radio
     * buttons later. A ColorDrawable(0) window background is fully transparent, and the dialog
     * sits at the bottom of the screen.
     */
    private void setupCompareDialog() {
        compareView = getLayoutInflater().inflate(R.layout.dialog_leaderboard_compare_to, null);
        AppCompatTextView titleTextView = compareView.findViewById(R.id.text_compare_to);
        titleTextView.setText(localization.getText("sectionTitleCompareMyScore", activity.getString(R.string.compare_my_score_to)));
        titleTextView.setAllCaps(true);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setView(compareView);
        builder.setCancelable(true);
        compareDialog = builder.create();
        compareDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        compareDialog.getWindow().setGravity(Gravity.BOTTOM);
    }

    /**
     * Shows the dialog, then rebuilds its radio buttons from leaderboardEntries each time, so they
     * follow the latest options list. The cancel button's listener is set again on every show.
     */
    private void showCompareDialog() {
        if (compareDialog != null) compareDialog.show();
        if (compareView != null) {
            RadioGroup radioGroup = compareView.findViewById(R.id.score_compare_radio_group);
            AppCompatButton cancelButton = compareView.findViewById(R.id.btn_compare_to_cancel);
            cancelButton.setText(localization.getText("leaderboardPopupLabelCancel", activity.getString(R.string.compare_to_cancel).toUpperCase(Locale.ROOT)));
            cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    compareDialog.dismiss();
                }
            });
            radioGroup.removeAllViews();
            if (leaderboardEntries != null && !leaderboardEntries.isEmpty()) {
                for (int i = 0; i < leaderboardEntries.size(); i++) {
                    LeaderboardComparisonQuery.LeaderboardComparisonItem period = leaderboardEntries.get(i);
                    if (period != null && period.name() != null) {
                        Typeface type = ResourcesCompat.getFont(activity, R.font.ano_lt_bold);
                        String pName = period.name().toUpperCase(Locale.ROOT);
                        // Names are compared in upper case. An option matching the adapter's
                        // selected name becomes selectedRadioId, so that option is marked as
                        // selected.
                        if (LeaderboardAdapter.selectedName.equals(pName)) {
                            selectedRadioId = period.id();
                            worldLabel = "";
                        }
                        RadioButton dynamicRadioButton = new RadioButton(activity);
                        dynamicRadioButton.setText(pName);
                        // unselected radio drawable
                        dynamicRadioButton.setButtonDrawable(R.drawable.radio_unselected);
                        dynamicRadioButton.setTextSize(18f);
                        dynamicRadioButton.setGravity(Gravity.CENTER_VERTICAL);
                        dynamicRadioButton.setTypeface(type);
                        dynamicRadioButton.setTextColor(ContextCompat.getColor(activity, R.color.black_33));
                        dynamicRadioButton.setPadding(14, 14, 14, 14);
                        dynamicRadioButton.setCompoundDrawablePadding(25);
                        // The button id is the option id, so checkedId in the listener below is
                        // the comparison id sent to the server.
                        dynamicRadioButton.setId(period.id());
                        radioGroup.addView(dynamicRadioButton);
                    }
                }
            }
            // Selection is shown only by swapping the button drawable, matching each button id
            // against selectedRadioId.
            int count = radioGroup.getChildCount();
            for (int i = 0; i < count; i++) {
                View child = radioGroup.getChildAt(i);
                if (child instanceof RadioButton) {
                    RadioButton btn = (RadioButton) child;
                    if (child.getId() == selectedRadioId) {
                        // selected radio drawable
                        btn.setButtonDrawable(R.drawable.radio_selected);
                    } else {
                        btn.setButtonDrawable(R.drawable.radio_unselected);
                    }
                }
            }
            // Choosing the option already in use just closes the dialog. Any other choice resets
            // the paging state and loads page 0 for the new id.
            radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    RadioButton radioButton = radioGroup.findViewById(checkedId);
                    if (radioButton != null) {
                        if (selectedRadioId == checkedId) {
                            compareDialog.dismiss();
                            return;
                        }
                        selectedRadioId = checkedId;
                        LeaderboardAdapter.selectedName = radioButton.getText().toString().toUpperCase(Locale.ROOT);
                        compareDialog.dismiss();
                        // Gives a fresh adapter, so rows of the old comparison are not displayed.
                        setupRecyclerView();
                        currentPage = null;
                        rows.clear();
                        reachedEnd = false;
                        pageIndex = 0;
                        totalCount = 0;
                        loadedCount = 0;
                        // Bumped before loadLeaderboard, so the new request captures the new value
                        // and callbacks of the earlier request fail their check.
                        requestGeneration++;
                        loadLeaderboard();
                    }
                }
            });
        }
    }

    /**
     * Sets up the shared helpers, the empty rows list and the localized texts before onCreateView
     * runs. The adapter's selected name starts as the localized world label.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = (MainActivity) getActivity();
        stateHelper = MiscUtils.getInstance();
        analytics = AnalyticsTracker.getInstance();
        localization = Localizer.getInstance();
        LeaderboardAdapter.selectedName = localization.getText("labelWorld", activity.getString(R.string.world_caps));
        rows = new ArrayList<>();
        errorMessage = localization.getText("listPageErrorResult", activity.getString(R.string.string_listing_error));
    }

    /**
     * Views are found first because the header, dialog and list setup read them. The options query
     * runs only when no options are held yet.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_leaderboard, container, false);
        analytics.logScreenView("Leaderboard", ContentCategory.GENERAL.getValue());
        findViews();
        setupHeader();
        setupCompareDialog();
        // Bundle.getInt returns 0 when the argument is missing, so badgeCount stays 0.
        if (getArguments() != null) badgeCount = getArguments().getInt("tag_badge_count");
        activity.setDrawerLocked(false);
        setupRecyclerView();
        if (leaderboardEntries != null) {
            setupCompareDialog();
        } else {
            loadPeriods();
        }
        emptyText.setText(localization.getText("errorMsgEmptyLeaderboard", activity.getString(R.string.string_leaderboard_no_competition)));
        backToTopButton.setText(localization.getText("leaderboardLabelBackToTop", activity.getString(R.string.string_back_to_top)));
        return rootView;
    }

    /**
     * Handles back navigation, the compare dialog, scrolling back to the top and retry.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.image_back:
                activity.onBackPressed();
                break;
            case R.id.text_store:
                showCompareDialog();
                break;
            case R.id.btn_back_to_top:
                if (recyclerView != null) {
                    recyclerView.scrollToPosition(0);
                    backToTopButton.setVisibility(View.GONE);
                }
                break;
            case R.id.btn_retry:
                // Retry hides the failure layout and either rebinds the held page or fetches page
                // pageIndex again.
                recyclerView.setVisibility(View.VISIBLE);
                serviceFailedLayout.setVisibility(View.GONE);
                if (currentPage != null) {
                    bindAdapter(currentPage);
                } else {
                    loadLeaderboard();
                }
                break;
        }
    }
}
