package model;

/**
 * The tools tab of the bookmarks screen: ToolItem is one row from the static query, ToolBookmark its
 * per-user state from the dynamic query (paired by position).
 */
public class ToolBookmarks {

    public class ToolItem extends BookmarkRow {
        private String pdfUrl;

        public String getPdfUrl() {
            return pdfUrl;
        }

        public void setPdfUrl(String pdfUrl) {
            this.pdfUrl = pdfUrl;
        }
    }

    public class ToolBookmark extends BookmarkRowState {
    }
}
