package model;

/**
 * The videos tab of the bookmarks screen: VideoItem is one row from the static query, VideoBookmark its
 * per-user state from the dynamic query (paired by position).
 */
public class VideoBookmarks {

    public class VideoItem extends BookmarkRow {
        private String videoUrl;
        private String videoId;

        public String getVideoUrl() {
            return videoUrl;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }

        public String getVideoId() {
            return videoId;
        }

        public void setVideoId(String videoId) {
            this.videoId = videoId;
        }
    }

    public class VideoBookmark extends BookmarkRowState {
    }
}
