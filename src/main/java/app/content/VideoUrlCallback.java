package app.content;

import com.BrightcoveUrlQuery;
import com.apollographql.apollo.exception.ApolloException;
import com.vallarel.macx.MainActivity;

import app.downloads.DownloadItem;

import request.DownloadRequest;

import com.apollographql.apollo.ApolloCall;

import com.apollographql.apollo.api.Response;

/**
 * This class is used to handle VideoUrl callbacks
 */
class VideoUrlCallback extends ApolloCall.Callback<BrightcoveUrlQuery.Data> {
    /** Repository for this class */
    final ContentRepository repository;
    /** MainActivity for this class */
    final MainActivity activity;
    /** DownloadItem for this class */
    final DownloadItem item;
    /** DownloadRequest for this class */
    final DownloadRequest request;
    
    /**
     * Constructor to initialize this class
     */
    VideoUrlCallback(ContentRepository repo, MainActivity mainActivity, DownloadItem downloadItem, DownloadRequest downloadRequest) {
        this.repository = repo;
        this.activity = mainActivity;
        this.item = downloadItem;
        this.request = downloadRequest;
    }
    
    @Override
    public void onFailure(ApolloException e) {
        // Both paths drop the result when there is no activity. Otherwise the work moves to the UI
        // thread, where the toasts, fragment changes and broadcasts happen.
        if (activity == null) return;
        activity.runOnUiThread(new VideoUrlFailureTask(this));
    }
    
    @Override
    public void onResponse(Response<BrightcoveUrlQuery.Data> response) {
        if (activity == null) return;
        // The response is handed over whole, and VideoUrlSuccessTask decides between playing,
        // resuming a download and cleanup.
        activity.runOnUiThread(new VideoUrlSuccessTask (this, response));
        
    }
}
