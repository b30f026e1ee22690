/*
 * Shows one video in a full-screen ExoPlayer and reports how much of it was watched. Builder packs
 * the video's nid, stream id, local path, title and subtitle into the fragment's arguments.
 * onCreateView reads them back and either plays the local file straight away or first asks the
 * GraphQL service for a stream URL and plays that on the UI thread. A playback-ended listener and
 * onPause both call reportProgress, which sends the watched percentage to the server at most once
 * per fragment instance and posts a NetworkCheckEvent on EventBus. onPause and onResume toggle
 * playback, and onDestroyView releases the player.
 */
package app.garnevio;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;

import com.BrightcoveUrlQuery;
import com.SaveVideoProgressBarMutation;
import com.apollographql.apollo.ApolloCall;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.exception.ApolloException;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.vallarel.macx.MainActivity;
import com.vallarel.macx.R;

import org.greenrobot.eventbus.EventBus;


import app.content.ApolloClientFactory;
import app.util.MiscUtils;
import localization.Localizer;

/**
 * The video player screen (ExoPlayer). It plays the downloaded file at localPath when there is
 * one, otherwise the stream URL looked up for videoId. When it stops it saves how far the video
 * was watched (SaveVideoProgressBar) and posts a {@link NetworkCheckEvent} for the video lists.
 */
public class PlayerRequest extends Fragment implements View.OnClickListener {

    /**
     * Set in onCreate by casting the host activity, so this fragment only works inside
     * MainActivity; it is also used for the Apollo client and for runOnUiThread.
     */
    private MainActivity activity;
    /**
     * Null until play runs and again after onDestroyView; reportProgress and the lifecycle methods
     * check for null before using it.
     */
    private SimpleExoPlayer player;
    private SurfaceView surfaceView;
    /**
     * The content id read from the player_nid argument; it is sent with the progress mutation and
     * put into the event.
     */
    private int nid;
    /**
     * Set only by the STATE_ENDED listener; once true, the reported progress is 100 whatever the
     * position.
     */
    private boolean completed;
    /**
     * Guards reportProgress so the mutation and event go out once per fragment instance. It is
     * never reset, so after a pause, resume and second pause nothing more is sent.
     */
    private boolean reported;

    /**
     * The source being played: the local file path or the stream URL.
     */
    String source;

    /**
     * Collects the arguments for a new PlayerRequest; fields left unset go into the Bundle as 0 or
     * null.
     */
    public static class Builder {
        private int id;
        private String videoId;
        private String localPath;
        private String title;
        private String thumbnail;

        public Builder id(int id) {
            this.id = id;
            return this;
        }

        public Builder videoId(String videoId) {
            this.videoId = videoId;
            return this;
        }

        public Builder localPath(String localPath) {
            this.localPath = localPath;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder thumbnail(String thumbnail) {
            this.thumbnail = thumbnail;
            return this;
        }

        /** The English category, shown under the title (the same argument that thumbnail sets). */
        public Builder categoryEng(String categoryEng) {
            // Because this shares the thumbnail field with thumbnail(), whichever of the two is
            // called last supplies the subtitle.
            this.thumbnail = categoryEng;
            return this;
        }

        /**
         * These keys must match the ones read back in onCreateView; player_thumbnail ends up as
         * the subtitle text.
         */
        public PlayerRequest build() {
            PlayerRequest fragment = new PlayerRequest();
            Bundle args = new Bundle();
            args.putInt("player_nid", id);
            args.putString("player_video_id", videoId);
            args.putString("player_local_path", localPath);
            args.putString("player_title", title);
            args.putString("player_thumbnail", thumbnail);
            fragment.setArguments(args);
            return fragment;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = (MainActivity) getActivity();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_video_player, container, false);
        surfaceView = rootView.findViewById(R.id.player_surface);
        AppCompatImageView backIcon = rootView.findViewById(R.id.image_back);
        AppCompatTextView titleText = rootView.findViewById(R.id.text_title);
        AppCompatTextView subtitleText = rootView.findViewById(R.id.text_player_subtitle);
        backIcon.setOnClickListener(this);
        // Falls back to an empty Bundle so a fragment built without arguments still shows empty
        // texts and nid 0 instead of crashing.
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        nid = args.getInt("player_nid");
        titleText.setText(args.getString("player_title", ""));
        subtitleText.setText(args.getString("player_thumbnail", ""));
        String localPath = args.getString("player_local_path");
        // A non-empty local path wins over videoId, so no network lookup happens for a downloaded
        // video.
        if (!TextUtils.isEmpty(localPath)) {
            // The download store keeps the file's URI (DownloadService writes Uri.fromFile).
            play(localPath);
        } else {
            loadStreamUrl(args.getString("player_video_id"));
        }
        return rootView;
    }

    private void loadStreamUrl(String videoId) {
        // With no videoId there is nothing to look up, so the error toast is shown and no player
        // is created.
        if (TextUtils.isEmpty(videoId)) {
            showNotAvailable();
            return;
        }
        ApolloClientFactory.getClient(activity)
                .query(BrightcoveUrlQuery.builder().videoId(videoId).build())
                .enqueue(new ApolloCall.Callback<BrightcoveUrlQuery.Data>() {
                    @Override
                    public void onResponse(@NonNull Response<BrightcoveUrlQuery.Data> response) {
                        // Apollo calls back off the UI thread, and play and the toast touch views,
                        // so the work is moved to the UI thread.
                        activity.runOnUiThread(() -> {
                            // The response can arrive after the user has left the screen; without
                            // this check play would build a player for a fragment that is no
                            // longer attached.
                            if (!isAdded()) {
                                return;
                            }
                            // A missing data object and an empty URL are both treated as the video
                            // not being available.
                            if (response.data() == null || TextUtils.isEmpty(response.data().getVideoUrl())) {
                                showNotAvailable();
                            } else {
                                play(response.data().getVideoUrl());
                            }
                        });
                    }

                    @Override
                    public void onFailure(@NonNull ApolloException e) {
                        activity.runOnUiThread(() -> {
                            if (isAdded()) {
                                showNotAvailable();
                            }
                        });
                    }
                });
    }

    /**
     * Uses the localized errorMsgVideoNotAvailable text, falling back to the app's string resource
     * when no translation is present.
     */
    private void showNotAvailable() {
        MiscUtils.getInstance().showToast(activity, Localizer.getInstance().getText("errorMsgVideoNotAvailable",
                activity.getString(R.string.string_video_not_available)));
    }

    /**
     * Builds a new player for each call and starts it as soon as it is prepared. Called once per
     * view: either directly from onCreateView or from the stream URL callback.
     */
    private void play(String uri) {
        source = uri;
        player = new SimpleExoPlayer.Builder(activity).build();
        player.setVideoSurfaceView(surfaceView);
        // When playback reaches the end, the video counts as completed and progress is reported
        // right away instead of waiting for onPause.
        player.addListener(new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int state) {
                if (state == Player.STATE_ENDED) {
                    completed = true;
                    reportProgress();
                }
            }
        });
        player.setMediaItem(MediaItem.fromUri(uri));
        player.prepare();
        player.setPlayWhenReady(true);
    }

    /**
     * Saves the watched percentage once per screen and tells the video lists about it.
     */
    private void reportProgress() {
        if (player == null || reported) {
            return;
        }
        // ExoPlayer reports an unknown length as a negative value, which the next check catches.
        long duration = player.getDuration();
        // Left before the video's length was known: nothing was watched, so the saved progress stays.
        if (!completed && duration <= 0) {
            return;
        }
        // Integer percentage of the current position. For example, 45000 ms into a 120000 ms video
        // gives 45000 * 100 / 120000 = 37; min caps the value at 100 if the position ever passes
        // the duration.
        int progress = completed ? 100 : (int) Math.min(100, player.getCurrentPosition() * 100 / duration);
        // Set before the request goes out, so a failed save is not retried from this screen.
        reported = true;
        // The mutation result is ignored in both callbacks; the event below is posted immediately,
        // without waiting for the server to confirm.
        ApolloClientFactory.getClient(activity)
                .mutate(SaveVideoProgressBarMutation.builder().setNid(nid).setProgressPercentages(progress).build())
                .enqueue(new ApolloCall.Callback<SaveVideoProgressBarMutation.Data>() {
                    @Override
                    public void onResponse(@NonNull Response<SaveVideoProgressBarMutation.Data> response) {
                    }

                    @Override
                    public void onFailure(@NonNull ApolloException e) {
                    }
                });
        // Video lists subscribed on EventBus receive the same nid, percentage and completed flag
        // that were sent to the server.
        EventBus.getDefault().post(new NetworkCheckEvent(nid, progress, completed));
    }

    @Override
    public void onPause() {
        super.onPause();
        // Reports before pausing, while the player still holds the current position; after
        // onDestroyView the player is null and reportProgress does nothing.
        reportProgress();
        if (player != null) {
            player.setPlayWhenReady(false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumes only if a player exists; while the stream URL is still loading there is none
        // yet, and play will start playback itself.
        if (player != null) {
            player.setPlayWhenReady(true);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releasing frees the decoder and surface; nulling the field makes later lifecycle calls
        // and reportProgress skip the player.
        if (player != null) {
            player.release();
            player = null;
        }
    }

    @Override
    public void onClick(View view) {
        // Only the back icon is registered with this listener, so other views never reach here.
        if (view.getId() == R.id.image_back) {
            activity.onBackPressed();
        }
    }
}
