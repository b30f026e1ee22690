/*
 * Screen that lists tool categories as ViewPager tabs, one page per category. onCreateView reads
 * the arguments set by newInstance, binds the header and views, and then either reuses categories
 * already held or fetches them with an Apollo GraphQL query. The query callbacks switch to the UI
 * thread, turn the fetched categories (or one placeholder category on failure or empty data) into
 * ToolCategoryItem entries, and hand them to setupTabs. setupTabs builds a new ToolsPagerAdapter
 * each time and wires it to the TabLayout. The retry button repeats the same reuse-or-fetch
 * choice.
 */
package app.tools;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.apollographql.apollo.exception.ApolloException;
import com.ToolCategoriesQuery;
import com.vallarel.macx.MainActivity;
import com.vallarel.macx.R;
import com.google.android.material.tabs.TabLayout;

import localization.Localizer;

import model.ToolCategoryItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import com.apollographql.apollo.api.Error;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.cache.http.HttpCachePolicy;
import com.apollographql.apollo.ApolloCall;

import app.util.ContentCategory;
import app.util.MiscUtils;
import app.content.ApolloClientFactory;
import app.analytics.AnalyticsTracker;
import search.SearchFragment;

public class ToolsFragment extends Fragment implements View.OnClickListener {
    private AppCompatImageView hamburgerIcon, backIcon, logoIcon, searchIcon;
    private AppCompatTextView titleText;
    private AppCompatImageView categoryLoader;
    private LinearLayout emptyStateLayout;
    private AppCompatTextView emptyStateText;
    private TabLayout tabs;
    private ViewPager viewPager;
    private View rootView;
    private MainActivity activity;
    private String contentType = "";
    private String title;
    /**
     * Parent category id from the arguments; used as the query's nid and as the id of the single
     * placeholder category.
     */
    private Integer toolNid;
    private AnalyticsTracker analytics;
    private MiscUtils appManager;

    /**
     * Null until a fetch result or failure arrives. It belongs to the fragment instance, not the
     * view, so a recreated view reuses it without another query.
     */
    private List<ToolCategoryItem> toolCategories;
    /**
     * Static, so the last tab the user picked is shared by every instance of this fragment.
     */
    private static Integer selectedTab = 0;
    private LinearLayout failedLayout;
    private String listErrorMessage = "";
    private LinearLayout dataLayout;
    private Localizer localizer;

    private void loadToolCategories(final Integer categoryId) {
        // Starts the loader animation; every callback branch stops it with the same call and
        // false.
        appManager.loadImageWithTransform(activity, categoryLoader, R.drawable.tools_loader, true);
        // Cache-first with an expiry of zero minutes, so a cached response is treated as expired
        // at once. Callbacks arrive off the main thread, which is why each one is posted with
        // runOnUiThread.
        ApolloClientFactory.getClient(activity).query(ToolCategoriesQuery.builder().nid(categoryId).build()).httpCachePolicy(HttpCachePolicy.CACHE_FIRST.expireAfter(0L, TimeUnit.MINUTES)).enqueue(new ApolloCall.Callback<ToolCategoriesQuery.ToolCategoriesData>() {
            @Override
            public void onFailure(final ApolloException e) {
                // Returns if the fragment is already detached, because the posted Runnable would
                // use the activity field.
                if (getActivity() == null)
                    return;
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (!isAdded())
                            return;
                        // On failure the screen still gets one page, built from the requested id
                        // with an empty name; setupTabs hides the tabs for a single item.
                        toolCategories = new ArrayList<ToolCategoryItem>();
                        final ToolCategoryItem item = new ToolCategoryItem();
                        item.setId(categoryId);
                        item.setName("");
                        toolCategories.add(item);
                        setupTabs(toolCategories);
                        emptyStateLayout.setVisibility(View.GONE);
                        appManager.loadImageWithTransform(activity, categoryLoader, R.drawable.tools_loader, false);
                    }
                });
            }

            @Override
            public void onResponse(final Response<ToolCategoriesQuery.ToolCategoriesData> response) {
                if (getActivity() == null)
                    return;
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (response.data() == null) {
                            // Only the first error is passed on. Without errors, the empty state
                            // is shown only if no categories were loaded before, so an earlier
                            // list stays on screen.
                            if (response.hasErrors() && response.errors().get(0) != null) {
                                Error error = response.errors().get(0);
                                appManager.showServiceFailure(activity, dataLayout, emptyStateLayout, failedLayout, error, -1, listErrorMessage);
                            } else if (toolCategories == null || toolCategories.isEmpty()) {
                               appManager.showEmptyState(dataLayout, emptyStateLayout, failedLayout);
                            }
                            appManager.loadImageWithTransform(activity, categoryLoader, R.drawable.tools_loader, false);
                            return;
                        }
                        ToolCategoriesQuery.ToolCategoriesData data = response.data();
                        // Starts a new list on every successful response, so addToolItems appends
                        // to an empty list and results from earlier calls are not repeated.
                        toolCategories = new ArrayList<ToolCategoryItem>();
                        if (data.getToolCategories() != null && !data.getToolCategories().isEmpty()) {
                            addToolItems(data.getToolCategories());
                        } else {
                            final ToolCategoryItem item = new ToolCategoryItem();
                            item.setId(categoryId);
                            item.setName("");
                            toolCategories.add(item);
                        }
                        // Unlike the failure path, this path checks isAdded only here, just before
                        // the tabs are built.
                        if (isAdded()) {
                            setupTabs(toolCategories);
                            emptyStateLayout.setVisibility(View.GONE);
                            appManager.loadImageWithTransform(activity, categoryLoader, R.drawable.tools_loader, false);
                        }
                    }
                });
            }
        });
    }

    /**
     * Null entries are skipped, so the result can be shorter than the response or even empty. A
     * blank name is never set on the item, and the parent id is stored as the item's weight.
     */
    private void addToolItems(List<ToolCategoriesQuery.ToolCategory> tools) {
        if (tools == null)
            return;
        if (!tools.isEmpty()) {
            for (ToolCategoriesQuery.ToolCategory tool : tools) {
                if (tool == null)
                    continue;
                ToolCategoryItem item = new ToolCategoryItem();
                item.setId(tool.getId());
                if (!TextUtils.isEmpty(tool.getName()))
                    item.setName(tool.getName());
                item.setWeight(tool.getParentId());
                toolCategories.add(item);
            }
        }
    }

    /*
     * Update the header views like header text and icons
     */
    private void updateHeaderViews() {
        if (hamburgerIcon != null)
            hamburgerIcon.setVisibility(View.INVISIBLE);
        if (backIcon != null)
            backIcon.setVisibility(View.VISIBLE);
        if (logoIcon != null)
            logoIcon.setVisibility(View.GONE);
        if (searchIcon != null)
            searchIcon.setVisibility(View.VISIBLE);
        if (titleText != null) {
            // A blank title argument falls back to the localized "tabLabelTools" text, then to the
            // string resource.
            titleText.setText(title != null && !title.isEmpty() ? title : localizer.getText("tabLabelTools", getString(R.string.string_tools_title)));
            titleText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Puts the three values under the keys onCreateView reads back. The same Bundle is set on a
     * second instance, and that second instance is the one returned.
     */
    public static ToolsFragment newInstance(final String contentTypes, final String title, final int toolNodeId) {
        Fragment fragment = new ToolsFragment();
        final Bundle bundle = new Bundle();
        bundle.putString("content_type", contentTypes);
        bundle.putString("tag_tools_title", title);
        bundle.putInt("tag_tool_nid", toolNodeId);
        fragment.setArguments(bundle);
        final ToolsFragment toolsFragment = new ToolsFragment();
        toolsFragment.setArguments(bundle);
        return toolsFragment;
    }

    /*
     * Bind the views to the elements
     */
    private void bindViews() {
        hamburgerIcon = rootView.findViewById(R.id.image_hamburger);
        backIcon = rootView.findViewById(R.id.image_back);
        logoIcon = rootView.findViewById(R.id.image_app_logo);
        searchIcon = rootView.findViewById(R.id.image_search);
        titleText = rootView.findViewById(R.id.text_title);
        categoryLoader = rootView.findViewById(R.id.tool_category_loader);
        emptyStateLayout = rootView.findViewById(R.id.layout_empty_state_tool_categories);
        emptyStateText = rootView.findViewById(R.id.text_empty_state_tool_categories);
        tabs = rootView.findViewById(R.id.tools_tabs);
        viewPager = rootView.findViewById(R.id.tools_view_pager);
        failedLayout = rootView.findViewById(R.id.layout_service_failed);
        AppCompatTextView retryBtn = rootView.findViewById(R.id.btn_retry);
        dataLayout = rootView.findViewById(R.id.layout_data);
        // The retry button is looked up only to attach this fragment as its listener; onClick
        // tells the three views apart by id.
        backIcon.setOnClickListener(this);
        searchIcon.setOnClickListener(this);
        retryBtn.setOnClickListener(this);
    }

    /*
     * Setup tabs for the content type specified
     */
    private void setupTabs(final List<ToolCategoryItem> items) {
        // A new adapter is made on each call, so retry or view recreation replaces the pages
        // rather than adding to them.
        final ToolsPagerAdapter adapter = new ToolsPagerAdapter(contentType, getChildFragmentManager());
        final List<ToolCategoryItem> ordered = new ArrayList<ToolCategoryItem>(items);
        if (MainActivity.rtlLayout) {
            // Reverses a copy of the passed list, so the stored order is kept. The first
            // category ends up last, which is why the RTL branch opens on the last page.
            Collections.reverse(ordered);
        }

        // An empty list makes the adapter fall back to toolNid and title for its single page;
        // setCategory is not called otherwise.
        if (items.isEmpty()) {
            adapter.setCategory(toolNid, title);
            adapter.setItems(ordered);
        } else {
            adapter.setItems(ordered);
        }
        adapter.notifyDataSetChanged();
        if (MainActivity.rtlLayout) {
            // The offscreen limit equals the category count, so every page stays alive once
            // created.
            viewPager.setOffscreenPageLimit(items.size());
            // setupWithViewPager is called before setAdapter here; TabLayout listens for the
            // adapter change and builds its tabs when the adapter is set.
            tabs.setupWithViewPager(viewPager);
            viewPager.setAdapter(adapter);
            // In RTL the list was reversed, so the first category sits at the last index; e.g.
            // with categories A, B, C the pages are C, B, A, and index 2 opens A.
            viewPager.setCurrentItem(items.size() - 1);
        } else {
            viewPager.setOffscreenPageLimit(items.size());
            tabs.setupWithViewPager(viewPager);
            viewPager.setAdapter(adapter);
            viewPager.setCurrentItem(0);
        }
        // Tabs show only for two or more categories. Above three they scroll; for example, 4
        // scrolls and 3 is fixed.
        if (items.size() > 1) {
            tabs.setupWithViewPager(viewPager);
            tabs.setVisibility(View.VISIBLE);
        } else {
            tabs.setVisibility(View.GONE);
        }
        if (items.size() > 3) {
            tabs.setTabMode(TabLayout.MODE_SCROLLABLE);
        } else {
            tabs.setTabMode(TabLayout.MODE_FIXED);
        }
        // The listener records the selected position in the static selectedTab field.
        tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(final TabLayout.Tab tab) {
            }

            @Override
            public void onTabSelected(final TabLayout.Tab tab) {
                selectedTab = tab.getPosition();
            }

            @Override
            public void onTabUnselected(final TabLayout.Tab tab) {
            }
        });
    }

    @Override
    public void onClick(final View view) {
        switch (view.getId()) {
            case R.id.image_back:
                activity.onBackPressed();
                break;
            case R.id.image_search:
                activity.replaceFragment(new SearchFragment(), MainActivity.FragmentTransition.RIGHT);
                break;
            case R.id.btn_retry:
                dataLayout.setVisibility(View.VISIBLE);
                failedLayout.setVisibility(View.GONE);
                // Retry repeats the choice made in onCreateView: reuse categories already held,
                // otherwise fetch again.
                if(toolCategories != null) {
                    setupTabs(toolCategories);
                } else {
                    loadToolCategories(toolNid);
                }
                break;
        }
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Casts the host to MainActivity, so the fragment only works inside that activity; the
        // reference is kept for callbacks and clicks.
        activity = (MainActivity) getActivity();
        analytics = AnalyticsTracker.getInstance();
        appManager = MiscUtils.getInstance();
        localizer = Localizer.getInstance();
        // Computed once, and passed to showServiceFailure when the query returns errors.
        listErrorMessage = localizer.getText("listPageErrorTool", activity.getString(R.string.string_resources_listing_error));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_tools, container, false);
        // Unlocks the navigation drawer each time the view is created.
        activity.setDrawerLocked(false);
        if (getArguments() != null) {
            contentType = getArguments().getString("content_type");
            title = getArguments().getString("tag_tools_title");
            toolNid = getArguments().getInt("tag_tool_nid");
        }
        // The "tools" and "infographics" types log the same screen name, and any other type logs
        // nothing.
        switch (contentType) {
            case "tools":
                analytics.logScreenView("Tools List", ContentCategory.NAVIGATION.getValue());
                break;
            case "infographics":
                analytics.logScreenView("Tools List", ContentCategory.NAVIGATION.getValue());
                break;
            case "product-cards":
                analytics.logScreenView("Product Cards List", ContentCategory.NAVIGATION.getValue());
                break;
        }
        bindViews();
        updateHeaderViews();
        // The categories are null on the first creation and set when the view is rebuilt from the
        // back stack, so the list is fetched only when none is held.
        if(toolCategories != null) {
            setupTabs(toolCategories);
        } else {
            loadToolCategories(toolNid);
        }
        emptyStateText.setText(localizer.getText("errorMsgEmptyDownloads", getString(R.string.string_empty_state_tools)));
        return rootView;
    }
}
