/*
 * Dagger factory that builds a DataStore from a Context and two Dependency values. The static
 * create method wraps three providers, and get asks each provider for a value in the order
 * context, primary, secondary before handing them to newInstance, which calls the DataStore
 * constructor. Nothing is cached, so each get call constructs a new DataStore.
 */
package factory;

import android.content.Context;

import dagger.internal.Factory;
import dependency.Dependency;
import javax.inject.Provider;

public final class ProviderFactory implements Factory<DataStore> {
    private final Provider<Context> contextProvider;

    private final Provider<Dependency> primaryDependencyProvider;

    private final Provider<Dependency> secondaryDependencyProvider;

    public ProviderFactory(
        Provider<Context> contextProvider, Provider<Dependency> primaryDependencyProvider, Provider<Dependency> secondaryDependencyProvider
    ) {
        this.contextProvider = contextProvider;
        this.primaryDependencyProvider = primaryDependencyProvider;
        this.secondaryDependencyProvider = secondaryDependencyProvider;
    }
    
    public static ProviderFactory create(
        Provider<Context> contextProvider, Provider<Dependency> primaryDependencyProvider, Provider<Dependency> secondaryDependencyProvider
    ) {
        return new ProviderFactory(contextProvider, primaryDependencyProvider, secondaryDependencyProvider);
    }
    
    /**
     * Lets callers that already hold the three values build a DataStore without providers; get
     * goes through this same method.
     */
    public static DataStore newInstance(Context context, Dependency primaryDependency, Dependency secondaryDependency) {
        return new DataStore(context, primaryDependency, secondaryDependency);
    }

    @Override
    public DataStore get() {
        return newInstance(contextProvider.get(), primaryDependencyProvider.get(), secondaryDependencyProvider.get());
    }
}
