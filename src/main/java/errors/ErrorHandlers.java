package errors;

import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

/**
 * The app-wide hook for errors nothing else catches: the set handler sees every uncaught error of
 * a thread before the previous handler does.
 */
public class ErrorHandlers {

    /** Receives an error that no code caught. */
    public interface Handler {
        void handle(Throwable throwable);
    }

    /** Logs the error and reports it to Crashlytics. */
    public static class DefaultHandler implements Handler {
        @Override
        public void handle(Throwable throwable) {
            Log.e("ErrorHandlers", "Uncaught error", throwable);
            FirebaseCrashlytics.getInstance().recordException(throwable);
        }
    }

    private static Handler handler;

    public static synchronized void setHandler(Handler newHandler) {
        handler = newHandler;
        final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        if (previous instanceof ChainedHandler) {
            return;
        }
        Thread.setDefaultUncaughtExceptionHandler(new ChainedHandler(previous));
    }

    private static class ChainedHandler implements Thread.UncaughtExceptionHandler {
        private final Thread.UncaughtExceptionHandler previous;

        ChainedHandler(Thread.UncaughtExceptionHandler previous) {
            this.previous = previous;
        }

        @Override
        public void uncaughtException(Thread thread, Throwable throwable) {
            Handler current = handler;
            if (current != null) {
                current.handle(throwable);
            }
            if (previous != null) {
                previous.uncaughtException(thread, throwable);
            }
        }
    }
}
