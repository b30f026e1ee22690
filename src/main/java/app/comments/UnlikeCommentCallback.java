package app.comments;

import com.apollographql.apollo.exception.ApolloException;
import com.UnlikeCommentMutation;

import model.CommentThread;
import model.ReplyLikeState;

import t0.r_2;

/**
 * Receives the result of an unlike that was already applied to the list in onClick. Failure is
 * handled by the runnables it posts.
 */
class UnlikeCommentCallback extends s0.a_2.a_3<UnlikeCommentMutation.UnlikeCommentData> {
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
    public void b(ApolloException e) {
        if (fragment.activity == null) {
            return;
        }
        fragment.activity.runOnUiThread(new UnlikeErrorRunnable(this));
    }

    @Override
    public void f(final r_2<UnlikeCommentMutation.UnlikeCommentData> response) {
        if (fragment.activity == null) {
            return;
        }
        fragment.activity.runOnUiThread(new UnlikeResultRunnable(this, response));
    }
}
