/*
 * Feeds a RecyclerView of comments: each row shows a Comment's avatar, time and linked text from
 * the comments list, and its like state from the commentThreads list at the same position. Rows
 * that have replies host a nested list driven by a ReplyAdapter kept on the holder. That adapter
 * is first given the replies and the visible-reply limit, then the thread's reply likes. Callers
 * supply both lists through setData, all rows share one click listener, and each clickable view
 * carries its row's item as a tag.
 */
package app.comments;

import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import localization.Localizer;
import model.Comment;
import model.CommentThread;
import app.util.MiscUtils;

import com.vallarel.macx.MainActivity;
import com.vallarel.macx.R;

import java.util.List;

public class CommentAdapter extends RecyclerView.Adapter<CommentAdapter.CommentHolder> {

    private final MainActivity activity;
    private final MiscUtils imageLoader;
    private final View.OnClickListener clickListener;
    /**
     * Row source. Its size sets the row count, and commentThreads is matched to it by index only,
     * so both lists must keep the same order.
     */
    private List<Comment> comments;
    private final Localizer localizer;
    private List<CommentThread> commentThreads;

    public CommentAdapter(MainActivity activity, View.OnClickListener clickListener) {
        this.activity = activity;
        this.clickListener = clickListener;
        imageLoader = MiscUtils.getInstance();
         localizer = Localizer.getInstance();
    }

    @Override
    public void onBindViewHolder(@androidx.annotation.NonNull CommentHolder holder, int position) {

        // Comment content and thread like state are bound independently, so each block checks the
        // position against its own list.
        if(comments != null && !comments.isEmpty() && position < comments.size()) {

            Comment comment = comments.get(position);

            // Returning here also skips the like block below, so a null comment binds nothing for
            // that row.
            if(comment == null)
                return;

            // Without an image URL the placeholder is set directly, so a recycled holder does not
            // keep the previous avatar.
            if (!TextUtils.isEmpty(comment.getUserImage()))
                imageLoader.loadImage(activity, holder.userImage, comment.getUserImage(), R.drawable.ic_avatar_placeholder);
            else
                holder.userImage.setImageResource(R.drawable.ic_avatar_placeholder);

            holder.timeText.setText(TextUtils.isEmpty(comment.getTime()) ? "" : comment.getTime());

            // LinkMovementMethod makes links inside the comment text respond to taps.
            holder.commentText.setMovementMethod(new LinkMovementMethod());
            holder.commentText.setText(comment.getText());

            // These tags carry the row's Comment to the views wired to the shared clickListener;
            // replyText also carries the row position under parent_comment_position_key.
            holder.repliesLayout.setTag(comment);
            holder.replyText.setTag(comment);
            holder.replyText.setTag(R.string.parent_comment_position_key, position);

            if (comment.getReplies() != null && !comment.getReplies().isEmpty()) {

                holder.repliesView.setVisibility(View.VISIBLE);

                // The view-more bar appears only when there are more replies than the visible
                // count, and its label gives the hidden number: 5 replies with a visible count of
                // 3 give the view-replies string followed by (2).
                if(comment.getReplies().size() <= comment.getVisibleReplyCount()) {
                    holder.repliesLayout.setVisibility(View.GONE);
                }
                else {
                    holder.repliesLayout.setVisibility(View.VISIBLE);
                    int val = comment.getReplies().size() - comment.getVisibleReplyCount();
                    String str = activity.getString(R.string.string_comment_view_replies) + "(" + val + ")";
                    holder.viewMoreText.setText(str);
                }

                // The reply adapter and layout manager live on the holder, so a recycled holder
                // reuses them and is handed the new row's replies below.
                if(holder.replyAdapter == null) {
                    holder.replyAdapter = new ReplyAdapter(activity, clickListener);
                }

                if(holder.replyLayoutManager == null)
                    holder.replyLayoutManager = new LinearLayoutManager(activity);

                holder.repliesView.setLayoutManager(holder.replyLayoutManager);

                holder.repliesView.setAdapter(holder.replyAdapter);
                // Null likes keep whatever like list the reply adapter already holds; likes arrive
                // separately from the thread block below.
                holder.replyAdapter.updateData(comment.getReplies(), null, comment.getVisibleReplyCount());
            }
            else {
                // Both reply views are hidden again because the holder may come from a row that
                // had replies.
                holder.repliesView.setVisibility(View.GONE);
                holder.repliesLayout.setVisibility(View.GONE);
            }
        }

        if(commentThreads != null && !commentThreads.isEmpty() && position < commentThreads.size()) {

            CommentThread commentThread = commentThreads.get(position);

            if(commentThread == null)
                return;

            holder.likeImage.setTag(commentThread);

            // Runs only if the block above has already created a reply adapter on this holder;
            // null replies and -1 keep the replies and limit set there.
            if(holder.replyAdapter != null && commentThread.getReplyLikes() != null && !commentThread.getReplyLikes().isEmpty())
                holder.replyAdapter.updateData(null, commentThread.getReplyLikes(), -1);

            holder.likeImage.setImageResource(commentThread.isLiked() != null && commentThread.isLiked() ? R.drawable.ic_comment_liked : R.drawable.ic_comment_not_liked);

            // A missing or zero count hides the label. Otherwise it reads as the count plus the
            // localized like word, so 4 becomes "4 " followed by that word.
            if (commentThread.getLikeCount() != null && commentThread.getLikeCount() != 0) {
                String likesText = commentThread.getLikeCount() + " " + localizer.getText("commentLike", activity.getString(R.string.string_comment_like));
                holder.likeText.setText(TextUtils.isEmpty(String.valueOf(commentThread.getLikeCount())) ? "" : likesText);
                holder.likeText.setVisibility(View.VISIBLE);
            } else {
                holder.likeText.setVisibility(View.GONE);
            }

        }
        else {
            // No thread entry for this row, so clear any like state left by a recycled holder.
            holder.likeImage.setTag(null);
            holder.likeImage.setImageResource(R.drawable.ic_comment_not_liked);
            holder.likeText.setVisibility(View.GONE);
        }

    }

    @androidx.annotation.NonNull
    @Override
    public CommentHolder onCreateViewHolder(@androidx.annotation.NonNull ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(activity).inflate(R.layout.list_item_comment, parent, false);

        return new CommentHolder(view);
    }

    /**
     * A null or empty argument leaves the stored list unchanged, so either list can be updated
     * alone, but neither can be cleared through this method.
     */
    public void setData(List<Comment> comments, List<CommentThread> commentThreads) {

        if(comments != null && !comments.isEmpty()) {
            this.comments = comments;
        }

        if(commentThreads != null && !commentThreads.isEmpty()) {
            this.commentThreads = commentThreads;
        }
    }

    /**
     * Only comments set the row count; extra or missing thread entries never add or remove rows.
     */
    @Override
    public int getItemCount() {

        if(comments != null && !comments.isEmpty())
            return comments.size();

        return 0;
    }

    public class CommentHolder extends RecyclerView.ViewHolder {

        private final AppCompatImageView userImage;
        private final AppCompatTextView commentText;
        private final AppCompatImageView likeImage;
        private final RecyclerView repliesView; // recycler_comment_replies
        private final AppCompatTextView timeText;
        private final AppCompatTextView likeText;
        private final AppCompatTextView replyText;
        private final AppCompatTextView viewMoreText; // text_view_more_comments
        private final LinearLayout repliesLayout;
        private ReplyAdapter replyAdapter;
        private LinearLayoutManager replyLayoutManager;

        /**
         * Default labels come from the Localizer, with string resources as the fallback. The reply
         * views start hidden, and onBindViewHolder shows them only for comments with replies.
         */
        CommentHolder(View itemView) {
            super(itemView);
            userImage = itemView.findViewById(R.id.image_user_comment);
            commentText = itemView.findViewById(R.id.text_user_comment);
            likeImage = itemView.findViewById(R.id.image_like_unlike_comment);
            repliesView = itemView.findViewById(R.id.recycler_comment_replies);
            timeText = itemView.findViewById(R.id.text_comment_time);
            likeText = itemView.findViewById(R.id.text_comment_like);
            replyText = itemView.findViewById(R.id.text_comment_reply);
            viewMoreText = itemView.findViewById(R.id.text_view_more_comments);
            repliesLayout = itemView.findViewById(R.id.layout_view_reply);

            likeText.setText(localizer.getText("commentLike", activity.getString(R.string.string_comment_like)));
            replyText.setText(localizer.getText("commentReply", activity.getString(R.string.string_comment_reply)));
            viewMoreText.setText(localizer.getText("commentViewReplies", activity.getString(R.string.string_comment_view_replies)));

            likeImage.setOnClickListener(clickListener);
            replyText.setOnClickListener(clickListener);
            repliesLayout.setOnClickListener(clickListener);

            repliesView.setVisibility(View.GONE);
            repliesLayout.setVisibility(View.GONE);

            // ANY_RTL lays the comment out right-to-left whenever it contains a strong
            // right-to-left character. The view-more label instead follows the app-wide
            // MainActivity.rtlLayout flag.
            commentText.setTextDirection(View.TEXT_DIRECTION_ANY_RTL);

            if(MainActivity.rtlLayout)
                viewMoreText.setTextDirection(View.TEXT_DIRECTION_RTL);
            else
                viewMoreText.setTextDirection(View.TEXT_DIRECTION_LTR);
        }
    }
}
