package model;

/**
 * One row of a bookmarks tab as the static bookmarked query gives it: nid, texts, image, content
 * type and points. The tab classes (ProductBookmarks, ModuleBookmarks, ToolBookmarks,
 * VideoBookmarks) add what only their type has.
 */
public class BookmarkRow {
    private Integer nid;
    private String title;
    private String titleEng;
    private String categoryEng;
    private String subTitle;
    private String imageSmall;
    private String type;
    private String points;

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

    public String getCategoryEng() {
        return categoryEng;
    }

    public void setCategoryEng(String categoryEng) {
        this.categoryEng = categoryEng;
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
}
