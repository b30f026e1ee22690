/*
 * Runs on the UI thread with the video-URL response and chooses a path based on whether an item
 * was passed. With an item, the download receives the URL and its service is restarted. Without
 * one, the player opens. Missing data or a null URL gets the same handling as VideoUrlFailureTask:
 * a toast and, for a download, removal plus a failure broadcast.
 */
package app.content;

import android.content.Intent;
import android.util.Log;

import com.BrightcoveUrlQuery;
import com.vallarel.macx.MacxApplication;
import com.vallarel.macx.MainActivity;
import com.vallarel.macx.R;

import app.garnevio.PlayerRequest;

import localization.Localizer;

import com.apollographql.apollo.api.Response;

import download.DownloadManager;

/**
 * This class is used to perform async task on videoUrl success
 */
class VideoUrlSuccessTask implements Runnable {
    /** Callback implementation for this class */
    final VideoUrlCallback callback;
    /** ApolloResponse for this class */
    final Response<BrightcoveUrlQuery.Data> response;
    
    /**
     * Constructor to initialize this class
     */
    VideoUrlSuccessTask(VideoUrlCallback videoUrlCallback, Response<BrightcoveUrlQuery.Data> res) {
        this.callback = videoUrlCallback;
        this.response = res;
    }
    
    @Override
    public void run() {
        // A response with no data is handled as a failed lookup.
        if (null == response.getData()) {
            Log.e("GetVideoUrl", "null");
            callback.repository.preferences.showToast(callback.activity, Localizer.getInstance().getText("errorMsgVideoNotAvailable", callback.activity.getString(R.string.string_video_not_available)));
            if (null == callback.item) return;
            callback.item.setVersion(-1);
            MacxApplication.removeDownloadItem(callback.item.getPosition());
            Intent intent = new Intent("download_completed");
            intent.putExtra("download_item_removed", -1);
            intent.putExtra("download_failed", true);
            intent.putExtra("nid", callback.item.getPosition());
            callback.activity.sendBroadcast(intent);
            return;
        }
        BrightcoveUrlQuery.Data videoItem = response.getData();
        if (null != videoItem.getVideoUrl()) {
            final String videoUrl = videoItem.getVideoUrl();
            // With an item, the URL is stored on it and the download service is started again for
            // the request id.
            if (null != callback.item) {
                callback.item.setVideoUrl(videoUrl);
                callback.repository.preferences.startDownloadServiceAgain(callback.activity, callback.request.getId());
            } else {
                final DownloadManager manager = DownloadManager.getInstance();
                // offlinePath stays empty unless a download record exists for the id and the
                // cached check for this URL passes. For example, with id 42, a stored download and
                // a cached file, localPath becomes manager.getFilePath(42); otherwise the player
                // gets an empty string.
                String offlinePath = "";
                final boolean isDownloaded = manager.getDownload(callback.request.getId()) != null;
                if (isDownloaded) {
                    if (callback.repository.preferences.isVideoCached(callback.activity, callback.request.getId(), videoUrl)) {
                        offlinePath = manager.getFilePath(callback.request.getId());
                    }
                }
                //send the offline path as param
                PlayerRequest request = new PlayerRequest.Builder().id(callback.request.getId()).videoId(callback.request.getVideoId()).localPath(offlinePath).title(callback.request.getTitle()).thumbnail(callback.request.getThumbnail()).build();
                callback.activity.replaceFragment(request, MainActivity.FragmentTransition.UP);
            }
            
        } else {
            // A null URL is handled exactly like missing data.
            callback.repository.preferences.showToast(callback.activity, Localizer.getInstance().getText("errorMsgVideoNotAvailable", callback.activity.getString(R.string.string_video_not_available)));
            if (null == callback.item) return;
            callback.item.setVersion(-1);
            MacxApplication.removeDownloadItem(callback.item.getPosition());
            Intent intent = new Intent("download_completed");
            intent.putExtra("download_item_removed", -1);
            intent.putExtra("download_failed", true);
            intent.putExtra("nid", callback.item.getPosition());
            callback.activity.sendBroadcast(intent);
        }
        
    }
}
