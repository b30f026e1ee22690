package model;

/**
 * The products tab of the bookmarks screen: ProductItem is one row from the static query, ProductBookmark its
 * per-user state from the dynamic query (paired by position).
 */
public class ProductBookmarks {

    public class ProductItem extends BookmarkRow {
    }

    public class ProductBookmark extends BookmarkRowState {
    }
}
