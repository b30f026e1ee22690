/*
 * Supplies one SearchListingFragment page per tab title and pushes the current query to existing
 * pages. SearchFragment calls updateTabs with its title list and query, and notifyDataSetChanged
 * then calls getItemPosition for each live page, which runs the search. A page's category comes
 * from matching its title against SearchFragment's static localized titles.
 */
package search;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

class SearchPagerAdapter extends FragmentStatePagerAdapter {
  private List<String> tabTitles;
  private String query;

  public SearchPagerAdapter(FragmentManager fm) {
    super(fm);
  }

  @Override
  public Fragment getItem(int i) {
    Fragment fragment = new SearchListingFragment();

    Bundle args = new Bundle();
    // With no titles, or an index past the list, the page gets no category argument.
    if (tabTitles == null || tabTitles.size() <= i) {
      fragment.setArguments(args);
      return fragment;
    }
    // Maps the localized title back to a fixed key, so a videos tab in any language gets "Videos".
    if (SearchFragment.productsTabTitle.equals(tabTitles.get(i))) {
      args.putString("tag_search_category", "Products");
    } else if (SearchFragment.videosTabTitle.equals(tabTitles.get(i))) {
      args.putString("tag_search_category", "Videos");
    } else if (SearchFragment.toolsTabTitle.equals(tabTitles.get(i))) {
        args.putString("tag_search_category", "Tools");
    }else if (SearchFragment.modulesTabTitle.equals(tabTitles.get(i))) {
      args.putString("tag_search_category", "Modules");
    }else if(SearchFragment.peopleTabTitle.equals(tabTitles.get(i))){
      args.putString("tag_search_category", "People");
    }else if(SearchFragment.tagsTabTitle.equals(tabTitles.get(i))){
      args.putString("tag_search_category", "Tags");
    }

    fragment.setArguments(args);

    return fragment;
  }

  @Override
  public int getCount() {
    // Reports one page when there are no titles, so the pager is never empty.
    if (tabTitles == null || tabTitles.isEmpty()) {
      return 1;
    } else {
      return tabTitles.size();
    }
  }

  @Override
  public int getItemPosition(Object object) {
    // Runs the new query on each existing page and returns the default result, which keeps the
    // page instead of recreating it.
    SearchListingFragment fragment = (SearchListingFragment) object;

    if (fragment != null) {
      fragment.search(this.query);
    }

    return super.getItemPosition(object);
  }
  @Override
  public CharSequence getPageTitle(int position) {
    if (tabTitles == null || tabTitles.isEmpty() || tabTitles.size() <= position) {
      return "";
    }
    return tabTitles.get(position);
  }

  public void updateTabs(List<String> tabTitles, String query) {
    this.tabTitles = tabTitles;
    this.query = query;
    notifyDataSetChanged();
  }
}
