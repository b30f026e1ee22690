/*
 * Receives the result of a like request and passes it to the UI thread, where LikeErrorRunnable or
 * LikeResultRunnable undo the like that onClick already applied if the request failed. It holds
 * the liked thread or the liked reply state, with the other left null.
 */
package app.comments;

import com.apollographql.apollo.exception.ApolloException;
import com.LikeCommentMutation;

import model.CommentThread;
import model.ReplyLikeState;

import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.ApolloCall;

class LikeCommentCallback extends ApolloCall.Callback<LikeCommentMutation.LikeCommentData> {
    final CommentsFragment fragment;
    final CommentThread thread;
    final ReplyLikeState reply;

    LikeCommentCallback(
            CommentsFragment fragment,
            CommentThread thread,
            ReplyLikeState reply) {
        this.fragment = fragment;
        this.thread = thread;
        this.reply = reply;
    }

    @Override
    public void onFailure(ApolloException e) {
        if (fragment.activity == null) {
            return;
        }
        // A failed request always reverts; the activity check skips this when none was captured.
        fragment.activity.runOnUiThread(new LikeErrorRunnable(this));
    }

    @Override
    public void onResponse(final Response<LikeCommentMutation.LikeCommentData> response) {
        if (fragment.activity == null) {
            return;
        }
        fragment.activity.runOnUiThread(new LikeResultRunnable(this, response));
    }
}
