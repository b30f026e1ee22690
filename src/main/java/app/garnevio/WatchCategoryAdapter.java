/*
 * Binds video entries to RecyclerView rows, with each row combining one video query entry and the
 * ListItem at the same index, which supplies the watched, progress, like, comment and download
 * values. setData swaps either list only when the new one is non-empty, and the row count follows
 * the video list alone, so the two lists are paired purely by position. Every clickable view in a
 * row reports to one shared listener, which reads back the entries stored as view tags during
 * binding. updateProgress patches a single ListItem found by nid and rebinds just that row.
 */
package app.garnevio;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.VideoListStaticQuery;
import com.vallarel.macx.MainActivity;
import com.vallarel.macx.R;

import model.ListItem;

import java.util.List;
import java.util.Locale;

import app.util.MiscUtils;

import download.DownloadManager;

public class WatchCategoryAdapter extends RecyclerView.Adapter<WatchCategoryAdapter.WatchCategoryViewHolder> {

    private final MainActivity activity;
    private final View.OnClickListener clickListener;
    private final MiscUtils imageLoader;
    private final DownloadManager downloadStore;
    /**
     * Read once at construction and used to size thumbnail URLs, so later changes in window width
     * are not picked up.
     */
    private final int screenWidth;
    /**
     * Drives the row count; products is matched to it by index, not by nid.
     */
    private List<VideoListStaticQuery.Content> categories;
    private List<ListItem> products;

    public WatchCategoryAdapter(MainActivity activity, View.OnClickListener clickListener) {
        this.activity = activity;
        this.clickListener = clickListener;
        imageLoader = MiscUtils.getInstance();
        downloadStore = DownloadManager.getInstance();
        screenWidth = activity.getWindow().getDecorView().getWidth();
    }

    /**
     * A null or empty argument keeps the previous list, so this cannot clear the adapter; the
     * whole list is redrawn either way.
     */
    public void setData(List<VideoListStaticQuery.Content> videos,
                        List<ListItem> products) {
        if (videos != null && !videos.isEmpty()) {
            this.categories = videos;
        }
        if (products != null && !products.isEmpty()) {
            this.products = products;
        }
        notifyDataSetChanged();
    }

    /**
     * Scans products for the first nid equal to the event's nid, copies the progress, marks it
     * watched when the event reports completion and refreshes only that position. products is read
     * without a null check, so it must have been set through setData first.
     */
    public void updateProgress(NetworkCheckEvent result) {
        for (int i = 0; i < products.size(); i++) {
            if (result.getNid() == products.get(i).getNid().intValue()) {
                products.get(i).setProgress(result.getProgress());
                if (result.isCompleted()) {
                    products.get(i).setWatched(true);
                }
                notifyItemChanged(i);
                return;
            }
        }
    }

    @Override
    public int getItemCount() {
        // Only the video list counts, so products shorter than categories leave the trailing rows
        // without product values.
        return categories == null || categories.isEmpty() ? 0 : categories.size();
    }

    @Override
    public void onBindViewHolder(WatchCategoryViewHolder viewHolder, int position) {
        // The position check is needed because the product half below is bound independently of
        // this one.
        if (categories != null && !categories.isEmpty() && categories.size() > position) {
            VideoListStaticQuery.Content name = categories.get(position);
            if (name == null) {
                return;
            }
            // A null or empty title becomes an empty string before upper-casing, so toUpperCase
            // never receives null; the no-argument toUpperCase uses the default locale.
            viewHolder.categoryTitle.setText(
                (TextUtils.isEmpty(name.getTitle()) ? "" : name.getTitle()).toUpperCase());

            // A marquee runs only on a single-line, horizontally scrolling, selected TextView; a
            // repeat limit of -1 makes it scroll without end.
            viewHolder.categoryTitle.setMarqueeRepeatLimit(-1);
            viewHolder.categoryTitle.setHorizontallyScrolling(true);
            viewHolder.categoryTitle.setSingleLine(true);
            viewHolder.categoryTitle.setEllipsize(TextUtils.TruncateAt.MARQUEE);
            viewHolder.categoryTitle.setFocusable(true);
            viewHolder.categoryTitle.setFocusableInTouchMode(true);
            viewHolder.categoryTitle.setSelected(true);
            // These tags let the shared click listener recover the video entry and its position
            // from whichever view was tapped; the plain tag and the keyed tags are stored
            // separately on the view.
            viewHolder.downloadLayout.setTag(name);
            viewHolder.commentLayout.setTag(R.string.string_tools_content, name);
            viewHolder.downloadLayout.setTag(R.string.tag_tool_position, position);

            if (!TextUtils.isEmpty(name.getSubtitle())) {
                viewHolder.categorySubtitle.setText(name.getSubtitle());
                viewHolder.categorySubtitle.setVisibility(View.VISIBLE);
            } else {
                viewHolder.categorySubtitle.setVisibility(View.GONE);
            }

            // Hidden when the date is empty; the text is still set, so a recycled row never shows
            // a stale date.
            viewHolder.publishedDate.setVisibility(
                TextUtils.isEmpty(name.getPublishedDate()) ? View.GONE : View.VISIBLE);
            viewHolder.publishedDate.setText(name.getPublishedDate());

            if (!TextUtils.isEmpty(name.getImageUrl())) {
                String modifiedUrl = name.getImageUrl();
                // Requests an image half the screen wide: with screenWidth 1080, width is 540 and
                // a URL containing "/320x180/" becomes "/540x2000/". Only the first "/digits x
                // digits/" segment is replaced, and a URL without one is loaded unchanged.
                int width = Math.round(screenWidth * 0.5f);
                String replaceWith =
                    String.format(Locale.ROOT, "/%dx2000/", width);
                modifiedUrl = modifiedUrl.replaceFirst("\\/\\d+x\\d+\\/", replaceWith);
                imageLoader.loadImage(
                    activity, viewHolder.categoryThumbnail, modifiedUrl,
                    R.drawable.placeholder_video_thumbnail);
            } else {
                viewHolder.categoryThumbnail.setImageResource(R.drawable.placeholder_video_thumbnail);
            }

            // An empty or null points value is shown as "0".
            viewHolder.pointsText.setText(
                TextUtils.isEmpty(name.getPoints()) ? "0" : name.getPoints());

            viewHolder.categoryLayout.setTag(R.id.layout_go_watch_category_item, name);
            viewHolder.categoryTitle.setOnClickListener(clickListener);

            // While the nid is in the saved list the icon is made INVISIBLE rather than GONE, so
            // the progress spinner takes its place without shifting the row.
            if (imageLoader.isInSavedList(name.getNid())) {
                viewHolder.downloadIcon.setVisibility(View.INVISIBLE);
                viewHolder.downloadProgress.setVisibility(View.VISIBLE);
            } else {
                viewHolder.downloadIcon.setVisibility(View.VISIBLE);
                viewHolder.downloadProgress.setVisibility(View.INVISIBLE);
            }
            // drawable ids: already downloaded and cached / not downloaded
            if (downloadStore.getDownload(name.getNid()) != null &&
                imageLoader.isVideoCached(activity, name.getNid(), name.getVideoUrl())) {
                // Reached only when a download record exists and the video file for that URL is
                // cached; either one alone gives the plain download icon.
                viewHolder.downloadIcon.setImageResource(R.drawable.icon_downloaded);
            } else {
                viewHolder.downloadIcon.setImageResource(R.drawable.icon_download);
            }
        }
        // Product values are bound only when products has an entry at this position; otherwise
        // these views are left as they are.
        if (products != null && !products.isEmpty() && position < products.size()) {
            ListItem product = products.get(position);
            if (product == null) {
                return;
            }
            // Since watchedCheckmark is set on every bind, a recycled row never keeps the previous
            // row's checkmark.
            viewHolder.watchedCheckmark.setVisibility(product.getWatched() ? View.VISIBLE : View.GONE);
            int progress = product.getProgress();
            viewHolder.watchProgress.setProgress(product.getProgress());
            // The bar shows only for partial progress: 45 shows it, while 0 and 100 hide it.
            viewHolder.watchProgress.setVisibility(progress > 0 && progress < 100 ? View.VISIBLE : View.GONE);

            // A null like count shows blank text rather than "0", unlike the comment and download
            // counts below.
            if (product.getLikeCount() != null) {
                viewHolder.likeCount.setText(
                    String.valueOf(product.getLikeCount()));
            } else {
                viewHolder.likeCount.setText("");
            }
            // With a null liked flag the icon is not touched.
            if (product.isLiked() != null) {
                // drawable ids: liked / not liked
                viewHolder.likeIcon.setImageResource(
                    product.isLiked() ? R.drawable.ic_bookmark_active : R.drawable.ic_bookmark_inactive);
            }
            // The like click handler reads the product nid and row position from these keyed tags.
            viewHolder.likeLayout.setTag(R.string.tag_product_nid, product.getNid());
            viewHolder.likeLayout.setTag(R.string.tag_product_position, position);
            // downloadLayout now carries both the video entry and the product under different
            // keys.
            viewHolder.downloadLayout.setTag(R.string.string_tools_activity, product);
            // Null comment and download counts are shown as "0".
            viewHolder.commentCount.setText(
                product.getCommentCount() == null ? String.valueOf(0) :
                    String.valueOf(product.getCommentCount()));
            viewHolder.downloadText.setText(product.getDownloadCount() == null ? String.valueOf(0) :
                String.valueOf(product.getDownloadCount()));
            viewHolder.commentLayout.setTag(product);
        }

    }

    @Override
    public WatchCategoryViewHolder onCreateViewHolder(ViewGroup parent, int typeRes) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View view = LayoutInflater.from(activity)
            .inflate(R.layout.list_item_go_watch_category, parent, false);
        return new WatchCategoryViewHolder(view);
    }

    /**
     * An inner, non-static class, so the constructor can reach the adapter's clickListener and
     * attach it once per holder instead of on every bind.
     */
    public class WatchCategoryViewHolder extends RecyclerView.ViewHolder {

        private final LinearLayout categoryLayout;

        private final AppCompatImageView categoryThumbnail;

        private final AppCompatTextView categoryTitle;

        private final AppCompatTextView categorySubtitle;

        private final AppCompatImageView watchedCheckmark;

        private final ProgressBar watchProgress;

        private final AppCompatTextView publishedDate;

        private final LinearLayout downloadLayout;

        private final AppCompatTextView pointsText;

        private final AppCompatImageView downloadIcon;

        private final AppCompatTextView downloadText;

        private final ProgressBar downloadProgress;

        private final LinearLayout commentLayout;

        private final AppCompatTextView commentCount;

        private final LinearLayout likeLayout;

        private final AppCompatTextView likeCount;

        private final AppCompatImageView likeIcon;
        WatchCategoryViewHolder(View rootView) {
            super(rootView);
            categoryLayout = rootView.findViewById(R.id.layout_go_watch_category_item);
            categoryThumbnail = rootView.findViewById(R.id.image_go_watch_category);
            categoryTitle = rootView.findViewById(R.id.text_go_watch_category_title);
            categorySubtitle = rootView.findViewById(R.id.text_go_watch_category_subtitle);
            watchedCheckmark = rootView.findViewById(R.id.watched_checkmark);
            watchProgress = rootView.findViewById(R.id.video_watch_progress);
            publishedDate = rootView.findViewById(R.id.published_date);
            downloadLayout = rootView.findViewById(R.id.layout_download);
            AppCompatImageView pointsIcon = rootView.findViewById(R.id.image_points_black);
            pointsText = rootView.findViewById(R.id.text_points_black);
            downloadIcon = rootView.findViewById(R.id.image_download_black);
            downloadText = rootView.findViewById(R.id.text_download_black);
            LinearLayout pointsLayout = rootView.findViewById(R.id.layout_points_download);
            downloadProgress = rootView.findViewById(R.id.progress_download);

            commentLayout = rootView.findViewById(R.id.layout_comment);
            commentCount = rootView.findViewById(R.id.text_comment_count);
            likeLayout = rootView.findViewById(R.id.layout_like);
            likeCount = rootView.findViewById(R.id.text_like_count);
            likeIcon = rootView.findViewById(R.id.image_like_unlike);
            // Layout direction follows the app-wide rtlLayout flag as it stands when the holder is
            // created.
            if (MainActivity.rtlLayout) {
                categoryLayout.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            } else {
                categoryLayout.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
            }

            categoryLayout.setOnClickListener(clickListener);
            categoryTitle.setOnClickListener(clickListener);
            downloadLayout.setOnClickListener(clickListener);

            commentLayout.setOnClickListener(clickListener);
            likeLayout.setOnClickListener(clickListener);
        }
    }
}
