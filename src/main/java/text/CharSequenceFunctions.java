/*
 * Each function hands its work to one StringsKt call. Functions that take a mask first turn a set
 * bit into the Kotlin default, then pass the value on. The receiver has no bit: the argument after
 * it is bit 1, the next bit 2, then bit 4.
 */
package text;

import java.util.List;

import kotlin.text.StringsKt;

/**
 * Search, split and substring functions on character sequences, done by Kotlin's standard library.
 * The mask marks the arguments left at their default, one bit per argument after the receiver.
 */
final class CharSequenceFunctions {

    /**
     * Static functions only; never instantiated.
     */
    private CharSequenceFunctions() {
    }

    /**
     * Bit 2 resets startIndex to 0, and bit 4 forces ignoreCase false. For example, indexOf(s,
     * 'a', 5, true, 2, null) searches from 0 and ignores case, while a mask of 6 searches from 0
     * with case counted.
     */
    static int indexOf(CharSequence sequence, char ch, int startIndex, boolean ignoreCase, int mask, Object marker) {
        return StringsKt.indexOf(sequence, ch, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) == 0 && ignoreCase);
    }

    /**
     * Resolves the defaults here, then calls the four-argument overload below.
     */
    static int indexOf(CharSequence sequence, String string, int startIndex, boolean ignoreCase, int mask, Object marker) {
        return indexOf(sequence, string, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) == 0 && ignoreCase);
    }

    static int indexOf(CharSequence sequence, String string, int startIndex, boolean ignoreCase) {
        return StringsKt.indexOf(sequence, string, startIndex, ignoreCase);
    }

    static int lastIndexOf(CharSequence sequence, char ch, int startIndex, boolean ignoreCase, int mask, Object marker) {
        // Here the default start is the last index, length minus 1, because this search runs
        // backwards from the end.
        return StringsKt.lastIndexOf(sequence, ch, (mask & 2) != 0 ? sequence.length() - 1 : startIndex, (mask & 4) == 0 && ignoreCase);
    }

    static int lastIndexOf(CharSequence sequence, String string, int startIndex, boolean ignoreCase, int mask, Object marker) {
        return StringsKt.lastIndexOf(sequence, string, (mask & 2) != 0 ? sequence.length() - 1 : startIndex, (mask & 4) == 0 && ignoreCase);
    }

    static String removePrefix(String text, CharSequence prefix) {
        return StringsKt.removePrefix(text, prefix);
    }

    static String removeSuffix(String text, CharSequence suffix) {
        return StringsKt.removeSuffix(text, suffix);
    }

    static List split(CharSequence sequence, char[] delimiters, boolean ignoreCase, int limit, int mask, Object marker) {
        // In split, delimiters is bit 1, so ignoreCase is bit 2 and limit is bit 4. A limit of 0
        // means no limit in Kotlin.
        return StringsKt.split(sequence, delimiters, (mask & 2) == 0 && ignoreCase, (mask & 4) != 0 ? 0 : limit);
    }

    static List split(CharSequence sequence, String[] delimiters, boolean ignoreCase, int limit, int mask, Object marker) {
        return StringsKt.split(sequence, delimiters, (mask & 2) == 0 && ignoreCase, (mask & 4) != 0 ? 0 : limit);
    }

    static String substringAfter(String text, String delimiter, String missingDelimiterValue, int mask, Object marker) {
        // With bit 2 set, a missing delimiter returns the whole text; with the bit clear, it
        // returns the given value. For example, substringAfter("a:b", ":", "x", 0, null) gives
        // "b".
        return StringsKt.substringAfter(text, delimiter, (mask & 2) != 0 ? text : missingDelimiterValue);
    }

    static String substringAfter(String text, char delimiter, String missingDelimiterValue, int mask, Object marker) {
        return StringsKt.substringAfter(text, delimiter, (mask & 2) != 0 ? text : missingDelimiterValue);
    }

    static String substringBefore(String text, char delimiter, String missingDelimiterValue, int mask, Object marker) {
        return StringsKt.substringBefore(text, delimiter, (mask & 2) != 0 ? text : missingDelimiterValue);
    }

    static String substringBefore(String text, String delimiter, String missingDelimiterValue, int mask, Object marker) {
        return StringsKt.substringBefore(text, delimiter, (mask & 2) != 0 ? text : missingDelimiterValue);
    }

    static CharSequence trim(CharSequence sequence) {
        return StringsKt.trim(sequence);
    }

    static boolean contains(CharSequence sequence, char ch, boolean ignoreCase, int mask, Object marker) {
        // ignoreCase is the second argument here, so bit 2 forces it to false.
        return StringsKt.contains(sequence, ch, (mask & 2) == 0 && ignoreCase);
    }

    static boolean contains(CharSequence sequence, CharSequence other, boolean ignoreCase, int mask, Object marker) {
        return StringsKt.contains(sequence, other, (mask & 2) == 0 && ignoreCase);
    }
}
