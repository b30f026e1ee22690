/*
 * Immutable holder for one carousel spotlight. The constructor stores every field once and the
 * getters only read them back, so an item never changes after it is built.
 */
package dashboard;

/**
 * One spotlight of the dashboard carousel, made from a DashboardSpotlightsQuery.Content. A
 * spotlight with a pdfUrl opens the PDF viewer; one without plays its video.
 */
public class SpotlightItem {
    private final int nid;
    private final String title;
    private final String titleEng;
    private final String categoryEng;
    private final String image;
    private final String videoUrl;
    private final String videoId;
    private final String pdfUrl;

    /**
     * Stores each argument as given, with no checks or defaults, so a null string reaches its
     * getter unchanged. Callers then decide between the PDF and the video by testing pdfUrl.
     */
    public SpotlightItem(int nid, String title, String titleEng, String categoryEng, String image,
                         String videoUrl, String videoId, String pdfUrl) {
        this.nid = nid;
        this.title = title;
        this.titleEng = titleEng;
        this.categoryEng = categoryEng;
        this.image = image;
        this.videoUrl = videoUrl;
        this.videoId = videoId;
        this.pdfUrl = pdfUrl;
    }

    public int getNid() {
        return nid;
    }

    public String getTitle() {
        return title;
    }

    public String getCategoryEng() {
        return categoryEng;
    }

    public String getImage() {
        return image;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getVideoId() {
        return videoId;
    }

    public String getPdfUrl() {
        return pdfUrl;
    }
}
