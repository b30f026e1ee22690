/*
 * Feeds a view pager with one GarneVioCategoryFragment per sub-category, passing each page its id
 * and name as arguments. setItems swaps the list and refreshes the pager. When the list is empty
 * the adapter still reports one page, built from the id and name given to setEmptyCategory, so the
 * pager is never blank.
 */
package app.garnevio;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.VideoCategoriesQuery;

import java.util.ArrayList;
import java.util.List;

/**
 * One GarneVioCategoryFragment page per video sub-category, titled with its name. With no
 * sub-categories there is one page for the category set by setEmptyCategory.
 */
class WatchCategoryPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Used only for the single fallback page; putInt unboxes it in getItem, so it must not be
     * null.
     */
    private Integer emptyCategoryId = 0;
    private String emptyCategoryName = "";
    private List<VideoCategoriesQuery.SubCategory1> items = new ArrayList<>();

    WatchCategoryPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    public void setEmptyCategory(Integer categoryId, String categoryName) {
        this.emptyCategoryId = categoryId;
        this.emptyCategoryName = categoryName;
    }

    public void setItems(List<VideoCategoriesQuery.SubCategory1> items) {
        // A null list is stored as empty, so getCount and the other lookups never have to check
        // for null.
        this.items = items != null ? items : new ArrayList<VideoCategoriesQuery.SubCategory1>();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // At least one page is always reported: an empty list gives the fallback page, otherwise
        // one page per sub-category.
        return items.isEmpty() ? 1 : items.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The fallback page, at position 0 of an empty list, gets an empty tab title.
        return items.size() > position ? items.get(position).getName() : "";
    }

    @Override
    public Fragment getItem(int position) {
        Bundle bundle = new Bundle();
        if (items.size() > position) {
            bundle.putInt("tag_category_id", items.get(position).getNid());
            bundle.putString("tag_category_name", items.get(position).getName());
        } else {
            // Reached only for the single page shown when items is empty.
            bundle.putInt("tag_category_id", emptyCategoryId);
            bundle.putString("tag_category_name", emptyCategoryName);
        }
        Fragment fragment = new GarneVioCategoryFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
}
