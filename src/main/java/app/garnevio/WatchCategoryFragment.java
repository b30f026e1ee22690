/*
 * Shows one video category as a toolbar with back and search buttons above a ViewPager of
 * subcategory pages with optional tabs. The subcategory list has to be passed through
 * setCategories before onCreateView runs, because the pager is built only there and only when a
 * list is present. The category id and name come from the fragment arguments. In right-to-left
 * layouts the list is reversed and the pager opens on its last page, so the page shown first is
 * still the original first subcategory.
 */
package app.garnevio;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.VideoCategoriesQuery;
import com.vallarel.macx.MainActivity;
import com.vallarel.macx.R;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

import app.analytics.AnalyticsTracker;
import app.util.ContentCategory;
import app.util.MiscUtils;
import search.SearchFragment;

public class WatchCategoryFragment extends Fragment implements View.OnClickListener {

    private AnalyticsTracker tracker;
    private MiscUtils appHelper;
    private MainActivity activity;
    private View rootView;
    private List<VideoCategoriesQuery.SubCategory1> categoryList;
    private AppCompatImageView hamburgerIcon, backIcon, logoIcon, searchIcon;
    private AppCompatTextView titleView;
    private ViewPager viewPager;
    private TabLayout tabLayout;
    private Integer categoryId;
    private String categoryName;

    /**
     * Each view is null-checked, so this works even where the layout lacks some toolbar parts; a
     * missing category name gives an empty title.
     */
    private void updateToolbar() {
        if (hamburgerIcon != null) {
            hamburgerIcon.setVisibility(View.INVISIBLE);
        }
        if (backIcon != null) {
            backIcon.setVisibility(View.VISIBLE);
        }
        if (logoIcon != null) {
            logoIcon.setVisibility(View.GONE);
        }
        if (searchIcon != null) {
            searchIcon.setVisibility(View.VISIBLE);
        }
        if (titleView != null) {
            titleView.setText(TextUtils.isEmpty(categoryName) ? "" : categoryName);
            titleView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Needs rootView inflated first, and unlike updateToolbar it assumes backIcon and searchIcon
     * exist.
     */
    private void bindViews() {

        hamburgerIcon = rootView.findViewById(R.id.image_hamburger);
        backIcon = rootView.findViewById(R.id.image_back);
        logoIcon = rootView.findViewById(R.id.image_app_logo);
        searchIcon = rootView.findViewById(R.id.image_search);
        titleView = rootView.findViewById(R.id.text_title);
        tabLayout = (TabLayout) rootView.findViewById(R.id.tab_layout_go_watch_category);
        viewPager = (ViewPager) rootView.findViewById(R.id.viewpager_go_watch_category);
        backIcon.setOnClickListener(this);
        searchIcon.setOnClickListener(this);
    }

    private void setupPager(List<VideoCategoriesQuery.SubCategory1> categories) {
        final WatchCategoryPagerAdapter adapter = new WatchCategoryPagerAdapter(
            getChildFragmentManager());
        // With no subcategories the adapter is given this category's own id and name instead.
        if (categories.isEmpty()) {
            adapter.setEmptyCategory(categoryId, categoryName);
        }

        if (MainActivity.rtlLayout) {
            // For example, [A, B, C] becomes [C, B, A] and current item 2 is A, the original first
            // page.
            categories = appHelper.reverseView(categories);
            adapter.setItems(categories);
            viewPager.setAdapter(adapter);
            viewPager.setCurrentItem(categories.size() - 1);
        } else {
            adapter.setItems(categories);
            viewPager.setAdapter(adapter);
            viewPager.setCurrentItem(0);
        }
        if (!categories.isEmpty()) {
            // Setting the limit to the page count keeps every page alive rather than recreating it
            // when swiped away.
            viewPager.setOffscreenPageLimit(categories.size());
        }
        // Tabs appear only for two or more pages, and beyond three they scroll instead of sharing
        // a fixed width.
        if (categories.size() > 1) {
            tabLayout.setupWithViewPager(viewPager);
            tabLayout.setVisibility(View.VISIBLE);
        } else {
            tabLayout.setVisibility(View.GONE);
        }
        if (categories.size() > 3) {
            tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        } else {
            tabLayout.setTabMode(TabLayout.MODE_FIXED);
        }
    }

    /**
     * A null argument is ignored and keeps any earlier list.
     */
    public void setCategories(List<VideoCategoriesQuery.SubCategory1> categories) {
        if (categories != null) {
            this.categoryList = categories;
        }
    }

    @Override
    public void onClick(View clickView) {
        int id = clickView.getId();
        if (id == R.id.image_back) {
            activity.onBackPressed();
        } else if (id == R.id.image_search) {
            activity.replaceFragment(new SearchFragment(), MainActivity.FragmentTransition.RIGHT);
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = (MainActivity) getActivity();
        tracker = AnalyticsTracker.getInstance();
        appHelper = MiscUtils.getInstance();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_go_watch_category, container, false);
        if (getArguments() != null) {
            // Bundle.getInt returns 0 when the key is absent; without arguments categoryId stays
            // null.
            categoryId = getArguments().getInt("category_id_tag");
            categoryName = getArguments().getString("category_name_tag");
        }
        tracker.logScreenView("Video category listing",
            ContentCategory.NAVIGATION.getValue());
        bindViews();
        updateToolbar();
        activity.setDrawerLocked(false);
        if (categoryList != null) {
            setupPager(categoryList);
        }
        return rootView;
    }

}
