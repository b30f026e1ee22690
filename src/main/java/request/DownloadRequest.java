package request;

/**
 * What ContentRepository.loadVideoUrl needs to look up and play (or download) one video: the
 * nid (-1 for none), the Brightcove video id, the English title and the English category (shown
 * by the player under the title).
 */
public class DownloadRequest {

    private final int id;
    private final String videoId;
    private final String title;
    private final String thumbnail;

    public DownloadRequest(int id, String videoId, String title, String thumbnail) {
        this.id = id;
        this.videoId = videoId;
        this.title = title;
        this.thumbnail = thumbnail;
    }

    public int getId() {
        return id;
    }

    public String getVideoId() {
        return videoId;
    }

    public String getTitle() {
        return title;
    }

    public String getThumbnail() {
        return thumbnail;
    }
}
