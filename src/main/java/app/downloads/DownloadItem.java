/*
 * Holds one download entry as a Parcelable bean, with every string defaulting to "" and every
 * count to 0. Many accessors are aliases over a smaller set of storage fields. For example,
 * getNid, getId and getPosition all read position, and getTitle, getTitleEng and getSummary all
 * read summary. Only nine fields go into a Parcel, in a fixed order. The private Parcel
 * constructor resets all defaults and then reads those nine back in the same order, and CREATOR
 * exposes that constructor to Android.
 */
package app.downloads;

import android.os.Parcel;
import android.os.Parcelable;

public class DownloadItem implements Parcelable {

    private String commentText;

    private String downloadUrl;

    private String extra;

    /**
     * category is an Integer that neither constructor sets, so getCategory returns null until
     * setCategory or setScale is called.
     */
    private Integer category;
    private int position;
    private String footnote;
    private int duration;
    private String summary;
    private int progress;
    private int state;
    private String thumbnailUrl;
    private String pointsText;
    private boolean bookmarked;
    private String label;
    private Integer sortOrder;
    private Integer version;
    private String subtitle;

    /**
     * Strings start empty, position, duration, progress, state and sortOrder start at zero, and
     * version starts at 2. category, type, bucket, commentCount and additionalInfo stay null.
     */
    public DownloadItem() {
        this.downloadUrl = "";
        this.position = 0;
        this.duration = 0;
        this.progress = 0;
        this.state = 0;
        this.bookmarked = false;
        this.label = "";
        this.thumbnailUrl = "";
        this.subtitle = "";
        this.summary = "";
        this.pointsText = "";
        this.commentText = "";
        this.extra = "";
        this.footnote = "";
        this.sortOrder = 0;
        this.version = 2;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // The write order is position, duration, state, the bookmarked byte, thumbnailUrl,
        // pointsText, commentText, extra, downloadUrl. The Parcel constructor reads them in
        // exactly this order, so any change must be made in both places. Unwritten fields such as
        // summary, label, subtitle, footnote and progress come back at their constructor defaults.
        dest.writeInt(position);
        dest.writeInt(duration);
        dest.writeInt(state);
        // The boolean is stored as the byte 1 or 0. The reader turns any nonzero byte back into
        // true.
        dest.writeByte((byte) (bookmarked ? 1 : 0));
        dest.writeString(thumbnailUrl);
        dest.writeString(pointsText);
        dest.writeString(commentText);
        dest.writeString(extra);
        dest.writeString(downloadUrl);
    }

    /**
     * Every field is first reset to the same defaults as the public constructor, so the fields
     * that are not parcelled match a freshly built item. The nine parcelled fields are then
     * overwritten.
     */
    private DownloadItem(final Parcel in) {
        position = 0;
        duration = 0;
        progress = 0;
        state = 0;
        bookmarked = false;
        label = "";
        thumbnailUrl = "";
        subtitle = "";
        summary = "";
        pointsText = "";
        commentText = "";
        extra = "";
        footnote = "";
        downloadUrl = "";
        sortOrder = 0;
        version = 2;
        // These reads must mirror the writes in writeToParcel one for one. A mismatch shifts every
        // later value into the wrong field.
        position = in.readInt();
        duration = in.readInt();
        state = in.readInt();
        bookmarked = in.readByte() != 0;
        thumbnailUrl = in.readString();
        pointsText = in.readString();
        commentText = in.readString();
        extra = in.readString();
        downloadUrl = in.readString();
    }

    public void setCategory(Integer mCategory) {
        category = mCategory;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int mDuration) {
        duration = mDuration;
    }

    public int getProgress() {
        return progress;
    }

    public int getState() {
        return state;
    }

    public void setState(int mState) {
        state = mState;
    }

    public void setVersion(Integer mVersion) {
        version = mVersion;
    }

    public Integer getCategory() {
        return category;
    }

    public void setLabel(String mLabel) {
        label = mLabel;
    }

    public void setSortOrder(Integer mSortOrder) {
        sortOrder = mSortOrder;
    }

    public String getLabel() {
        return label;
    }

    public int getPosition() {
        return position;
    }

    public boolean isBookmarked() {
        return bookmarked;
    }

    public void setBookmarked(boolean mBookmarked) {
        bookmarked = mBookmarked;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getSummary() {
        return summary;
    }

    public Integer getSortOrder() {
        return sortOrder;
    }

    public void setExtra(String mExtra) {
        extra = mExtra;
    }

    public void setPointsText(String mPointsText) {
        pointsText = mPointsText;
    }

    public void setSummary(String mSummary) {
        summary = mSummary;
    }

    public void setProgress(int mProgress) {
        progress = mProgress;
    }

    public void setFootnote(String mFootnote) {
        footnote = mFootnote;
    }

    public void setSubtitle(String mSubtitle) {
        subtitle = mSubtitle;
    }

    public String getPointsText() {
        return pointsText;
    }

    public void setCommentText(String mCommentText) {
        commentText = mCommentText;
    }

    public String getFootnote() {
        return footnote;
    }

    public String getExtra() {
        return extra;
    }

    public void setThumbnailUrl(String mThumbnailUrl) {
        thumbnailUrl = mThumbnailUrl;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setPosition(int mPosition) {
        position = mPosition;
    }

    public String getCommentText() {
        return commentText;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public void setDownloadUrl(String mDownloadUrl) {
        downloadUrl = mDownloadUrl;
    }

    // The builders in MiscUtils, the download service and the screens name the same fields
    // differently: nid is position, contentType is label, title is summary, url is extra,
    // videoUrl is footnote, the image (titleSvg) is commentText, scale (the row's adapter position) is
    // category and categoryEng is additionalInfo.
    private String type;
    /**
     * bucket is only written through setBucket in this class. bookmarkCount is filled by
     * setBadgeCount or setBookmarkCount.
     */
    private Integer bucket;
    private int bookmarkCount;
    private Integer commentCount;
    private int typeId;
    private int sourceId;

    /**
     * Nid is stored in position, so setNid(42) makes getNid, getId and getPosition all return 42.
     * The adapter uses getId as the swipe-state key.
     */
    public int getNid() {
        return position;
    }

    public void setNid(int mNid) {
        position = mNid;
    }

    public int getId() {
        return position;
    }

    public void setContentType(String mContentType) {
        label = mContentType;
    }

    /**
     * Title and summary share one field, so setTitle and setSummary overwrite each other, and
     * getTitleEng returns the same text.
     */
    public String getTitle() {
        return summary;
    }

    public void setTitle(String mTitle) {
        summary = mTitle;
    }

    public String getTitleEng() {
        return summary;
    }

    /**
     * getCategoryEng returns additionalInfo, which is null until setAdditionalInfo runs.
     */
    public String getCategoryEng() {
        return additionalInfo;
    }

    private String additionalInfo;

    public String getAdditionalInfo() {
        return additionalInfo;
    }

    public void setAdditionalInfo(String mAdditionalInfo) {
        additionalInfo = mAdditionalInfo;
    }

    public String getType() {
        return type;
    }

    public void setType(String mType) {
        type = mType;
    }

    public String getUrl() {
        return extra;
    }

    public void setUrl(String mUrl) {
        extra = mUrl;
    }

    public String getVideoUrl() {
        return footnote;
    }

    public void setVideoUrl(String mVideoUrl) {
        footnote = mVideoUrl;
    }

    /**
     * The image URL is stored in commentText, so setTitleSvg and setCommentText write the value
     * this getter returns.
     */
    public String getImageUrl() {
        return commentText;
    }

    public void setTitleSvg(String mTitleSvg) {
        commentText = mTitleSvg;
    }

    /**
     * Abstract text is stored in subtitle and is returned by getSubtitle.
     */
    public void setAbstractText(String mAbstractText) {
        subtitle = mAbstractText;
    }

    public String getPoints() {
        return pointsText;
    }

    public void setBucket(Integer mBucket) {
        bucket = mBucket;
    }

    /**
     * A null Boolean counts as false, so setBadgeState(null) clears bookmarked rather than
     * throwing on unboxing.
     */
    public void setBadgeState(Boolean mBadgeState) {
        bookmarked = mBadgeState != null && mBadgeState;
    }

    public void setBadgeCount(Integer mBadgeCount) {
        // A null count becomes 0, so the primitive field never needs to unbox null.
        bookmarkCount = mBadgeCount != null ? mBadgeCount : 0;
    }

    /**
     * The int is boxed into category, so after setScale(3), getCategory returns 3.
     */
    public void setScale(int mScale) {
        category = mScale;
    }

    public int getBookmarkCount() {
        return bookmarkCount;
    }

    public void setBookmarkCount(int mBookmarkCount) {
        bookmarkCount = mBookmarkCount;
    }

    public Integer getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(Integer mCommentCount) {
        commentCount = mCommentCount;
    }

    public int getTypeId() {
        return typeId;
    }

    public int getSourceId() {
        return sourceId;
    }

    /**
     * Android looks up this static CREATOR to rebuild items from a Parcel. newArray only allocates
     * an array of nulls of the given size.
     */
    public static final Parcelable.Creator<DownloadItem> CREATOR
            = new Parcelable.Creator<DownloadItem>() {
        @Override
        public DownloadItem createFromParcel(final Parcel in) {
            return new DownloadItem(in);
        }

        @Override
        public DownloadItem[] newArray(final int size) {
            return new DownloadItem[size];
        }
    };
}
