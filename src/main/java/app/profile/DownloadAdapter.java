/*
 * Lists up to four downloaded items as swipeable rows, choosing a tool layout, a video layout or a
 * blank row from each item's type string. Both real row types bind the same fields: thumbnail,
 * texts, points, and bookmark state derived through buildBookmark into a BookmarkItem, then stored
 * on view tags for the shared click listener. Each row's swipe layout is registered with one
 * DownloadTextBinder under the item id. setDownloads replaces the list and redraws everything,
 * while removeItemById deletes one entry and animates only that row.
 */
package app.profile;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.vallarel.macx.MainActivity;
import com.vallarel.macx.R;
import com.vallarel.macx.widget.DownloadTextBinder;
import com.vallarel.macx.widget.SwipeRevealLayout;

import localization.Localizer;

import model.BookmarkItem;

import java.util.ArrayList;
import java.util.List;

import app.util.MiscUtils;

import app.downloads.DownloadItem;

class DownloadAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final MainActivity activity;
    private final MiscUtils manager;
    /**
     * One binder serves all rows and receives each row's swipe layout with the item id as a string
     * in onBindViewHolder.
     */
    private final DownloadTextBinder viewBinder;
    private List<DownloadItem> downloads;
    private final View.OnClickListener clickListener;


    public DownloadAdapter(MainActivity context, View.OnClickListener listener) {
        this.activity=context;
        this.clickListener=listener;
        this.manager=MiscUtils.getInstance();

        this.viewBinder = new DownloadTextBinder();
        // Set once here, before any row is bound.
        viewBinder.setOpenOnlyOne(true);
        this.downloads=new ArrayList<>();
    }
    public void setDownloads(List<DownloadItem> items) {
        // The caller's list is stored as is, null or empty included. removeItemById later removes
        // from this same list object.
        this.downloads=items;
        notifyDataSetChanged();
    }
    @Override
    public int getItemCount() {
        // Capped at four rows: 2 downloads give 2 rows, 9 give 4, and null or empty gives 0.
        if(downloads!=null && !downloads.isEmpty() && downloads.size()<5) {
            return downloads.size();
        }
        else if (downloads!=null && !downloads.isEmpty() && downloads.size()>4) {
            return 4;
        }
        return 0;
    }
    @Override
    public int getItemViewType(int position) {
        // Type matching ignores case. "tool" maps to 0 and "video" to 1, matching the cases in
        // onCreateViewHolder; a null item or any other type gives -1, which inflates a blank row.
        if(downloads!=null && !downloads.isEmpty() && downloads.get(position) !=null && downloads.get(position).getType().equalsIgnoreCase("tool"))
            return 0 ;
        else if(downloads!=null && !downloads.isEmpty() && downloads.get(position) !=null && downloads.get(position).getType().equalsIgnoreCase("video"))
            return 1;
        else
            return  -1;
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        // EmptyViewHolder rows fall through both branches and get no data.
        if (viewHolder instanceof DownloadViewHolder) {
            DownloadViewHolder holder = (DownloadViewHolder) viewHolder;
            if (downloads != null && !downloads.isEmpty() && position < downloads.size()) {
                DownloadItem model = downloads.get(position);
                if (model == null) {
                    return;
                }

                // Registers this row's swipe layout with the shared binder under the item id as a
                // string.
                viewBinder.bind(holder.swipeLayout, String.valueOf(model.getId()));
                // The click listener reads the model back from this tag. Tool rows key it by
                // layout_download, and video rows by layout_download_video.
                holder.downloadLayout.setTag(R.id.layout_download, model);
                if (!TextUtils.isEmpty(model.getImageUrl())) {
                    manager.loadImageOrPlaceholder(activity, holder.thumbnail, model.getImageUrl(),R.drawable.placeholder_learning_image);
                } else {
                    holder.thumbnail.setImageResource(R.drawable.placeholder_learning_image);
                }
                holder.deleteText.setTag(R.id.layout_delete, model);
                holder.commentLayout.setTag(R.string.string_tools_content,model);
                holder.titleText.setText(!TextUtils.isEmpty(model.getTitle()) ? model.getTitle() : "");
                holder.subtitleText.setText(!TextUtils.isEmpty(model.getSubtitle()) ? model.getSubtitle() : "");
                // Missing points show 0 rather than blank, unlike title and subtitle.
                holder.pointsText.setText(!TextUtils.isEmpty(model.getPoints()) ? model.getPoints() : "0");

                // A fresh BookmarkItem is built from the download's own values on every bind.
                // buildBookmark decides which values are copied.
                BookmarkItem bm = buildBookmark(model);

                if (bm == null)
                    return;

                // The bookmark area carries three tags, the id, the BookmarkItem and the adapter
                // position, so a listener can locate and update this row.
                holder.bookmarkLayout.setTag(R.id.layout_bookmark_black, bm.getId());
                holder.bookmarkLayout.setTag(R.string.tag_top_bookmarks_static, bm);
                holder.bookmarkLayout.setTag(R.string.string_tools_adapter_position, position);

                if (bm.isBookmarked())
                    holder.bookmarkIcon.setImageResource(R.drawable.ic_bookmark_active);
                else
                    holder.bookmarkIcon.setImageResource(R.drawable.ic_bookmark_inactive);
                holder.bookmarkText.setText(!TextUtils.isEmpty(String.valueOf(bm.getBookmarkCount())) ? String.valueOf(bm.getBookmarkCount()) : "");
                // A null comment count shows 0.
                if (bm.getCommentCount() != null) {
                    holder.commentCount.setText(String.valueOf(bm.getCommentCount()));
                } else {
                    holder.commentCount.setText(String.valueOf(0));
                }
            }

        } else  if(viewHolder instanceof DownloadVideoViewHolder) {
            DownloadVideoViewHolder holder = (DownloadVideoViewHolder) viewHolder;
            if (downloads != null && !downloads.isEmpty() && position < downloads.size()) {
                DownloadItem model = downloads.get(position);
                if (model == null) {
                    return;
                }
                viewBinder.bind(holder.swipeLayout, String.valueOf(model.getId()));
                holder.downloadLayout.setTag(R.id.layout_download_video, model);
                holder.commentLayout.setTag(R.string.string_tools_content,model);
                holder.deleteText.setTag(R.id.layout_delete, model);
                holder.titleText.setText(!TextUtils.isEmpty(model.getTitle()) ? model.getTitle() : "");
                holder.subtitleText.setText(!TextUtils.isEmpty(model.getSubtitle()) ? model.getSubtitle() : "");
                holder.pointsText.setText(!TextUtils.isEmpty(model.getPoints()) ? model.getPoints() : "0");
                if (!TextUtils.isEmpty(model.getImageUrl())) {
                    manager.loadImageOrPlaceholder(activity, holder.thumbnail, model.getImageUrl(), R.drawable.placeholder_learning_image);
                } else
                    holder.thumbnail.setImageResource(R.drawable.placeholder_learning_image);

                BookmarkItem bm = buildBookmark(model);
                if (bm == null)
                    return;
                holder.bookmarkLayout.setTag(R.id.layout_bookmark_black, bm.getId());
                holder.bookmarkLayout.setTag(R.string.tag_top_bookmarks_static, bm);
                holder.bookmarkLayout.setTag(R.string.string_tools_adapter_position, position);
                if (bm.isBookmarked())
                    holder.bookmarkIcon.setImageResource(R.drawable.ic_bookmark_active);
                else
                    holder.bookmarkIcon.setImageResource(R.drawable.ic_bookmark_inactive);
                holder.bookmarkText.setText(!TextUtils.isEmpty(String.valueOf(bm.getBookmarkCount())) ? String.valueOf(bm.getBookmarkCount()) : "");
                if (bm.getCommentCount() != null) {
                    holder.commentCount.setText(String.valueOf(bm.getCommentCount()));
                } else {
                    holder.commentCount.setText(String.valueOf(0));
                }
            }
            holder.commentCount.setText(String.valueOf(0));
        }
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        switch (viewType) {
            case 0:
                // These cases must match getItemViewType: 0 for tool, 1 for video, and anything
                // else for a blank row.
                return new DownloadViewHolder(LayoutInflater.from(activity).inflate(R.layout.list_item_download, viewGroup, false));
            case 1:
                return new DownloadVideoViewHolder(LayoutInflater.from(activity).inflate(R.layout.list_item_download_go_watch_category, viewGroup, false));
            default:
                return new EmptyViewHolder(LayoutInflater.from(activity).inflate(R.layout.layout_empty_view, viewGroup, false));
        }
    }
    /**
     * Holder for tool downloads. The click listener is attached once here, so rows are told apart
     * only by their tags.
     */
    class DownloadViewHolder extends RecyclerView.ViewHolder {
        private final LinearLayout bookmarkLayout;
        private final SwipeRevealLayout swipeLayout;
        private final LinearLayout downloadLayout;
        private final AppCompatTextView deleteText;
        private final AppCompatImageView thumbnail;
        private final AppCompatTextView titleText;
        private final AppCompatTextView subtitleText;
        private final AppCompatTextView bookmarkText;
        private final AppCompatImageView bookmarkIcon;
        private final AppCompatTextView pointsText;
        private final LinearLayout commentLayout;
        private final AppCompatTextView commentCount;


        DownloadViewHolder(View view) {
            super(view);
            this.swipeLayout = view.findViewById(R.id.download_tool_swipe_layout);
            this.downloadLayout = view.findViewById(R.id.layout_download);
            this.deleteText = view.findViewById(R.id.layout_delete);
            this.thumbnail = view.findViewById(R.id.image_tool_item);
            this.titleText = view.findViewById(R.id.text_tool_title);
            this.subtitleText = view.findViewById(R.id.text_tool_subtitle);
            this.bookmarkLayout = view.findViewById(R.id.layout_bookmark_black);
            this.bookmarkIcon = view.findViewById(R.id.image_bookmark_black);
            this.bookmarkText = view.findViewById(R.id.text_bookmark_black);
            LinearLayout points = view.findViewById(R.id.layout_points_black);
            AppCompatImageView iconPoint = view.findViewById(R.id.image_points_black);
            this.pointsText = view.findViewById(R.id.text_points_black);
            this.commentLayout = view.findViewById(R.id.layout_comment);
            this.commentCount = view.findViewById(R.id.text_comment_count);

            // INVISIBLE hides the comment area but keeps its space in the layout. It still gets a
            // listener, and onBindViewHolder still tags it.
            this.commentLayout.setVisibility(View.INVISIBLE);

            commentLayout.setOnClickListener(clickListener);
            downloadLayout.setOnClickListener(clickListener);
            deleteText.setOnClickListener(clickListener);
            bookmarkLayout.setOnClickListener(clickListener);

            // The remove label is looked up by the key labelRemove, with R.string.string_remove
            // supplied alongside.
            deleteText.setText(Localizer.getInstance().getText("labelRemove",activity.getString(R.string.string_remove)));

            //handles rtl
            if (MainActivity.rtlLayout) {

                // MainActivity.rtlLayout is read only when the holder is built, so a holder keeps
                // its layout direction and drag edge even if the flag changes later. The drag edge
                // is switched together with the direction.
                swipeLayout.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
                swipeLayout.setDragEdge(1);

            } else {
                swipeLayout.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
                swipeLayout.setDragEdge(2);
            }
        }
    }

    /**
     * Row for items of unknown or missing type: it inflates an empty layout and is never bound.
     */
    class EmptyViewHolder extends RecyclerView.ViewHolder {
        EmptyViewHolder(View view) {
            super(view);
        }
    }
    /**
     * Holds the same views as DownloadViewHolder, but the download area has its own id,
     * layout_download_video, which is also its tag key.
     */
    class DownloadVideoViewHolder extends RecyclerView.ViewHolder {
        private final LinearLayout bookmarkLayout;
        private final SwipeRevealLayout swipeLayout;
        private final LinearLayout downloadLayout;
        private final AppCompatTextView deleteText;
        private final AppCompatImageView thumbnail;
        private final AppCompatTextView titleText;
        private final AppCompatTextView subtitleText;
        private final AppCompatTextView bookmarkText;
        private final AppCompatImageView bookmarkIcon;
        private final AppCompatTextView pointsText;

        private final LinearLayout commentLayout;
        private final AppCompatTextView commentCount;
        DownloadVideoViewHolder(View view) {
            super(view);
            this.swipeLayout = view.findViewById(R.id.download_tool_swipe_layout);
            this.downloadLayout = view.findViewById(R.id.layout_download_video);
            this.deleteText = view.findViewById(R.id.layout_delete);
            this.thumbnail = view.findViewById(R.id.image_tool_item);
            this.titleText = view.findViewById(R.id.text_tool_title);
            this.subtitleText = view.findViewById(R.id.text_tool_subtitle);
            this.bookmarkLayout = view.findViewById(R.id.layout_bookmark_black);
            this.bookmarkIcon = view.findViewById(R.id.image_bookmark_black);
            this.bookmarkText = view.findViewById(R.id.text_bookmark_black);

            LinearLayout points = view.findViewById(R.id.layout_points_black);
            AppCompatImageView iconPoint = view.findViewById(R.id.image_points_black);
            this.pointsText = view.findViewById(R.id.text_points_black);

            this.commentLayout = view.findViewById(R.id.layout_comment);
            this.commentCount = view.findViewById(R.id.text_comment_count);

            this.commentLayout.setVisibility(View.INVISIBLE);
            commentLayout.setOnClickListener(clickListener);
            downloadLayout.setOnClickListener(clickListener);
            deleteText.setOnClickListener(clickListener);
            bookmarkLayout.setOnClickListener(clickListener);
            // The bookmark area is forced visible on video rows.
            bookmarkLayout.setVisibility(View.VISIBLE);

            //handles rtl
            if (MainActivity.rtlLayout) {
                swipeLayout.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
                swipeLayout.setDragEdge(1);
            } else {
                swipeLayout.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
                swipeLayout.setDragEdge(2);
            }
        }
    }

    /**
     * Zero ids and counts, and false, are not copied, so BookmarkItem keeps its own defaults for
     * them. A DownloadItem with comment count 0 or none leaves bm.getCommentCount() as BookmarkItem set
     * it, and if that is null, the row shows "0".
     */
    private BookmarkItem buildBookmark(DownloadItem model) {
        // A null model gives null, and callers then skip all bookmark binding.
        if (model == null)
            return null;

        BookmarkItem bm = new BookmarkItem();

        if (model.getId() != 0)
            bm.setId(model.getId());

        if (model.getBookmarkCount() != 0)
            bm.setBookmarkCount(model.getBookmarkCount());

        if (model.isBookmarked())
            bm.setBookmarked(model.isBookmarked());

        // The null check comes first because the comment count is a boxed value that can be null,
        // and comparing it with 0 would unbox it.
        if (model.getCommentCount() != null && model.getCommentCount() != 0)
            bm.setCommentCount(model.getCommentCount());

        return bm;
    }

    /**
     * Finds the first item whose id equals sId, removes it and animates only that row. With ids
     * [5, 8, 9] and sId 8, index 1 is removed and notifyItemRemoved(1) is called; an id that is
     * not found changes nothing.
     */
    public void removeItemById(int sId) {
        int indexNofify = -1;
        // Iterates downloads directly, so it expects setDownloads to have been given a non-null
        // list.
        for (int i = 0; i < downloads.size(); ++i) {
            if (downloads.get(i).getId() == sId) {
                indexNofify = i;
                break;
            }
        }
        if (indexNofify != -1) {
            downloads.remove(indexNofify);
            notifyItemRemoved(indexNofify);
        }
    }


}
