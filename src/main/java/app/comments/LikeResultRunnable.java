/*
 * Checks a finished like response on the UI thread and, when it has no data or no like result,
 * reverts the like in the same way as LikeErrorRunnable.
 */
package app.comments;

import com.LikeCommentMutation;

import com.apollographql.apollo.api.Response;

class LikeResultRunnable implements Runnable {
    final LikeCommentCallback callback;
    final Response<LikeCommentMutation.LikeCommentData> response;

    LikeResultRunnable(LikeCommentCallback callback, Response<LikeCommentMutation.LikeCommentData> response) {
        this.callback = callback;
        this.response = response;
    }

    @Override
    public void run() {
        // A response carrying a like result keeps the local state set by onClick; the counts from
        // the server are not read back.
        if (response.data() == null
                || null == response.data().getLikeComment()) {
            if (null != callback.thread) {
                Integer currentCount = callback.thread.getLikeCount();
                callback.thread.setLiked(!callback.thread.isLiked());
                callback.thread.setLikeCount(currentCount - 1);
            } else if (null != callback.reply) {
                Integer currentCount = callback.reply.getLikeCount();
                callback.reply.setLiked(!callback.reply.isLiked());
                callback.reply.setLikeCount(currentCount - 1);
            }
        }
    }
}
