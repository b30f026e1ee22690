package model;

/**
 * The products tab of the bookmarks screen: ProductItem is one row's content from the static
 * query, ProductBookmark its per-user state from the dynamic query (paired by position).
 */
public class ProductBookmarks {

    public class ProductItem {

        private Integer nid;
        private String title;
        private String titleEng;
        private String subTitle;
        private String imageSmall;
        private String type;
        private String points;
        private String categoryEng;

        public Integer getNid() {
            return nid;
        }

        public void setNid(Integer nid) {
            this.nid = nid;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTitleEng() {
            return titleEng;
        }

        public void setTitleEng(String titleEng) {
            this.titleEng = titleEng;
        }

        public String getSubTitle() {
            return subTitle;
        }

        public void setSubTitle(String subTitle) {
            this.subTitle = subTitle;
        }

        public String getImageUrl() {
            return imageSmall;
        }

        public void setImageSmall(String imageSmall) {
            this.imageSmall = imageSmall;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getPoints() {
            return points;
        }

        public void setPoints(String points) {
            this.points = points;
        }

        public String getCategoryEng() {
            return categoryEng;
        }

        public void setCategoryEng(String categoryEng) {
            this.categoryEng = categoryEng;
        }
    }

    public class ProductBookmark {

        private Integer nid;
        private Integer bookmarks;
        private Boolean bookmarkStatus;
        private Integer commentsCount;

        public Integer getNid() {
            return nid;
        }

        public void setNid(Integer nid) {
            this.nid = nid;
        }

        public Integer getBookmarks() {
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

        public Integer getCommentCount() {
            return commentsCount;
        }

        public void setCommentsCount(Integer commentsCount) {
            this.commentsCount = commentsCount;
        }
    }
}
