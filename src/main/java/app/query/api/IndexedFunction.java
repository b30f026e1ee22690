package app.query.api;

/**
 * Adds mapIndex to Function, turning a row index into another int index.
 */
public interface IndexedFunction<T> extends Function<T> {
    int mapIndex(int rowIndex);
}
