/*
 * Binds subcategory entries to RecyclerView rows showing a name and thumbnail, and stores each
 * entry's nid, name and nested subcategory list as tags on the row layout. A single listener
 * passed in at construction gets every row click and reads those tags back. setItems ignores null
 * or empty lists and does not notify the adapter itself.
 */
package app.garnevio;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.VideoCategoriesQuery;
import com.vallarel.macx.MainActivity;
import com.vallarel.macx.R;

import java.util.List;

import app.util.MiscUtils;

public class WatchItemAdapter extends RecyclerView.Adapter<WatchItemAdapter.WatchItemViewHolder> {

    private final MainActivity activity;
    private final View.OnClickListener clickListener;
    private List<VideoCategoriesQuery.SubCategory> items;
    private final MiscUtils imageLoader;

    public WatchItemAdapter(MainActivity activity, View.OnClickListener clickListener) {
        this.activity = activity;
        this.clickListener = clickListener;
        imageLoader = MiscUtils.getInstance();
    }

    /**
     * Only replaces the list, so the adapter must be refreshed afterward unless items are set
     * before it is attached.
     */
    public void setItems(List<VideoCategoriesQuery.SubCategory> subCategories) {
        if (subCategories == null || subCategories.isEmpty()) {
            return;
        }
        this.items = subCategories;
    }

    @Override
    public int getItemCount() {
        return items == null || items.isEmpty() ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(WatchItemViewHolder viewHolder, int position) {
        if (items == null || items.isEmpty() || items.size() <= position) {
            return;
        }
        VideoCategoriesQuery.SubCategory name = items.get(position);
        if (name == null) {
            return;
        }
        // The click listener reads the nid, name and nested list from these keyed tags.
        viewHolder.itemLayout.setTag(R.string.tag_video_category_id, name.getNid());
        if (!TextUtils.isEmpty(name.getName())) {
            viewHolder.titleView.setText(name.getName());
            viewHolder.itemLayout.setTag(R.string.tag_video_category_name, name.getName());
        } else {
            viewHolder.titleView.setText("");
            // An empty name tag is stored instead of null, so the listener always finds a string.
            viewHolder.itemLayout.setTag(R.string.tag_video_category_name, "");
        }
        if (!TextUtils.isEmpty(name.getImage())) {
            imageLoader.loadImage(
                activity, viewHolder.thumbnail, name.getImage(),
                R.drawable.placeholder_video_thumbnail);
        } else {
            viewHolder.thumbnail.setImageResource(R.drawable.placeholder_video_thumbnail);
        }
        // Clearing the tag stops a recycled row from keeping the previous entry's nested list.
        if (name.getSubCategories() == null) {
            viewHolder.itemLayout.setTag(R.id.layout_go_watch_item, null);
            return;
        }
        viewHolder.itemLayout.setTag(R.id.layout_go_watch_item, name.getSubCategories());
    }

    @Override
    public WatchItemViewHolder onCreateViewHolder(ViewGroup parent, int typeRes) {
        View view = LayoutInflater.from(activity)
            .inflate(R.layout.list_item_go_watch, parent, false);
        return new WatchItemViewHolder(view);
    }

    public class WatchItemViewHolder extends RecyclerView.ViewHolder {

        private final LinearLayout itemLayout;
        private final AppCompatImageView thumbnail;
        private final AppCompatTextView titleView;

        /**
         * The listener is attached once per holder; each bind only updates the tags it reads.
         */
        WatchItemViewHolder(View rootView) {
            super(rootView);
            itemLayout = rootView.findViewById(R.id.layout_go_watch_item);
            thumbnail = rootView.findViewById(R.id.image_go_watch);
            titleView = rootView.findViewById(R.id.text_go_watch_title);
            itemLayout.setOnClickListener(clickListener);
        }
    }
}
