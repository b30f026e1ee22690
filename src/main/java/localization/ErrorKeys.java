package localization;

/**
 * Translation keys of error messages shown by more than one screen.
 */
public final class ErrorKeys {

    /** The device has no connection. */
    public static final String OFFLINE = "errorMsgYouAreOffline";

    /** Any failure without a message of its own. */
    public static final String DEFAULT_ERROR = "errorMsgSomethingWentWrong";

    private ErrorKeys() {
    }
}
