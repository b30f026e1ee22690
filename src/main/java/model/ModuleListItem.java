package model;

/**
 * Per-user state of one module row in a level's module list: completion status (0 not viewed,
 * 1 complete, 2 in progress), bookmark count and flag, comment count.
 */
public class ModuleListItem {
    private int nid;
    private Integer status;
    private Integer bookmarks;
    private Boolean bookmarkStatus;
    private Integer commentCount;

    public int getNid() {
        return nid;
    }

    public void setNid(int nid) {
        this.nid = nid;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getBookmarks() {
        return bookmarks;
    }

    public void setBookmarks(Integer bookmarks) {
        this.bookmarks = bookmarks;
    }

    public Boolean getBookmarkStatus() {
        return bookmarkStatus;
    }

    public void setBookmarkStatus(Boolean bookmarkStatus) {
        this.bookmarkStatus = bookmarkStatus;
    }

    public Integer getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(Integer commentCount) {
        this.commentCount = commentCount;
    }
}
