package vb;

import java.util.Arrays;

/**
 * Null-safe equality and hashing that compare arrays by their contents.
 */
public final class ObjectUtils {

    private ObjectUtils() {
    }

    public static boolean equal(Object a, Object b) {
        return Arrays.deepEquals(new Object[]{a}, new Object[]{b});
    }

    public static int hash(Object... values) {
        return Arrays.deepHashCode(values);
    }
}
