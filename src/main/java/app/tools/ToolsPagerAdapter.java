/*
 * Builds one ToolCategoryFragment per category page, passing the content type, category id, name
 * and tab position as arguments. The page count is never below one, so an empty or missing list
 * still yields one page. That page's id and name come from setCategory.
 */
package app.tools;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import model.ToolCategoryItem;

import java.util.List;

/**
 * Pager adapter to display the various tabs for the content types
 */
class ToolsPagerAdapter extends FragmentStatePagerAdapter {
    /**
     * Defaults used for pages with no matching item. getItem overwrites them, so a later page past
     * the list end would reuse the last page's values.
     */
    private Integer categoryId = 0;
    private String categoryName = "";
    private String contentType;
    private List<ToolCategoryItem> items;

    public ToolsPagerAdapter(final String contentTypes, final FragmentManager fm) {
        super(fm);
        contentType = contentTypes;
    }

    @Override
    public int getCount() {
        // Returns 1 rather than 0 so the pager always has a page for the fallback category.
        return (items != null && !items.isEmpty()) ? items.size() : 1;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return (items != null && !items.isEmpty() && items.size() > position) ? items.get(position).getName() : "";
    }

    @Override
    public Fragment getItem(final int position) {
        // A new fragment is created on each call; FragmentStatePagerAdapter restores saved state
        // for it.
        Fragment itemsFragment = new ToolCategoryFragment();
        if (items != null && !items.isEmpty() && items.size() > position) {
            if (items != null && !items.isEmpty() && items.size() > position) {
                categoryId = items.get(position).getId();
                categoryName = items.get(position).getName();
            }
        }
        final Bundle bundle = new Bundle();
        bundle.putString("tag_content_type", contentType);
        bundle.putInt("tag_tool_category_id", categoryId);
        bundle.putString("tag_tool_category_name", categoryName);
        bundle.putInt("tag_tool_tab_position", position);
        itemsFragment.setArguments(bundle);
        return itemsFragment;
    }

    /*
     * Set category id and category name
     */
    public void setCategory(final Integer categoryId, final String categoryName) {
        this.categoryId = categoryId;
        this.categoryName = categoryName;
    }

    /*
     * Set the category items list
     */
    public void setItems(final List<ToolCategoryItem> items) {
        this.items = items;
    }
}
