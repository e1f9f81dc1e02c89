/*
 * Supplies a DataRepository built by RepositoryModule.provideDataRepository, either from three
 * held providers on every get() call or from values passed to the static newDataRepository. Both
 * paths throw NullPointerException when the module returns null, so no caller receives null.
 */
package o;

import com.torlavia.stockplus.di.module.RepositoryModule;

import kotlinx.coroutines.CoroutineDispatcher;

public final class CellProvider
implements KeyguardUtilsApi16Impl {
    private RepositoryModule module;
    private DependencyProvider<CoroutineDispatcher> dispatcherProvider;
    private DependencyProvider<SerializerSet> serializersProvider;
    private DependencyProvider<BooleanArraySerializer> serializerProvider;

    public CellProvider(RepositoryModule module, DependencyProvider<BooleanArraySerializer> serializerProvider, DependencyProvider<SerializerSet> serializersProvider, DependencyProvider<CoroutineDispatcher> dispatcherProvider) {
        this.module = module;
        this.serializerProvider = serializerProvider;
        this.serializersProvider = serializersProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    /**
     * Static path for callers that already hold the serializer, serializer set and dispatcher; no
     * provider is used.
     */
    public static DataRepository newDataRepository(RepositoryModule module, BooleanArraySerializer serializer, SerializerSet serializers, CoroutineDispatcher dispatcher) {
        DataRepository provided = module.provideDataRepository(serializer, serializers, dispatcher);
        if (provided != null) return provided;
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public final Object get() {
        // All three providers are asked again on each call, so any reuse of one repository is up
        // to the module and the providers.
        Object provided = this.module.provideDataRepository(this.serializerProvider.get(), this.serializersProvider.get(), this.dispatcherProvider.get());
        if (provided != null) return (DataRepository)((Object)provided);
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
}
