/*
 * Applies a finished post to the fragment's lists on the UI thread without reloading from the
 * server. A top-level post becomes a new Comment at the head of comments, and a reply goes first
 * among the replies of the comment at the given position, each with a matching like state. The
 * author's name and image come from stored preferences, and the created time is the device clock
 * in seconds. After success it clears the reply target, raises the target's comment count and logs
 * analytics; otherwise it shows a toast.
 */
package app.comments;

import android.view.View;

import com.vallarel.macx.R;

import model.Comment;
import model.CommentThread;
import model.Reply;
import model.ReplyLikeState;

import java.util.ArrayList;
import java.util.List;

import com.apollographql.apollo.api.Response;

import app.util.SharedPrefUtils;
import com.AddCommentMutation;

class PostCommentRunnable implements Runnable {
    final PostCommentCallback callback;
    final Response<AddCommentMutation.AddCommentData> response;

    PostCommentRunnable(PostCommentCallback callback, Response<AddCommentMutation.AddCommentData> response) {
        this.callback = callback;
        this.response = response;
    }

    @Override
    public void run() {
        // Cleared first, so that both outcomes let onClick run again.
        callback.fragment.posting = false;
        // Success means a non-null status; its value is not checked.
        if (response.data() != null
                && null != response.data().getAddComment()
                && null != response.data().getAddComment().getStatus()) {
            Integer commentId = response.data().getAddComment().getCid();
            SharedPrefUtils preferences = SharedPrefUtils.getInstance();
            // The stored full name is split at the first space; for example, "First Middle Last"
            // gives first name "First" and last name "Middle Last", and a one-word name gives an
            // empty last name.
            String[] names = preferences.getFullName().split(" ", 2);
            if (callback.parentId == null || callback.parentId == 0) { // top level comment
                Comment postedComment = new Comment();
                postedComment.setFirstName(names[0]);
                postedComment.setLastName(names.length > 1 ? names[1] : "");
                postedComment.setProfileImage(preferences.getProfileImage());
                postedComment.setText(callback.text, callback.fragment.mentions);
                postedComment.setId(commentId);
                postedComment.setCreated(String.valueOf(System.currentTimeMillis() / 1000L));
                // With comments already shown, the new one goes to index 0 and the view scrolls
                // there; a thread state is added at index 0 only when states exist, which keeps
                // both lists aligned by index.
                if (callback.fragment.comments.size() > 0) {
                    callback.fragment.comments.add(0, postedComment);
                    if (callback.fragment.commentThreads != null && callback.fragment.commentThreads.size() > 0) {
                        CommentThread newThread = new CommentThread();
                        newThread.setId(commentId);
                        callback.fragment.commentThreads.add(0, newThread);
                    }
                    callback.fragment.commentAdapter.notifyDataSetChanged();
                    callback.fragment.commentsRecycler.scrollToPosition(0); //scroll to 0 to view the added comment
                } else {
                    callback.fragment.comments.add(postedComment);
                    CommentThread newThread = new CommentThread();
                    newThread.setId(commentId);
                    callback.fragment.commentThreads.add(newThread);
                    callback.fragment.updateAdapters(callback.fragment.comments, callback.fragment.commentThreads);
                    callback.fragment.commentsRecycler.setVisibility(View.VISIBLE);
                    callback.fragment.emptyStateLayout.setVisibility(View.GONE);
                    callback.fragment.serviceFailedLayout.setVisibility(View.GONE);
                }
                callback.fragment.overlayLayout.setVisibility(View.GONE);
                callback.fragment.helper.loadImageWithTransform(
                        callback.fragment.activity,
                        callback.fragment.addCommentLoader,
                        R.drawable.comment_loader,
                        false);
            } else { // replies
                // The reply is added only when position indexes an existing comment; otherwise the
                // comment list is left unchanged.
                if (callback.fragment.comments != null
                        && !callback.fragment.comments.isEmpty()
                        && callback.position < callback.fragment.comments.size()) {
                    Comment parentComment = callback.fragment.comments.get(callback.position);
                    List<Reply> replies = parentComment.getReplies();
                    if (replies == null) {
                        replies = new ArrayList<>();
                    }
                    Reply newReply = new Reply();
                    newReply.setFirstName(names[0]);
                    newReply.setLastName(names.length > 1 ? names[1] : "");
                    newReply.setText(callback.text, callback.fragment.mentions);
                    newReply.setId(commentId);
                    newReply.setParentId(parentComment.getId());
                    newReply.setCreated(String.valueOf(System.currentTimeMillis() / 1000L));
                    if (replies.size() > 0) {
                        replies.add(0, newReply);
                    } else {
                        replies.add(newReply);
                    }
                    parentComment.setReplies(replies);
                }
                // The same position indexes commentThreads, because the two lists are aligned, and
                // the new reply's like state goes first to match the reply.
                if (callback.fragment.commentThreads != null
                        && !callback.fragment.commentThreads.isEmpty()
                        && callback.position < callback.fragment.commentThreads.size()) {
                    CommentThread parentComment = callback.fragment.commentThreads.get(callback.position);
                    List<ReplyLikeState> replies = parentComment.getReplyLikes();
                    if (replies == null) {
                        replies = new ArrayList<>();
                    }
                    ReplyLikeState newReply = new ReplyLikeState();
                    newReply.setId(commentId);
                    if (replies.size() > 0) {
                        replies.add(0, newReply);
                    } else {
                        replies.add(newReply);
                    }
                    parentComment.setReplyStates(replies);
                }
                callback.fragment.commentAdapter.notifyDataSetChanged();
                callback.fragment.overlayLayout.setVisibility(View.GONE);
                callback.fragment.helper.loadImageWithTransform(
                        callback.fragment.activity,
                        callback.fragment.addCommentLoader,
                        R.drawable.comment_loader,
                        false);
            }
            // Clearing both tags makes the next post top-level.
            callback.fragment.helper.hideKeyboard(callback.fragment.activity, callback.fragment.commentInput);
            callback.fragment.commentInput.setText("");
            callback.fragment.commentInput.setTag(null);
            callback.fragment.commentInput.setTag(R.string.parent_comment_position_key, null);
            callback.fragment.bumpTargetCount();
            callback.fragment.analytics.logCommentAdded(
                    callback.fragment.titleEng,
                    callback.fragment.contentCategory);
            callback.fragment.trackScreen();
        } else {
            callback.fragment.overlayLayout.setVisibility(View.GONE);
            callback.fragment.helper.loadImageWithTransform(
                    callback.fragment.activity,
                    callback.fragment.addCommentLoader,
                    R.drawable.comment_loader,
                    false);
            callback.fragment.helper.showToast(
                    callback.fragment.activity,
                    callback.fragment.activity.getString(R.string.string_something_wrong));
        }
    }
}
