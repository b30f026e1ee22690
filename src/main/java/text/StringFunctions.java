/*
 * Exposes static string and char-sequence operations by forwarding each call, arguments unchanged,
 * to one of five helper classes: CharSequenceFunctions, StringOperations, MarginFunctions,
 * AppendableFunctions and NumberParsing. Nothing is computed here, so results for empty input,
 * null or a missing match are whatever the helper returns. Overloads differ in the delimiter or
 * target type and in whether the trailing mask and marker arguments are passed.
 */
package text;

import java.io.IOException;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class StringFunctions extends StringFunctionsBase {
    /**
     * Both indexOf forms with mask and marker pass them through untouched; the search itself and
     * the result for no match come from CharSequenceFunctions.
     */
    public static int indexOf(CharSequence sequence, char ch, int startIndex, boolean ignoreCase, int mask, Object marker) {
        return CharSequenceFunctions.indexOf(sequence, ch, startIndex, ignoreCase, mask, marker);
    }

    public static int indexOf(CharSequence sequence, String string, int startIndex, boolean ignoreCase, int mask, Object marker) {
        return CharSequenceFunctions.indexOf(sequence, string, startIndex, ignoreCase, mask, marker);
    }

    /**
     * Without mask and marker this calls a separate four-argument overload in
     * CharSequenceFunctions rather than supplying values for those parameters.
     */
    public static int indexOf(CharSequence sequence, String string, int startIndex, boolean ignoreCase) {
        return CharSequenceFunctions.indexOf(sequence, string, startIndex, ignoreCase);
    }

    public static int lastIndexOf(CharSequence sequence, char ch, int startIndex, boolean ignoreCase, int mask, Object marker) {
        return CharSequenceFunctions.lastIndexOf(sequence, ch, startIndex, ignoreCase, mask, marker);
    }

    public static int lastIndexOf(CharSequence sequence, String string, int startIndex, boolean ignoreCase, int mask, Object marker) {
        return CharSequenceFunctions.lastIndexOf(sequence, string, startIndex, ignoreCase, mask, marker);
    }

    /**
     * The text is a String but the prefix any CharSequence; the String result comes straight from
     * CharSequenceFunctions.
     */
    public static String removePrefix(String text, CharSequence prefix) {
        return CharSequenceFunctions.removePrefix(text, prefix);
    }

    public static String removeSuffix(String text, CharSequence suffix) {
        return CharSequenceFunctions.removeSuffix(text, suffix);
    }

    /**
     * Declares IOException because writing to an Appendable can throw it; the transform is a raw
     * Kotlin Function1 passed on as is.
     */
    public static void appendElement(Appendable appendable, Object element, Function1 transform) throws IOException {
        AppendableFunctions.appendElement(appendable, element, transform);
    }

    public static String trimMargin(String text, String marginPrefix, int mask, Object marker) {
        return MarginFunctions.trimMargin(text, marginPrefix, mask, marker);
    }

    /**
     * Returns a raw List; this overload takes char delimiters and the one further down takes
     * String delimiters, both with a limit.
     */
    public static List split(CharSequence sequence, char[] delimiters, boolean ignoreCase, int limit, int mask, Object marker) {
        return CharSequenceFunctions.split(sequence, delimiters, ignoreCase, limit, mask, marker);
    }

    /**
     * The boxed Long return lets the helper report no value as null; unboxing a null result into a
     * long would throw NullPointerException.
     */
    public static Long toLongOrNull(String text) {
        return NumberParsing.toLongOrNull(text);
    }

    public static List split(CharSequence sequence, String[] delimiters, boolean ignoreCase, int limit, int mask, Object marker) {
        return CharSequenceFunctions.split(sequence, delimiters, ignoreCase, limit, mask, marker);
    }

    public static boolean endsWith(String text, String suffix, boolean ignoreCase, int mask, Object marker) {
        return StringOperations.endsWith(text, suffix, ignoreCase, mask, marker);
    }

    /**
     * Takes two Strings and a flag, so it is a separate static method and does not override
     * Object.equals.
     */
    public static boolean equals(String text, String other, boolean ignoreCase) {
        return StringOperations.equals(text, other, ignoreCase);
    }

    public static boolean isBlank(CharSequence sequence) {
        return StringOperations.isBlank(sequence);
    }

    public static boolean regionMatches(String text, int thisOffset, String other, int otherOffset, int length, boolean ignoreCase, int mask, Object marker) {
        return StringOperations.regionMatches(text, thisOffset, other, otherOffset, length, ignoreCase, mask, marker);
    }

    /**
     * The String and char delimiter forms both pass missingDelimiterValue on to
     * CharSequenceFunctions, which decides when it is returned.
     */
    public static String substringAfter(String text, String delimiter, String missingDelimiterValue, int mask, Object marker) {
        return CharSequenceFunctions.substringAfter(text, delimiter, missingDelimiterValue, mask, marker);
    }

    public static String substringAfter(String text, char delimiter, String missingDelimiterValue, int mask, Object marker) {
        return CharSequenceFunctions.substringAfter(text, delimiter, missingDelimiterValue, mask, marker);
    }

    public static String replace(String text, char oldChar, char newChar, boolean ignoreCase, int mask, Object marker) {
        return StringOperations.replace(text, oldChar, newChar, ignoreCase, mask, marker);
    }

    public static String replace(String text, String oldValue, String newValue, boolean ignoreCase, int mask, Object marker) {
        return StringOperations.replace(text, oldValue, newValue, ignoreCase, mask, marker);
    }

    /**
     * All four startsWith overloads go to StringOperations; two take a start index and two take
     * mask and marker.
     */
    public static boolean startsWith(String text, String prefix, int startIndex, boolean ignoreCase) {
        return StringOperations.startsWith(text, prefix, startIndex, ignoreCase);
    }

    public static String substringBefore(String text, char delimiter, String missingDelimiterValue, int mask, Object marker) {
        return CharSequenceFunctions.substringBefore(text, delimiter, missingDelimiterValue, mask, marker);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringOperations.startsWith(text, prefix, ignoreCase);
    }

    public static String substringBefore(String text, String delimiter, String missingDelimiterValue, int mask, Object marker) {
        return CharSequenceFunctions.substringBefore(text, delimiter, missingDelimiterValue, mask, marker);
    }

    public static boolean startsWith(String text, String prefix, int startIndex, boolean ignoreCase, int mask, Object marker) {
        return StringOperations.startsWith(text, prefix, startIndex, ignoreCase, mask, marker);
    }

    /**
     * Returns a CharSequence, not a String, exactly as CharSequenceFunctions.trim gives it.
     */
    public static CharSequence trim(CharSequence sequence) {
        return CharSequenceFunctions.trim(sequence);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase, int mask, Object marker) {
        return StringOperations.startsWith(text, prefix, ignoreCase, mask, marker);
    }

    /**
     * The char and CharSequence forms of contains differ only in what is searched for; both
     * forward mask and marker.
     */
    public static boolean contains(CharSequence sequence, char ch, boolean ignoreCase, int mask, Object marker) {
        return CharSequenceFunctions.contains(sequence, ch, ignoreCase, mask, marker);
    }

    public static boolean contains(CharSequence sequence, CharSequence other, boolean ignoreCase, int mask, Object marker) {
        return CharSequenceFunctions.contains(sequence, other, ignoreCase, mask, marker);
    }
}
