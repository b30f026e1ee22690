/*
 * Supplies one BookmarkListFragment per tab title and tells each which bookmark category to show.
 * Titles come from setTabs, which keeps the given list itself. getItem maps a title back to a
 * fixed English category by comparing it with BookmarksFragment's static labels.
 */
package app.bookmarks;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

class BookmarksPagerAdapter extends FragmentStatePagerAdapter {

    private List<String> tabTitles = new ArrayList<>();

    public BookmarksPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        // Returns 0 for a null or empty list, so the pager shows no pages before setTabs.
        return tabTitles != null && !tabTitles.isEmpty() ? tabTitles.size() : 0;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabTitles != null && !tabTitles.isEmpty() ? tabTitles.get(position) : "";
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = new BookmarkListFragment();
        Bundle args = new Bundle();
        // Localized titles map to fixed English category keys; a title that matches no label
        // leaves the bundle without tag_bookmark_category.
        if (tabTitles.get(position).equals(BookmarksFragment.modulesLabel)) {
            args.putString("tag_bookmark_category", "Modules");
        } else if (tabTitles.get(position).equals(BookmarksFragment.productsLabel)) {
            args.putString("tag_bookmark_category", "Products");
        } else if (tabTitles.get(position).equals(BookmarksFragment.toolsLabel)) {
            args.putString("tag_bookmark_category", "Tools");
        } else if (tabTitles.get(position).equals(BookmarksFragment.videosLabel)) {
            args.putString("tag_bookmark_category", "Videos");
        }
        fragment.setArguments(args);
        return fragment;
    }

    public void setTabs(List<String> tabs) {
        this.tabTitles = tabs;
    }


}
