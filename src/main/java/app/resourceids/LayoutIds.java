/*
 * Holds a single compile-time int constant, layoutId, for other classes to read.
 */
package app.resourceids;

public final class LayoutIds {
    public static final int layoutId = 2131558429;
}
