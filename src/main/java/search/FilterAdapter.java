/*
 * Supplies the category grid's cells from a list of search filters, drawing each cell as a
 * Glide-loaded image plus a name label. Which cell looks selected is read from FilterFragment's
 * static selectedPosition, so the fragment changes that field and then calls notifyDataSetChanged
 * to redraw the cells. Items arrive later through setItems, once the fragment's query returns, and
 * until then the grid reports zero cells.
 */
package search;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.res.ResourcesCompat;

import app.util.MiscUtils;

import com.bumptech.glide.load.engine.GlideException;
import com.vallarel.macx.MainActivity;
import com.vallarel.macx.R;
import com.SearchFiltersQuery;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestListener;

import com.bumptech.glide.request.target.Target;

import com.bumptech.glide.load.DataSource;

import java.util.List;

class FilterAdapter extends BaseAdapter {
    /**
     * Holds the last non-empty list passed to setItems; it stays null until then, which getCount
     * turns into zero cells.
     */
    private List<SearchFiltersQuery.SearchFilter> items;
    private final MainActivity activity;
    /**
     * Shared helper, used here only to add an http prefix to image addresses before Glide loads
     * them.
     */
    private final MiscUtils imageLoader;

    public FilterAdapter(MainActivity activity, View.OnClickListener listener) {
        this.activity = activity;
        imageLoader = MiscUtils.getInstance();
        // Without an applied filter the grid starts with nothing selected
        if (!FilterFragment.filterApplied){
            FilterFragment.selectedPosition = -1;
        }
    }

    /**
     * A null or empty list is ignored and the previous items stay, but the grid is still told to
     * redraw, so a selection change shows even without new data.
     */
    public void setItems(List<SearchFiltersQuery.SearchFilter> list) {
        if (list != null && !list.isEmpty()) {
            this.items = list;
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A missing or empty list gives a count of 0, so the grid asks getView for nothing.
        return (items != null && !items.isEmpty()) ? items.size() : 0;
    }

    @Override
    public Object getItem(int i) {
        // Guards against a missing list and indexes at or past the end, which give null instead of
        // an exception.
        if (items != null && i < items.size()) {
            return items.get(i);
        }
        return null;
    }

    @Override
    public long getItemId(int i) {
        // The id is the filter's nid, which FilterFragment copies into
        // SearchFragment.initialTabIndex on Apply; a missing list, an index past the end or a null
        // item gives 0.
        if (items != null && i < items.size()) {
            if (items.get(i) != null) {
                return items.get(i).getNid();
            }
        }
       return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // Inflates a fresh cell on every call, and the position tag on the content layout records
        // which item the cell shows.
        View itemView = LayoutInflater.from(activity).inflate(R.layout.filter_item_view, viewGroup, false);
        LinearLayout content = itemView.findViewById(R.id.filter_grid_view_item);
        content.setTag(i);
        AppCompatImageView filterImage =  itemView.findViewById(R.id.image_filter);
        ProgressBar progressBar = itemView.findViewById(R.id.filter_image_progress);
        AppCompatTextView filterText = itemView.findViewById(R.id.text_filter);
        // The spinner starts visible and is hidden once Glide finishes or fails, or straight away
        // when there is no image address.
        progressBar.setVisibility(View.VISIBLE);
        // The bold font marks the selected label and the regular font marks every other label.
        Typeface boldFont = ResourcesCompat.getFont(activity, R.font.ano_lt_bold);
        Typeface regularFont = ResourcesCompat.getFont(activity, R.font.ano_lt_regular);
        // The selected item shows its selected image and a bold label
        if (i == FilterFragment.selectedPosition) {
            if (!TextUtils.isEmpty(items.get(i).getSelectedImageUrl())) {
                Glide.with(activity).load(imageLoader.ensureHttpPrefix(activity, items.get(i).getSelectedImageUrl()))
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(GlideException e, Object model,
                                             Target<Drawable> target,
                                             boolean isFirstResource) {
                                progressBar.setVisibility(View.GONE);
                                // Returning false lets Glide go on with its own failure handling
                                // for the target instead of treating the event as consumed.
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model,
                                                    Target<Drawable> target,
                                                    DataSource dataSource, boolean isFirstResource) {
                                progressBar.setVisibility(View.GONE);
                                // Returning false lets Glide put the drawable into filterImage
                                // itself.
                                return false;
                            }
                        }).into(filterImage);
            } else {
                // Without an image address the cell shows the placeholder drawable and no spinner.
                filterImage.setImageResource(R.drawable.placeholder_learning_image);
                progressBar.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(items.get(i).getName())){
                filterText.setText(items.get(i).getName());
                filterText.setTypeface(boldFont);
            }else {
                // An empty name clears the label and leaves its typeface as inflated.
                filterText.setText("");
            }
        } else {
            // Unselected cells load the unselected image address, so a cell switches image as well
            // as font when the selection moves to or from it.
            if (!TextUtils.isEmpty(items.get(i).getUnSelectedImageUrl())) {
                Glide.with(activity).load(imageLoader.ensureHttpPrefix(activity, items.get(i).getUnSelectedImageUrl()))
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onLoadFailed(GlideException e, Object model,
                                             Target<Drawable> target,
                                             boolean isFirstResource) {
                                progressBar.setVisibility(View.GONE);
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Drawable resource, Object model,
                                                    Target<Drawable> target,
                                                    DataSource dataSource, boolean isFirstResource) {
                                progressBar.setVisibility(View.GONE);
                                return false;
                            }
                        }).into(filterImage);
            } else {
                filterImage.setImageResource(R.drawable.placeholder_learning_image);
                progressBar.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(items.get(i).getName())){
                filterText.setText(items.get(i).getName());
                filterText.setTypeface(regularFont);
            }else {
                filterText.setText("");
            }
        }
        return itemView;
    }
}
