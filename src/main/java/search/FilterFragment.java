/*
 * Shows a screen where the user picks one search category from a grid and then applies or clears
 * it for the search screen. On view creation it binds the toolbar and buttons and attaches a
 * FilterAdapter. It then either reuses categories already fetched or requests them with an Apollo
 * GraphQL query, whose callback moves to the UI thread before filling the adapter. The chosen grid
 * position and whether a filter is applied live in static fields that outlive the fragment and are
 * read by the adapter. Applying or clearing writes SearchFragment.initialTabIndex and calls
 * SearchFragment.submitCurrentQuery to rerun the search.
 */
package search;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import app.analytics.AnalyticsTracker;
import app.content.ApolloClientFactory;
import app.util.MiscUtils;

import com.apollographql.apollo.exception.ApolloException;
import com.apollographql.apollo.ApolloCall;
import com.apollographql.apollo.api.cache.http.HttpCachePolicy;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.Error;
import com.vallarel.macx.MainActivity;
import com.vallarel.macx.R;
import com.SearchFiltersQuery;

import localization.Localizer;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class FilterFragment extends Fragment implements View.OnClickListener {
    private MainActivity activity;
    /**
     * Static, so the choice survives leaving and reopening this screen; -1 means no cell is
     * selected, and the adapter compares each position against it to pick the bold cell.
     */
    public static int selectedPosition = -1;
    /**
     * Set true only by Apply and false only by Clear; while it is false, each new FilterAdapter
     * resets selectedPosition to -1.
     */
    public static boolean filterApplied;
    private FilterAdapter adapter;
    private GridView filterGrid;
    /**
     * Kept on the fragment instance rather than the view, so a recreated view can show it without
     * querying again.
     */
    private List<SearchFiltersQuery.SearchFilter> categories;
    private AppCompatImageView hamburgerIcon, backIcon, appLogo, searchIcon;
    private AppCompatTextView titleText, clearButton, applyButton;
    private AppCompatImageView loaderImage;
    private Localizer labels;
    private MiscUtils loadingHelper;
    private AnalyticsTracker appState;
    private View rootView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = (MainActivity) getActivity();
        appState = AnalyticsTracker.getInstance();
        loadingHelper = MiscUtils.getInstance();
        // Opening the filter screen sets the search's initial tab to -1 until Apply or Clear
        // writes a new value.
        SearchFragment.initialTabIndex = -1;
        labels = Localizer.getInstance();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_filter, container, false);
        // bindViews must come before setupAdapter because setupAdapter attaches to filterGrid,
        // which bindViews looks up; both rely on activity and labels set in onCreate.
        bindViews();
        showTitleOnly();
        activity.setDrawerLocked(false);
        setupAdapter();
        // bindViews ran before setupAdapter reset selectedPosition, so it may have seen an older
        // selection; when no filter is applied the buttons are greyed here to match the reset.
        if (!filterApplied){
            applyButton.setTextColor(ContextCompat.getColor(activity, R.color.gray_cc));
            clearButton.setTextColor(ContextCompat.getColor(activity, R.color.gray_cc));
        }
        // Reuse the categories already loaded, otherwise fetch them
        if (categories != null && !categories.isEmpty()) {
            showCategories(categories);
        } else {
            loadCategories();
        }
        return rootView;
    }

    private void loadCategories() {
        // Starts the loader animation, and each callback path below calls the same helper with
        // false to stop it.
        loadingHelper.loadImageWithTransform(activity, loaderImage, R.drawable.search_filter_loader, true);
        ApolloClientFactory.getClient(activity).query(
                        SearchFiltersQuery.builder().build())
                .httpCachePolicy(HttpCachePolicy.CACHE_FIRST.expireAfter(0L, TimeUnit.MINUTES))
                .enqueue(new ApolloCall.Callback<SearchFiltersQuery.SearchFiltersData>() {
                    @Override
                    public void onFailure(final ApolloException e) {
                        // The callback can arrive after the fragment has left its activity, and
                        // returning then keeps it from touching views that are no longer shown.
                        if (getActivity() == null) {
                            return;
                        }
                        // The callback is handed to the UI thread because the views below may only
                        // be changed there.
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                loadingHelper.handleRequestFailure(e, activity, FilterFragment.class.getName());
                                loadingHelper.loadImageWithTransform(activity, loaderImage, R.drawable.search_filter_loader, false);
                            }
                        });
                    }

                    @Override
                    public void onResponse(final Response<SearchFiltersQuery.SearchFiltersData> response) {
                        if (getActivity() == null) {
                            return;
                        }
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                loadingHelper.loadImageWithTransform(activity, loaderImage, R.drawable.search_filter_loader, false);
                                // Data with a filter list fills the grid; otherwise the first
                                // error is handed to handleApiError only when errors exist and
                                // that first one is non-null, and a response with neither leaves
                                // the grid as it was.
                                if (response.data() != null) {
                                    if (response.data().getSearchFilters() != null) {
                                        categories = response.data().getSearchFilters();
                                        showCategories(categories);
                                        loadingHelper.loadImageWithTransform(activity, loaderImage, R.drawable.search_filter_loader, false);
                                    } else {
                                        if (response.hasErrors() && response.errors().get(0) != null) {
                                            final Error apiError = response.errors().get(0);
                                            loadingHelper.handleApiError(apiError, activity, FilterFragment.class.getName());
                                            loadingHelper.loadImageWithTransform(activity, loaderImage, R.drawable.search_filter_loader, false);
                                        }
                                    }
                                } else {
                                    if (response.hasErrors() && response.errors().get(0) != null) {
                                        final Error apiError = response.errors().get(0);
                                        loadingHelper.handleApiError(apiError, activity, FilterFragment.class.getName());
                                        loadingHelper.loadImageWithTransform(activity, loaderImage, R.drawable.search_filter_loader, false);
                                    }
                                }
                            }
                        });
                    }
                });
    }

    private void showTitleOnly() {
        if (hamburgerIcon != null) hamburgerIcon.setVisibility(View.GONE);
        if (backIcon != null) backIcon.setVisibility(View.VISIBLE);
        if (appLogo != null) appLogo.setVisibility(View.GONE);
        if (searchIcon != null) searchIcon.setVisibility(View.GONE);
        if (titleText != null) {
            titleText.setText(labels.getText("pageTitleFilter", activity.getString(R.string.string_filter_title)));
            titleText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Looks up every view in rootView, so it must follow inflation; button and label texts come
     * from Localizer, with the string resources as fallback.
     */
    private void bindViews() {
        hamburgerIcon = rootView.findViewById(R.id.image_hamburger);
        backIcon = rootView.findViewById(R.id.image_back);
        appLogo = rootView.findViewById(R.id.image_app_logo);
        searchIcon = rootView.findViewById(R.id.image_search);
        titleText = rootView.findViewById(R.id.text_title);
        loaderImage = rootView.findViewById(R.id.search_filter_loader);
        applyButton = rootView.findViewById(R.id.button_filter_apply);
        clearButton = rootView.findViewById(R.id.button_filter_clear);
        AppCompatTextView filterText = rootView.findViewById(R.id.text_label_category);
        filterGrid = rootView.findViewById(R.id.filter_grid_view);
        applyButton.setText(labels.getText("labelApply",activity.getString(R.string.string_filter_apply_btn)));
        clearButton.setText(labels.getText("labelClear",activity.getString(R.string.string_filter_clear_btn)));
        filterText.setText(labels.getText("sectionTitleCategory",activity.getString(R.string.string_filter_category)));
        applyButton.setOnClickListener(this);
        clearButton.setOnClickListener(this);
        backIcon.setOnClickListener(this);
        // With no selection both buttons start grey; a leftover selection keeps the colour from
        // the layout.
        if (selectedPosition == -1) {
            applyButton.setTextColor(ContextCompat.getColor(activity, R.color.gray_cc));
            clearButton.setTextColor(ContextCompat.getColor(activity, R.color.gray_cc));
        }
        filterGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // A tap records the position and redraws the whole grid, so the old and new cells
                // swap images and fonts, and both buttons turn white.
                if (null != view) {
                    selectedPosition = i;
                    adapter.notifyDataSetChanged();
                    applyButton.setTextColor(ContextCompat.getColor(activity, R.color.white_ff));
                    clearButton.setTextColor(ContextCompat.getColor(activity, R.color.white_ff));
                }
            }
        });
    }

    private void showCategories(List<SearchFiltersQuery.SearchFilter> categories) {
        adapter.setItems(categories);
    }

    private void setupAdapter() {
        // A new adapter is built for each view, and its constructor clears selectedPosition when
        // no filter is applied.
        adapter = new FilterAdapter(activity, this);
        filterGrid.setAdapter(adapter);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.button_filter_apply: {
                // Apply does nothing until a chosen cell still exists in the grid; for example,
                // choosing position 2 whose filter has nid 7 sets initialTabIndex to 7, leaves
                // this screen, marks the filter applied and reruns the search.
                if (-1 != selectedPosition && selectedPosition < adapter.getCount()) {
                    SearchFragment.initialTabIndex = (int) adapter.getItemId(selectedPosition);
                    activity.onBackPressed();
                    filterApplied = true;
                    SearchFragment.submitCurrentQuery();
                }
                break;
            }
            case R.id.button_filter_clear: {
                // Clear resets the selection, points the search back at tab 0 and reruns it, but
                // keeps this screen open and redraws the grid with no bold cell.
                selectedPosition = -1;
                SearchFragment.initialTabIndex = 0;
                SearchFragment.submitCurrentQuery();
                filterApplied = false;
                adapter.notifyDataSetChanged();
                // With the selection gone, both buttons go back to grey.
                if (selectedPosition == -1) {
                    applyButton.setTextColor(ContextCompat.getColor(activity, R.color.gray_cc));
                    clearButton.setTextColor(ContextCompat.getColor(activity, R.color.gray_cc));
                }
                break;
            }
            case R.id.image_back: {
                // The back icon leaves the screen without changing the selection or the search.
                activity.onBackPressed();
                break;
            }
            default:
                break;
        }
    }

}
