package model;

/**
 * The modules tab of the bookmarks screen: ModuleItem is one row from the static query, ModuleBookmark its
 * per-user state from the dynamic query (paired by position).
 */
public class ModuleBookmarks {

    public class ModuleItem extends BookmarkRow {
    }

    public class ModuleBookmark extends BookmarkRowState {
    }
}
