/*
 * Renders a product's overview blocks in a RecyclerView, choosing a text card or a video card for
 * each block by whether its video URL is empty. getItemViewType and onBindViewHolder apply the
 * same test, so the holder created for a position matches the cast done when binding it. Both card
 * holders use the click listener passed to the constructor, and each card layout stores its block
 * as a keyed tag, so a tap can be traced back to its block. Items arrive through setItems, which
 * replaces the list without notifying the view.
 */
package app.productdetails;

import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.util.MiscUtils;

import com.ProductDetailsQuery;
import com.vallarel.macx.MainActivity;
import com.vallarel.macx.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Class to show product overview details.
 */
class ProductOverviewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used as the context for inflating layouts and loading images.
     */
    private final MainActivity activity;
    private List<ProductDetailsQuery.OverviewBlock> items;
    private final MiscUtils productManager;
    private final View.OnClickListener clickListener;

    /**
     * Items start as an empty list, so the count is 0 until setItems supplies one.
     */
    public ProductOverviewAdapter(MainActivity activity, View.OnClickListener clickListener) {
        this.activity = activity;
        this.clickListener = clickListener;
        this.productManager = MiscUtils.getInstance();
        this.items = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        return (items == null || items.isEmpty()) ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Out-of-range positions return -1, which onCreateViewHolder maps to a blank placeholder
        // view.
        if (items != null && !items.isEmpty() && items.size() > position) {
            // A null or empty video URL means a text card; any non-empty URL means a video card.
            if (TextUtils.isEmpty(items.get(position).getVideoUrl())) {
                return VIEW_TYPE_CARD;
            } else {
                return VIEW_TYPE_VIDEO;
            }
        }
        return -1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (items != null && !items.isEmpty() && items.size() > position) {
            ProductDetailsQuery.OverviewBlock overviewItem = items.get(position);
            // Check for null
            if (null == overviewItem) {
                // A null block is skipped without binding, so the holder's views are left as they
                // are.
                return;
            }

            if (TextUtils.isEmpty(overviewItem.getVideoUrl())) {
                // Cast as the card holder type
                OverviewCardHolder cardHolder = (OverviewCardHolder) holder;
                // The title is hidden when the label is empty, so the card shows no blank header
                // line.
                if (!TextUtils.isEmpty(overviewItem.getLabel())) {
                    cardHolder.titleText.setText(overviewItem.getLabel());
                    cardHolder.titleText.setVisibility(View.VISIBLE);
                } else {
                    cardHolder.titleText.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(overviewItem.getData())) {
                    // Block data is HTML and is shown as styled text. Empty data clears the text,
                    // so a recycled holder does not keep another block's details.
                    cardHolder.detailsText.setText(Html.fromHtml(overviewItem.getData()));
                } else {
                    cardHolder.detailsText.setText("");
                }

                // The block is stored under the card layout's own id as the tag key, so the click
                // listener can read it back from the clicked view with getTag and the same key.
                cardHolder.cardLayout.setTag(R.id.layout_product_overview_card, overviewItem);
            } else {
                // Cast as the video holder type
                VideoCardHolder videoHolder = (VideoCardHolder) holder;
                if (!TextUtils.isEmpty(overviewItem.getLabel())) {
                    videoHolder.titleText.setText(overviewItem.getLabel());
                    videoHolder.titleText.setVisibility(View.VISIBLE);
                } else {
                    videoHolder.titleText.setVisibility(View.GONE);
                }
                // Without a thumbnail URL the placeholder is set directly; otherwise the
                // placeholder is passed to loadImage along with the URL.
                if (!TextUtils.isEmpty(overviewItem.getVideoThumbnail())) {
                    // Load the video thumbnail
                    productManager.loadImage(activity, videoHolder.thumbnailImage, overviewItem.getVideoThumbnail(), com.vallarel.macx.R.drawable.placeholder_video_thumbnail);
                } else {
                    videoHolder.thumbnailImage.setImageResource(com.vallarel.macx.R.drawable.placeholder_video_thumbnail);
                }

                videoHolder.videoTitleText.setText(!TextUtils.isEmpty(overviewItem.videoTitle()) ? overviewItem.videoTitle() : "");
                if (!TextUtils.isEmpty(overviewItem.getData())) {
                    videoHolder.videoDataText.setText(Html.fromHtml(overviewItem.getData()));
                } else {
                    videoHolder.videoDataText.setText("");
                }

                // Video cards use a different tag key from text cards, so a listener can tell the
                // two kinds apart by which key holds the block.
                videoHolder.cardLayout.setTag(R.id.layout_product_video_card, overviewItem);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflate the layout
        View view;
        LayoutInflater inflater = LayoutInflater.from(activity);
        switch (viewType) {
            case VIEW_TYPE_CARD:
                view = inflater.inflate(com.vallarel.macx.R.layout.list_item_product_details_overview_card, parent, false);
                return new OverviewCardHolder(view);

            case VIEW_TYPE_VIDEO:
                view = inflater.inflate(com.vallarel.macx.R.layout.list_item_product_details_overview_video, parent, false);
                return new VideoCardHolder(view);

            default:
                // Reached for view type -1, so out-of-range positions get a blank layout.
                view = inflater.inflate(com.vallarel.macx.R.layout.layout_empty_view, parent, false);
                return new EmptyViewHolder(view);
        }
    }

    /**
     * Sets the overview items from API response.
     *
     * @param overviewList List of {@link ProductDetailsQuery.OverviewBlock}.
     */
    public void setItems(List<ProductDetailsQuery.OverviewBlock> overviewList) {
        // A null list is ignored and the previous items stay. The given list is stored by
        // reference and no notify call is made here, so the view changes only after the caller
        // notifies the adapter.
        if (null != overviewList) {
            this.items = overviewList;
        }
    }

    /**
     * An inner (non-static) class, so its constructor can reach the adapter's clickListener.
     */
    class OverviewCardHolder extends RecyclerView.ViewHolder {
        private final AppCompatTextView detailsText;
        private final LinearLayout cardLayout;
        private final AppCompatTextView titleText;

        OverviewCardHolder(View view) {
            super(view);
            this.cardLayout = view.findViewById(com.vallarel.macx.R.id.layout_product_overview_card);
            this.titleText = view.findViewById(com.vallarel.macx.R.id.text_product_overview_card_title);
            this.detailsText = view.findViewById(com.vallarel.macx.R.id.text_product_overview_details);

            // Register the listener
            cardLayout.setOnClickListener(clickListener);
        }
    }

    class VideoCardHolder extends RecyclerView.ViewHolder {
        private final AppCompatTextView videoTitleText;
        private final AppCompatTextView videoDataText;
        private final LinearLayout cardLayout;
        private final AppCompatTextView titleText;
        private final AppCompatImageView thumbnailImage;

        VideoCardHolder(View view) {
            super(view);

            this.cardLayout = view.findViewById(com.vallarel.macx.R.id.layout_product_video_card);
            this.titleText = view.findViewById(com.vallarel.macx.R.id.text_product_video_card_title);
            this.thumbnailImage = view.findViewById(com.vallarel.macx.R.id.image_product_overview_video_thumbnail);
            this.videoTitleText = view.findViewById(com.vallarel.macx.R.id.text_product_overview_video_title);
            this.videoDataText = view.findViewById(com.vallarel.macx.R.id.text_product_video_data);

            // Register the listener
            cardLayout.setOnClickListener(clickListener);
        }
    }

    /**
     * Holds the blank layout used for unknown view types; it has no fields and nothing is bound to
     * it.
     */
    class EmptyViewHolder extends RecyclerView.ViewHolder {
        EmptyViewHolder(View view) {
            super(view);
        }
    }

    /**
     * Final fields with constant initializers are compile-time constants, which lets them serve as
     * case labels in onCreateViewHolder.
     */
    private final int VIEW_TYPE_CARD = 0;
    private final int VIEW_TYPE_VIDEO = 1;
}
