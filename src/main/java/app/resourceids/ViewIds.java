/*
 * Holds a single compile-time int constant, viewId, for other classes to read.
 */
package app.resourceids;

public final class ViewIds {
    public static final int viewId = 2131362421;
}
