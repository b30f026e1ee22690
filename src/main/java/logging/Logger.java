/*
 * Hands error throwables and debug messages straight to Timber, with no formatting of its own.
 */
package logging;

import timber.log.Timber;

/**
 * Thin logging wrapper over Timber.
 */
public final class Logger {

    private Logger() {
    }

    public static void error(Throwable throwable) {
        Timber.e(throwable);
    }

    public static void debug(String message) {
        Timber.d(message);
    }
}
