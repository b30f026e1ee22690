/*
 * Shows one category of bookmarks ("Products", "Modules", "Tools" or "Videos", compared without
 * case) in a RecyclerView. The category is fixed when the adapter is built and picks which pair of
 * parallel lists is used. Each pair is an item list (title, image, points) and a state list
 * (counts, flags) indexed by the same position. The setters swap lists in and refresh the view,
 * and getItemCount sizes the list from the item list alone. onBindViewHolder fills a row from the
 * item and then from the state, and stores the item, state, nid, category and position as view
 * tags. The one click listener handed in reads those tags to tell which row and action was tapped.
 */
package app.bookmarks;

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
import com.vallarel.macx.widget.DownloadTextBinder;
import com.vallarel.macx.widget.SwipeRevealLayout;

import java.util.ArrayList;
import java.util.List;

import localization.Localizer;
import app.util.MiscUtils;
import download.DownloadManager;
import model.ModuleBookmarks;
import model.ProductBookmarks;
import model.ToolBookmarks;
import model.VideoBookmarks;

public class BookmarkAdapter extends RecyclerView.Adapter<BookmarkAdapter.ViewHolder> {

    private final MainActivity activity;
    private final View.OnClickListener clickListener;
    private final String category;
    /**
     * Bound to every row's swipe layout with that row's nid text; it is set up once in the
     * constructor, before any bind.
     */
    private final DownloadTextBinder swipeHelper;
    /**
     * Shared MiscUtils instance, used both to load row images and to check whether a PDF or video
     * for a nid is cached or in its saved list.
     */
    private final MiscUtils imageLoader;
    private final Localizer translator;

    /**
     * Each item list pairs with the state list below it by position, so element i of both must
     * describe the same bookmark. A state list may be shorter than its item list; rows past its
     * end then get no state.
     */
    private List<ProductBookmarks.ProductItem> products;
    private List<ProductBookmarks.ProductBookmark> productStates;
    private List<ModuleBookmarks.ModuleItem> modules;
    private List<ModuleBookmarks.ModuleBookmark> moduleStates;
    private List<ToolBookmarks.ToolItem> tools;
    private List<ToolBookmarks.ToolBookmark> toolStates;
    private List<VideoBookmarks.VideoItem> videos;
    private List<VideoBookmarks.VideoBookmark> videoStates;

    /**
     * Every list starts empty rather than null, so getItemCount returns 0 and binding does nothing
     * until a setter supplies data.
     */
    public BookmarkAdapter(MainActivity activity, View.OnClickListener clickListener, String category) {
        this.activity = activity;
        this.clickListener = clickListener;
        this.category = category;
        this.swipeHelper = new DownloadTextBinder();
        swipeHelper.setOpenOnlyOne(true);
        this.imageLoader = MiscUtils.getInstance();
        this.translator = Localizer.getInstance();

        products = new ArrayList<>();
        productStates = new ArrayList<>();
        modules = new ArrayList<>();
        moduleStates = new ArrayList<>();
        tools = new ArrayList<>();
        toolStates = new ArrayList<>();
        videos = new ArrayList<>();
        videoStates = new ArrayList<>();
    }

    /**
     * The category selects one branch, and each branch runs two independent guarded blocks: the
     * item block and then the state block. Holders are recycled, so every text, image, visibility
     * and tag a branch owns is rewritten on each bind. A null item returns before the state block
     * runs, and the holder then keeps whatever its previous binding set.
     */
    @Override
    public void onBindViewHolder(BookmarkAdapter.ViewHolder holder, int position) {

        // Any category that matches none of the four names binds nothing; getItemCount returns 0
        // for it too, so this method is not called.
        if ("Products".equalsIgnoreCase(category)) {

            // The size check stops a position from running past a list that a setter just replaced
            // with a shorter one; the isEmpty test adds nothing beyond it for non-negative
            // positions.
            if(products != null && !products.isEmpty() && products.size() > position) {

                ProductBookmarks.ProductItem item = products.get(position);
                if(item == null) {
                    return;
                }

                // The swipe helper is keyed by the nid text rather than by the adapter position.
                swipeHelper.bind(holder.swipeLayout, String.valueOf(item.getNid()));

                // In this category the row shows points only; the black-bookmark and download
                // areas are hidden.
                holder.blackBookmarkLayout.setVisibility(View.GONE);
                holder.downloadLayout.setVisibility(View.GONE);
                holder.pointsLayout.setVisibility(View.VISIBLE);

                // Null or empty strings become "" so that text left over from a recycled row is
                // cleared.
                holder.titleText.setText(!TextUtils.isEmpty(item.getTitle()) ? item.getTitle() : "");
                holder.subtitleText.setText(!TextUtils.isEmpty(item.getSubTitle()) ? item.getSubTitle() : "");
                holder.pointsText.setText(!TextUtils.isEmpty(item.getPoints()) ? item.getPoints() : "");

                // The same placeholder is passed to the loader and set directly when there is no
                // URL, so a row never shows a previous row's picture.
                if(!TextUtils.isEmpty(item.getImageUrl())) {
                    imageLoader.loadImage(activity, holder.image, item.getImageUrl(), R.drawable.placeholder_learning_image);
                } else {
                    holder.image.setImageResource(R.drawable.placeholder_learning_image);
                }

                // Tag keys are resource ids, as View.setTag(int, Object) requires. The click
                // listener reads the item, nid, category and position back from the bookmark area.
                holder.bookmarkLayout.setTag(R.id.layout_bookmark, item);
                holder.bookmarkLayout.setTag(R.string.tag_bookmark_nid, item.getNid());
                holder.bookmarkLayout.setTag(R.string.tag_bookmark_category, category);
                holder.bookmarkLayout.setTag(R.string.tag_bookmark_item_position, position);

                // The comment area holds the item under a keyed tag and, from the state block, the
                // state as its plain tag.
                holder.commentLayout.setTag(R.string.string_tools_content, item);

                holder.deleteButton.setTag(R.id.layout_delete, item);
                holder.deleteButton.setTag(R.string.tag_bookmark_nid, item.getNid());
                holder.deleteButton.setTag(R.string.tag_bookmark_category, category);
                holder.deleteButton.setTag(R.string.tag_bookmark_item_position, position);

            }

            // Checked apart from the item list. If the state list is shorter, the counts and icon
            // keep the values from this holder's earlier binding.
            if(productStates != null && !productStates.isEmpty() && productStates.size() > position) {

                ProductBookmarks.ProductBookmark state = productStates.get(position);
                if(state == null) {
                    return;
                }

                // The bookmark icon and count are set here even though this branch has hidden
                // their layout.
                holder.blackBookmarkImage.setImageResource(state.isBlackBookmarked() ? R.drawable.ic_bookmark_active : R.drawable.ic_bookmark_inactive);
                if(state.getBlackCount() != null) {
                    holder.blackBookmarkText.setText(String.valueOf(state.getBlackCount()));
                } else {
                    holder.blackBookmarkText.setText("");
                }

                holder.deleteButton.setTag(R.string.tag_bookmark_user_activity, state);
                holder.commentLayout.setTag(state);
                // A missing comment count shows "0", while a missing black-bookmark count shows an
                // empty string.
                holder.commentCountText.setText(state.getCommentCount() != null ? String.valueOf(state.getCommentCount()) : String.valueOf(0));
            }

        } else if ("Modules".equalsIgnoreCase(category)) {

            if(modules != null && !modules.isEmpty() && modules.size() > position) {

                ModuleBookmarks.ModuleItem item = modules.get(position);
                if(item == null) {
                    return;
                }

                // Modules bind the same way as Products, except that the state block also puts the
                // state on the bookmark area.
                swipeHelper.bind(holder.swipeLayout, String.valueOf(item.getNid()));

                holder.blackBookmarkLayout.setVisibility(View.GONE);
                holder.downloadLayout.setVisibility(View.GONE);
                holder.pointsLayout.setVisibility(View.VISIBLE);

                holder.titleText.setText(!TextUtils.isEmpty(item.getTitle()) ? item.getTitle() : "");
                holder.subtitleText.setText(!TextUtils.isEmpty(item.getSubTitle()) ? item.getSubTitle() : "");
                holder.pointsText.setText(!TextUtils.isEmpty(item.getPoints()) ? item.getPoints() : "");

                if(!TextUtils.isEmpty(item.getImageUrl())) {
                    imageLoader.loadImage(activity, holder.image, item.getImageUrl(), R.drawable.placeholder_learning_image);
                } else {
                    holder.image.setImageResource(R.drawable.placeholder_learning_image);
                }

                holder.bookmarkLayout.setTag(R.id.layout_bookmark, item);

                holder.commentLayout.setTag(R.string.string_tools_content, item);

                holder.bookmarkLayout.setTag(R.string.tag_bookmark_nid, item.getNid());
                holder.bookmarkLayout.setTag(R.string.tag_bookmark_category, category);
                holder.bookmarkLayout.setTag(R.string.tag_bookmark_item_position, position);

                holder.deleteButton.setTag(R.id.layout_delete, item);
                holder.deleteButton.setTag(R.string.tag_bookmark_nid, item.getNid());
                holder.deleteButton.setTag(R.string.tag_bookmark_category, category);
                holder.deleteButton.setTag(R.string.tag_bookmark_item_position, position);

            }

            if(moduleStates != null && !moduleStates.isEmpty() && moduleStates.size() > position) {

                ModuleBookmarks.ModuleBookmark state = moduleStates.get(position);
                if(state == null) {
                    return;
                }

                holder.blackBookmarkImage.setImageResource(state.isBlackBookmarked() ? R.drawable.ic_bookmark_active : R.drawable.ic_bookmark_inactive);
                if(state.getBlackCount() != null) {
                    holder.blackBookmarkText.setText(String.valueOf(state.getBlackCount()));
                } else {
                    holder.blackBookmarkText.setText("");
                }

                holder.deleteButton.setTag(R.string.tag_bookmark_user_activity, state);
                holder.commentLayout.setTag(state);
                // Only the Modules branch puts the state on the bookmark area, under the
                // course-dynamic-data key.
                holder.bookmarkLayout.setTag(R.string.tag_bookmark_course_dynamic_data, state);
                holder.commentCountText.setText(state.getCommentCount() != null ? String.valueOf(state.getCommentCount()) : String.valueOf(0));
            }


        } else if ("Tools".equalsIgnoreCase(category)) {

            if(tools != null && !tools.isEmpty() && tools.size() > position) {

                ToolBookmarks.ToolItem item = tools.get(position);
                if(item == null) {
                    return;
                }

                swipeHelper.bind(holder.swipeLayout, String.valueOf(item.getNid()));

                holder.blackBookmarkLayout.setVisibility(View.GONE);
                // Tools and Videos show the download area, which gets its own tags below.
                holder.downloadLayout.setVisibility(View.VISIBLE);
                holder.pointsLayout.setVisibility(View.VISIBLE);

                holder.titleText.setText(!TextUtils.isEmpty(item.getTitle()) ? item.getTitle() : "");
                holder.subtitleText.setText(!TextUtils.isEmpty(item.getSubTitle()) ? item.getSubTitle() : "");
                holder.pointsText.setText(!TextUtils.isEmpty(item.getPoints()) ? item.getPoints() : "");

                if(!TextUtils.isEmpty(item.getImageUrl())) {
                    imageLoader.loadImage(activity, holder.image, item.getImageUrl(), R.drawable.placeholder_learning_image);
                } else {
                    holder.image.setImageResource(R.drawable.placeholder_learning_image);
                }

                // The downloaded icon needs both a DownloadManager record for the nid and a cached
                // PDF; if either is missing, the download icon is shown.
                if(DownloadManager.getInstance().getDownload(item.getNid()) != null &&
                        imageLoader.isPdfCached(activity, item.getNid())) {
                    holder.downloadImage.setImageResource(R.drawable.icon_downloaded);
                } else {
                    holder.downloadImage.setImageResource(R.drawable.icon_download);
                }

                holder.bookmarkLayout.setTag(R.id.layout_bookmark, item);

                holder.commentLayout.setTag(R.string.string_tools_content, item);

                holder.bookmarkLayout.setTag(R.string.tag_bookmark_nid, item.getNid());
                holder.bookmarkLayout.setTag(R.string.tag_bookmark_category, category);
                holder.bookmarkLayout.setTag(R.string.tag_bookmark_item_position, position);
                // The PDF URL travels with the bookmark-area tags; the Videos branch stores its
                // video URL under this same key.
                holder.bookmarkLayout.setTag(R.string.tag_bookmark_pdf_url, item.getPdfUrl());

                // The download area carries its own item, position and category tags, because its
                // clicks go to the same listener as the bookmark area's.
                holder.downloadLayout.setTag(R.string.tag_bookmark_content, item);
                holder.downloadLayout.setTag(R.string.tag_bookmark_item_position, position);
                holder.downloadLayout.setTag(R.string.tag_bookmark_category, category);

                holder.deleteButton.setTag(R.id.layout_delete, item);
                holder.deleteButton.setTag(R.string.tag_bookmark_nid, item.getNid());
                holder.deleteButton.setTag(R.string.tag_bookmark_category, category);
                holder.deleteButton.setTag(R.string.tag_bookmark_item_position, position);

            }

            if(toolStates != null && !toolStates.isEmpty() && toolStates.size() > position) {

                ToolBookmarks.ToolBookmark state = toolStates.get(position);
                if(state == null) {
                    return;
                }

                holder.blackBookmarkImage.setImageResource(state.isBlackBookmarked() ? R.drawable.ic_bookmark_active : R.drawable.ic_bookmark_inactive);
                if(state.getBlackCount() != null) {
                    holder.blackBookmarkText.setText(String.valueOf(state.getBlackCount()));
                } else {
                    holder.blackBookmarkText.setText("");
                }

                // A null download count clears the text rather than showing 0.
                if(state.getDownloadCount() != null) {
                    holder.downloadText.setText(String.valueOf(state.getDownloadCount()));
                } else {
                    holder.downloadText.setText("");
                }

                // While the nid is in the loader's saved list, a progress bar takes the place of
                // the download icon; otherwise the icon shows and the bar is hidden.
                if(state.getNid() != null && imageLoader.isInSavedList(state.getNid())) {
                    holder.downloadImage.setVisibility(View.GONE);
                    holder.downloadProgress.setVisibility(View.VISIBLE);
                } else {
                    holder.downloadImage.setVisibility(View.VISIBLE);
                    holder.downloadProgress.setVisibility(View.GONE);
                }

                holder.deleteButton.setTag(R.string.tag_bookmark_user_activity, state);
                // The download area also gets the state, so a download click can reach both the
                // item and the state.
                holder.downloadLayout.setTag(R.string.tag_bookmark_user_activity, state);
                holder.commentLayout.setTag(state);
                holder.commentCountText.setText(state.getCommentCount() != null ? String.valueOf(state.getCommentCount()) : String.valueOf(0));
            }


        } else if ("Videos".equalsIgnoreCase(category)) {

            if(videos != null && !videos.isEmpty() && videos.size() > position) {

                VideoBookmarks.VideoItem item = videos.get(position);
                if(item == null) {
                    return;
                }

                swipeHelper.bind(holder.swipeLayout, String.valueOf(item.getNid()));

                holder.blackBookmarkLayout.setVisibility(View.GONE);
                holder.downloadLayout.setVisibility(View.VISIBLE);
                holder.pointsLayout.setVisibility(View.VISIBLE);

                holder.titleText.setText(!TextUtils.isEmpty(item.getTitle()) ? item.getTitle() : "");
                holder.subtitleText.setText(!TextUtils.isEmpty(item.getSubTitle()) ? item.getSubTitle() : "");
                holder.pointsText.setText(!TextUtils.isEmpty(item.getPoints()) ? item.getPoints() : "");

                if(!TextUtils.isEmpty(item.getImageUrl())) {
                    imageLoader.loadImage(activity, holder.image, item.getImageUrl(), R.drawable.placeholder_learning_image);
                } else {
                    holder.image.setImageResource(R.drawable.placeholder_learning_image);
                }

                // Videos check for a video download record and a cached video. The cache check
                // takes the nid and the video URL.
                if(DownloadManager.getInstance().getVideoDownload(item.getNid()) != null &&
                        imageLoader.isVideoCached(activity, item.getNid(), item.getVideoUrl())) {
                    holder.downloadImage.setImageResource(R.drawable.icon_downloaded);
                } else {
                    holder.downloadImage.setImageResource(R.drawable.icon_download);
                }

                holder.bookmarkLayout.setTag(R.id.layout_bookmark, item);

                holder.commentLayout.setTag(R.string.string_tools_content, item);

                holder.bookmarkLayout.setTag(R.string.tag_bookmark_nid, item.getNid());
                holder.bookmarkLayout.setTag(R.string.tag_bookmark_category, category);
                holder.bookmarkLayout.setTag(R.string.tag_bookmark_item_position, position);
                // The video URL goes under the PDF-URL key so the listener reads both categories'
                // links the same way.
                holder.bookmarkLayout.setTag(R.string.tag_bookmark_pdf_url, item.getVideoUrl());

                holder.downloadLayout.setTag(R.string.tag_bookmark_content, item);
                holder.downloadLayout.setTag(R.string.tag_bookmark_item_position, position);
                holder.downloadLayout.setTag(R.string.tag_bookmark_category, category);

                holder.deleteButton.setTag(R.id.layout_delete, item);
                holder.deleteButton.setTag(R.string.tag_bookmark_nid, item.getNid());
                holder.deleteButton.setTag(R.string.tag_bookmark_category, category);
                holder.deleteButton.setTag(R.string.tag_bookmark_item_position, position);

            }

            if(videoStates != null && !videoStates.isEmpty() && videoStates.size() > position) {

                VideoBookmarks.VideoBookmark state = videoStates.get(position);
                if(state == null) {
                    return;
                }

                holder.blackBookmarkImage.setImageResource(state.isBlackBookmarked() ? R.drawable.ic_bookmark_active : R.drawable.ic_bookmark_inactive);
                if(state.getBlackCount() != null) {
                    holder.blackBookmarkText.setText(String.valueOf(state.getBlackCount()));
                } else {
                    holder.blackBookmarkText.setText("");
                }

                if(state.getDownloadCount() != null) {
                    holder.downloadText.setText(String.valueOf(state.getDownloadCount()));
                } else {
                    holder.downloadText.setText("");
                }

                // Same progress-or-icon rule as for Tools.
                if(state.getNid() != null && imageLoader.isInSavedList(state.getNid())) {
                    holder.downloadImage.setVisibility(View.GONE);
                    holder.downloadProgress.setVisibility(View.VISIBLE);
                } else {
                    holder.downloadImage.setVisibility(View.VISIBLE);
                    holder.downloadProgress.setVisibility(View.GONE);
                }

                holder.deleteButton.setTag(R.string.tag_bookmark_user_activity, state);
                holder.downloadLayout.setTag(R.string.tag_bookmark_user_activity, state);
                holder.commentLayout.setTag(state);
                holder.commentCountText.setText(state.getCommentCount() != null ? String.valueOf(state.getCommentCount()) : String.valueOf(0));
            }
        }
    }

    /**
     * Every row uses one layout whatever the category. attachToRoot is false because RecyclerView
     * attaches the view itself.
     */
    @Override
    public BookmarkAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.list_item_bookmark, parent, false);
        return new ViewHolder(view);
    }

    /**
     * A null or empty argument leaves the current list in place, so these setters cannot clear a
     * category. Each list of the pair is replaced on its own, and the list reference is kept as
     * passed. notifyDataSetChanged runs on every call, even when nothing was replaced.
     */
    public void setModules(List <ModuleBookmarks.ModuleItem> modules, List <ModuleBookmarks.ModuleBookmark> moduleStates) {
        if(modules != null && !modules.isEmpty()) {
            this.modules = modules;
        }
        if(moduleStates != null && !moduleStates.isEmpty()) {
            this.moduleStates = moduleStates;
        }
        notifyDataSetChanged();

    }

    /**
     * Same replace-if-non-empty rule as setModules, for products.
     */
    public void setProducts(List<ProductBookmarks.ProductItem> products, List<ProductBookmarks.ProductBookmark> productStates) {
        if(products != null && !products.isEmpty()) {
            this.products = products;
        }
        if(productStates != null && !productStates.isEmpty()) {
            this.productStates = productStates;
        }
        notifyDataSetChanged();
    }

    /**
     * Same replace-if-non-empty rule, for tools.
     */
    public void setTools(List<ToolBookmarks.ToolItem> tools, List<ToolBookmarks.ToolBookmark> toolStates) {
        if(tools != null && !tools.isEmpty()) {
            this.tools = tools;
        }
        if(toolStates != null && !toolStates.isEmpty()) {
            this.toolStates = toolStates;
        }
        notifyDataSetChanged();
    }

    /**
     * Same replace-if-non-empty rule, for videos.
     */
    public void setVideos(List<VideoBookmarks.VideoItem> videos, List<VideoBookmarks.VideoBookmark> videoStates) {
        if(videos != null && !videos.isEmpty()) {
            this.videos = videos;
        }
        if(videoStates != null && !videoStates.isEmpty()) {
            this.videoStates = videoStates;
        }
        notifyDataSetChanged();
    }

    /**
     * The count comes from the item list only. A longer state list is never shown, and a shorter
     * one leaves the last rows without state.
     */
    @Override
    public int getItemCount() {
        if("Products".equalsIgnoreCase(category)) {
            return products != null && !products.isEmpty() ? products.size() : 0;
        } else if("Modules".equalsIgnoreCase(category)){
            return modules != null && !modules.isEmpty() ? modules.size() : 0;
        } else if("Tools".equalsIgnoreCase(category)){
            return tools != null && !tools.isEmpty() ? tools.size() : 0;
        } else if("Videos".equalsIgnoreCase(category)){
            return videos != null && !videos.isEmpty() ? videos.size() : 0;
        }
        return 0;
    }

    /**
     * An inner, not static, class so it can reach the adapter's click listener, translator and
     * activity while the holder is built. Views are looked up once per holder.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private final SwipeRevealLayout swipeLayout;
        private final AppCompatTextView deleteButton;
        private final LinearLayout bookmarkLayout;
        private final AppCompatImageView image;
        private final AppCompatTextView titleText;
        private final AppCompatTextView subtitleText;

        private final LinearLayout blackBookmarkLayout;
        private final AppCompatImageView blackBookmarkImage;
        private final AppCompatTextView blackBookmarkText;

        private final LinearLayout downloadLayout;
        private final AppCompatImageView downloadImage;
        private final ProgressBar downloadProgress;
        private final AppCompatTextView downloadText;

        private final LinearLayout pointsLayout;
        private final AppCompatTextView pointsText;

        private final LinearLayout commentLayout;
        private final AppCompatTextView commentCountText;

        ViewHolder(View itemView) {
            super(itemView);

            swipeLayout = itemView.findViewById(R.id.bookmarks_swipe_reveal_layout);
            deleteButton = itemView.findViewById(R.id.layout_delete);
            bookmarkLayout = itemView.findViewById(R.id.layout_bookmark);
            image = itemView.findViewById(R.id.image_bookmark_item);
            titleText = itemView.findViewById(R.id.text_bookmark_title);
            subtitleText = itemView.findViewById(R.id.text_bookmark_subtitle);

            blackBookmarkLayout = itemView.findViewById(R.id.layout_bookmark_black);
            blackBookmarkImage = itemView.findViewById(R.id.image_bookmark_black);
            blackBookmarkText = itemView.findViewById(R.id.text_bookmark_black);

            downloadLayout = itemView.findViewById(R.id.layout_download_black);
            downloadImage = itemView.findViewById(R.id.image_download_black);
            downloadProgress = itemView.findViewById(R.id.progress_download);
            downloadText = itemView.findViewById(R.id.text_download_black);

            pointsLayout = itemView.findViewById(R.id.layout_points_black);
            final AppCompatImageView pointsImage = itemView.findViewById(R.id.image_points_black);
            pointsText = itemView.findViewById(R.id.text_points_black);

            commentLayout = itemView.findViewById(R.id.layout_comment);
            commentCountText = itemView.findViewById(R.id.text_comment_count);

            // The four clickable areas share one listener, which tells them apart by the clicked
            // view and the tags set in onBindViewHolder.
            bookmarkLayout.setOnClickListener(clickListener);
            downloadLayout.setOnClickListener(clickListener);
            deleteButton.setOnClickListener(clickListener);
            commentLayout.setOnClickListener(clickListener);

            // The translated "labelRemove" text is used, with the string resource as the fallback.
            deleteButton.setText(translator.getText("labelRemove", activity.getString(R.string.string_remove)));

            // The static RTL flag is read when the holder is created, so a later change only
            // affects holders created after it.
            if(MainActivity.rtlLayout) {
                swipeLayout.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
                swipeLayout.setDragEdge(1);
            } else {
                swipeLayout.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
                swipeLayout.setDragEdge(2);
            }

        }
    }
}
