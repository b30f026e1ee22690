/*
 * Feeds the nested reply list inside a comment row, reusing the comment row layout but hiding its
 * reply button, nested list and view-more bar. Reply content comes from replies, and like state
 * comes from replyLikes at the same position. Both lists are set through updateData, which
 * CommentAdapter calls once with replies and the visible limit and again with likes only.
 * getItemCount caps the rows at maxVisible, so later replies stay hidden until a larger limit is
 * passed in.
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
import androidx.recyclerview.widget.RecyclerView;

import localization.Localizer;
import model.Reply;
import model.ReplyLikeState;
import app.util.MiscUtils;

import com.vallarel.macx.MainActivity;
import com.vallarel.macx.R;

import java.util.List;

public class ReplyAdapter extends RecyclerView.Adapter<ReplyAdapter.ReplyHolder> {

    private final MainActivity activity;
    private final MiscUtils imageLoader;
    private final View.OnClickListener clickListener;
    private List<Reply> replies;
    private final Localizer localizer;
    private List<ReplyLikeState> replyLikes;
    /**
     * Row cap, 3 until updateData passes another value.
     */
    private int maxVisible = 3;

    public ReplyAdapter(MainActivity activity, View.OnClickListener clickListener) {
        this.activity = activity;
        this.clickListener = clickListener;
        imageLoader = MiscUtils.getInstance();
         localizer = Localizer.getInstance();
    }

    @Override
    public void onBindViewHolder(@androidx.annotation.NonNull ReplyHolder holder, int position) {

        // Content and like state are checked separately, so a row with no like entry still shows
        // its text.
        if(replies != null && !replies.isEmpty() && position < replies.size()) {

            Reply reply = replies.get(position);

            // Without an image URL the placeholder is set directly, so a recycled row drops its
            // old avatar.
            if (!TextUtils.isEmpty(reply.getUserImage()))
                imageLoader.loadImage(activity, holder.userImage, reply.getUserImage(), R.drawable.ic_avatar_placeholder);
            else
                holder.userImage.setImageResource(R.drawable.ic_avatar_placeholder);

            holder.timeText.setText(TextUtils.isEmpty(reply.getTime()) ? "" : reply.getTime());
            holder.commentText.setMovementMethod(new LinkMovementMethod());
            holder.commentText.setText(reply.getText());
        }

        if(replyLikes != null && !replyLikes.isEmpty() && position < replyLikes.size()) {

            ReplyLikeState replyLike = replyLikes.get(position);

            if(replyLike == null)
                return;

            // The tag hands this row's ReplyLikeState to the shared clickListener attached to the
            // like icon.
            holder.likeImage.setTag(replyLike);
            holder.likeImage.setImageResource(replyLike.isLiked() != null && replyLike.isLiked() ? R.drawable.ic_comment_liked : R.drawable.ic_comment_not_liked);

            // A missing or zero count hides the label; 2 likes read as "2 " followed by the
            // localized like word.
            if (replyLike.getLikeCount() != null && replyLike.getLikeCount() != 0) {
                String likesText = replyLike.getLikeCount() + " " + localizer.getText("commentLike", activity.getString(R.string.string_comment_like));
                holder.likeText.setText(TextUtils.isEmpty(String.valueOf(replyLike.getLikeCount())) ? "" : likesText);
                holder.likeText.setVisibility(View.VISIBLE);
            } else {
                holder.likeText.setVisibility(View.GONE);
            }

        }
        else {
            // No like state for this row, so clear any like state left by a recycled holder.
            holder.likeImage.setTag(null);
            holder.likeImage.setImageResource(R.drawable.ic_comment_not_liked);
            holder.likeText.setVisibility(View.GONE);
        }
    }

    @androidx.annotation.NonNull
    @Override
    public ReplyHolder onCreateViewHolder(@androidx.annotation.NonNull ViewGroup parent, int viewType) {

        // Inflates the same layout as comment rows; ReplyHolder hides the parts a reply does not
        // use.
        View view = LayoutInflater.from(activity).inflate(R.layout.list_item_comment, parent, false);

        return new ReplyHolder(view);
    }

    /**
     * Null or empty lists keep the previous ones, so likes can be refreshed alone by passing null
     * replies, as CommentAdapter does.
     */
    public void updateData(List<Reply> replies, List<ReplyLikeState> replyLikeStates, int maxVisible) {

        if(replies != null && !replies.isEmpty()) {
            this.replies = replies;
        }

        if(replyLikeStates != null && !replyLikeStates.isEmpty())
            this.replyLikes = replyLikeStates;

        // -1 keeps the current limit
        if(-1 != maxVisible)
            this.maxVisible = maxVisible;
    }

    @Override
    public int getItemCount() {

        if(replies != null && !replies.isEmpty()) {
            // Shows the smaller of the cap and the reply count: 5 replies with maxVisible 3 give 3
            // rows, and 2 replies give 2.
            return maxVisible < replies.size() ? maxVisible : replies.size();
        }

        return 0;
    }

    public class ReplyHolder extends RecyclerView.ViewHolder {

        private final AppCompatImageView userImage;
        private final AppCompatTextView commentText;
        private final AppCompatImageView likeImage;
        private final AppCompatTextView timeText;
        private final AppCompatTextView likeText;

        /**
         * Views a reply row never uses are looked up only to set their labels and hide them; only
         * the like icon is wired to clickListener.
         */
        ReplyHolder(View itemView) {
            super(itemView);
            userImage = itemView.findViewById(R.id.image_user_comment);
            commentText = itemView.findViewById(R.id.text_user_comment);
            likeImage = itemView.findViewById(R.id.image_like_unlike_comment);

            RecyclerView repliesView = itemView.findViewById(R.id.recycler_comment_replies);
            timeText = itemView.findViewById(R.id.text_comment_time);
            likeText = itemView.findViewById(R.id.text_comment_like);
            AppCompatTextView replyText = itemView.findViewById(R.id.text_comment_reply);
            AppCompatTextView viewMoreText = itemView.findViewById(R.id.text_view_more_comments);
            LinearLayout repliesLayout = itemView.findViewById(R.id.layout_view_reply);

            likeText.setText(localizer.getText("commentLike", activity.getString(R.string.string_comment_like)));
            replyText.setText(localizer.getText("commentReply", activity.getString(R.string.string_comment_reply)));
            viewMoreText.setText(localizer.getText("commentViewReplies", activity.getString(R.string.string_comment_view_replies)));

            // The reply text picks right-to-left when it holds a strong right-to-left character,
            // while the view-more label follows MainActivity.rtlLayout.
            commentText.setTextDirection(View.TEXT_DIRECTION_ANY_RTL);

            if(MainActivity.rtlLayout)
                viewMoreText.setTextDirection(View.TEXT_DIRECTION_RTL);
            else
                viewMoreText.setTextDirection(View.TEXT_DIRECTION_LTR);

            likeImage.setOnClickListener(clickListener);
            repliesLayout.setVisibility(View.GONE);
            repliesView.setVisibility(View.GONE);
            replyText.setVisibility(View.GONE);

        }
    }


}
