/*
 * Runs on the UI thread when the video-URL query fails. It shows the not-available toast and, if a
 * download item was passed, abandons that download.
 */
package app.content;

import android.content.Intent;
import android.util.Log;

import com.vallarel.macx.MacxApplication;
import com.vallarel.macx.R;

import localization.Localizer;

/**
 * This class is used to perform async task on videoUrl failure
 */
class VideoUrlFailureTask implements Runnable{
    /** Callback implementation for this class */
    final VideoUrlCallback callback;
    
    /**
     * Constructor to initialize this class
     */
    VideoUrlFailureTask(VideoUrlCallback videoUrlCallback) {
        this.callback = videoUrlCallback;
    }
    
    @Override
    public void run() {
        Log.e("GetVideoUrl", "Failure");
        callback.repository.preferences.showToast(callback.activity, Localizer.getInstance().getText("errorMsgVideoNotAvailable", callback.activity.getString(R.string.string_video_not_available)));
        // With no item there is no download to undo, so only the toast is shown.
        if (null == callback.item) return;
        // The version is set to -1 and the entry at the item's position is removed. A
        // download_completed broadcast then carries download_failed true, download_item_removed -1
        // and the position as nid.
        callback.item.setVersion(-1);
        MacxApplication.removeDownloadItem(callback.item.getPosition());
        Intent intent = new Intent("download_completed");
        intent.putExtra("download_item_removed", -1);
        intent.putExtra("download_failed", true);
        intent.putExtra("nid", callback.item.getPosition());
        callback.activity.sendBroadcast(intent);
    }
}
