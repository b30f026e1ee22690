/*
 * Holds one video row's values, set one by one through setters. The boxed fields stay null until
 * set, so a caller can tell an absent count or flag from zero or false, while progress and watched
 * are primitives that read 0 and false when never set.
 */
package model;

/**
 * Per-user state of one video row: like (bookmark) count and flag, download and comment counts,
 * watch progress (0-100) and whether the video was watched to the end.
 */
public class ListItem {
    private Integer nid;
    private Integer likeCount;
    private Boolean liked;
    private Integer downloadCount;
    private Integer commentCount;
    /**
     * Primitive, so an unset progress reads 0. Nothing here keeps it within 0-100.
     */
    private int progress;
    private boolean watched;

    public Integer getNid() {
        return nid;
    }

    public void setNid(Integer nid) {
        this.nid = nid;
    }

    public Integer getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(Integer likeCount) {
        this.likeCount = likeCount;
    }

    /**
     * Returns the boxed flag, which may be null; unboxing it straight into a boolean would throw.
     */
    public Boolean isLiked() {
        return liked;
    }

    public void setLiked(Boolean liked) {
        this.liked = liked;
    }

    public Integer getDownloadCount() {
        return downloadCount;
    }

    public void setDownloadCount(Integer downloadCount) {
        this.downloadCount = downloadCount;
    }

    public Integer getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(Integer commentCount) {
        this.commentCount = commentCount;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public boolean getWatched() {
        return watched;
    }

    public void setWatched(boolean watched) {
        this.watched = watched;
    }
}
