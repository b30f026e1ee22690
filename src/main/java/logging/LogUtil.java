package logging;

import timber.log.Timber;

/**
 * Thin logging wrapper over Timber for plain messages.
 */
public final class LogUtil {

    private LogUtil() {
    }

    public static void d(String message) {
        Timber.d(message);
    }

    public static void e(String message) {
        Timber.e(message);
    }
}
