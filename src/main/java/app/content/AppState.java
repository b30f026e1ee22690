package app.content;

/**
 * Process-wide settings of the reachability check that MiscUtils.InternetCheckTask runs.
 */
public class AppState {

    /** When false the check reports "not connected" without touching the network. */
    public static boolean connectivityCheckEnabled = true;

    private AppState() {
    }
}
