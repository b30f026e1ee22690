/*
 * Binds up to four bookmarked items in a profile list, each row combining static content from a
 * list of TopBookmarksStaticDataQuery.Content with live counts from a parallel list of
 * BadgeRowModel at the same index. setData swaps in non-empty lists and redraws the whole list.
 * onBindViewHolder fills text, thumbnail, download state and bookmark state, then stores the
 * models on view tags. Every clickable part of a row forwards to the single listener given to the
 * constructor, which must read those tags to know which item and which action was hit.
 */
package app.profile;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.vallarel.macx.MainActivity;
import com.vallarel.macx.R;
import com.TopBookmarksStaticDataQuery;

import model.BadgeRowModel;

import java.util.ArrayList;
import java.util.List;

import app.util.MiscUtils;

import download.DownloadManager;

public class BookmarkAdapter extends RecyclerView.Adapter<BookmarkAdapter.BookmarkViewHolder> {

    private final MainActivity activity;
    private final MiscUtils manager;
    /**
     * Counts and bookmark flags, matched to tools by list position, not by id.
     */
    public List<BadgeRowModel> mediaItems;
    private List<TopBookmarksStaticDataQuery.Content> tools;
    private final View.OnClickListener clickListener;


    /**
     * Both lists start empty, so getItemCount returns 0 until setData supplies content.
     */
    public BookmarkAdapter(MainActivity context, View.OnClickListener listener) {
        this.activity=context;
        this.clickListener=listener;
        this.manager=MiscUtils.getInstance();
        tools=new ArrayList<>();
        mediaItems=new ArrayList<>();
    }
    public void setData(List<TopBookmarksStaticDataQuery.Content> tools, List<BadgeRowModel> mediaItems) {
        // A null or empty argument leaves the current list in place, so setData(null, list)
        // updates only the counts, and this method never clears a list back to empty.
        if (tools!=null && !tools.isEmpty()) this.tools=tools;
        if (mediaItems!=null && !mediaItems.isEmpty()) this.mediaItems=mediaItems;
        notifyDataSetChanged();
    }
    @Override
    public int getItemCount() {
        // Only tools decides the row count, capped at four: 3 items give 3 rows, 7 give 4, and
        // null or empty gives 0. mediaItems never adds rows, so its extra entries are not shown.
        if(tools!=null && !tools.isEmpty() && tools.size()<5) {
            return tools.size();
        }
        else if (tools!=null && !tools.isEmpty() && tools.size()>4) {
            return 4;
        }
        return 0;
    }
    @Override
    public void onBindViewHolder(final BookmarkViewHolder holder, final int position) {
        // The size check stops position from running past tools. A null entry returns at once, so
        // that row's mediaItems values are not bound either.
        if (tools!=null && !tools.isEmpty() && tools.size() > position) {
            TopBookmarksStaticDataQuery.Content model = tools.get(position);
            if (model==null) {
                return;
            }
            // The thumbnail falls back to the placeholder when there is no small image URL.
            if (!TextUtils.isEmpty(model.getImageSmall()))
                manager.loadImage(activity, holder.image, model.getImageSmall(),R.drawable.img_placeholder);
            else
                holder.image.setImageResource(R.drawable.img_placeholder);
            holder.title.setText(!TextUtils.isEmpty(model.getTitle())?model.getTitle():"");
            holder.subtitle.setText(!TextUtils.isEmpty(model.getSubTitle())?model.getSubTitle():"");
            holder.pointsText.setText(!TextUtils.isEmpty(model.getPoints())?model.getPoints():"");
            // With an empty type none of the visibilities below are touched, so a reused row keeps
            // whatever its previous item set.
            if(!TextUtils.isEmpty(model.getType())) {
                // PDF tools and videos show the download area, and any other type hides it.
                if("tools-pdf".equalsIgnoreCase(model.getType()) ||"brightcove_video".equalsIgnoreCase(model.getType())) {
                    holder.downloadLayout.setVisibility(View.VISIBLE);
                } else {
                    holder.downloadLayout.setVisibility(View.GONE);
                }
               if("brightcove_video".equalsIgnoreCase(model.getType())) {
                    holder.videoPlayIcon.setVisibility(View.VISIBLE);
                } else {
                    holder.videoPlayIcon.setVisibility(View.GONE);
                }
                if("tools-pdf".equalsIgnoreCase(model.getType())) {
                    // The downloaded icon needs both a DownloadManager record for the nid and the
                    // file in the cache; either one alone still shows the download icon.
                    if(DownloadManager.getInstance().getDownload(model.getNid())!=null && manager.isPdfCached(activity,model.getNid())) {
                        holder.downloadIcon.setImageResource(R.drawable.icon_downloaded);
                    } else {
                        holder.downloadIcon.setImageResource(R.drawable.icon_download);
                    }
                }
                if("brightcove_video".equalsIgnoreCase(model.getType())) {
                    // Same two-part check for videos, where the cache lookup also takes the video
                    // URL.
                    if(DownloadManager.getInstance().getVideoDownload(model.getNid())!=null && manager.isVideoCached(activity, model.getNid(), model.getVideoUrl())) {
                        holder.downloadIcon.setImageResource(R.drawable.icon_downloaded);
                    } else {
                        holder.downloadIcon.setImageResource(R.drawable.icon_download);
                    }
                }
            }
            // These tags carry the content model to the click listener. Static and dynamic data
            // use different keys, so both can sit on the same view.
            holder.cellLayout.setTag(R.string.tag_top_bookmarks_static,model);
            holder.commentLayout.setTag(R.string.string_tools_content,model);
            holder.bookmarkLayout.setTag(R.string.tag_top_bookmarks_static,model);
            // The download area gets both its adapter position and its model, under separate keys.
            holder.downloadLayout.setTag(R.string.tag_top_downloads_position,position);
            holder.downloadLayout.setTag(R.string.tag_top_downloads_static,model);
        }
        // Dynamic data is bound apart from tools, by the same position. If mediaItems is shorter
        // than the row count, a reused row keeps the counts and bookmark state of its previous
        // item.
        if(mediaItems!=null && !mediaItems.isEmpty() && mediaItems.size()>position) {
            BadgeRowModel item=mediaItems.get(position);
            if(item==null)
                return;
            if(item.getBookmarkCount()!=null)
                holder.bookmarkText.setText(String.valueOf(item.getBookmarkCount()));
            else
                holder.bookmarkText.setText("");
            // A null bookmarked flag leaves the icon as it was.
            if(item.isBookmarked()!=null)
                holder.bookmarkIcon.setImageResource(item.isBookmarked()?R.drawable.ic_bookmark_active:R.drawable.ic_bookmark_inactive);
            if(item.getId()!=null)
                holder.bookmarkLayout.setTag(R.id.layout_bookmark_black,item.getId());
            if(item.getDownloadCount()!=null)
                holder.downloadText.setText(String.valueOf(item.getDownloadCount()));
            else
                holder.downloadText.setText("");

            // Ids in the saved list show a progress bar in place of the download icon.
            if( item.getId()!=null  && manager.isInSavedList(item.getId())) {
                holder.downloadIcon.setVisibility(View.GONE);
                holder.downloadProgress.setVisibility(View.VISIBLE);
            } else {
                holder.downloadIcon.setVisibility(View.VISIBLE);
                holder.downloadProgress.setVisibility(View.GONE);
            }
            holder.bookmarkLayout.setTag(R.id.layout_bookmark_black,item.getId());
            holder.cellLayout.setTag(R.string.tag_top_bookmarks_dynamic,item);
            holder.bookmarkLayout.setTag(R.string.tag_top_bookmarks_dynamic,item);
            holder.downloadLayout.setTag(R.string.tag_top_downloads_dynamic,item);

            // Stored under the untagged slot, apart from the content model that is keyed on the
            // same view.
            holder.commentLayout.setTag(item);

            // A missing comment count shows 0, not an empty label.
            if(item.getCommentCount() != null)
            {
                holder.commentCount.setText(String.valueOf(item.getCommentCount()));
            }
            else {
                holder.commentCount.setText(String.valueOf(0));
            }

        }
    }

    @Override
    public BookmarkViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself. Inflating against the
        // parent still applies its layout params.
        return new BookmarkViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_profile_bookmark_cell, viewGroup, false));
    }

    /**
     * An inner class rather than a static one, so it can reach the adapter's clickListener.
     */
    public class BookmarkViewHolder extends RecyclerView.ViewHolder {
        private final AppCompatImageView bookmarkIcon;
        private final AppCompatTextView bookmarkText;
        private final AppCompatTextView downloadText;
        private final ProgressBar downloadProgress;
        private final AppCompatImageView downloadIcon;
        private final LinearLayout downloadLayout;
        private final LinearLayout bookmarkLayout;
        private final LinearLayout cellLayout;
        private final AppCompatImageView image;
        private final AppCompatTextView pointsText;
        private final AppCompatTextView title;
        private final AppCompatTextView subtitle;
        private final AppCompatImageView videoPlayIcon;
        private final LinearLayout commentLayout;
        private final AppCompatTextView commentCount;

        BookmarkViewHolder(View view) {
            super(view);
            this.cellLayout = view.findViewById(R.id.layout_profile_bookmark_cell);
            this.image = view.findViewById(R.id.image_profile_bookmark_item);
            this.title = view.findViewById(R.id.text_profile_bookmark_title);
            this.subtitle = view.findViewById(R.id.text_profile_bookmark_subtitle);
            this.bookmarkLayout = view.findViewById(R.id.layout_bookmark_black);
            this.bookmarkIcon = view.findViewById(R.id.image_bookmark_black);
            this.bookmarkText = view.findViewById(R.id.text_bookmark_black);
            this.downloadLayout = view.findViewById(R.id.layout_download_black);
            this.downloadIcon = view.findViewById(R.id.image_download_black);
            this.downloadText = view.findViewById(R.id.text_download_black);
            this.downloadProgress=view.findViewById(R.id.progress_download);
            LinearLayout points = view.findViewById(R.id.layout_points_black);
            AppCompatImageView iconPoint = view.findViewById(R.id.image_points_black);
            this.pointsText = view.findViewById(R.id.text_points_black);
            this.videoPlayIcon =view.findViewById(R.id.image_video_play);
            // The play icon starts hidden. onBindViewHolder shows it only for brightcove_video
            // items.
            videoPlayIcon.setVisibility(View.GONE);

            this.commentLayout=view.findViewById(R.id.layout_comment);
            this.commentCount=view.findViewById(R.id.text_comment_count);


            // Listeners are set once per holder, not on each bind, so the shared listener can tell
            // rows apart only by the tags that onBindViewHolder writes.
            this.commentLayout.setOnClickListener(clickListener);
            this.cellLayout.setOnClickListener(clickListener);
            this.bookmarkLayout.setOnClickListener(clickListener);
            this.downloadLayout.setOnClickListener(clickListener);
         }
    }
}
