/*
 * Binds a list of products to rows, pairing the static content at each position with the bookmark
 * state at the same index in a second list. Every clickable view in a row reports to one shared
 * listener. The data that listener needs rides on view tags: content under view-id keys and
 * dynamic state under string-resource keys. updateItems swaps in new lists and redraws everything,
 * while the row count follows the product list alone.
 */
package app.productdetails;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.util.MiscUtils;

import com.vallarel.macx.MainActivity;
import com.vallarel.macx.R;
import com.ProductListingStaticDataQuery;

import model.BookmarkDetails;

import java.util.ArrayList;
import java.util.List;

public class ProductListAdapter extends RecyclerView.Adapter<ProductListAdapter.ProductViewHolder> {
    private final MainActivity activity;
    private final View.OnClickListener clickListener;
    private final MiscUtils uiHelper;

    /**
     * Bookmark states are matched to products by index, so both lists must be in the same order.
     * The state list may be shorter than the product list or contain nulls.
     */
    private List<ProductListingStaticDataQuery.Content> products;

    private List<BookmarkDetails> bookmarkStates;

    public class ProductViewHolder extends RecyclerView.ViewHolder {
        private final LinearLayout layoutProduct;
        private final AppCompatImageView productImage;
        private final AppCompatTextView titleText;
        private final AppCompatTextView subtitleText;
        private final LinearLayout layoutBookmark;
        private final AppCompatImageView bookmarkImage;
        private final AppCompatTextView bookmarkText;
        private final AppCompatTextView pointsText;
        private final LinearLayout layoutBookmarkPoint;
        private final LinearLayout layoutComment;
        private final AppCompatTextView commentCount;


        /**
         * The bookmark and points row starts invisible and is shown only when a bookmark state
         * binds. Layout direction follows MainActivity.rtlLayout as it was when the holder was
         * created.
         */
        ProductViewHolder(View itemView) {
            super(itemView);
            layoutProduct = itemView.findViewById(R.id.layout_product);
            productImage = itemView.findViewById(R.id.image_product_item);
            titleText = itemView.findViewById(R.id.text_product_title);
            subtitleText = itemView.findViewById(R.id.text_product_subtitle);
            layoutBookmark = itemView.findViewById(R.id.layout_bookmark_black);
            bookmarkImage = itemView.findViewById(R.id.image_bookmark_black);
            bookmarkText = itemView.findViewById(R.id.text_bookmark_black);
            LinearLayout layoutPoint = itemView.findViewById(R.id.layout_points_black);
            AppCompatImageView pointsImage = itemView.findViewById(R.id.image_points_black);
            pointsText = itemView.findViewById(R.id.text_points_black);
            layoutBookmarkPoint = itemView.findViewById(R.id.layout_bookmark_point_black);
            layoutBookmarkPoint.setVisibility(View.INVISIBLE);
            layoutComment = itemView.findViewById(R.id.layout_comment);
            commentCount = itemView.findViewById(R.id.text_comment_count);

            // All three views share the adapter's listener, which must tell them apart by id and
            // read the tags set in onBindViewHolder.
            layoutComment.setOnClickListener(clickListener);
            layoutProduct.setOnClickListener(clickListener);
            layoutBookmark.setOnClickListener(clickListener);

            if (MainActivity.rtlLayout) {
                layoutProduct.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            } else {
                layoutProduct.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
            }
        }
    }

    /**
     * Starts with empty lists, so counting and binding work before the first updateItems.
     */
    public ProductListAdapter(MainActivity activity, View.OnClickListener clickListener) {
        this.activity = activity;
        this.clickListener = clickListener;
        this.uiHelper = MiscUtils.getInstance();
        products = new ArrayList<>();
        bookmarkStates = new ArrayList<>();
    }

    /**
     * A null or empty argument keeps the current list instead of clearing it. For example, new
     * products passed with an empty state list keep the old states, which then pair with the new
     * products by index. notifyDataSetChanged runs in every case.
     */
    public void updateItems(List<ProductListingStaticDataQuery.Content> products, List<BookmarkDetails> bookmarkStates) {
        if (products == null || products.isEmpty()) {

        } else {
            this.products = products;
        }

        if (bookmarkStates == null || bookmarkStates.isEmpty()) {
            // no bookmark for the products
        } else {
            this.bookmarkStates = bookmarkStates;
        }

        notifyDataSetChanged();
    }

    @Override
    public ProductViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(activity).inflate(R.layout.list_item_product, parent, false);
        return new ProductViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ProductViewHolder holder, int position) {

        // Content and bookmark state are bound independently. A position past the end of the
        // product list leaves those views as the recycled holder last had them; one past the end
        // of the bookmark list hides the bookmark row and clears its tags.
        if (products != null && !products.isEmpty() && products.size() > position) {

            ProductListingStaticDataQuery.Content product = products.get(position);

            if (product != null) {

                holder.titleText.setText(!TextUtils.isEmpty(product.title()) ? product.title() : "");
                holder.subtitleText.setText(!TextUtils.isEmpty(product.subtitle()) ? product.subtitle() : "");
                if (!TextUtils.isEmpty(product.imageSmall())) {
                    uiHelper.loadImage(activity, holder.productImage, product.imageSmall(), R.drawable.placeholder_learning_image);
                } else {
                    holder.productImage.setImageResource(R.drawable.placeholder_learning_image);
                }
                holder.pointsText.setText(!TextUtils.isEmpty(product.points()) ? product.points() : "");

                // Content goes under view-id keys. The comment view uses a string-resource key
                // because its plain tag holds the bookmark state set below.
                holder.layoutProduct.setTag(R.id.layout_product, product);
                holder.layoutComment.setTag(R.string.string_tools_content, product);
                holder.layoutBookmark.setTag(R.id.layout_bookmark_black, product);
            }
        }

        if (bookmarkStates != null && !bookmarkStates.isEmpty() && bookmarkStates.size() > position) {

            BookmarkDetails bookmark = bookmarkStates.get(position);

            // A null entry hides the row but, unlike the out-of-range case, leaves the earlier
            // tags on the recycled views.
            if (bookmark == null) {
                holder.layoutBookmarkPoint.setVisibility(View.INVISIBLE);
            } else {
                holder.layoutBookmarkPoint.setVisibility(View.VISIBLE);
                if (bookmark != null) {
                    // A null count shows empty text and a null status shows the inactive icon, so
                    // these two views never keep a recycled row's old values.
                    if (bookmark.getBookmarks() != null) {
                        holder.bookmarkText.setText(String.valueOf(bookmark.getBookmarks()));
                    } else {
                        holder.bookmarkText.setText("");
                    }
                    if (bookmark.getBookmarkStatus() != null) {
                        holder.bookmarkImage.setImageResource(bookmark.getBookmarkStatus() ? R.drawable.ic_bookmark_active : R.drawable.ic_bookmark_inactive);
                    } else {
                        holder.bookmarkImage.setImageResource(R.drawable.ic_bookmark_inactive);
                    }
                    // Both the nid and the adapter position are tagged, so the click handler gets
                    // the id and the index into the state list.
                    holder.layoutBookmark.setTag(R.string.tag_product_nid, bookmark.getNid());
                    holder.layoutBookmark.setTag(R.string.tag_product_position, position);
                    holder.layoutProduct.setTag(R.string.tag_product_dynamic_data, bookmark);
                    holder.layoutComment.setTag(bookmark);
                    holder.commentCount.setText(bookmark.getCommentsCount() != null ? String.valueOf(bookmark.getCommentsCount()) : String.valueOf(0));
                }
            }
        } else {
            holder.layoutBookmarkPoint.setVisibility(View.INVISIBLE);
            holder.layoutBookmark.setTag(R.string.tag_product_nid, null);
            holder.layoutBookmark.setTag(R.string.tag_product_position, null);
            holder.layoutProduct.setTag(R.string.tag_product_dynamic_data, null);
            holder.layoutComment.setTag(null);
        }

    }

    @Override
    public int getItemCount() {
        // The count ignores the bookmark list. For example, 5 products with 3 states give 5 rows,
        // and the last two show no bookmark row.
        if (products == null || products.isEmpty()) {
            return 0;
        }
        return products.size();
    }

}
