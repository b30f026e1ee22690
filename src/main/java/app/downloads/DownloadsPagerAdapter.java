/*
 * Creates one DownloadsFragment for each tab title in categories. Titles equal to
 * DownloadFragment.toolsTabTitle or videosTabTitle become the "Tools" or "Videos" argument that
 * the fragment reads. The list starts empty, so the pager shows no pages until setCategories
 * supplies titles.
 */
package app.downloads;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager adapter for downloads.
 */
class DownloadsPagerAdapter extends FragmentStatePagerAdapter {
  private List<String> categories = new ArrayList<>();

  /**
   * ctor.
   *
   * @param fm support fragment manager
   */
  public DownloadsPagerAdapter(FragmentManager fm) {
    super(fm);
  }

  @Override
  public int getCount() {
    return categories != null && !categories.isEmpty() ? categories.size() : 0;
  }

  @Override
  public CharSequence getPageTitle(int position) {
    return categories != null && !categories.isEmpty() ? categories.get(position) : "";
  }

  @Override
  public Fragment getItem(int position) {
    // Generate fragment instance.
    Fragment fragment = new DownloadsFragment();

    Bundle args = new Bundle();
    // A title that matches neither leaves the bundle empty, and that fragment then shows no list.
    if (DownloadFragment.toolsTabTitle.equals(categories.get(position))) {
      args.putString("tag_download_category", "Tools");
    } else if (DownloadFragment.videosTabTitle.equals(categories.get(position))) {
      args.putString("tag_download_category", "Videos");
    }

    fragment.setArguments(args);
    return fragment;
  }

  public void setCategories(List<String> categories) {
    this.categories = categories;
  }
}
