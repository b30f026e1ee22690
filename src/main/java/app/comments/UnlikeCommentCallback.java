/*
 * Receives the result of an unlike request and passes it to the UI thread, where
 * UnlikeErrorRunnable or UnlikeResultRunnable restore the like that onClick already removed if the
 * request failed. It holds the thread or the reply state, with the other left null.
 */
package app.comments;

import com.apollographql.apollo.exception.ApolloException;
import com.UnlikeCommentMutation;

import model.CommentThread;
import model.ReplyLikeState;

import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.ApolloCall;

class UnlikeCommentCallback extends ApolloCall.Callback<UnlikeCommentMutation.UnlikeCommentData> {
    final CommentsFragment fragment;
    final CommentThread thread;
    final ReplyLikeState reply;

    UnlikeCommentCallback(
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
        // A failed request always restores the like; the activity check skips this when none was
        // captured.
        fragment.activity.runOnUiThread(new UnlikeErrorRunnable(this));
    }

    @Override
    public void onResponse(final Response<UnlikeCommentMutation.UnlikeCommentData> response) {
        if (fragment.activity == null) {
            return;
        }
        fragment.activity.runOnUiThread(new UnlikeResultRunnable(this, response));
    }
}
