package model;

/**
 * Per-user state of one top-bookmark row on the profile: the item's nid, its bookmark count and
 * flag, and its download and comment counts. Values stay null until set.
 */
public class BadgeRowModel {
    private Integer nid;
    private Integer bookmarks;
    private Boolean bookmarkStatus;
    private Integer downloadCount;
    private Integer commentCount;
    private Integer position;

    public Integer getNid() {
        return nid;
    }

    public Integer getId() {
        return nid;
    }

    public void setNid(Integer nid) {
        this.nid = nid;
    }

    public Integer getBookmarkCount() {
        return bookmarks;
    }

    public void setBookmarks(Integer bookmarks) {
        this.bookmarks = bookmarks;
    }

    public Boolean isBookmarked() {
        return bookmarkStatus;
    }

    public void setBookmarkStatus(Boolean bookmarkStatus) {
        this.bookmarkStatus = bookmarkStatus;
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

    public void setCommentsCount(Integer commentCount) {
        this.commentCount = commentCount;
    }

    public void setCommentCount(Integer commentCount) {
        this.commentCount = commentCount;
    }

    public Integer getPosition() {
        return position;
    }
}
