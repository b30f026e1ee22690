package app.garnevio;

/**
 * Posted on EventBus by the video player when it stops or finishes: how far the video with this
 * nid was watched (0-100) and whether it was watched to the end. Video lists update their rows.
 */
public class NetworkCheckEvent {
    private final int nid;
    private final int progress;
    private final boolean completed;

    public NetworkCheckEvent(int nid, int progress, boolean completed) {
        this.nid = nid;
        this.progress = progress;
        this.completed = completed;
    }

    public int getNid() {
        return nid;
    }

    public int getProgress() {
        return progress;
    }

    public boolean isCompleted() {
        return completed;
    }
}
