/*
 * Supplies an AppCache built by RealTimeSubscriberModule.provideAppCache, either from four held
 * providers each time get() is called or from values passed straight to the static newAppCache.
 * Both paths throw NullPointerException instead of returning a null result, so callers never
 * receive null.
 */
package o;

import com.torlavia.stockplus.di.module.RealTimeSubscriberModule;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class AppCacheProvider
implements KeyguardUtilsApi16Impl {
    private RealTimeSubscriberModule module;
    private DependencyProvider<CoroutineDispatcher> dispatcherProvider;
    private DependencyProvider<MessageSource> messageProvider;
    private DependencyProvider<SerializerSet> serializerProvider;
    private DependencyProvider<CoroutineScope> scopeProvider;

    public AppCacheProvider(RealTimeSubscriberModule module, DependencyProvider<MessageSource> messageProvider, DependencyProvider<CoroutineScope> scopeProvider, DependencyProvider<CoroutineDispatcher> dispatcherProvider, DependencyProvider<SerializerSet> serializerProvider) {
        this.module = module;
        this.messageProvider = messageProvider;
        this.scopeProvider = scopeProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.serializerProvider = serializerProvider;
    }

    /**
     * Static path for callers that already hold all four values; no provider is consulted.
     */
    public static AppCache newAppCache(RealTimeSubscriberModule module, MessageSource message, CoroutineScope scope, CoroutineDispatcher dispatcher, SerializerSet serializers) {
        AppCache provided = module.provideAppCache(message, scope, dispatcher, serializers);
        if (provided != null) return provided;
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public final Object get() {
        // Each call asks all four providers for values again and calls the module again, so
        // whether the same AppCache comes back depends on the module and the providers, not on
        // this class.
        Object provided = this.module.provideAppCache(this.messageProvider.get(), this.scopeProvider.get(), this.dispatcherProvider.get(), this.serializerProvider.get());
        if (provided != null) return (AppCache)((Object)provided);
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
}
