package app.comments;

import com.UnlikeCommentMutation;

import t0.r_2;

/**
 * When the response carries no unlikeComment result, this undoes the change made before the
 * request: the flag flips back and the count rises by one.
 */
class UnlikeResultRunnable implements Runnable {
    final UnlikeCommentCallback callback;
    final r_2<UnlikeCommentMutation.UnlikeCommentData> response;

    UnlikeResultRunnable(UnlikeCommentCallback callback, r_2<UnlikeCommentMutation.UnlikeCommentData> response) {
        this.callback = callback;
        this.response = response;
    }

    @Override
    public void run() {
        if (response.b() == null
                || null == response.b().unlikeComment()) {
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
