package app.comments;

import com.apollographql.apollo.exception.ApolloException;
import com.LikeCommentMutation;

import model.CommentThread;
import model.ReplyLikeState;

import t0.r_2;

/**
 * Receives the result of a like that was already applied to the list in onClick. Failure is
 * handled by the runnables it posts.
 */
class LikeCommentCallback extends s0.a_2.a_3<LikeCommentMutation.LikeCommentData> {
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
    public void b(ApolloException e) {
        if (fragment.activity == null) {
            return;
        }
        fragment.activity.runOnUiThread(new LikeErrorRunnable(this));
    }

    @Override
    public void f(final r_2<LikeCommentMutation.LikeCommentData> response) {
        if (fragment.activity == null) {
            return;
        }
        fragment.activity.runOnUiThread(new LikeResultRunnable(this, response));
    }
}
