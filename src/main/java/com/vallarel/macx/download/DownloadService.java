/*
 * Downloads one queued item per intent on the IntentService worker thread and records it locally.
 * onHandleIntent reads the id under "nid", finds the item and routes it by label to downloadTool
 * or downloadVideo. Those set subFolder and fileName, call prepareOutputFile to build outputFile,
 * then downloadFile to fill it. On success the item's URLs become local file URIs, a
 * DownloadRecord is stored, the item leaves MacxApplication.activeDownloads and a
 * "download_completed" broadcast is sent within the package; on failure markDownloadFailed sends
 * the same action with a failure flag. The fields carry state between these private steps, so
 * their order matters.
 */
package com.vallarel.macx.download;

import android.app.IntentService;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import app.content.ApolloHolder;
import app.content.ContentRepository;
import app.downloads.DownloadItem;
import app.util.MiscUtils;
import app.util.SharedPrefUtils;

import com.vallarel.macx.MacxApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import download.DownloadManager;
import db.DownloadRecord;

public class DownloadService extends IntentService {

    private DownloadManager dbManager;
    private ApolloHolder downloadTracker;

    /**
     * Kept across intents on the same instance: if an intent has no "nid" extra, the value from
     * the previous intent is used. It starts at 0, not -1.
     */
    private int itemId;

    /**
     * Set by prepareOutputFile and read by downloadFile and the URI updates, so prepareOutputFile
     * must run before each download.
     */
    private File outputFile;
    private String subFolder;
    private String fileName;
    private DownloadItem item;

    public DownloadService() {
        super(DownloadService.class.getName());
    }

    /**
     * Builds the target as a child folder named after subFolder inside the private directory
     * getDir returns for that same name. mkdir creates only that one level. If fileName is null,
     * outputFile keeps its previous value.
     */
    private void prepareOutputFile() {

        File rootFolder = new File(getDir(subFolder, MODE_PRIVATE), subFolder);

        if (!rootFolder.exists())
            rootFolder.mkdir();

        if (null != fileName)
            outputFile = new File(rootFolder, fileName);
    }

    /**
     * Returns true only when the server answers 200 and at least one byte has been written. A
     * non-200 code, an empty body or any IOException gives false, and a file cut off partway is
     * left where it is. The URL passes through ensureHttpPrefix before it is opened.
     */
    private boolean downloadFile(String url) {
        boolean result = false;
        HttpURLConnection connection = null;
        try {

            URL location = new URL(MiscUtils.getInstance().ensureHttpPrefix(getApplicationContext(), url));

            connection = (HttpURLConnection) location.openConnection();
            connection.setRequestMethod("GET");
            connection.setRequestProperty("User-Agent", "Mozilla/5.0 (Windows NT 6.1; WOW64) AppleWebKit/537.11 (KHTML, like Gecko) Chrome/23.0.1271.95 Safari/537.11");
            connection.connect();

            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                Log.d("DownloadFile", "Server returned HTTP " + connection.getResponseCode() + " " + connection.getResponseMessage());

            } else {

                // Try-with-resources closes both streams. Opening the output truncates any earlier
                // file at the same path. Data is copied in 1024-byte chunks.
                try (FileOutputStream f = new FileOutputStream(outputFile);
                     InputStream in = connection.getInputStream()) {
                    byte[] buffer = new byte[1024];
                    int len1 = 0;

                    while ((len1 = in.read(buffer)) != -1) {
                        f.write(buffer, 0, len1);
                        // the download only counts once some data has arrived
                        result = true;
                    }
                }
            }
        } catch (final IOException e) {
            result = false;
            Log.e("Example App",
                    !TextUtils.isEmpty(e.getMessage()) ? e.getMessage() :
                            "DownloadService -> downloadFile() -> IOException");
        } finally {
            // Disconnects after success, a non-200 answer or an exception.
            if (connection != null)
                connection.disconnect();
        }
        return result;
    }

    /**
     * Needs item to have been set by onHandleIntent; an empty extra URL is treated as a failure
     * right away.
     */
    private void downloadTool() {

        if (!TextUtils.isEmpty(item.getExtra())) {

            subFolder = "PDF";
            // The extension runs from the last '.' of the last path segment of the trimmed URL,
            // without its query string. For example, position 12 and ".../guide.pdf" give
            // "tool_12.pdf". A segment without any '.' gives no extension.
            String toolUrl = item.getExtra().trim();
            int queryIndex = toolUrl.lastIndexOf('?');
            String toolPath = -1 != queryIndex ? toolUrl.substring(0, queryIndex) : toolUrl;
            String toolName = toolPath.substring(toolPath.lastIndexOf('/') + 1);
            int dotIndex = toolName.lastIndexOf('.');
            fileName = "tool_" + item.getPosition() + (-1 != dotIndex ? toolName.substring(dotIndex) : "");

            prepareOutputFile();

            // Only the main file decides success or failure; the preview image below is optional.
            if (!downloadFile(item.getExtra()))
                markDownloadFailed(item);
            else {
                // From here on, extra holds the local file URI instead of the remote URL, and
                // buildToolRecord copies it into the record.
                item.setExtra(Uri.fromFile(outputFile).toString());

                // The comment text is used as an image URL. The first of .jpg, .jpeg or .png found
                // anywhere in it picks the name, so position 12 with a .png link gives tool_12.png
                // in the IMAGE folder. Text with none of these is left unchanged.
                if (!TextUtils.isEmpty(item.getCommentText())) {
                    subFolder = "IMAGE";
                    fileName = null;

                    if (item.getCommentText().contains(".jpg"))
                        fileName = "tool_" + item.getPosition() + ".jpg";

                    else if (item.getCommentText().contains(".jpeg"))
                        fileName = "tool_" + item.getPosition() + ".jpeg";

                    else if (item.getCommentText().contains(".png"))
                        fileName = "tool_" + item.getPosition() + ".png";

                    if (null != fileName) {
                        prepareOutputFile();
                        // The result is not checked; the comment text becomes the local URI
                        // whether or not any bytes were written.
                        downloadFile(item.getCommentText());
                        item.setCommentText(Uri.fromFile(outputFile).toString());
                    }
                }
                // Version 1 marks a finished download, as against -1 in markDownloadFailed.
                item.setVersion(1);
                item.setSortOrder(item.getSortOrder() + 1);
                // Save first, then remove the item from the active list, then broadcast the
                // category under download_item_removed and the position under nid.
                saveToolToDb();
                MacxApplication.removeDownloadItem(item.getPosition());
                Intent intent2 = new Intent("download_completed");
                intent2.putExtra("download_item_removed", item.getCategory());
                intent2.putExtra("nid", item.getPosition());
                // setPackage limits delivery to receivers in this app.
                intent2.setPackage(getPackageName());
                getApplicationContext().sendBroadcast(intent2);
            }
        } else {
            markDownloadFailed(item);
        }
    }

    /**
     * Same flow as downloadTool, with the footnote as the source URL; both the video and its
     * preview image go to the VIDEO folder.
     */
    private void downloadVideo() {

        if (!TextUtils.isEmpty(item.getFootnote())) {

            subFolder = "VIDEO";

            int index = item.getFootnote().lastIndexOf('?');
            // strip the query string, if there is one
            String footNote = -1 != index ? item.getFootnote().substring(0, index) : item.getFootnote();

            // Unlike the tool path, the trim happens after the query is cut. For example, position
            // 7 and ".../clip.mp4?t=1" give "video_7.mp4".
            String videoName = footNote.trim().substring(footNote.trim().lastIndexOf('/') + 1);
            fileName = "video_" + item.getPosition() + (-1 != videoName.lastIndexOf('.') ? videoName.substring(videoName.lastIndexOf('.')) : "");

            prepareOutputFile();

            if (!downloadFile(item.getFootnote()))
                markDownloadFailed(item);
            else {
                // The footnote now holds the local URI, which buildVideoRecord stores in the
                // record's extra field.
                item.setFootnote(Uri.fromFile(outputFile).toString());

                if (!TextUtils.isEmpty(item.getCommentText())) {
                    subFolder = "VIDEO";
                    fileName = null;

                    if (item.getCommentText().contains(".jpg"))
                        fileName = "video_" + item.getPosition() + ".jpg";
                    else if (item.getCommentText().contains(".jpeg"))
                        fileName = "video_" + item.getPosition() + ".jpeg";
                    else if (item.getCommentText().contains(".png"))
                        fileName = "video_" + item.getPosition() + ".png";

                    // As in the tool path, the image result is ignored and the comment text
                    // becomes the local URI either way.
                    if (null != fileName) {
                        prepareOutputFile();
                        downloadFile(item.getCommentText());
                        item.setCommentText(Uri.fromFile(outputFile).toString());
                    }
                }
                item.setVersion(1);
                item.setSortOrder(item.getSortOrder() + 1);
                saveVideoToDb();
                MacxApplication.removeDownloadItem(item.getPosition());

                Intent intent2 = new Intent("download_completed");
                intent2.putExtra("download_item_removed", item.getCategory());
                intent2.putExtra("nid", item.getPosition());
                intent2.setPackage(getPackageName());
                getApplicationContext().sendBroadcast(intent2);
            }
        } else {
            markDownloadFailed(item);
        }
    }

    /**
     * Builds a new record from the item. Numbers are copied only when positive and strings only
     * when non-null, so everything else keeps DownloadRecord's defaults. A null snapshot gives an
     * empty record. As a side effect, the item's own label is set to tool.
     */
    private DownloadRecord buildToolRecord(DownloadItem snapshot) {

        DownloadRecord item = new DownloadRecord();
        if (null != snapshot) {

            if (snapshot.getPosition() > 0)
                item.setPosition(snapshot.getPosition());

            if (snapshot.getDuration() > 0)
                item.setDuration(snapshot.getDuration());

            if (snapshot.getState() > 0)
                item.setState(snapshot.getState());

            if (snapshot.getProgress() > 0)
                item.setProgress(snapshot.getProgress());

            item.setBookmarked(snapshot.isBookmarked());

            if (null != snapshot.getThumbnailUrl())
                item.setThumbnailUrl(snapshot.getThumbnailUrl());

            if (null != snapshot.getSubtitle())
                item.setSubtitle(snapshot.getSubtitle());

            if (null != snapshot.getSummary())
                item.setSummary(snapshot.getSummary());

            if (null != snapshot.getPointsText())
                item.setPointsText(snapshot.getPointsText());

            if (null != snapshot.getCommentText())
                item.setCommentText(snapshot.getCommentText());

            if (null != snapshot.getExtra())
                item.setExtra(snapshot.getExtra());

            if (null != snapshot.getAdditionalInfo())
                item.setAdditionalInfo(snapshot.getAdditionalInfo());

            // The language comes from preferences, with "en" used when it is empty.
            if (!TextUtils.isEmpty(SharedPrefUtils.getInstance().getLanguage()))
                item.setLanguage(SharedPrefUtils.getInstance().getLanguage());
            else
                item.setLanguage("en");

            item.setType("tool");
            item.setTimestamp(System.currentTimeMillis());
            snapshot.setLabel("tool");
        }
        return item;
    }

    /**
     * Mirrors buildToolRecord, except that the record's extra gets the footnote, which by now is
     * the local video URI, and type and label become video.
     */
    private DownloadRecord buildVideoRecord(DownloadItem snapshot) {

        DownloadRecord item = new DownloadRecord();
        if (null != snapshot) {

            if (snapshot.getPosition() > 0)
                item.setPosition(snapshot.getPosition());

            if (snapshot.getDuration() > 0)
                item.setDuration(snapshot.getDuration());

            if (snapshot.getState() > 0)
                item.setState(snapshot.getState());

            if (snapshot.getProgress() > 0)
                item.setProgress(snapshot.getProgress());

            item.setBookmarked(snapshot.isBookmarked());

            if (null != snapshot.getThumbnailUrl())
                item.setThumbnailUrl(snapshot.getThumbnailUrl());

            if (null != snapshot.getPointsText())
                item.setPointsText(snapshot.getPointsText());

            if (null != snapshot.getCommentText())
                item.setCommentText(snapshot.getCommentText());

            if (null != snapshot.getFootnote())
                item.setExtra(snapshot.getFootnote());

            if (null != snapshot.getAdditionalInfo())
                item.setAdditionalInfo(snapshot.getAdditionalInfo());

            if (null != snapshot.getSubtitle())
                item.setSubtitle(snapshot.getSubtitle());

            if (null != snapshot.getSummary())
                item.setSummary(snapshot.getSummary());

            if (!TextUtils.isEmpty(SharedPrefUtils.getInstance().getLanguage()))
                item.setLanguage(SharedPrefUtils.getInstance().getLanguage());
            else
                item.setLanguage("en");

            item.setType("video");
            item.setTimestamp(System.currentTimeMillis());
            snapshot.setLabel("video");
        }
        return item;
    }

    /**
     * Sets version -1, drops the item from the active list and broadcasts with
     * download_item_removed -1 and download_failed true, so listeners can tell a failure from a
     * success.
     */
    private void markDownloadFailed(DownloadItem item) {
        item.setVersion(-1);
        MacxApplication.removeDownloadItem(item.getPosition());
        Intent intent2 = new Intent("download_completed");
        intent2.putExtra("download_item_removed", -1);
        intent2.putExtra("download_failed", true);
        intent2.putExtra("nid", item.getPosition());
        intent2.setPackage(getPackageName());
        getApplicationContext().sendBroadcast(intent2);
    }

    /**
     * Stores the record through DownloadManager, passes the position to ContentRepository, and
     * refetches the top bookmarks query when its watcher exists.
     */
    private void saveToolToDb() {

        Log.d("Download Tools", "saving to db");

        DownloadRecord convertedItem = buildToolRecord(item);

        if (null != convertedItem) {
            dbManager.addTool(convertedItem);
        }

        ContentRepository.getInstance().downloadTool(getApplicationContext(), item.getPosition());

        if (downloadTracker.topBookmarksWatcher != null)
            downloadTracker.topBookmarksWatcher.refetch();
    }
    /**
     * Same steps as saveToolToDb, including the ContentRepository.downloadTool call with the
     * position, but it stores the record through addVideo.
     */
    private void saveVideoToDb() {

        Log.d("Download Video", "saving to db");

        DownloadRecord convertedItem = buildVideoRecord(item);

        if (null != convertedItem) {
            dbManager.addVideo(convertedItem);
        }

        ContentRepository.getInstance().downloadTool(getApplicationContext(), item.getPosition());

        if (downloadTracker.topBookmarksWatcher != null)
            downloadTracker.topBookmarksWatcher.refetch();
    }

    @Override
    protected void onHandleIntent(Intent intent) {

        if (null != intent) {

            dbManager = DownloadManager.getInstance();
            downloadTracker = ApolloHolder.getInstance();

            if (intent.hasExtra("nid"))
                itemId = intent.getIntExtra("nid", -1);

            // -1 comes only from an intent that has "nid" but an unreadable value; such an intent
            // stops here.
            if (-1 == itemId)
                return;

            // No lookup happens while the active list is empty, so an item must already be in it
            // when its intent runs. An item that is not found, or whose label is neither tool nor
            // video, is skipped with no broadcast.
            if (MacxApplication.activeDownloads.size() > 0) {

                item = MiscUtils.getInstance().findDownloadedItem(itemId);

                if (null != item) {

                    if (item.getLabel().equals("tool")) {
                        downloadTool();

                    } else if (item.getLabel().equals("video")) {
                        downloadVideo();
                    }
                }
            }
        }
    }
}
