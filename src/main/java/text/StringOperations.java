/*
 * Each function resolves the caller's mask into plain arguments and hands the work to one
 * StringsKt call. In every masked function, only the bit of ignoreCase is read. A set bit forces
 * case to count; a clear bit keeps the caller's value.
 */
package text;

import kotlin.text.StringsKt;

/**
 * Comparison and replacement functions on strings, done by Kotlin's standard library. The mask marks
 * the arguments left at their default, one bit per argument after the receiver.
 */
final class StringOperations {

    private StringOperations() {
    }

    static boolean endsWith(String text, String suffix, boolean ignoreCase, int mask, Object marker) {
        // suffix is bit 1 and ignoreCase bit 2; a mask of 2 compares with case counted even if
        // true was passed.
        return StringsKt.endsWith(text, suffix, (mask & 2) == 0 && ignoreCase);
    }

    static boolean equals(String text, String other, boolean ignoreCase) {
        return StringsKt.equals(text, other, ignoreCase);
    }

    static boolean isBlank(CharSequence sequence) {
        return StringsKt.isBlank(sequence);
    }

    static boolean regionMatches(String text, int thisOffset, String other, int otherOffset, int length, boolean ignoreCase, int mask, Object marker) {
        // The five arguments after the receiver take bits 1, 2, 4, 8 and 16, so ignoreCase is bit
        // 16.
        return StringsKt.regionMatches(text, thisOffset, other, otherOffset, length, (mask & 16) == 0 && ignoreCase);
    }

    static String replace(String text, char oldChar, char newChar, boolean ignoreCase, int mask, Object marker) {
        // oldChar and newChar take bits 1 and 2, so ignoreCase is bit 4.
        return StringsKt.replace(text, oldChar, newChar, (mask & 4) == 0 && ignoreCase);
    }

    static String replace(String text, String oldValue, String newValue, boolean ignoreCase, int mask, Object marker) {
        return StringsKt.replace(text, oldValue, newValue, (mask & 4) == 0 && ignoreCase);
    }

    static boolean startsWith(String text, String prefix, int startIndex, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, startIndex, ignoreCase);
    }

    static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    static boolean startsWith(String text, String prefix, int startIndex, boolean ignoreCase, int mask, Object marker) {
        // startIndex is passed on as given; only bit 4 changes anything here.
        return startsWith(text, prefix, startIndex, (mask & 4) == 0 && ignoreCase);
    }

    static boolean startsWith(String text, String prefix, boolean ignoreCase, int mask, Object marker) {
        return startsWith(text, prefix, (mask & 2) == 0 && ignoreCase);
    }
}
