/*
 * Shows a list of tools in a RecyclerView, one row per entry of the tools list, with counts from a
 * bookmark list read at the same position. updateItems swaps in new data and redraws every row.
 * onBindViewHolder fills a row in two passes: tool content and download state first, then
 * bookmark, download and comment counts. Each row also stores its data in view tags for the single
 * click listener passed to the constructor. Image loading and saved-list checks go through the
 * MiscUtils singleton, and download lookups go through the DownloadManager singleton.
 */
package app.tools;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.GetToolListingStaticDataQuery;
import com.vallarel.macx.MainActivity;
import com.vallarel.macx.R;

import model.BookmarkItem;

import java.util.List;

import app.util.MiscUtils;

import download.DownloadManager;

public class ToolListAdapter extends RecyclerView.Adapter<ToolListAdapter.ToolViewHolder> {
    private final MainActivity activity;
    private final View.OnClickListener clickListener;
    private final MiscUtils appManager;
    private final DownloadManager downloadStore;

    /**
     * Holds the row data; getItemCount takes its size from this list alone.
     */
    private List<GetToolListingStaticDataQuery.Content> tools;
    /**
     * Read by row position in parallel with tools, so entry i here belongs to tool i; it may be
     * shorter than tools, and those rows then show no counts.
     */
    private List<BookmarkItem> points;

    public ToolListAdapter(MainActivity activity, View.OnClickListener clickListener) {
        this.activity = activity;
        this.clickListener = clickListener;
        appManager = MiscUtils.getInstance();
        downloadStore = DownloadManager.getInstance();
    }

    /**
     * A null or empty argument leaves the earlier list in place rather than clearing it, so
     * passing (null, newPoints) refreshes only the counts.
     */
    public void updateItems(List<GetToolListingStaticDataQuery.Content> tools, List<BookmarkItem> points) {
        if (tools != null && !tools.isEmpty()) this.tools = tools;
        if (points != null && !points.isEmpty()) this.points = points;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Before the first non-empty updateItems the list is empty; points alone never add rows.
        return tools != null ? tools.size() : 0;
    }

    @Override
    public void onBindViewHolder(final ToolViewHolder holder, final int position) {
        // The tags set below carry the tool to whatever handles clicks on the row, comment area
        // and download and bookmark buttons; the download area also gets the position as a String.
        if (tools != null && !tools.isEmpty()) {
            if (position < tools.size()) {
                final GetToolListingStaticDataQuery.Content tool = tools.get(position);
                holder.toolLayout.setTag(tool);
                holder.bookmarkLayout.setTag(R.string.string_tools_content, tool);
                holder.downloadLayout.setTag(R.string.string_tools_content, tool);
                holder.commentLayout.setTag(R.string.string_tools_content, tool);
                holder.downloadLayout.setTag(R.string.string_tools_adapter_position, String.valueOf(position));
                // Without a small image URL the placeholder is set directly, so a recycled row
                // cannot keep the previous tool's picture.
                if (!TextUtils.isEmpty(tool.getImageSmall())) {
                    appManager.loadImage(activity, holder.toolImage, tool.getImageSmall(), R.drawable.placeholder_learning_image);
                } else {
                    holder.toolImage.setImageResource(R.drawable.placeholder_learning_image);
                }
                holder.toolTitle.setText(!TextUtils.isEmpty(tool.getTitle()) ? tool.getTitle() : "");

                holder.toolSubtitle.setText(!TextUtils.isEmpty(tool.getSubTitle()) ? tool.getSubTitle() : "");

                holder.pointsText.setText(!TextUtils.isEmpty(tool.getPoints()) ? tool.getPoints() : "");

                // A tool whose nid is in the saved list shows a spinner in place of the download
                // icon.
                if (appManager.isInSavedList(tool.getNid())) {
                    holder.downloadImage.setVisibility(View.GONE);
                    holder.downloadProgress.setVisibility(View.VISIBLE);
                } else {
                    holder.downloadImage.setVisibility(View.VISIBLE);
                    holder.downloadProgress.setVisibility(View.GONE);
                }

                // The cross icon needs both a download record and a cached PDF for this nid; in
                // every other case the download icon is shown. Only that branch attaches the click
                // listener to the download area.
                if (downloadStore.getDownload(tool.getNid()) != null && appManager.isPdfCached(activity, tool.getNid())) {
                    holder.downloadImage.setImageResource(R.drawable.icon_cross_bookmark_download_grey);
                } else {
                    holder.downloadImage.setImageResource(R.drawable.icon_download_bookmark_download_grey);
                    holder.downloadLayout.setOnClickListener(clickListener);
                }
            }
        }
        // Reset bookmark state so a recycled row shows nothing until a bookmark is bound.
        holder.bookmarkPointLayout.setVisibility(View.INVISIBLE);
        // These tags are cleared on every bind, even when no bookmark follows, so the click
        // handler does not read a recycled row's old bookmark or position.
        holder.downloadLayout.setTag(R.string.string_tools_activity, null);
        holder.bookmarkLayout.setTag(R.string.tag_tool_nid, null);
        holder.bookmarkLayout.setTag(R.string.tag_tool_position, null);
        holder.commentLayout.setTag(null);
        holder.commentLayout.setTag(R.string.tag_tool_position, null);
        if (points != null && !points.isEmpty()) {
            if (position < points.size()) {
                // A null entry leaves the count area hidden and returns at once, so the tags
                // cleared above stay null for this row.
                final BookmarkItem bookmark = points.get(position);
                if (bookmark == null) {
                    holder.bookmarkPointLayout.setVisibility(View.INVISIBLE);
                    return;
                }
                holder.bookmarkPointLayout.setVisibility(View.VISIBLE);
                // The download area gets the BookmarkItem under a different key than the tool, so
                // both can be read from the same view.
                holder.downloadLayout.setTag(R.string.string_tools_activity, bookmark);

                if (bookmark.isBookmarked()) {
                    holder.bookmarkImage.setImageResource(R.drawable.bookmark_active_grey);
                } else {
                    holder.bookmarkImage.setImageResource(R.drawable.bookmark_lightgrey);
                }

                // Missing bookmark and download counts show as empty text. A missing comment count
                // below shows as "0", e.g. null becomes "0".
                if (bookmark.getBookmarkCount() != null) {
                    holder.bookmarkText.setText(String.valueOf(bookmark.getBookmarkCount()));
                } else {
                    holder.bookmarkText.setText("");
                }

                if (bookmark.getDownloadCount() != null) {
                    holder.downloadText.setText(String.valueOf(bookmark.getDownloadCount()));
                } else {
                    holder.downloadText.setText("");
                }

                holder.bookmarkLayout.setTag(R.string.tag_tool_nid, bookmark.getId());
                holder.bookmarkLayout.setTag(R.string.tag_tool_position, position);
                holder.commentLayout.setTag(bookmark);
                holder.commentLayout.setTag(R.string.tag_tool_position, position);
                holder.commentCountText.setText(bookmark.getCommentCount() != null ? String.valueOf(bookmark.getCommentCount()) : String.valueOf(0));
            }
        }
    }

    @Override
    public ToolViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the activity's inflater and attachToRoot false, as RecyclerView needs, so
        // the parent's layout params apply.
        View view = LayoutInflater.from(activity).inflate(R.layout.list_item_tool, parent, false);
        return new ToolViewHolder(view);
    }

    public class ToolViewHolder extends RecyclerView.ViewHolder {
        private final LinearLayout toolLayout;
        private final AppCompatImageView toolImage;
        private final AppCompatTextView toolTitle;
        private final AppCompatTextView toolSubtitle;
        private final LinearLayout bookmarkLayout;
        private final AppCompatImageView bookmarkImage;
        private final AppCompatTextView bookmarkText;
        private final LinearLayout downloadLayout;
        private final AppCompatImageView downloadImage;
        private final AppCompatTextView downloadText;
        private final AppCompatTextView pointsText;
        private final ProgressBar downloadProgress;
        private final LinearLayout bookmarkPointLayout;
        private final LinearLayout commentLayout;
        private final AppCompatTextView commentCountText;

        /**
         * Looks up each view once per holder. The listeners for the row, bookmark and comment
         * areas are attached here for the holder's lifetime; the download listener is attached
         * during binding.
         */
        ToolViewHolder(View view) {
            super(view);
            toolLayout = view.findViewById(R.id.layout_tool);
            toolImage = view.findViewById(R.id.image_tool_item);
            toolTitle = view.findViewById(R.id.text_tool_title);
            toolSubtitle = view.findViewById(R.id.text_tool_subtitle);
            bookmarkLayout = view.findViewById(R.id.layout_bookmark_black);
            bookmarkImage = view.findViewById(R.id.image_bookmark_black);
            bookmarkText = view.findViewById(R.id.text_bookmark_black);
            downloadLayout = view.findViewById(R.id.layout_download_black);
            downloadImage = view.findViewById(R.id.image_download_black);
            downloadText = view.findViewById(R.id.text_download_black);
            LinearLayout pointsLayout = view.findViewById(R.id.layout_points_black);
            AppCompatImageView pointsImage = view.findViewById(R.id.image_points_black);
            pointsText = view.findViewById(R.id.text_points_black);
            downloadProgress = view.findViewById(R.id.progress_download);
            bookmarkPointLayout = view.findViewById(R.id.layout_bookmark_download_point);
            // Stays hidden until a bookmark entry is bound for the row.
            bookmarkPointLayout.setVisibility(View.INVISIBLE);
            commentLayout = view.findViewById(R.id.layout_comment);
            commentCountText = view.findViewById(R.id.text_comment_count);
            commentLayout.setOnClickListener(clickListener);

            toolLayout.setOnClickListener(clickListener);
            bookmarkLayout.setOnClickListener(clickListener);

            // Reads the activity's static RTL flag when the holder is created, so rows created
            // before that flag changes keep their old direction.
            if (MainActivity.rtlLayout) {
                toolLayout.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            } else {
                toolLayout.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
            }
        }
    }
}
