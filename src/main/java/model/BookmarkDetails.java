package model;

/**
 * Per-user state of one product (or product row): bookmark count and flag, comment count, and the
 * row position it came from. Handed from lists to ProductDetailsFragment and bumped by comments.
 */
public class BookmarkDetails {
    private int nid;
    private Integer bookmarkCount;
    private Boolean bookmarked;
    private Integer commentCount;
    private Integer position;

    public int getNid() {
        return nid;
    }

    public void setNid(int nid) {
        this.nid = nid;
    }

    public Integer getBookmarks() {
        return bookmarkCount;
    }

    public void setBookmarks(Integer bookmarkCount) {
        this.bookmarkCount = bookmarkCount;
    }

    public Boolean getBookmarkStatus() {
        return bookmarked;
    }

    public void setBookmarkStatus(Boolean bookmarked) {
        this.bookmarked = bookmarked;
    }

    public Integer getCommentsCount() {
        return commentCount;
    }

    public void setCommentsCount(Integer commentCount) {
        this.commentCount = commentCount;
    }

    public Integer getPosition() {
        return position;
    }

    public void setPosition(Integer position) {
        this.position = position;
    }
}
