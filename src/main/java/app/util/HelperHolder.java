package app.util;

/**
 * Holds one helper for a screen.
 */
public interface HelperHolder {
}
