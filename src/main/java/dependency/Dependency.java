package dependency;

/**
 * A service that a data store is built on.
 */
public interface Dependency {
}
