/*
 * Shows a course listing screen with a header and three tabs: all, in progress and completed. Each
 * tab is a LearningLevelTabFragment told its category through the "LEARNING_CATEGORY" argument.
 * onCreateView binds views, sets up the header, builds the pager and then styles the tab labels.
 * Styling has to come after setupTabs, because it reads tabs created from the pager's adapter. Tab
 * order reverses when MainActivity.rtlLayout is set, but the pager always opens on the "all" tab.
 * When a tab is selected, or when the view is rebuilt with an existing adapter, the shown tab's
 * fragment is asked to fetchLevels(true).
 */
package app.course.modules;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.vallarel.macx.MainActivity;
import com.vallarel.macx.R;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import app.analytics.AnalyticsTracker;
import app.util.ContentCategory;
import localization.Localizer;
import search.SearchFragment;

public class LearningLevelFragment extends Fragment implements View.OnClickListener {

  private MainActivity mainActivity;
  private Localizer strings;
  private View rootView;
  private AppCompatImageView hamburgerIcon;
  private AppCompatImageView backIcon;
  private AppCompatImageView logoIcon;
  private AppCompatImageView searchIcon;
  private AppCompatTextView titleText;
  private String headerTitle;

  private TabLayout tabLayout;
  private ViewPager viewPager;
  private LevelPagerAdapter pagerAdapter;
  private int selectedTab;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The host activity is cast to MainActivity, so this fragment assumes it is hosted there;
    // later calls to setDrawerLocked and replaceFragment rely on it.
    mainActivity = (MainActivity) getActivity();
    strings = Localizer.getInstance();
  }

  @Override
  public View onCreateView(
    LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    rootView = inflater.inflate(R.layout.fragment_learning_level, container, false);
    mainActivity.setDrawerLocked(false);
    AnalyticsTracker.getInstance()
      .logScreenView("Courses Listing", ContentCategory.NAVIGATION.getValue());
    if (getArguments() != null) {
      // The title argument is optional; when it is missing or empty, updateHeader falls back to
      // the default learning level header string.
      headerTitle = getArguments().getString("tag_courses_title");
    }
    bindViews();
    updateHeader();
    setupTabs();
    styleTabs();
    return rootView;
  }

  @Override
  public void onClick(View v) {
    // bindViews attaches this listener to the back and search icons; search swaps in a new
    // SearchFragment with a right-side transition.
    switch (v.getId()) {
      case R.id.image_back:
        mainActivity.onBackPressed();
        break;
      case R.id.image_search:
        mainActivity.replaceFragment(new SearchFragment(), MainActivity.FragmentTransition.RIGHT);
    }
  }

  /**
   * The hamburger is INVISIBLE so it keeps its space in the header, while the logo is GONE and
   * frees its space.
   */
  private void updateHeader() {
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
    if (titleText != null) {
      titleText.setText(TextUtils.isEmpty(headerTitle)
        ? mainActivity.getString(R.string.learning_level_header)
        : headerTitle);
      titleText.setVisibility(View.VISIBLE);
    }
  }

  private void bindViews() {
    hamburgerIcon = rootView.findViewById(R.id.image_hamburger);
    backIcon = rootView.findViewById(R.id.image_back);
    logoIcon = rootView.findViewById(R.id.image_app_logo);
    searchIcon = rootView.findViewById(R.id.image_search);
    titleText = rootView.findViewById(R.id.text_title);
    tabLayout = rootView.findViewById(R.id.learning_level_tabs);
    viewPager = rootView.findViewById(R.id.learning_level_viewpager);

    backIcon.setOnClickListener(this);
    searchIcon.setOnClickListener(this);
  }

  private void styleTabs() {
    if (mainActivity != null) {
      tabLayout.setupWithViewPager(viewPager);

      for (int i = 0; i < tabLayout.getTabCount(); i++) {
        // This assumes the tab strip is child 0 of the TabLayout and that each tab is a
        // LinearLayout whose child 1 is the label text view.
        ViewGroup vgTab = (ViewGroup) tabLayout.getChildAt(0);
        LinearLayout vgTabInner = (LinearLayout) vgTab.getChildAt(i);
        AppCompatTextView tabText = (AppCompatTextView) vgTabInner.getChildAt(1);
        // getDimension already returns pixels, so the size is applied in COMPLEX_UNIT_PX to avoid
        // scaling it a second time.
        tabText.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.learning_level_tab_text_size));
      }
    }
  }

  private void setupTabs() {
    // shouldRefresh stays true only when the adapter survives from an earlier view of this same
    // fragment instance; on first creation no fetch is requested here.
    boolean shouldRefresh = true;

    if (pagerAdapter == null) {
      pagerAdapter = new LevelPagerAdapter(getChildFragmentManager());
      shouldRefresh = false;
    }

    if (MainActivity.rtlLayout) {
      // Tabs are added only once; when the view is rebuilt, the existing tab fragments are reused
      // rather than duplicated.
      if (pagerAdapter.fragments.size() == 0) {
        pagerAdapter.addTab(
          new LearningLevelTabFragment(),
          strings.getText("tabLabelCompleted", getString(R.string.learning_level_completed)),
          "completed");
        pagerAdapter.addTab(
          new LearningLevelTabFragment(),
          strings.getText("tabLabelInProgress", getString(R.string.learning_level_progress)),
          "progress");
        pagerAdapter.addTab(
          new LearningLevelTabFragment(),
          strings.getText("tabLabelAll", getString(R.string.learning_level_all)),
          "all");

        // In the right-to-left order, index 2 is the "all" tab, matching index 0 in the
        // left-to-right branch.
        selectedTab = 2; // last tab
      }
      viewPager.setAdapter(pagerAdapter);
      viewPager.setCurrentItem(2);
    } else {
      if (pagerAdapter.fragments.size() == 0) {
        pagerAdapter.addTab(
          new LearningLevelTabFragment(),
          strings.getText("tabLabelAll", getString(R.string.learning_level_all)),
          "all");
        pagerAdapter.addTab(
          new LearningLevelTabFragment(),
          strings.getText("tabLabelInProgress", getString(R.string.learning_level_progress)),
          "progress");
        pagerAdapter.addTab(
          new LearningLevelTabFragment(),
          strings.getText("tabLabelCompleted", getString(R.string.learning_level_completed)),
          "completed");
        selectedTab = 0; // first tab
      }
      viewPager.setAdapter(pagerAdapter);
      viewPager.setCurrentItem(0);
    }

    // Read back from the pager so selectedTab matches the page actually shown before the refresh
    // uses it as an index.
    selectedTab = viewPager.getCurrentItem();
    if (shouldRefresh) {
      ((LearningLevelTabFragment) pagerAdapter.getItem(selectedTab)).fetchLevels(true);
    }
    // Clearing before adding keeps a single page-change listener on the pager if setupTabs runs
    // again for it.
    viewPager.clearOnPageChangeListeners();
    viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int i, float v, int i1) {

      }

      @Override
      public void onPageScrollStateChanged(int i) {

      }

      @Override
      public void onPageSelected(int tabPosition) {
        // Every selection triggers a fetch, including a return to a tab that was already loaded.
        selectedTab = tabPosition;
        ((LearningLevelTabFragment) pagerAdapter.getItem(tabPosition)).fetchLevels(true);
      }
    });
  }

  /**
   * The tab fragments are created up front and kept in a list, and getItem hands back those same
   * instances; that is what lets setupTabs cast them and call fetchLevels directly.
   */
  private class LevelPagerAdapter extends FragmentStatePagerAdapter {

    private final List<Fragment> fragments = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();

    LevelPagerAdapter(FragmentManager fm) {
      super(fm);
    }

    /**
     * Arguments are set before the fragment is handed to the pager, while it is still unattached;
     * the category string tells each tab which levels to show.
     */
    private void addTab(Fragment fragment, String title, String params) {
      Bundle bundle = new Bundle();
      bundle.putString("LEARNING_CATEGORY", params);
      fragment.setArguments(bundle);
      fragments.add(fragment);
      titles.add(title);
    }

    @Override
    public int getCount() {
      // The count is fixed at 3 to match the three addTab calls; getPageTitle and getItem return
      // "" or null for an index not yet added.
      return 3;
    }

    @Override
    public CharSequence getPageTitle(int position) {
      if (titles != null && !titles.isEmpty() && titles.size() > position) {
        return titles.get(position);
      }

      return "";
    }

    @Override
    public Fragment getItem(int position) {
      if (fragments != null && !fragments.isEmpty() && fragments.size() > position) {
        return fragments.get(position);
      }
      return null;
    }
  }
}
