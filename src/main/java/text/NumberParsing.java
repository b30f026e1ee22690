package text;

import kotlin.text.StringsKt;

/**
 * Number parsing that answers null instead of throwing.
 */
final class NumberParsing {

    private NumberParsing() {
    }

    static Long toLongOrNull(String text) {
        return StringsKt.toLongOrNull(text);
    }
}
