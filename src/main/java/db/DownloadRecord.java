/*
 * Plain Realm model with no logic of its own: each of its 18 private fields has one getter and one
 * setter. DownloadManager fills it, sets its type in addTool or addVideo, and copies it into a
 * DownloadItem before handing it to callers.
 */
package db;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

/**
 * One downloaded tool or video as stored through Realm, keyed by its nid (position). extra holds
 * the local file URI of the PDF or video, commentText the local image URI; type is "tool" or
 * "video".
 */
public class DownloadRecord extends RealmObject {

    /**
     * Holds the content nid. As the primary key it makes copyToRealmOrUpdate replace an existing
     * record with the same nid rather than store a second one.
     */
    @PrimaryKey
    private int position;
    private int duration;
    private int state;
    private int progress;
    /**
     * The bookmark and like fields mirror state from elsewhere. DownloadManager.save carries them
     * over from an older record with the same nid, and updateBookmark and updateLikeState change
     * them in place.
     */
    private boolean bookmarked;
    private int bookmarkCount;
    private boolean liked;
    private int likeCount;
    private String thumbnailUrl;
    private String subtitle;
    private String summary;
    private String pointsText;
    private String commentText;
    private String extra;
    /**
     * Together with language, this field exists in a stored realm only from schema version 2.
     * DatabaseMigration adds both when it opens an older realm.
     */
    private String additionalInfo;
    private String language;
    private String type;
    /**
     * DownloadManager sorts its lists by this value, largest first. A record saved without setting
     * it keeps the long default 0 and sorts after every record with a positive timestamp.
     */
    private long timestamp;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public boolean isBookmarked() {
        return bookmarked;
    }

    public void setBookmarked(boolean bookmarked) {
        this.bookmarked = bookmarked;
    }

    public int getBookmarkCount() {
        return bookmarkCount;
    }

    public void setBookmarkCount(int bookmarkCount) {
        this.bookmarkCount = bookmarkCount;
    }

    public boolean isLiked() {
        return liked;
    }

    public void setLiked(boolean liked) {
        this.liked = liked;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setThumbnailUrl(String thumbnailUrl) {
        this.thumbnailUrl = thumbnailUrl;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getSummary() {
        return summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public String getPointsText() {
        return pointsText;
    }

    public void setPointsText(String pointsText) {
        this.pointsText = pointsText;
    }

    public String getCommentText() {
        return commentText;
    }

    public void setCommentText(String commentText) {
        this.commentText = commentText;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public String getAdditionalInfo() {
        return additionalInfo;
    }

    public void setAdditionalInfo(String additionalInfo) {
        this.additionalInfo = additionalInfo;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
