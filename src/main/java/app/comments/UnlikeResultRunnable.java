/*
 * Checks a finished unlike response on the UI thread and, when it has no data or no unlike result,
 * restores the like in the same way as UnlikeErrorRunnable.
 */
package app.comments;

import com.UnlikeCommentMutation;

import com.apollographql.apollo.api.Response;

class UnlikeResultRunnable implements Runnable {
    final UnlikeCommentCallback callback;
    final Response<UnlikeCommentMutation.UnlikeCommentData> response;

    UnlikeResultRunnable(UnlikeCommentCallback callback, Response<UnlikeCommentMutation.UnlikeCommentData> response) {
        this.callback = callback;
        this.response = response;
    }

    @Override
    public void run() {
        // A response carrying an unlike result keeps the local state set by onClick; the counts
        // from the server are not read back.
        if (response.data() == null
                || null == response.data().unlikeComment()) {
            if (null != callback.thread) {
                Integer currentCount = callback.thread.getLikeCount();
                callback.thread.setLiked(!callback.thread.isLiked());
                callback.thread.setLikeCount(currentCount + 1);
            } else if (null != callback.reply) {
                Integer currentCount = callback.reply.getLikeCount();
                callback.reply.setLiked(!callback.reply.isLiked());
                callback.reply.setLikeCount(currentCount + 1);
            }
        }
    }
}
