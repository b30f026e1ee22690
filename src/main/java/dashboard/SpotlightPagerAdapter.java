/*
 * Backs a ViewPager carousel from a list of SpotlightItem that can be replaced. setSpotlights
 * swaps the list and notifies the pager, instantiateItem inflates and binds one page per position,
 * and destroyItem removes that page again. The returned page view is itself the key object the
 * pager tracks.
 */
package dashboard;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.PagerAdapter;

import com.vallarel.macx.MainActivity;
import com.vallarel.macx.R;

import java.util.ArrayList;
import java.util.List;

import app.util.MiscUtils;

/**
 * Pages of the dashboard spotlight carousel: image and title of each spotlight. The page root
 * carries the item and its position as tags, and its clicks go to the listener (DashboardFragment).
 */
public class SpotlightPagerAdapter extends PagerAdapter {
    private final MainActivity activity;
    private final View.OnClickListener clickListener;
    private List<SpotlightItem> spotlights = new ArrayList<>();

    public SpotlightPagerAdapter(MainActivity activity, View.OnClickListener clickListener) {
        this.activity = activity;
        this.clickListener = clickListener;
    }

    public void setSpotlights(List<SpotlightItem> spotlights) {
        // A null list becomes an empty one, so getCount and instantiateItem never dereference
        // null. A non-null list is kept by reference, so changing it later without calling this
        // again leaves the pager out of step.
        this.spotlights = spotlights != null ? spotlights : new ArrayList<SpotlightItem>();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return spotlights.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // A page matches its key only when they are the same view object, which holds because
        // instantiateItem returns the page it added.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        SpotlightItem item = spotlights.get(position);
        View page = LayoutInflater.from(activity).inflate(R.layout.item_dashboard_spotlight_page, container, false);
        View layout = page.findViewById(R.id.dashboard_spotlight_layout);
        // Both tags go on the inner spotlight layout, not on the inflated root, because that
        // layout is the view the click listener receives. The first tag reuses the layout's own id
        // as its key.
        layout.setTag(R.id.dashboard_spotlight_layout, item);
        layout.setTag(R.string.tag_dashboard_spotlight_position, position);
        layout.setOnClickListener(clickListener);
        AppCompatTextView titleText = page.findViewById(R.id.text_spotlight_title);
        titleText.setText(item.getTitle());
        AppCompatImageView imageView = page.findViewById(R.id.image_spotlight);
        MiscUtils.getInstance().loadImage(activity, imageView, item.getImage(), R.drawable.placeholder_learning_image);
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Answering POSITION_NONE for every page makes each notifyDataSetChanged discard and
        // rebuild all pages rather than keep any of them, so a new list always shows fresh titles
        // and images.
        return POSITION_NONE;
    }
}
