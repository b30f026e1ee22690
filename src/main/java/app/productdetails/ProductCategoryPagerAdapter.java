package app.productdetails;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import model.ProductCategoryItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager adapter for the product categories.
 */
class ProductCategoryPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * These defaults apply until setCategory or t replaces them.
     */
    private Integer categoryId = 0;
    private List<ProductCategoryItem> categories;
    private String categoryName = "";

    public ProductCategoryPagerAdapter(FragmentManager fragmentManager) {
        super(fragmentManager);

        // Initialize the objects
        this.categories = new ArrayList<>();
    }

    @Override
    public int getCount() {
        // There is never less than one page; with no categories there is still one.
        return (categories == null || categories.isEmpty()) ? 1 : categories.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Positions without a category get an empty title.
        return (categories != null && !categories.isEmpty() && (categories.size() > position)) ?
                categories.get(position).getName() :
                "";
    }

    @Override
    public Fragment getItem(int position) {
        // Initialize the fragment
        Fragment fragment = new ProductCategoryFragment();

        // Attach arguments when a category is known for this page or one was set
        if (categoryId != null || (categories != null && !categories.isEmpty() && (categories.size() > position))) {

            Bundle bundle = new Bundle();

            // Check for null and size
            if (categories != null && !categories.isEmpty() && (categories.size() > position)) {
                // These fields are overwritten on every call, so values from setCategory are
                // replaced once a page is built.
                categoryId = categories.get(position).getId();
                categoryName = categories.get(position).getName();
            }

            // A null id throws NullPointerException when unboxed here.
            bundle.putInt("tag_product_category_id", categoryId);
            bundle.putString("tag_product_category_name", categoryName);
            fragment.setArguments(bundle);
        }

        // Return the fragment
        return fragment;
    }

    /**
     * Set product category details.
     *
     * @param categoryId   Product category ID.
     * @param categoryName Product category name.
     */
    public void setCategory(Integer categoryId, String categoryName) {
        this.categoryId = categoryId;
        this.categoryName = categoryName;
    }

    /**
     * Set categories.
     *
     * @param categories Product categories.
     */
    public void setCategories(List<ProductCategoryItem> categories) {
        // Held by reference. Null is accepted and counts as no categories.
        this.categories = categories;
    }
}
