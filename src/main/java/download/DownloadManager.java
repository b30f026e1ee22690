/*
 * Each method that touches records opens the default Realm, works inside one try block, and closes
 * the realm in finally. Reads are turned into DownloadItem copies by toItem before the realm
 * closes, so no managed object leaves this class. Writes go through executeTransaction: save first
 * merges the older record's bookmark and like state, and update changes only a record that already
 * exists.
 */
package download;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import app.downloads.DownloadItem;
import app.garnevio.PlayerRequest;

import com.vallarel.macx.MainActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import db.DownloadRecord;
import io.realm.Realm;
import io.realm.RealmResults;

/**
 * The local store of downloaded tools and videos, keyed by nid. Each download is one
 * DownloadRecord kept through Realm (configured by MacxApplication); extra holds the local file
 * URI and commentText the local image URI. The lists are handed out as DownloadItem copies,
 * newest first.
 */
public class DownloadManager {

    /**
     * Created lazily under the class lock. Because getInstance calls init, callers need not call
     * init first.
     */
    private static DownloadManager instance;

    private DownloadManager() {
    }

    public static synchronized void init() {
        if (instance == null)
            instance = new DownloadManager();
    }

    public static synchronized DownloadManager getInstance() {
        init();
        return instance;
    }

    /**
     * Sets the type on the caller's own object before saving it, so the passed record is changed
     * too.
     */
    public void addTool(DownloadRecord record) {
        record.setType("tool");
        save(record);
    }

    public void addVideo(DownloadRecord record) {
        record.setType("video");
        save(record);
    }

    private void save(final DownloadRecord record) {
        Realm realm = Realm.getDefaultInstance();
        try {
            DownloadRecord old = realm.where(DownloadRecord.class).equalTo("position", record.getPosition()).findFirst();
            if (old != null) {
                // A new download keeps the bookmark and like state mirrored so far.
                record.setBookmarked(old.isBookmarked());
                record.setBookmarkCount(old.getBookmarkCount());
                record.setLiked(old.isLiked());
                record.setLikeCount(old.getLikeCount());
            }
            // copyToRealmOrUpdate replaces the whole stored object with the same key. Any field
            // the new record leaves unset overwrites the stored value, which is why the bookmark
            // and like state is copied in just above.
            realm.executeTransaction(r -> r.copyToRealmOrUpdate(record));
        } finally {
            realm.close();
        }
    }

    public List<DownloadItem> getToolDownloads() {
        return list("tool");
    }

    public List<DownloadItem> getVideoDownloads() {
        return list("video");
    }

    public List<DownloadItem> getDownloads() {
        // A null type means list applies no filter, so tools and videos come back together in one
        // list.
        return list(null);
    }

    private List<DownloadItem> list(String type) {
        List<DownloadRecord> records = new ArrayList<>();
        List<DownloadItem> items = new ArrayList<>();
        Realm realm = Realm.getDefaultInstance();
        try {
            RealmResults<DownloadRecord> results = type == null
                    ? realm.where(DownloadRecord.class).findAll()
                    : realm.where(DownloadRecord.class).equalTo("type", type).findAll();
            // The results are copied into a plain list and sorted there, newest first. For
            // example, timestamps 5, 9 and 7 come out as 9, 7, 5, and equal timestamps keep the
            // order Realm returned.
            records.addAll(results);
            Collections.sort(records, (a, b) -> Long.compare(b.getTimestamp(), a.getTimestamp()));
            // Each managed record is converted while the realm is still open, because the finally
            // block closes it before the method returns.
            for (DownloadRecord record : records)
                items.add(toItem(record));
        } finally {
            realm.close();
        }
        return items;
    }

    private DownloadItem find(int nid) {
        Realm realm = Realm.getDefaultInstance();
        try {
            DownloadRecord record = realm.where(DownloadRecord.class).equalTo("position", nid).findFirst();
            return record == null ? null : toItem(record);
        } finally {
            realm.close();
        }
    }

    /** The download of this nid (tool or video), or null. */
    public DownloadItem getDownload(int nid) {
        return find(nid);
    }

    /** The video download of this nid, or null. */
    public DownloadItem getVideoDownload(int nid) {
        DownloadItem item = find(nid);
        // A tool stored under this nid yields null here, just as a missing download does.
        return item == null || !"video".equals(item.getType()) ? null : item;
    }

    /** The local file URI of this nid's download, or "" when there is none. */
    public String getFilePath(int nid) {
        DownloadItem item = find(nid);
        // A missing item and a null URL both become the empty string, so callers should test for
        // emptiness rather than for null.
        return item == null || item.getUrl() == null ? "" : item.getUrl();
    }

    public void openDownloadedVideo(int nid, MainActivity activity) {
        DownloadItem item = find(nid);
        // An unknown nid does nothing: no fragment opens and no error is shown.
        if (item == null)
            return;
        PlayerRequest request = new PlayerRequest.Builder().id(nid).localPath(item.getUrl()).title(item.getTitle()).thumbnail(item.getCategoryEng()).build();
        activity.replaceFragment(request, MainActivity.FragmentTransition.UP);
    }

    /** Removes the record of this nid and its local files. */
    public void deleteDownload(final int nid, Context context) {
        Realm realm = Realm.getDefaultInstance();
        try {
            final DownloadRecord record = realm.where(DownloadRecord.class).equalTo("position", nid).findFirst();
            if (record == null)
                return;
            // Both URIs are read from the managed record before it is deleted, because the object
            // cannot be read after deleteFromRealm.
            deleteFile(record.getExtra());
            deleteFile(record.getCommentText());
            realm.executeTransaction(r -> record.deleteFromRealm());
        } finally {
            realm.close();
        }
    }

    private void deleteFile(String uri) {
        if (TextUtils.isEmpty(uri) || !uri.startsWith("file:"))
            return;
        String path = Uri.parse(uri).getPath();
        if (path != null)
            new File(path).delete();
    }

    /** Forgets every download (the files are cleared by MiscUtils.clearCachedFiles). */
    public void cancelAll() {
        Realm realm = Realm.getDefaultInstance();
        try {
            final RealmResults<DownloadRecord> results = realm.where(DownloadRecord.class).findAll();
            // Every record goes in a single transaction, and files on disk are not touched here.
            realm.executeTransaction(r -> results.deleteAllFromRealm());
        } finally {
            realm.close();
        }
    }

    public void updateBookmark(int nid, boolean bookmarked, int count) {
        // Only the stored record changes. DownloadItem lists fetched earlier are copies and keep
        // the old values.
        update(nid, record -> {
            record.setBookmarked(bookmarked);
            record.setBookmarkCount(count);
        });
    }

    public void updateLikeState(int nid, boolean liked, int count) {
        update(nid, record -> {
            record.setLiked(liked);
            record.setLikeCount(count);
        });
    }

    private interface RecordChange {
        void apply(DownloadRecord record);
    }

    /** Applies the change to the stored record of this nid, if there is one. */
    private void update(int nid, RecordChange change) {
        Realm realm = Realm.getDefaultInstance();
        try {
            final DownloadRecord record = realm.where(DownloadRecord.class).equalTo("position", nid).findFirst();
            // A nid with no record does nothing, so the bookmark or like state of content that was
            // never downloaded is not stored.
            if (record != null)
                realm.executeTransaction(r -> change.apply(record));
        } finally {
            realm.close();
        }
    }

    private DownloadItem toItem(DownloadRecord record) {
        // Copies the fields one by one into a detached DownloadItem, which stays readable after
        // the realm closes.
        DownloadItem item = new DownloadItem();
        item.setNid(record.getPosition());
        item.setDuration(record.getDuration());
        item.setState(record.getState());
        item.setProgress(record.getProgress());
        item.setBookmarked(record.isBookmarked());
        item.setBookmarkCount(record.getBookmarkCount());
        item.setThumbnailUrl(record.getThumbnailUrl());
        item.setSubtitle(record.getSubtitle());
        item.setSummary(record.getSummary());
        item.setPointsText(record.getPointsText());
        item.setCommentText(record.getCommentText());
        item.setExtra(record.getExtra());
        item.setAdditionalInfo(record.getAdditionalInfo());
        item.setType(record.getType());
        // The label gets the same type string, "tool" or "video".
        item.setLabel(record.getType());
        return item;
    }
}
