package text;

import kotlin.text.StringsKt;

/**
 * Margin trimming, done by Kotlin's standard library; bit 1 of the mask means the default prefix "|".
 */
final class MarginFunctions {

    private MarginFunctions() {
    }

    static String trimMargin(String text, String marginPrefix, int mask, Object marker) {
        return StringsKt.trimMargin(text, (mask & 1) != 0 ? "|" : marginPrefix);
    }
}
