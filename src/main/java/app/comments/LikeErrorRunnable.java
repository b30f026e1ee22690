/*
 * Undoes a like after the request failed by flipping the flag back and taking one off the count;
 * for example, liked with 5 becomes not liked with 4.
 */
package app.comments;

class LikeErrorRunnable implements Runnable {
    final LikeCommentCallback callback;

    LikeErrorRunnable(LikeCommentCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        // The thread is checked first, matching likeComment, which used the thread's id whenever
        // one was given.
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
