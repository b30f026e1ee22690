/*
 * Builds the downloads screen: a toolbar over two tabs, one for tools and one for videos, shown in
 * a ViewPager. onCreate caches the host activity, fills the static tab titles from the Localizer
 * and starts a MiscUtils internet check task. onCreateView then logs a screen view, inflates the
 * layout, reads an optional title argument and runs bindViews, updateToolbar and setupViewPager in
 * that order. updateToolbar needs the bound views and the title, and setupViewPager needs the tab
 * titles that onCreate set. onClick handles only the back and search icons, passing them to
 * MainActivity.
 */
package app.downloads;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.analytics.AnalyticsTracker;
import app.util.ContentCategory;
import app.util.MiscUtils;
import com.vallarel.macx.MainActivity;
import com.vallarel.macx.R;
import com.google.android.material.tabs.TabLayout;

import localization.Localizer;
import search.SearchFragment;

import java.util.ArrayList;
import java.util.List;

public class DownloadFragment extends Fragment implements View.OnClickListener {
    private AppCompatImageView backButton;
    private AppCompatImageView hamburgerButton;
    private AppCompatImageView logoImage;
    private AppCompatImageView searchButton;
    private AppCompatTextView titleView;
    private MainActivity activity;
    private Localizer localization;
    private String title;
    private TabLayout tabLayout;
    private View rootView;
    private ViewPager viewPager;
    /**
     * Both titles are static, so every instance of this fragment shares them, and the last
     * onCreate to run sets them. Each falls back to an English word when the Localizer has no
     * entry.
     */
    public static String toolsTabTitle;
    public static String videosTabTitle;

    /**
     * Method to update the title, back, search icon and menu icon of toolbar
     * view
     */
    private void updateToolbar() {
        // The hamburger is made INVISIBLE, so it keeps its space in the toolbar, while the logo
        // below is made GONE and gives up its space.
        if (hamburgerButton != null) {
            hamburgerButton.setVisibility(View.INVISIBLE);
        }

        if (backButton != null) {
            backButton.setVisibility(View.VISIBLE);
        }

        if (logoImage != null) {
            logoImage.setVisibility(View.GONE);
        }

        if (searchButton != null) {
            searchButton.setVisibility(View.VISIBLE);
        }

        // A null or empty title, for example when no "download_title" argument was passed, shows
        // the localized "pageTitleDownloads" text, with the string resource as its fallback. Any
        // other title is shown as given.
        if (titleView != null) {
            titleView.setText(
                    (TextUtils.isEmpty(title))
                            ? localization.getText(
                            "pageTitleDownloads",
                            getString(R.string.string_download_title))
                            : title);
            titleView.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Method to initialise the different views
     */
    private void bindViews() {
        hamburgerButton = rootView.findViewById(R.id.image_hamburger);
        backButton = rootView.findViewById(R.id.image_back);
        logoImage = rootView.findViewById(R.id.image_app_logo);
        searchButton = rootView.findViewById(R.id.image_search);

        titleView = rootView.findViewById(R.id.text_title);
        tabLayout = rootView.findViewById(R.id.download_tabs);
        viewPager = rootView.findViewById(R.id.downloads_view_pager);
        // Only the back and search icons get this fragment as their click listener, so onClick
        // sees just those two ids.
        backButton.setOnClickListener(this);
        searchButton.setOnClickListener(this);
    }

    /**
     * This method initialises the views and set default index.
     */
    private void setupViewPager() {


        List<String> categories = new ArrayList<>();
        // Set the adapter
        DownloadsPagerAdapter pagerAdapter =
                new DownloadsPagerAdapter(getChildFragmentManager());
        // The same two titles go in reversed for right-to-left layouts, and the pager opens on the
        // last index so Tools is still the first tab shown. For example, categories are [Videos,
        // Tools], size 2, so setCurrentItem(1) selects Tools, which matches index 0 in the
        // left-to-right branch.
        if (MainActivity.rtlLayout) {
            categories.add(videosTabTitle);
            categories.add(toolsTabTitle);

            pagerAdapter.setCategories(categories);

            // The offscreen limit equals the tab count, 2, so both tab pages stay alive while the
            // user switches between them.
            viewPager.setOffscreenPageLimit(categories.size());

            tabLayout.setupWithViewPager(viewPager);
            tabLayout.setTabMode(TabLayout.MODE_FIXED);

            viewPager.setAdapter(pagerAdapter);

            viewPager.setCurrentItem(categories.size() - 1);
        } else {
            categories.add(toolsTabTitle);
            categories.add(videosTabTitle);

            pagerAdapter.setCategories(categories);

            viewPager.setOffscreenPageLimit(categories.size());

            tabLayout.setupWithViewPager(viewPager);
            tabLayout.setTabMode(TabLayout.MODE_FIXED);

            viewPager.setAdapter(pagerAdapter);

            viewPager.setCurrentItem(0);
        }
    }


    @Override
    public void onClick(final View v) {
        // Any other id falls to the default case and does nothing.
        switch (v.getId()) {
            case R.id.image_back:
                activity.onBackPressed();
                break;

            case R.id.image_search:
                // The search icon swaps this screen for a new SearchFragment through MainActivity,
                // using the RIGHT transition.
                activity.replaceFragment(new SearchFragment(),
                        MainActivity.FragmentTransition.RIGHT);
                break;

            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast throws ClassCastException if the host is not a MainActivity. onClick and
        // onCreateView both use the cached activity.
        activity = (MainActivity) getActivity();
        MiscUtils utils = MiscUtils.getInstance();
        localization = Localizer.getInstance();
        // The tab titles must be set here, before onCreateView calls setupViewPager, which reads
        // them.
        toolsTabTitle = localization.getText("tabLabelTools", "Tools");
        videosTabTitle = localization.getText("videoTabDownload", "Videos");
        (utils.new InternetCheckTask()).execute();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater,
                             final ViewGroup container,
                             final Bundle savedInstanceState) {
        AnalyticsTracker analyticsTracker = AnalyticsTracker.getInstance();
        analyticsTracker.logScreenView(
                "Download Listing",
                ContentCategory.NAVIGATION.getValue());
        rootView = inflater.inflate(
                R.layout.fragment_download, container, false);
        activity.setDrawerLocked(false);
        // Read the title before the toolbar shows it
        if (getArguments() != null)
            title = getArguments().getString("download_title");
        // The order matters: the views must be bound before updateToolbar touches them, and title
        // must already be read from the arguments.
        bindViews();
        updateToolbar();
        setupViewPager();

        return rootView;
    }
}
