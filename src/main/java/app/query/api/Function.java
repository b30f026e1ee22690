package app.query.api;

/**
 * A SQL function whose result has the type T.
 */
public interface Function<T> {
}
