/*
 * Shows the bookmarks screen: a toolbar with back and search buttons, plus a tab strip with four
 * pages backed by BookmarksPagerAdapter. onCreate resolves localized tab labels into the public
 * static fields and keeps the host MainActivity, which onCreateView needs, so onCreate must run
 * first. onCreateView inflates the layout, binds views, configures the toolbar, unlocks the drawer
 * and builds the tabs. The adapter later matches page titles against the same static labels to
 * choose each page's category. Back and search taps are routed through onClick to the activity.
 */
package app.bookmarks;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.analytics.AnalyticsTracker;
import app.util.ContentCategory;
import com.vallarel.macx.MainActivity;
import com.vallarel.macx.R;
import com.google.android.material.tabs.TabLayout;
import localization.Localizer;
import java.util.ArrayList;
import java.util.List;
import search.SearchFragment;

public class BookmarksFragment extends Fragment implements View.OnClickListener {

    /**
     * These are static and shared with BookmarksPagerAdapter, which compares tab titles to these
     * values. onCreate overwrites them with localized text, so the defaults apply only until then.
     */
    public static String productsLabel = "Products";
    public static String modulesLabel = "Modules";
    public static String toolsLabel = "Tools";
    public static String videosLabel = "Videos";
    private View rootView;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private AppCompatTextView textViewTitle;
    private AppCompatImageView imageViewBack;
    private AppCompatImageView imageHamburger;
    private AppCompatImageView imageAppLogo;
    private AppCompatImageView imageViewSearch;

    /**
     * Set in onCreate by casting the host, and both onCreateView and onClick depend on it being a
     * MainActivity.
     */
    private MainActivity activity;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AnalyticsTracker.getInstance().logScreenView("Bookmarks Listing", ContentCategory.NAVIGATION.getValue());


        rootView = inflater.inflate(R.layout.fragment_bookmarks, container, false);

        bindViews();


        setToolbarProperties();

        activity.setDrawerLocked(false);

        setupTabs();
        return rootView;
    }

    private void setToolbarProperties() {
        if (imageHamburger != null) {
            imageHamburger.setVisibility(View.INVISIBLE);
        }

        if (imageViewBack != null) {
            imageViewBack.setVisibility(View.VISIBLE);
        }


        if (imageAppLogo != null) {
            imageAppLogo.setVisibility(View.GONE);
        }

        if (imageViewSearch != null) {
            imageViewSearch.setVisibility(View.VISIBLE);
        }

        if (textViewTitle != null) {
           // Falls back to the bundled string resource when the localizer has no
           // pageTitleBookmarks text.
           textViewTitle.setText(Localizer.getInstance().getText("pageTitleBookmarks", getString(R.string.string_bookmarks_title)));
            textViewTitle.setVisibility(View.VISIBLE);
        }

    }

    private void bindViews() {
        imageHamburger = rootView.findViewById(R.id.image_hamburger);
        imageViewBack = rootView.findViewById(R.id.image_back);
        imageAppLogo = rootView.findViewById(R.id.image_app_logo);
        imageViewSearch = rootView.findViewById(R.id.image_search);
        textViewTitle = rootView.findViewById(R.id.text_title);
        tabLayout = rootView.findViewById(R.id.bookmark_tabs);
        viewPager = rootView.findViewById(R.id.bookmarks_view_pager);


        // Both listeners go to this fragment's onClick, which dispatches by view id; these calls
        // have no null checks, so the layout must contain both views.
        imageViewBack.setOnClickListener(this);
        imageViewSearch.setOnClickListener(this);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activity = (MainActivity) getActivity();

        Localizer localizer = Localizer.getInstance();
        productsLabel = localizer.getText("tabLabelProducts", "Products");
        toolsLabel = localizer.getText("tabLabelTools", "Tools");
        modulesLabel = localizer.getText("modulesTabSearch", "Modules");
        videosLabel = localizer.getText("videoTabSearch", "Videos");
    }

    private void setupTabs() {
        List<String> tabTitles = new ArrayList<>();
        final BookmarksPagerAdapter bookmarksPagerAdapter = new BookmarksPagerAdapter(getChildFragmentManager());

        // In right-to-left mode the list is reversed and the pager starts on its last index, so
        // the first visible page is still Products: with four titles, setCurrentItem(3) selects
        // productsLabel.
        if (MainActivity.rtlLayout) {
            // Right-to-left: tabs in reverse order, starting on the last one
            tabTitles.add(toolsLabel);
            tabTitles.add(videosLabel);
            tabTitles.add(modulesLabel);
            tabTitles.add(productsLabel);
            bookmarksPagerAdapter.setTabs(tabTitles);
            // The limit equals the tab count (4), so every page stays alive as the user swipes
            // between tabs.
            viewPager.setOffscreenPageLimit(tabTitles.size());
            tabLayout.setupWithViewPager(viewPager);
            tabLayout.setTabMode(TabLayout.MODE_FIXED);
            viewPager.setAdapter(bookmarksPagerAdapter);
            viewPager.setCurrentItem(tabTitles.size() - 1);

        } else {
            // Add tab titles
            tabTitles.add(productsLabel);
            tabTitles.add(modulesLabel);
            tabTitles.add(videosLabel);
            tabTitles.add(toolsLabel);
            bookmarksPagerAdapter.setTabs(tabTitles);
            viewPager.setOffscreenPageLimit(tabTitles.size());
            tabLayout.setupWithViewPager(viewPager);
            tabLayout.setTabMode(TabLayout.MODE_FIXED);
            viewPager.setAdapter(bookmarksPagerAdapter);
            viewPager.setCurrentItem(0);
        }
    }

    @Override
    public void onClick(final View view) {
        switch (view.getId()) {
            case R.id.image_back:
                activity.onBackPressed();
                break;

            case R.id.image_search:
                // Opens search as a new screen with a right-side transition instead of filtering
                // the bookmarks here.
                activity.replaceFragment(new SearchFragment(), MainActivity.FragmentTransition.RIGHT);
                break;
        }
    }
}
