package model;

/**
 * Bookmark, comment and download counts of one search result row. SearchListingFragment fills
 * them from the dynamic search query and SearchResultAdapter shows them; the same object is the
 * row's tag, read as a BookmarkItem where a row is handled like any other bookmarkable item.
 */
public class ItemState extends BookmarkItem {

    public int getNid() {
        return getId();
    }

    public Integer getLikeCount() {
        return getBookmarkCount();
    }

    public Boolean isLiked() {
        return isBookmarked();
    }
}
