/*
 * Binds search results to the rows of a RecyclerView. The row layout is fixed by the view type
 * given at construction, and four row kinds are possible: general search, video, tool and module.
 * setData supplies two parallel lists, result items and per-item state, matched by index.
 * onBindViewHolder fills text, thumbnails and download indicators from the item, and like, comment
 * and download counts from the state at the same index. Row views carry tags holding the item, its
 * state, its nid and its position, and every clickable part reports to the one click listener
 * passed in, which can read those tags to tell rows apart.
 */
package search;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.SearchResultsQuery2;
import com.vallarel.macx.MainActivity;
import com.vallarel.macx.R;

import model.ItemState;
import app.util.MiscUtils;
import download.DownloadManager;

import java.util.ArrayList;
import java.util.List;

/**
 * One adapter shows a single kind of row for its whole life, because viewType is final and
 * getItemViewType ignores the position it is given.
 */
class SearchResultAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Row kind for every position: 0, 4 and 5 inflate the general search row, 1 the video row, 2
     * the tool row and 3 the module row; any other value gives zero rows, since getItemCount
     * returns 0 for it.
     */
    private final int viewType;
    private final MainActivity activity;
    /**
     * Shared by every clickable view in every holder; the rows differ only in the tags set on
     * those views during binding, so the listener must read tags to know what was tapped.
     */
    private final View.OnClickListener clickListener;
    private final DownloadManager downloadManager;
    /**
     * Supplies image loading and the saved-list and cached-file checks that decide the download
     * indicator.
     */
    private final MiscUtils dataManager;
    /**
     * Items and moduleItems are parallel lists matched by index; the state list may be shorter or
     * empty, and rows past its end skip the state half of binding.
     */
    private List<SearchResultsQuery2.Item> items;
    private List<ItemState> moduleItems;

    public SearchResultAdapter(MainActivity activity, View.OnClickListener clickListener, int viewType) {
        this.activity = activity;
        this.clickListener = clickListener;
        this.viewType = viewType;
        // Both helpers come from getInstance once here and are reused on every bind.
        dataManager = MiscUtils.getInstance();
        downloadManager = DownloadManager.getInstance();
        // Both lists start empty rather than null, so getItemCount reports zero rows before the
        // first setData.
        items = new ArrayList<>();
        moduleItems = new ArrayList<>();
    }

    @Override
    public int getItemCount() {
        // Each view type from 0 to 5 counts only the items list. The state list's length plays no
        // part, so a row appears for every item even before any state arrives. For example, 10
        // items and 3 states give 10 rows, and only the first 3 rows show counts.
        if (viewType == 0) {
            if (items != null) {
                return items.size();
            }
        }
        if (viewType == 1) {
            if (items != null) {
                return items.size();
            }
        }
        if (viewType == 2) {
            if (items != null) {
                return items.size();
            }
        }
        if (viewType == 3) {
            if (items != null) {
                return items.size();
            }
        }
        if (viewType == 4) {
            if (items != null) {
                return items.size();
            }
        }
        if (viewType == 5) {
            if (items != null) {
                return items.size();
            }
        }
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        // The result depends only on the adapter's view type, so every position maps to the same
        // value, and onCreateViewHolder picks the layout from it; any value outside 0 to 4 reports
        // as 5.
        if (viewType == 0) {
            return 0;
        } else if (viewType == 1) {
            return 1;
        } else if (viewType == 2) {
            return 2;
        } else if (viewType == 3) {
            return 3;
        } else if (viewType == 4) {
            return 4;
        } else {
            return 5;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Each holder branch binds in two independent steps: first the item at this position
        // (text, image, tags), then the state at the same position (counts, icons, tags). Either
        // step is skipped when its list has no entry there, so items can show before their state
        // is known.
        if (holder instanceof SearchItemHolder) {
            SearchItemHolder itemHolder = (SearchItemHolder) holder;
            // The size check keeps get from throwing when position is past the end of items.
            if (items != null && !items.isEmpty() && items.size() > position) {
                SearchResultsQuery2.Item item = items.get(position);
                if (item != null) {
                    // A null or empty title or subtitle shows as blank, and empty points show as
                    // 0, so a recycled row never keeps text from its previous item.
                    itemHolder.titleText.setText((!TextUtils.isEmpty(item.getTitle())) ? (item.getTitle()) : (""));
                    itemHolder.subtitleText.setText((!TextUtils.isEmpty(item.getSubtitle())) ? (item.getSubtitle()) : (""));
                    itemHolder.pointsText.setText((!TextUtils.isEmpty(item.getPoints())) ? (item.getPoints()) : ("0"));

                    // Without a URL the placeholder is set directly, which also replaces any image
                    // left over from the row's previous item.
                    if (!TextUtils.isEmpty(item.getThumbnailUrl())) {
                        dataManager.loadImage(activity, itemHolder.itemImage, item.getThumbnailUrl(), R.drawable.placeholder_learning_image);
                    } else {
                        itemHolder.itemImage.setImageResource(R.drawable.placeholder_learning_image);
                    }
                    // The same item is stored under a different key on each clickable layout, so
                    // the listener can fetch it from whichever view was tapped.
                    itemHolder.searchLayout.setTag(R.id.layout_product, item);
                    itemHolder.commentLayout.setTag(R.string.string_tools_content, item);
                    itemHolder.bookmarkLayout.setTag(R.id.layout_bookmark_black, item);
                }
            }
            // State is applied only when the list has an entry at this position; a null entry
            // hides the bookmark and points area instead.
            if (moduleItems != null && !moduleItems.isEmpty() && moduleItems.size() > position) {
                ItemState productListItem = moduleItems.get(position);
                if (productListItem == null) {
                    itemHolder.bookmarkPointLayout.setVisibility(View.INVISIBLE);
                } else {
                    itemHolder.bookmarkPointLayout.setVisibility(View.VISIBLE);
                    if (productListItem != null) {
                        // A missing like count shows blank rather than 0, unlike the comment count
                        // further down.
                        if (productListItem.getLikeCount() != null) {
                            itemHolder.bookmarkText.setText(String.valueOf(productListItem.getLikeCount()));
                        } else itemHolder.bookmarkText.setText("");
                        // isLiked yields a Boolean that may be null; the check keeps the ternary
                        // from unboxing null and leaves the icon unchanged in that case.
                        if (productListItem.isLiked() != null) {
                            // liked / not liked icon
                            itemHolder.bookmarkImage.setImageResource(productListItem.isLiked() ? R.drawable.ic_bookmark_active : R.drawable.ic_bookmark_inactive);
                        }
                        // The nid and adapter position tell the bookmark click handler which item
                        // and which row were tapped.
                        itemHolder.bookmarkLayout.setTag(R.string.tag_product_nid, productListItem.getNid());
                        itemHolder.bookmarkLayout.setTag(R.string.tag_product_position, position);
                        // After this line searchLayout holds the item and its state under two
                        // separate keys.
                        itemHolder.searchLayout.setTag(R.string.tag_product_dynamic_data, productListItem);
                        itemHolder.commentCountText.setText((productListItem.getCommentCount() != null) ? String.valueOf(productListItem.getCommentCount()) : String.valueOf(0));
                        // The single-argument setTag uses the view's plain tag slot, separate from
                        // the keyed slots, so commentLayout holds the state here and the item
                        // under the string_tools_content key.
                        itemHolder.commentLayout.setTag(productListItem);
                    }
                }
            }
        } else if (holder instanceof VideoSearchHolder) {
            VideoSearchHolder videoSearchHolder = (VideoSearchHolder) holder;
            if (items != null && !items.isEmpty() && items.size() > position) {
                SearchResultsQuery2.Item videoSearchTaxonomy = items.get(position);
                // A null item returns from the whole method, so the state step below is skipped
                // for this row too.
                if (videoSearchTaxonomy == null) {
                    return;
                }
                videoSearchHolder.titleText.setText((!TextUtils.isEmpty(videoSearchTaxonomy.getTitle())) ? (videoSearchTaxonomy.getTitle()) : (""));
                videoSearchHolder.commentLayout.setTag(R.string.string_tools_content, videoSearchTaxonomy);
                videoSearchHolder.downloadLayout.setTag(R.string.string_tools_content, videoSearchTaxonomy);
                // Position is stored as an Integer here, while the tool row stores the same key as
                // a String.
                videoSearchHolder.downloadLayout.setTag(R.string.string_tools_adapter_position, position);

                // Unlike the search row, an empty subtitle hides the view; INVISIBLE keeps its
                // space so the row height stays the same.
                if (!TextUtils.isEmpty(videoSearchTaxonomy.getSubtitle())) {
                    videoSearchHolder.subtitleText.setText(videoSearchTaxonomy.getSubtitle());
                    videoSearchHolder.subtitleText.setVisibility(View.VISIBLE);
                } else {
                    videoSearchHolder.subtitleText.setVisibility(View.INVISIBLE);
                }

                videoSearchHolder.pointsText.setText((!TextUtils.isEmpty(videoSearchTaxonomy.getPoints())) ? (videoSearchTaxonomy.getPoints()) : ("0"));
                videoSearchHolder.searchVideoLayout.setTag(R.id.layout_search_video, videoSearchTaxonomy);

                if (!TextUtils.isEmpty(videoSearchTaxonomy.getThumbnailUrl())) {
                    dataManager.loadImage(activity, videoSearchHolder.videoImage, videoSearchTaxonomy.getThumbnailUrl(), R.drawable.placeholder_learning_image);
                } else {
                    videoSearchHolder.videoImage.setImageResource(R.drawable.placeholder_learning_image);
                }
                // While isInSavedList reports the id, the progress bar takes the download icon's
                // place; otherwise the icon shows and the bar is removed from layout.
                if (dataManager.isInSavedList(videoSearchTaxonomy.getId())) {
                    videoSearchHolder.downloadImage.setVisibility(View.GONE);
                    videoSearchHolder.downloadProgress.setVisibility(View.VISIBLE);
                } else {
                    videoSearchHolder.downloadImage.setVisibility(View.VISIBLE);
                    videoSearchHolder.downloadProgress.setVisibility(View.GONE);
                }
                // downloaded / not yet downloaded icon
                if (downloadManager.getVideoDownload(videoSearchTaxonomy.getId()) != null && dataManager.isVideoCached(activity, videoSearchTaxonomy.getId(), videoSearchTaxonomy.getVideoUrl())) {
                    // Reached only when DownloadManager has a video download for the id and
                    // isVideoCached confirms it for this URL; if either check fails, the plain
                    // download icon is shown.
                    videoSearchHolder.downloadImage.setImageResource(R.drawable.icon_downloaded);
                } else {
                    videoSearchHolder.downloadImage.setImageResource(R.drawable.icon_download);
                }
                // The download click is attached on every bind here, whether or not the video is
                // already downloaded; the tool row removes it in that case.
                videoSearchHolder.downloadLayout.setOnClickListener(clickListener);
            }
            // The video state step still runs when items has no entry at this position, but not
            // when that entry was null, because of the early return above.
            if (moduleItems != null && !moduleItems.isEmpty() && position < moduleItems.size()) {
                ItemState videoStats = moduleItems.get(position);
                if (videoStats == null) {
                    videoSearchHolder.pointsLayout.setVisibility(View.INVISIBLE);
                } else {
                    videoSearchHolder.pointsLayout.setVisibility(View.VISIBLE);
                    // The download layout now carries the item, the position and the state, each
                    // under its own key.
                    videoSearchHolder.downloadLayout.setTag(R.string.string_tools_activity, videoStats);

                    if (videoStats.getLikeCount() != null) {
                        videoSearchHolder.likeCountText.setText(String.valueOf(videoStats.getLikeCount()));
                    } else videoSearchHolder.likeCountText.setText("");

                    // Same null guard as in the search row: a null isLiked leaves the like icon as
                    // it was.
                    if (videoStats.isLiked() != null)
                        videoSearchHolder.likeImage.setImageResource(videoStats.isLiked() ? R.drawable.ic_bookmark_active : R.drawable.ic_bookmark_inactive);

                    videoSearchHolder.likeLayout.setTag(R.string.tag_product_nid, videoStats.getNid());
                    videoSearchHolder.likeLayout.setTag(R.string.tag_product_position, position);
                    // Null comment and download counts show as 0 here, while a null like count
                    // shows blank.
                    videoSearchHolder.commentCountText.setText((videoStats.getCommentCount() == null) ? String.valueOf(0) : String.valueOf(videoStats.getCommentCount()));
                    videoSearchHolder.downloadText.setText((videoStats.getDownloadCount() == null) ? String.valueOf(0) : String.valueOf(videoStats.getDownloadCount()));
                    videoSearchHolder.commentLayout.setTag(videoStats);
                }
            }
        } else if (holder instanceof ToolHolder) {
            ToolHolder toolHolder = (ToolHolder) holder;
            // Tool rows keep the item in toolLayout's plain tag and under keyed tags on the
            // bookmark, download and comment layouts.
            if (items != null && !items.isEmpty() && position < items.size()) {
                SearchResultsQuery2.Item contentFilteredResponse = items.get(position);
                if (contentFilteredResponse == null) {
                    return;
                }
                toolHolder.toolLayout.setTag(contentFilteredResponse);
                toolHolder.bookmarkLayout.setTag(R.string.string_tools_content, contentFilteredResponse);
                toolHolder.downloadLayout.setTag(R.string.string_tools_content, contentFilteredResponse);
                toolHolder.commentLayout.setTag(R.string.string_tools_content, contentFilteredResponse);

                // The position is concatenated into a String, so position 3 is stored as "3", not
                // as the Integer the video row uses for the same key.
                toolHolder.downloadLayout.setTag(R.string.string_tools_adapter_position, "" + position);
                toolHolder.bookmarkLayout.setTag(R.id.layout_bookmark_black, contentFilteredResponse);

                if (!TextUtils.isEmpty(contentFilteredResponse.getThumbnailUrl())) {
                    dataManager.loadImage(activity, toolHolder.toolImage, contentFilteredResponse.getThumbnailUrl(), R.drawable.placeholder_learning_image);
                } else {
                    toolHolder.toolImage.setImageResource(R.drawable.placeholder_learning_image);
                }

                toolHolder.titleText.setText((!TextUtils.isEmpty(contentFilteredResponse.getTitle())) ? (contentFilteredResponse.getTitle()) : (""));
                toolHolder.subtitleText.setText((!TextUtils.isEmpty(contentFilteredResponse.getSubtitle())) ? (contentFilteredResponse.getSubtitle()) : (""));

                // Unlike the search and video rows, empty points show blank instead of 0.
                toolHolder.pointsText.setText((!TextUtils.isEmpty(contentFilteredResponse.getPoints())) ? (contentFilteredResponse.getPoints()) : (""));

                // The same saved-list check as the video row swaps the download icon for the
                // progress bar.
                if (dataManager.isInSavedList(contentFilteredResponse.getId())) {
                    toolHolder.downloadImage.setVisibility(View.GONE);
                    toolHolder.downloadProgress.setVisibility(View.VISIBLE);
                } else {
                    toolHolder.downloadImage.setVisibility(View.VISIBLE);
                    toolHolder.downloadProgress.setVisibility(View.GONE);
                }

                // Tools need both a general download record and a cached PDF for the done icon. In
                // that case the click listener is removed so tapping does nothing; otherwise it is
                // set again, because a recycled holder may still have the null from an earlier
                // row.
                if (downloadManager.getDownload(contentFilteredResponse.getId()) != null && dataManager.isPdfCached(activity, contentFilteredResponse.getId())) {
                    toolHolder.downloadImage.setImageResource(R.drawable.icon_downloaded);
                    toolHolder.downloadLayout.setOnClickListener(null);
                } else {
                    toolHolder.downloadImage.setImageResource(R.drawable.icon_download);
                    toolHolder.downloadLayout.setOnClickListener(clickListener);
                }
            }
            if (moduleItems != null && !moduleItems.isEmpty() && position < moduleItems.size()) {
                ItemState toolStats = moduleItems.get(position);
                if (toolStats == null) {
                    toolHolder.bookmarkDownloadPointLayout.setVisibility(View.INVISIBLE);
                } else {
                    toolHolder.bookmarkDownloadPointLayout.setVisibility(View.VISIBLE);
                    toolHolder.downloadLayout.setTag(R.string.string_tools_activity, toolStats);
                    // Boolean.TRUE.equals treats null as not liked, so this row always sets one of
                    // the two icons, where the other rows leave the icon unchanged on null.
                    if (Boolean.TRUE.equals(toolStats.isLiked())) {
                        toolHolder.bookmarkImage.setImageResource(R.drawable.ic_bookmark_active);
                    } else toolHolder.bookmarkImage.setImageResource(R.drawable.ic_bookmark_inactive);

                    if (toolStats.getLikeCount() != null) {
                        toolHolder.bookmarkText.setText(String.valueOf(toolStats.getLikeCount()));
                    } else toolHolder.bookmarkText.setText("");


                    // A null download count shows blank here, while the video row shows 0.
                    if (toolStats.getDownloadCount() != null) {
                        toolHolder.downloadText.setText(String.valueOf(toolStats.getDownloadCount()));
                    } else toolHolder.downloadText.setText("");

                    // Tool rows store nid and position under tag_tool_nid and tag_tool_position,
                    // separate from the product keys used by the search and video rows.
                    toolHolder.bookmarkLayout.setTag(R.string.tag_tool_nid, toolStats.getNid());
                    toolHolder.bookmarkLayout.setTag(R.string.tag_tool_position, position);
                    toolHolder.commentLayout.setTag(toolStats);
                    // The comment layout here gets the position too, keyed like the bookmark's,
                    // alongside the state in its plain tag.
                    toolHolder.commentLayout.setTag(R.string.tag_tool_position, position);
                    toolHolder.commentCountText.setText((toolStats.getCommentCount() != null) ? String.valueOf(toolStats.getCommentCount()) : String.valueOf(0));
                }
            }
        } else if (holder instanceof ModuleHolder) {
            ModuleHolder moduleHolder = (ModuleHolder) holder;
            if (items != null && !items.isEmpty() && items.size() > position) {
                SearchResultsQuery2.Item item = items.get(position);
                // A null module item ends the bind before its state step.
                if (item == null) {
                    return;
                }
                moduleHolder.commentLayout.setTag(R.string.string_tools_content, item);

                if (item != null) {
                    moduleHolder.titleText.setText((!TextUtils.isEmpty(item.getTitle())) ? (item.getTitle()) : (""));

                    if (!TextUtils.isEmpty(item.getThumbnailUrl())) {
                        dataManager.loadImage(activity, moduleHolder.moduleImage, item.getThumbnailUrl(), R.drawable.placeholder_learning_image);
                    } else {
                        moduleHolder.moduleImage.setImageResource(R.drawable.placeholder_learning_image);
                    }

                    moduleHolder.pointsText.setText((!TextUtils.isEmpty(item.getPoints())) ? (item.getPoints()) : (""));
                    // The item is stored under the key layout_search_module, the same id used to
                    // find moduleLayout in ModuleHolder.
                    moduleHolder.moduleLayout.setTag(R.id.layout_search_module, item);
                    moduleHolder.bookmarkLayout.setTag(R.id.layout_bookmark_black, item);
                    moduleHolder.moduleLayout.setOnClickListener(clickListener);
                }
            }
            if (moduleItems != null && !moduleItems.isEmpty() && moduleItems.size() > position) {
                ItemState productListItem = moduleItems.get(position);
                if (productListItem == null) {
                    moduleHolder.bookmarkPointLayout.setVisibility(View.INVISIBLE);
                } else {
                    moduleHolder.bookmarkPointLayout.setVisibility(View.VISIBLE);
                    if (productListItem != null) {
                        // Every row with state gets the same status drawable; nothing from the
                        // state decides which image is used.
                        moduleHolder.completeStatusImage.setImageResource(R.drawable.ic_module_status);
                        if (productListItem.isLiked() != null)
                            moduleHolder.bookmarkImage.setImageResource(productListItem.isLiked() ? R.drawable.ic_bookmark_active : R.drawable.ic_bookmark_inactive);
                        if (productListItem.getLikeCount() != null) {
                            moduleHolder.bookmarkText.setText(String.valueOf(productListItem.getLikeCount()));
                        } else moduleHolder.bookmarkText.setText("");

                        // Module rows use tag_module_nid and tag_module_position for the bookmark,
                        // a third pair of keys distinct from the product and tool ones.
                        moduleHolder.bookmarkLayout.setTag(R.string.tag_module_nid, productListItem.getNid());
                        moduleHolder.bookmarkLayout.setTag(R.string.tag_module_position, position);
                        moduleHolder.commentLayout.setTag(productListItem);
                        moduleHolder.commentCountText.setText((productListItem.getCommentCount() != null) ? String.valueOf(productListItem.getCommentCount()) : String.valueOf(0));
                    }
                }
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view;
        // Cases 0, 4 and 5 inflate the same layout into the same holder, so they bind identically.
        // The default case's EmptyHolder matches no branch in onBindViewHolder and is left as
        // inflated.
        switch (viewType) {
            case 0:
                // Passing the parent with attachToRoot false lets the row take layout params from
                // the RecyclerView while leaving attachment to it.
                view = LayoutInflater.from(activity).inflate(R.layout.list_item_search, parent, false);
                return new SearchItemHolder(view);
            case 1:
                view = LayoutInflater.from(activity).inflate(R.layout.list_item_video_search, parent, false);
                return new VideoSearchHolder(view);
            case 2:
                view = LayoutInflater.from(activity).inflate(R.layout.list_item_tool, parent, false);
                return new ToolHolder(view);
            case 3:
                view = LayoutInflater.from(activity).inflate(R.layout.list_item_module_search, parent, false);
                return new ModuleHolder(view);
            case 4:
                view = LayoutInflater.from(activity).inflate(R.layout.list_item_search, parent, false);
                return new SearchItemHolder(view);
            case 5:
                view = LayoutInflater.from(activity).inflate(R.layout.list_item_search, parent, false);
                return new SearchItemHolder(view);
            default:
                view = LayoutInflater.from(activity).inflate(R.layout.layout_empty_view, parent, false);
                return new EmptyHolder(view);
        }
    }

    /**
     * A null or empty argument keeps the previous list, so this cannot clear shown results. A new
     * items list drops the previous stats unless new stats come with it. Both lists are kept by
     * reference, so later changes by the caller
     * appear on the next bind. Every row is rebound on each call, even when neither list was
     * replaced.
     */
    public void setData(List<SearchResultsQuery2.Item> videoSearchTaxonomies, List<ItemState> videoStats) {
        if (videoSearchTaxonomies != null && !videoSearchTaxonomies.isEmpty()) {
            // The comparison is by reference: passing the current list object again keeps the
            // state list, while any other list clears it, even if its contents are equal.
            if (videoSearchTaxonomies != this.items) {
                this.moduleItems = new ArrayList<>();
            }
            this.items = videoSearchTaxonomies;
        }
        // Applied after the items step, so state passed together with new items replaces the empty
        // list created just above.
        if (videoStats != null && !videoStats.isEmpty()) {
            this.moduleItems = videoStats;
        }
        notifyDataSetChanged();
    }

    /**
     * Holder for view types 0, 4 and 5. Its three clickable layouts get the shared listener once
     * here, so binding only has to update their tags.
     */
    class SearchItemHolder extends RecyclerView.ViewHolder {
        private final LinearLayout searchLayout;
        private final AppCompatImageView itemImage;
        private final AppCompatTextView titleText;
        private final AppCompatTextView subtitleText;
        private final LinearLayout bookmarkLayout;
        private final AppCompatImageView bookmarkImage;
        private final AppCompatTextView bookmarkText;
        private final AppCompatTextView pointsText;
        private final LinearLayout commentLayout;
        private final LinearLayout bookmarkPointLayout;
        private final AppCompatTextView commentCountText;

        SearchItemHolder(View view) {
            super(view);
            searchLayout = view.findViewById(R.id.layout_search);
            itemImage = view.findViewById(R.id.image_search_item);
            titleText = view.findViewById(R.id.text_search_title);
            subtitleText = view.findViewById(R.id.text_search_subtitle);
            bookmarkLayout = view.findViewById(R.id.layout_bookmark_black);
            bookmarkImage = view.findViewById(R.id.image_bookmark_black);
            bookmarkText = view.findViewById(R.id.text_bookmark_black);
            LinearLayout layout_points_black = view.findViewById(R.id.layout_points_black);
            AppCompatImageView image_points_black = view.findViewById(R.id.image_points_black);
            pointsText = view.findViewById(R.id.text_points_black);
            bookmarkPointLayout = view.findViewById(R.id.layout_bookmark_point_black);
            // The counts area starts hidden, and onBindViewHolder shows it only when a non-null
            // state exists for the position.
            bookmarkPointLayout.setVisibility(View.INVISIBLE);
            commentLayout = view.findViewById(R.id.layout_comment);
            commentCountText = view.findViewById(R.id.text_comment_count);
            commentLayout.setOnClickListener(clickListener);
            searchLayout.setOnClickListener(clickListener);
            bookmarkLayout.setOnClickListener(clickListener);
            // MainActivity.rtlLayout is read only when the holder is created, so a later change
            // affects only holders made afterwards.
            if (MainActivity.rtlLayout) {
                searchLayout.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            } else {
                searchLayout.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
            }
        }
    }

    /**
     * Holder for view type 1. The download layout's listener is not set here but during binding,
     * after the item and position are tagged on it.
     */
    class VideoSearchHolder extends RecyclerView.ViewHolder {

        private final AppCompatImageView videoImage;
        private final AppCompatTextView titleText;
        private final AppCompatTextView subtitleText;
        private final AppCompatTextView pointsText;
        private final AppCompatTextView likeCountText;
        private final AppCompatImageView likeImage;
        private final AppCompatTextView commentCountText;
        private final AppCompatImageView downloadImage;
        private final AppCompatTextView downloadText;
        private final ProgressBar downloadProgress;
        private final LinearLayout searchVideoLayout;
        private final LinearLayout likeLayout;
        private final LinearLayout commentLayout;
        private final LinearLayout downloadLayout;
        private final LinearLayout pointsLayout;

        VideoSearchHolder(View view) {
            super(view);

            searchVideoLayout = view.findViewById(R.id.layout_search_video);
            videoImage = view.findViewById(R.id.image_item_search_video);
            titleText = view.findViewById(R.id.text_title_search_video);
            subtitleText = view.findViewById(R.id.text_subtitle_search_video);
            AppCompatImageView image_points_search_video = view.findViewById(R.id.image_points_search_video);
            pointsText = view.findViewById(R.id.text_points_search_video);
            likeLayout = view.findViewById(R.id.layout_like_search_video);
            likeCountText = view.findViewById(R.id.text_like_count_search_video);
            likeImage = view.findViewById(R.id.image_like_unlike_search_video);
            commentLayout = view.findViewById(R.id.layout_comment_search_video);
            commentCountText = view.findViewById(R.id.text_comment_count_search_video);
            downloadLayout = view.findViewById(R.id.layout_download_search_video);
            downloadImage = view.findViewById(R.id.image_download_search_video);
            downloadText = view.findViewById(R.id.text_download_search_video);
            downloadProgress = view.findViewById(R.id.progress_download_search_video);
            // The points area keeps the visibility from the inflated layout until a state entry is
            // bound for the row.
            pointsLayout = view.findViewById(R.id.layout_points_search_video);
            if (MainActivity.rtlLayout) {
                searchVideoLayout.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            } else {
                searchVideoLayout.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
            }
            // The title text gets its own listener, so taps on it reach the listener with the
            // title view rather than the row layout.
            searchVideoLayout.setOnClickListener(clickListener);
            titleText.setOnClickListener(clickListener);
            commentLayout.setOnClickListener(clickListener);
            likeLayout.setOnClickListener(clickListener);
        }

    }

    /**
     * Holder for view type 2. Its download click is set during binding, because whether it is
     * attached depends on the tool's download state.
     */
    class ToolHolder extends RecyclerView.ViewHolder {

        private final LinearLayout toolLayout;
        private final LinearLayout bookmarkDownloadPointLayout;
        private final AppCompatImageView toolImage;
        private final AppCompatTextView titleText;
        private final AppCompatTextView subtitleText;
        private final LinearLayout bookmarkLayout;
        private final AppCompatImageView bookmarkImage;
        private final AppCompatTextView bookmarkText;
        private final LinearLayout downloadLayout;
        private final AppCompatImageView downloadImage;
        private final AppCompatTextView downloadText;
        private final AppCompatTextView pointsText;
        private final ProgressBar downloadProgress;
        private final LinearLayout commentLayout;
        private final AppCompatTextView commentCountText;

        ToolHolder(View view) {
            super(view);

            toolLayout = view.findViewById(R.id.layout_tool);
            toolImage = view.findViewById(R.id.image_tool_item);
            titleText = view.findViewById(R.id.text_tool_title);
            subtitleText = view.findViewById(R.id.text_tool_subtitle);
            bookmarkLayout = view.findViewById(R.id.layout_bookmark_black);
            bookmarkImage = view.findViewById(R.id.image_bookmark_black);
            bookmarkText = view.findViewById(R.id.text_bookmark_black);

            downloadLayout = view.findViewById(R.id.layout_download_black);
            downloadImage = view.findViewById(R.id.image_download_black);
            downloadText = view.findViewById(R.id.text_download_black);

            LinearLayout layout_points_black = view.findViewById(R.id.layout_points_black);
            AppCompatImageView image_points_black = view.findViewById(R.id.image_points_black);

            pointsText = view.findViewById(R.id.text_points_black);
            downloadProgress = view.findViewById(R.id.progress_download);

            bookmarkDownloadPointLayout = view.findViewById(R.id.layout_bookmark_download_point);
            // Hidden until a non-null state entry is bound for the row.
            bookmarkDownloadPointLayout.setVisibility(View.INVISIBLE);
            commentLayout = view.findViewById(R.id.layout_comment);
            commentCountText = view.findViewById(R.id.text_comment_count);
            commentLayout.setOnClickListener(clickListener);
            toolLayout.setOnClickListener(clickListener);
            bookmarkLayout.setOnClickListener(clickListener);
            if (MainActivity.rtlLayout) {
                toolLayout.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            } else {
                toolLayout.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
            }
        }
    }

    /**
     * Holder for view type 3. The comment, module and bookmark layouts report to the shared
     * listener.
     */
    class ModuleHolder extends RecyclerView.ViewHolder {
        private final LinearLayout moduleLayout;
        private final AppCompatImageView completeStatusImage;
        private final AppCompatImageView moduleImage;
        private final AppCompatTextView titleText;
        private final LinearLayout bookmarkLayout;
        private final AppCompatImageView bookmarkImage;
        private final AppCompatTextView bookmarkText;
        private final AppCompatTextView pointsText;
        private final LinearLayout bookmarkPointLayout;
        private final LinearLayout commentLayout;
        private final AppCompatTextView commentCountText;

        ModuleHolder(View view) {
            super(view);
            moduleLayout = view.findViewById(R.id.layout_search_module);
            completeStatusImage = view.findViewById(R.id.image_search_module_complete_status);
            moduleImage = view.findViewById(R.id.image_search_module);
            titleText = view.findViewById(R.id.text_search_module_title);
            bookmarkLayout = view.findViewById(R.id.layout_bookmark_black);
            bookmarkImage = view.findViewById(R.id.image_bookmark_black);
            bookmarkText = view.findViewById(R.id.text_bookmark_black);
            LinearLayout layout_points_black = view.findViewById(R.id.layout_points_black);
            AppCompatImageView image_points_black = view.findViewById(R.id.image_points_black);
            pointsText = view.findViewById(R.id.text_points_black);
            bookmarkPointLayout = view.findViewById(R.id.layout_bookmark_point_black);
            // Hidden until a non-null state entry is bound for the row.
            bookmarkPointLayout.setVisibility(View.INVISIBLE);
            commentLayout = view.findViewById(R.id.layout_comment);
            commentCountText = view.findViewById(R.id.text_comment_count);
            commentLayout.setOnClickListener(clickListener);
            moduleLayout.setOnClickListener(clickListener);
            bookmarkLayout.setOnClickListener(clickListener);
            if (MainActivity.rtlLayout) {
                moduleLayout.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            } else {
                moduleLayout.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
            }
        }
    }

    /**
     * Holder for view types outside 0 to 5. It has no fields, and onBindViewHolder leaves it
     * untouched.
     */
    class EmptyHolder extends RecyclerView.ViewHolder {

        EmptyHolder(View view) {
            super(view);
        }
    }
}
