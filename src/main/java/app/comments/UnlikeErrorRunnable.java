/*
 * Restores a like after a failed unlike by flipping the flag back and adding one to the count; for
 * example, not liked with 3 becomes liked with 4.
 */
package app.comments;

class UnlikeErrorRunnable implements Runnable {
    final UnlikeCommentCallback callback;

    UnlikeErrorRunnable(UnlikeCommentCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        // The thread is checked first, matching unlikeComment, which used the thread's id whenever
        // one was given.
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
