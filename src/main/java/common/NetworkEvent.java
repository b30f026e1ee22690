package common;

/**
 * Posted on the EventBus when connectivity changes or a reachability check ends. requiresAction
 * is true only when the check was asked for by a screen that must react to its result.
 */
public class NetworkEvent {
    private final boolean connected;
    private final boolean requiresAction;

    public NetworkEvent(boolean connected, boolean requiresAction) {
        this.connected = connected;
        this.requiresAction = requiresAction;
    }

    public boolean isConnected() {
        return connected;
    }

    public boolean requiresAction() {
        return requiresAction;
    }
}
