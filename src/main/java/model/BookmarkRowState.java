package model;

/**
 * The current user's state of one bookmarks-tab row, from the dynamic bookmarked query: bookmark
 * count and flag, comment and download counts (paired with the rows by position).
 */
public class BookmarkRowState {
    private Integer nid;
    private Integer bookmarks;
    private Boolean bookmarkStatus;
    private Integer commentsCount;
    private Integer downloadCount;

    public Integer getNid() {
        return nid;
    }

    public void setNid(Integer nid) {
        this.nid = nid;
    }

    public Integer getBlackCount() {
        return bookmarks;
    }

    public void setBookmarks(Integer bookmarks) {
        this.bookmarks = bookmarks;
    }

    public Boolean isBlackBookmarked() {
        return bookmarkStatus;
    }

    public void setBookmarkStatus(Boolean bookmarkStatus) {
        this.bookmarkStatus = bookmarkStatus;
    }

    public Integer getCommentCount() {
        return commentsCount;
    }

    public void setCommentsCount(Integer commentsCount) {
        this.commentsCount = commentsCount;
    }

    public Integer getDownloadCount() {
        return downloadCount;
    }

    public void setDownloadCount(Integer downloadCount) {
        this.downloadCount = downloadCount;
    }
}
