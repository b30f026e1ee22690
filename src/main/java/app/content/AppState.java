package app.content;

/**
 * Process-wide settings of the reachability check that MiscUtils.InternetCheckTask runs.
 */
public class AppState {

    /** When false the check reports "not connected" without touching the network. */
    public static boolean connectivityCheckEnabled = true;

    /** The address the check fetches; the system property macx.connectivity.url overrides it. */
    public static String connectivityCheckUrl = System.getProperty("macx.connectivity.url", "https://www.google.com");

    /** The server address MiscUtils.getGraphqlUrl() uses until remote config has stored one; the system property macx.graphql.url overrides it. */
    public static String graphqlFallbackUrl = System.getProperty("macx.graphql.url", "https://api.example/mw/graphql");

    private AppState() {
    }
}
