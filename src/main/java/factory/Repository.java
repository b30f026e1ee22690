package factory;

import android.content.Context;

/**
 * The repository that reads through a remote data store.
 */
public class Repository {
    private final Context context;
    private final DataStore remoteDataStore;

    public Repository(Context context, DataStore remoteDataStore) {
        this.context = context;
        this.remoteDataStore = remoteDataStore;
    }
}
