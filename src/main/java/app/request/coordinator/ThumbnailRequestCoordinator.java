/*
 * Pairs a full-size and a thumbnail Glide request for one target and coordinates them under a lock
 * supplied by the caller. The thumbnail starts first and may set an image only until the full
 * request succeeds. Once that happens, the success is reported to the parent and an unfinished
 * thumbnail is cleared. Running, complete and cleared states reflect only the full request, and
 * only its outcome is passed up. setRequests must be called before begin, clear, pause or
 * isAnyResourceSet, since these call both requests.
 */
package app.request.coordinator;

import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.RequestCoordinator;

/**
 * A RequestCoordinator that runs a full and a thumbnail version of a request.
 */
public class ThumbnailRequestCoordinator implements RequestCoordinator, Request {

    private final RequestCoordinator parent;
    /**
     * Shared with the requests. Every state field below is read and written under it.
     */
    private final Object lock;

    /**
     * volatile because setRequests assigns these without taking the lock.
     */
    private volatile Request full;
    private volatile Request thumb;

    private RequestState fullState = RequestState.CLEARED;
    private RequestState thumbState = RequestState.CLEARED;
    /**
     * True only while begin is running. Its finally block resets it.
     */
    private boolean isStarted;

    public ThumbnailRequestCoordinator(Object requestLock, RequestCoordinator parent) {
        this.lock = requestLock;
        this.parent = parent;
    }

    public void setRequests(Request full, Request thumb) {
        this.full = full;
        this.thumb = thumb;
    }

    @Override
    public void begin() {
        synchronized (lock) {
            isStarted = true;

            try {
                // Only start the thumb request if the full request didn't already complete.
                if (fullState != RequestState.SUCCESS && thumbState != RequestState.RUNNING) {
                    thumbState = RequestState.RUNNING;
                    thumb.begin();
                }

                // The full request starts unless it is already running, whether or not the
                // thumbnail was started just above.
                if (isStarted && fullState != RequestState.RUNNING) {
                    fullState = RequestState.RUNNING;
                    full.begin();
                }
            } finally {
                // Reset even if a begin call throws.
                isStarted = false;
            }
        }
    }

    @Override
    public void clear() {
        synchronized (lock) {
            isStarted = false;
            // Both states are reset first, then both requests are cleared, all while holding the
            // lock.
            fullState = RequestState.CLEARED;
            thumbState = RequestState.CLEARED;

            thumb.clear();
            full.clear();
        }
    }

    @Override
    public void pause() {
        synchronized (lock) {
            // Only unfinished requests are paused. A request that succeeded or failed keeps its
            // state.
            if (thumbState != RequestState.SUCCESS && thumbState != RequestState.FAILED) {
                thumbState = RequestState.PAUSED;
                thumb.pause();
            }

            if (fullState != RequestState.SUCCESS && fullState != RequestState.FAILED) {
                fullState = RequestState.PAUSED;
                full.pause();
            }
        }
    }

    @Override
    public boolean isRunning() {
        synchronized (lock) {
            // Reflects only the full request, so a running thumbnail on its own gives false.
            return fullState == RequestState.RUNNING;
        }
    }

    @Override
    public boolean isComplete() {
        synchronized (lock) {
            return fullState == RequestState.SUCCESS;
        }
    }

    @Override
    public boolean isCleared() {
        synchronized (lock) {
            return fullState == RequestState.CLEARED;
        }
    }

    @Override
    public boolean isAnyResourceSet() {
        synchronized (lock) {
            return thumb.isAnyResourceSet() || full.isAnyResourceSet();
        }
    }

    @Override
    public boolean isEquivalentTo(Request o) {
        // Runs without the lock. It compares full with full and thumb with thumb, and a null
        // request matches only null.
        if (o instanceof ThumbnailRequestCoordinator) {
            ThumbnailRequestCoordinator other = (ThumbnailRequestCoordinator) o;

            return (full == null
                            ? other.full == null
                            : full.isEquivalentTo(other.full))
                    && (thumb == null
                            ? other.thumb == null
                            : thumb.isEquivalentTo(other.thumb));
        }
        return false;
    }

    @Override
    public boolean canSetImage(Request request) {
        synchronized (lock) {
            // The full request may always set an image. The thumb may do so only until the full
            // request has succeeded.
            return (parentCanSetImage())
                    && (request.equals(full) || fullState != RequestState.SUCCESS);
        }
    }

    @Override
    public boolean canNotifyStatusChanged(Request request) {
        synchronized (lock) {
            // Only the full request may report status changes, and only while neither request has
            // set a resource.
            return (parentCanNotifyStatusChanged()) && request.equals(full) && !isAnyResourceSet();
        }
    }

    @Override
    public boolean canNotifyCleared(Request request) {
        synchronized (lock) {
            // Only the full request may report clearing, and not while it is paused.
            return (parentCanNotifyCleared()) && request.equals(full)
                    && fullState != RequestState.PAUSED;
        }
    }

    @Override
    public void onRequestSuccess(Request request) {
        synchronized (lock) {
            // A thumbnail success is only recorded. The parent hears of success only from the full
            // request.
            if (request.equals(thumb)) {
                thumbState = RequestState.SUCCESS;
                return;
            }

            fullState = RequestState.SUCCESS;
            if (parent != null) {
                parent.onRequestSuccess(this);
            }

            // The thumb may still be running, but we can cancel it because a higher quality image
            // has succeeded.
            if (thumbState != RequestState.SUCCESS && thumbState != RequestState.FAILED) thumb.clear();
        }
    }

    @Override
    public void onRequestFailed(Request request) {
        synchronized (lock) {

            // Any request other than full counts as the thumbnail. Its failure is recorded but not
            // passed up, so the full request can still succeed.
            if (!request.equals(full)) {
                thumbState = RequestState.FAILED;
                return;
            }

            fullState = RequestState.FAILED;
            // Propagate failures up.
            if (parent != null) {
                parent.onRequestFailed(this);
            }
        }
    }

    @Override
    public RequestCoordinator getRoot() {
        synchronized (lock) {
            // Walks up through parents to the top coordinator, or returns this one if there is no
            // parent.
            return parent != null ? parent.getRoot() : this;
        }
    }

    /**
     * With no parent there is no outer limit, so each of these helpers returns true.
     */
    private boolean parentCanSetImage() {
        return parent == null || parent.canSetImage(this);
    }

    private boolean parentCanNotifyStatusChanged() {
        return parent == null || parent.canNotifyStatusChanged(this);
    }

    private boolean parentCanNotifyCleared() {
        return parent == null || parent.canNotifyCleared(this);
    }
}
