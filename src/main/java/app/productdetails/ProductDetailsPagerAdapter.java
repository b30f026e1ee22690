/*
 * Supplies the product detail tabs: a Details page, plus an Overview page when the product has
 * overview blocks. Each page inflates a RecyclerView and fills it with either a horizontal
 * ProductOverviewAdapter or a vertical ProductDetailsAdapter. Both adapters receive the click
 * listener given by the fragment. Tab labels come from Localizer, with English defaults as the
 * fallback.
 */
package app.productdetails;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.vallarel.macx.MainActivity;
import com.vallarel.macx.R;
import com.ProductDetailsQuery;

import localization.Localizer;

class ProductDetailsPagerAdapter extends PagerAdapter {
    private final MainActivity activity;
    private ProductDetailsQuery.Content product;
    private final View.OnClickListener clickListener;

    /**
     * Defaults kept when Localizer has no text for the tab keys.
     */
    private String overviewLabel = "OVERVIEW";
    private String detailsLabel = "DETAILS";

    public ProductDetailsPagerAdapter(MainActivity activity, View.OnClickListener clickListener) {
        this.activity = activity;
        this.clickListener = clickListener;
        Localizer localizer = Localizer.getInstance();
        overviewLabel = localizer.getText("tabLabelOverview", overviewLabel);
        detailsLabel = localizer.getText("tabLabelDetails", detailsLabel);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    /**
     * Returns 0 before a product is set, 2 when it has overview blocks, and 1 otherwise.
     */
    @Override
    public int getCount() {
        if (product != null) {
            if (product.overviewBlocks() != null && !product.overviewBlocks().isEmpty()) {
                return 2;
            }
            return 1;
        }
        return 0;
    }

    @Override
    public int getItemPosition(Object object) {
        return super.getItemPosition(object);
    }

    /**
     * With two tabs, a right-to-left layout reverses the title order, so position 0 is titled
     * Details and position 1 Overview. A single tab is always Details, and with no product the
     * title is empty.
     */
    @Override
    public CharSequence getPageTitle(int position) {
        if (product != null) {
            if (product.overviewBlocks() != null && !product.overviewBlocks().isEmpty()) {
                if (MainActivity.rtlLayout) {
                    if (position == 0) {
                        return detailsLabel;
                    }
                    return overviewLabel;
                }
                if (position == 0) {
                    return overviewLabel;
                }
                return detailsLabel;
            }
            return detailsLabel;
        }
        return "";
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View pagerView = LayoutInflater.from(activity).inflate(R.layout.pager_product_details, container, false);
        RecyclerView detailsRecycler = pagerView.findViewById(R.id.product_details_recycler);

        // Position 0 holds the overview list when blocks exist, and the details list otherwise.
        // Position 1 exists only when blocks exist and always holds details. Without a product the
        // recycler gets no adapter.
        if (position == 0) {
            if (product != null) {
                if (product.overviewBlocks() != null && !product.overviewBlocks().isEmpty()) {
                    ProductOverviewAdapter adapter = new ProductOverviewAdapter(activity, clickListener);
                    adapter.setItems(product.overviewBlocks());
                    detailsRecycler.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false));
                    detailsRecycler.setBackgroundColor(ContextCompat.getColor(activity, R.color.white_f2));
                    detailsRecycler.setAdapter(adapter);
                } else {
                    ProductDetailsAdapter adapter = new ProductDetailsAdapter(activity, clickListener);
                    adapter.setProduct(product);
                    detailsRecycler.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
                    detailsRecycler.setBackgroundColor(ContextCompat.getColor(activity, R.color.white_ff));
                    detailsRecycler.setAdapter(adapter);
                }
            }
        } else {
            if (product != null) {
                ProductDetailsAdapter adapter = new ProductDetailsAdapter(activity, clickListener);
                adapter.setProduct(product);
                detailsRecycler.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
                detailsRecycler.setBackgroundColor(ContextCompat.getColor(activity, R.color.white_ff));
                detailsRecycler.setAdapter(adapter);
            }
        }
        container.addView(pagerView);
        return pagerView;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Pages are matched by their root view, which is the object instantiateItem returns.
        return view.equals(object);
    }

    /**
     * A null argument is ignored, so the previous product stays. The adapter is not notified here;
     * the fragment sets the product before calling setAdapter.
     */
    public void setProduct(ProductDetailsQuery.Content product) {
        if (product != null) {
            this.product = product;
        }
    }
}
