/*
 * Feeds a RecyclerView for one downloads tab, chosen by tabType: 0 for tools, 1 for videos. It
 * holds DownloadItem lists and BookmarkItem lists side by side, matched by position.
 * updateDownloads and updateVideos swap them in. getItemCount reads only the item list of the
 * current tab, and getItemViewType returns the tab type, which picks the holder in
 * onCreateViewHolder. onBindViewHolder fills text, thumbnail and bookmark state, and stores the
 * row's items and position as view tags. That way the single click listener given to the
 * constructor can find a row's data. A shared DownloadTextBinder keeps swipe-reveal state keyed by
 * item id.
 */
package app.downloads;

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
import com.vallarel.macx.widget.DownloadTextBinder;
import com.vallarel.macx.widget.SwipeRevealLayout;

import localization.Localizer;
import model.BookmarkItem;


import java.util.ArrayList;
import java.util.List;

class DownloadListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final MainActivity activity;
    /**
     * The MiscUtils singleton is used here only to load thumbnails with a placeholder.
     */
    private final MiscUtils contentManager;
    /**
     * Each bookmark list is read by the same position as its item list: the bookmark at index i
     * belongs to the item at index i.
     */
    private List<BookmarkItem> downloadBookmarks;
    private List<DownloadItem> downloadItems;
    private List<BookmarkItem> videoBookmarks;
    private List<DownloadItem> videoItems;
    private final View.OnClickListener itemClickListener;
    /**
     * tabType never changes after construction, so the row count and every row's view type follow
     * one tab for this adapter's whole life.
     */
    private final int tabType; // tool = 0,video = 1
    private final Localizer localization;
    private final DownloadTextBinder textBinder;

    // Constructor
    public DownloadListAdapter(final MainActivity activity,
                               final View.OnClickListener onClickListener, int whichTab) {
        super();
        this.activity = activity;
        itemClickListener = onClickListener;
        tabType = whichTab;
        // The MiscUtils and Localizer singletons are fetched once. The holders and bind code reuse
        // these references.
        contentManager = MiscUtils.getInstance();
        localization = Localizer.getInstance();
        downloadItems = new ArrayList<>();
        downloadBookmarks = new ArrayList<>();
        videoItems = new ArrayList<>();
        videoBookmarks = new ArrayList<>();
        textBinder = new DownloadTextBinder();
        // setOpenOnlyOne(true) is set once here, before any bind call uses the binder.
        textBinder.setOpenOnlyOne(true);
    }

    /**
     * Lists are adopted by reference, not copied, and only when non-null and non-empty. Passing an
     * empty list removes nothing from the current list and keeps it. Before that, the video list
     * is emptied in place. The method does not notify the RecyclerView of the change.
     */
    public void updateDownloads(List<DownloadItem> items,
                                List<BookmarkItem> mData) {
        // Clean and reset the lists
        if (downloadItems != items) {
            downloadItems.removeAll(items);
        }
        if (downloadBookmarks != mData) {
            downloadBookmarks.removeAll(mData);
        }
        // removeAll on the list itself empties that list object in place. If it is a list a caller
        // passed in earlier, the caller's list is emptied too.
        videoItems.removeAll(videoItems);
        if (items != null && !items.isEmpty()) {
            downloadItems = items;
        }
        if (mData != null && !mData.isEmpty()) {
            downloadBookmarks = mData;
        }
    }

    /**
     * Mirrors updateDownloads: it empties the tool lists in place, then adopts the video lists
     * only when they are non-null and non-empty.
     */
    public void updateVideos(List<DownloadItem> videoList,
                             List<BookmarkItem> mData) {
        downloadItems.removeAll(downloadItems);
        downloadBookmarks.removeAll(downloadBookmarks);
        if (videoItems != videoList) {
            videoItems.removeAll(videoList);
        }
        if (videoBookmarks != mData) {
            videoBookmarks.removeAll(mData);
        }
        // Set the lists
        if (videoList != null && !videoList.isEmpty()) {
            videoItems = videoList;
        }
        if (mData != null && !mData.isEmpty()) {
            videoBookmarks = mData;
        }
    }

    // Returns the number of items to display in the list
    @Override
    public int getItemCount() {
        // The count comes from the item list alone. A bookmark list of a different length changes
        // nothing here, because the bind code checks each index against its own list.
        if (tabType == 0 && downloadItems != null) {
            return downloadItems.size();
        }
        if (tabType == 1 && videoItems != null) {
            return videoItems.size();
        }
        return 0;
    }

    @Override
    public int getItemViewType(final int position) {
        // Return a different view type based on whether the current tab is
        // the tools tab or the video tab
        if (tabType == 0) {
            return 0; // list_item_download
        }
        return 1; // list_item_download_go_watch_category
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder,
                                 int position) {
        // The holder's class, set by the view type at creation, decides which half of the binding
        // runs.
        if (holder instanceof DownloadItemHolder) { // Tools tab

            final DownloadItemHolder itemHolder = (DownloadItemHolder) holder;

            // The position is checked against the item list before get, so a shorter list skips
            // this block instead of throwing.
            if (downloadItems != null && !downloadItems.isEmpty() &&
                    (position < downloadItems.size())) {
                DownloadItem item = downloadItems.get(position);
                // A null item returns at once, so the bookmark part of this row is skipped as
                // well.
                if (item == null) {
                    return;
                }

                // Bind the swipe state to the item id
                textBinder.bind(itemHolder.swipeLayout,
                        String.valueOf(item.getId()));

                // The delete button and download row carry the DownloadItem as their plain tag.
                // The comment row carries it under the string_tools_content key, because its plain
                // tag is overwritten with the BookmarkItem further down.
                itemHolder.downloadLayout.setTag(item);
                itemHolder.deleteButton.setTag(item);
                itemHolder.commentLayout.setTag(R.string.string_tools_content,
                        item);
                // Store the adapter position
                itemHolder.deleteButton.setTag(
                        R.string.string_tools_adapter_position, position);

                // A null or empty URL sets the placeholder directly. Any other URL goes through
                // MiscUtils with the same placeholder.
                if (!TextUtils.isEmpty(item.getImageUrl())) {
                    contentManager.loadImageOrPlaceholder(activity,
                            itemHolder.thumbnail, item.getImageUrl(),
                            R.drawable.placeholder_learning_image);
                } else {
                    itemHolder.thumbnail.setImageResource(
                            R.drawable.placeholder_learning_image);
                }
                // Null or empty titles and subtitles show as "", and missing points show as "0".
                itemHolder.titleView.setText(
                        (!TextUtils.isEmpty(item.getTitle())) ? item.getTitle() : "");
                itemHolder.subtitleView.setText(
                        (!TextUtils.isEmpty(item.getSubtitle())) ? item.getSubtitle() : "");
                itemHolder.pointsText.setText(
                        ((!TextUtils.isEmpty(item.getPoints())) ?
                                item.getPoints() : "0"));
            }

            // Bookmarks are bound separately by the same position. Rows past the end of the
            // bookmark list leave their bookmark views and tags as they were.
            if (downloadBookmarks != null && !downloadBookmarks.isEmpty() &&
                    (position < downloadBookmarks.size())) {
                BookmarkItem bookmarkItem = downloadBookmarks.get(position);
                if (bookmarkItem == null) {
                    return;
                }

                // The bookmark row carries both the BookmarkItem and the adapter position, so its
                // click can update the matching entry.
                itemHolder.bookmarkLayout.setTag(bookmarkItem);
                itemHolder.bookmarkLayout.setTag(
                        R.string.string_tools_adapter_position, position);
                // The icon follows the bookmark flag: the active drawable when set, the inactive
                // drawable otherwise.
                if (bookmarkItem.isBookmarked()) {
                    itemHolder.bookmarkIcon
                            .setImageResource(R.drawable.ic_bookmark_active);
                } else {
                    itemHolder.bookmarkIcon
                            .setImageResource(R.drawable.ic_bookmark_inactive);
                }

                // Set text in Bookmark Layout
                itemHolder.bookmarkText.setText(
                        (!TextUtils.isEmpty(
                                String.valueOf(bookmarkItem.getBookmarkCount()))) ?
                                String.valueOf(bookmarkItem.getBookmarkCount()) : "");

                // Set Tag in commentLayout
                itemHolder.commentLayout.setTag(bookmarkItem);

                // Set comment count in textView
                itemHolder.commentCountView.setText(
                        (bookmarkItem.getCommentCount() != null) ?
                                String.valueOf(bookmarkItem.getCommentCount()) : "0");
            }

        } else if (holder instanceof DownloadVideoHolder) { // Video tab

            // Video rows follow the same steps, with their own tag set and an extra download
            // count.
            final DownloadVideoHolder videoHolder =
                    (DownloadVideoHolder) holder;

            // The same bounds check applies here, against the video list instead of the tool list.
            if (videoItems != null && !videoItems.isEmpty() &&
                    (position < videoItems.size())) {
                // Retrieve the video for this position
                DownloadItem video = videoItems.get(position);
                if (video == null) {
                    return;
                }

                // Bind the swipe state to the item id
                textBinder.bind(videoHolder.swipeLayout,
                        String.valueOf(video.getId()));

                // In video rows, the delete button and the download-count row take the video as
                // their plain tag and the position under the string_tools_adapter_position key.
                // The whole video row takes the video under the R.id.layout_download_video key.
                videoHolder.deleteButton.setTag(video);
                videoHolder.commentLayout.setTag(
                        R.string.string_tools_content, video);
                videoHolder.downloadLayout.setTag(video);

                videoHolder.videoLayout.setTag(R.id.layout_download_video,
                        video);
                videoHolder.deleteButton.setTag(
                        R.string.string_tools_adapter_position, position);
                videoHolder.downloadLayout.setTag(
                        R.string.string_tools_adapter_position, position);

                // Set text, subtitle, point
                videoHolder.titleView.setText(
                        (!TextUtils.isEmpty(video.getTitle())) ? video.getTitle() : "");
                videoHolder.subtitleView.setText(
                        (!TextUtils.isEmpty(video.getSubtitle())) ? video.getSubtitle() : "");
                // Missing points show as "0", matching the tools rows.
                videoHolder.pointsText.setText(
                        (!TextUtils.isEmpty(video.getPoints())) ? video.getPoints() : "0");

                // Images
                if (!TextUtils.isEmpty(video.getImageUrl())) {
                    contentManager.loadImageOrPlaceholder(activity,
                            videoHolder.thumbnail, video.getImageUrl(),
                            R.drawable.placeholder_learning_image);
                } else {
                    videoHolder.thumbnail.setImageResource(
                            R.drawable.placeholder_learning_image);
                }
            }
            // Video bookmarks are read by the same position as videoItems. A null entry returns
            // and leaves the bookmark views unchanged.
            if (videoBookmarks != null && !videoBookmarks.isEmpty() &&
                    (position < videoBookmarks.size())) {
                // Retrieve the BookmarkItem for this position
                BookmarkItem bookmarkItem = videoBookmarks.get(position);
                if (bookmarkItem == null) {
                    return;
                }

                // The bookmark icon is chosen the same way as in tools rows.
                if (bookmarkItem.isBookmarked()) {
                    videoHolder.bookmarkIcon
                            .setImageResource(R.drawable.ic_bookmark_active);
                } else {
                    videoHolder.bookmarkIcon
                            .setImageResource(R.drawable.ic_bookmark_inactive);
                }

                // Set text in Bookmark Layout
                videoHolder.bookmarkText.setText(
                        (!TextUtils.isEmpty(
                                String.valueOf(bookmarkItem.getBookmarkCount()))) ?
                                String.valueOf(bookmarkItem.getBookmarkCount()) : "");

                // The bookmark row keeps the BookmarkItem and its position. The comment row's
                // plain tag also becomes the bookmark, though that row is hidden in video holders.
                videoHolder.bookmarkLayout.setTag(bookmarkItem);
                videoHolder.bookmarkLayout.setTag(
                        R.string.string_tools_adapter_position,
                        position);
                // Set Tag in commentLayout
                videoHolder.commentLayout.setTag(bookmarkItem);

                // Set comment count in textView
                videoHolder.commentCountView.setText(
                        (bookmarkItem.getCommentCount() != null) ?
                                String.valueOf(bookmarkItem.getCommentCount()) : "0");
                // Set download count in textView
                videoHolder.downloadText.setText(
                        (bookmarkItem.getDownloadCount() != null) ?
                                bookmarkItem.getDownloadCount().toString() : "0");
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        // Type 0 inflates the tools row, type 1 the video row, and anything else an empty view
        // held by EmptyHolder.
        switch (viewType) {
            case 0:
                View view = LayoutInflater.from(activity)
                        .inflate(R.layout.list_item_download, parent, false);
                return new DownloadItemHolder(view);
            case 1:
                view = LayoutInflater.from(activity).inflate(
                        R.layout.list_item_download_go_watch_category,
                        parent, false);
                return new DownloadVideoHolder(view);
            default:
                view = LayoutInflater.from(activity)
                        .inflate(R.layout.layout_empty_view, parent, false);
                return new EmptyHolder(view);
        }
    }

    // Holder class for Tools
    class DownloadItemHolder extends RecyclerView.ViewHolder {

        /**
         * The view references are looked up once per inflated row and reused each time the holder
         * is rebound.
         */
        private final AppCompatTextView titleView;
        private final AppCompatTextView deleteButton;
        private final AppCompatTextView subtitleView;
        private final AppCompatTextView pointsText;
        private final AppCompatTextView bookmarkText;
        private final AppCompatTextView commentCountView;
        private final LinearLayout bookmarkLayout;
        private final LinearLayout downloadLayout;
        private final LinearLayout commentLayout;
        private final SwipeRevealLayout swipeLayout;
        private final AppCompatImageView bookmarkIcon;
        private final AppCompatImageView thumbnail;

        /**
         * The points layout and points icon are found only as locals. Only the points text is kept
         * for binding.
         */
        DownloadItemHolder(final View view) {
            super(view);
            swipeLayout = view
                    .findViewById(R.id.download_tool_swipe_layout);
            downloadLayout = view.findViewById(R.id.layout_download);
            deleteButton = view.findViewById(R.id.layout_delete);
            thumbnail = view.findViewById(R.id.image_tool_item);
            titleView = view.findViewById(R.id.text_tool_title);
            subtitleView = view.findViewById(R.id.text_tool_subtitle);
            bookmarkLayout = view.findViewById(R.id.layout_bookmark_black);
            bookmarkIcon = view.findViewById(R.id.image_bookmark_black);
            bookmarkText = view.findViewById(R.id.text_bookmark_black);
            LinearLayout pointsLayout =
                    view.findViewById(R.id.layout_points_black);
            AppCompatImageView pointIcon =
                    view.findViewById(R.id.image_points_black);
            pointsText = view.findViewById(R.id.text_points_black);
            commentLayout =
                    view.findViewById(R.id.layout_comment);
            commentCountView = view.findViewById(R.id.text_comment_count);

            // The comment, download, delete and bookmark views all send their clicks to the one
            // listener given to the adapter. The tags set during binding tell it which row was
            // hit.
            commentLayout.setOnClickListener(itemClickListener);
            downloadLayout.setOnClickListener(itemClickListener);
            deleteButton.setOnClickListener(itemClickListener);
            bookmarkLayout.setOnClickListener(itemClickListener);
            // The comment row is INVISIBLE in tools rows, so it is hidden but keeps its space in
            // the row layout.
            commentLayout.setVisibility(View.INVISIBLE);
            // The remove label comes from the Localizer key "labelRemove", with the app string
            // resource as its fallback.
            deleteButton.setText(
                    Localizer.getInstance()
                            .getText("labelRemove",
                                    activity.getString(R.string.string_remove)));
            // Layout direction and drag edge follow the static rtlLayout flag, read once when each
            // holder is created.
            if (MainActivity.rtlLayout) {
                swipeLayout.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
                swipeLayout.setDragEdge(1);
            } else {
                swipeLayout.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
                swipeLayout.setDragEdge(2);
            }
        }
    }

    // Holder class for Video
    class DownloadVideoHolder extends RecyclerView.ViewHolder {

        private final AppCompatTextView titleView;
        private final AppCompatTextView deleteButton;
        private final AppCompatTextView subtitleView;
        private final AppCompatTextView pointsText;
        private final AppCompatTextView bookmarkText;
        private final AppCompatTextView commentCountView;
        private final AppCompatTextView downloadText;
        private final LinearLayout bookmarkLayout;
        private final LinearLayout videoLayout;
        private final LinearLayout commentLayout;
        private final LinearLayout downloadLayout;
        private final SwipeRevealLayout swipeLayout;
        private final AppCompatImageView bookmarkIcon;
        private final AppCompatImageView downloadIcon;
        private final AppCompatImageView thumbnail;

        /**
         * Video rows wire five clickable views to the shared listener: comment, the whole video
         * row, delete, bookmark and download count.
         */
        DownloadVideoHolder(final View view) {
            super(view);
            swipeLayout = view
                    .findViewById(R.id.download_tool_swipe_layout);
            videoLayout = view.findViewById(R.id.layout_download_video);
            deleteButton = view.findViewById(R.id.layout_delete);
            thumbnail = view.findViewById(R.id.image_tool_item);
            titleView = view.findViewById(R.id.text_tool_title);
            subtitleView = view.findViewById(R.id.text_tool_subtitle);
            bookmarkLayout = view.findViewById(R.id.layout_bookmark_black);
            bookmarkIcon = view.findViewById(R.id.image_bookmark_black);
            bookmarkText = view.findViewById(R.id.text_bookmark_black);
            LinearLayout pointLayout =
                    view.findViewById(R.id.layout_points_black);
            AppCompatImageView pointIcon =
                    view.findViewById(R.id.image_points_black);
            pointsText = view.findViewById(R.id.text_points_black);
            // The remove label uses the adapter's cached Localizer with the same key and fallback
            // as the tools holder.
            deleteButton.setText(
                    localization.getText("labelRemove",
                            activity.getString(R.string.string_remove)));
            commentLayout = view.findViewById(R.id.layout_comment);
            commentCountView = view.findViewById(R.id.text_comment_count);
            downloadLayout =
                    view.findViewById(R.id.layout_download_black);
            downloadIcon = view.findViewById(R.id.image_download_black);
            downloadText = view.findViewById(R.id.text_download_black);

            commentLayout.setOnClickListener(itemClickListener);
            videoLayout.setOnClickListener(itemClickListener);
            deleteButton.setOnClickListener(itemClickListener);
            bookmarkLayout.setOnClickListener(itemClickListener);
            downloadLayout.setOnClickListener(itemClickListener);
            // Hide the Comment Layout for Video tab layout
            commentLayout.setVisibility(View.GONE);
            // Un-hide the Download Layout for Video tab layout
            downloadLayout.setVisibility(View.VISIBLE);
            // Every video row shows the downloaded icon. Binding never changes it.
            downloadIcon.setImageResource(R.drawable.icon_downloaded);
            if (MainActivity.rtlLayout) {
                // The raw 1 and 0 equal View.LAYOUT_DIRECTION_RTL and LAYOUT_DIRECTION_LTR, the
                // constants the tools holder uses, so both holder types lay out alike.
                swipeLayout.setLayoutDirection(1);
                swipeLayout.setDragEdge(1);
            } else {
                swipeLayout.setLayoutDirection(0);
                swipeLayout.setDragEdge(2);
            }
        }
    }

    /**
     * EmptyHolder only wraps the empty layout inflated for a view type other than 0 or 1.
     * onBindViewHolder binds nothing to it.
     */
    class EmptyHolder extends RecyclerView.ViewHolder {

        EmptyHolder(View itemView) {
            super(itemView);
        }
    }
}
