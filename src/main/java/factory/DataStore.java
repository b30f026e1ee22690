package factory;

import android.content.Context;

import dependency.Dependency;

/**
 * A data store over two dependencies, the primary one asked first.
 */
public class DataStore {
    private final Context context;
    private final Dependency primaryDependency;
    private final Dependency secondaryDependency;

    public DataStore(Context context, Dependency primaryDependency, Dependency secondaryDependency) {
        this.context = context;
        this.primaryDependency = primaryDependency;
        this.secondaryDependency = secondaryDependency;
    }
}
