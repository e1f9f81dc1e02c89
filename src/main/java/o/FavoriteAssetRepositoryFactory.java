/*
 * Assembles a FavoriteAssetRepositoryManager from eighteen dependencies through
 * FavoriteAssetModule. get() takes one value from each of its eighteen providers and passes them
 * all to the static provide. provide calls the module and turns a null result into a
 * NullPointerException. Because get() goes through provide, the null check lives in one place for
 * both paths.
 */
package o;

import com.torlavia.stockplus.database.favorite.FavoriteAssetRepositoryManager;
import com.torlavia.stockplus.di.module.FavoriteAssetModule;
import com.torlavia.stockplus.manager.IdentityVerificationManager;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class FavoriteAssetRepositoryFactory implements BindingFactory {
    private DependencyProvider<KeypadObserver> cardProvider;
    private DependencyProvider<CoroutineDispatcher> dispatcherProvider;
    private DependencyProvider<DateSource> dateProvider;
    private FavoriteAssetModule module;
    private DependencyProvider<TradeSecuritiesRepository> clientProvider;
    private DependencyProvider<HttpExecutor> asyncProvider;
    private DependencyProvider<AccessChecker> accessProvider;
    private DependencyProvider<AssetDatabase> visibilityProvider;
    private DependencyProvider<RequestFactory> resourceProvider;
    private DependencyProvider<LayoutPolicy> layoutProvider;
    private DependencyProvider<PathHelper> relativizerProvider;
    private DependencyProvider<ApiService> bytesProvider;
    private DependencyProvider<CoroutineScope> scopeProvider;
    private DependencyProvider<IndexStore> indexProvider;
    private DependencyProvider<RequestRule> ruleProvider;
    private DependencyProvider<RequestInterceptor> customProvider;
    private DependencyProvider<AssetApi> exceptionProvider;
    private DependencyProvider<IdentityVerificationManager> managerProvider;
    private DependencyProvider<TypeResolver> enumProvider;

    /**
     * Arguments reach the module in exactly the order they arrive here, so this signature, the
     * module method and the call in get() must stay aligned position by position.
     */
    public static FavoriteAssetRepositoryManager provide(FavoriteAssetModule favoriteAssetModule, CoroutineScope coroutineScope, CoroutineDispatcher coroutineDispatcher, ApiService handler, AssetDatabase db, AssetApi api, RequestFactory req, KeypadObserver keypadObserver, HttpExecutor httpExecutor, RequestRule httpRule, RequestInterceptor interceptor, IdentityVerificationManager imm, TradeSecuritiesRepository client, PathHelper util, IndexStore indexStore, TypeResolver typeResolver, LayoutPolicy layoutPolicy, DateSource dateSource, AccessChecker accessChecker) {
        FavoriteAssetRepositoryManager repo = favoriteAssetModule.provideFavoriteAssetRepositoryManager(coroutineScope, coroutineDispatcher, handler, db, api, req, keypadObserver, httpExecutor, httpRule, interceptor, imm, client, util, indexStore, typeResolver, layoutPolicy, dateSource, accessChecker);
        if (repo == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return repo;
    }

    @Override
    public final Object get() {
        // Field names do not follow the types they supply, so match providers by type when
        // editing. scopeProvider feeds the CoroutineScope, bytesProvider the ApiService,
        // visibilityProvider the AssetDatabase, exceptionProvider the AssetApi, cardProvider the
        // KeypadObserver, clientProvider the TradeSecuritiesRepository, relativizerProvider the
        // PathHelper and enumProvider the TypeResolver. The providers are evaluated left to right
        // on every call.
        FavoriteAssetRepositoryManager favoriteAssetRepositoryManager = provide(module, scopeProvider.get(), dispatcherProvider.get(), bytesProvider.get(), visibilityProvider.get(), exceptionProvider.get(), resourceProvider.get(), cardProvider.get(), asyncProvider.get(), ruleProvider.get(), customProvider.get(), managerProvider.get(), clientProvider.get(), relativizerProvider.get(), indexProvider.get(), enumProvider.get(), layoutProvider.get(), dateProvider.get(), accessProvider.get());
        return favoriteAssetRepositoryManager;
    }
}
