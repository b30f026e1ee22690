/*
 * Dagger factory that builds a Repository from a Context and a DataStore supplied by two
 * providers. get fetches both values and passes them to newInstance, so each call yields a new
 * Repository.
 */
package factory;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ServiceFactory implements Factory<Repository> {
    private final Provider<Context> contextProvider;

    private final Provider<DataStore> remoteDataStoreProvider;

    public ServiceFactory(Provider<Context> contextProvider, Provider<DataStore> remoteDataStoreProvider) {
        this.contextProvider = contextProvider;
        this.remoteDataStoreProvider = remoteDataStoreProvider;
    }

    public static ServiceFactory create(
        Provider<Context> contextProvider, Provider<DataStore> remoteDataStoreProvider
    ) {
        return new ServiceFactory(contextProvider, remoteDataStoreProvider);
    }

    /**
     * The second parameter is typed Object and cast to DataStore, so passing any other type fails
     * with a ClassCastException at the cast.
     */
    public static Repository newInstance(Context context, Object remoteDataStore) {
        return new Repository(context, (DataStore) remoteDataStore);
    }

    @Override
    public Repository get() {
        return newInstance(contextProvider.get(), remoteDataStoreProvider.get());
    }
}
