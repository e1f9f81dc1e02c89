/*
 * Builds an AgreementRepository from an AgreementModule, an ApiService, an AgreementDataSource and
 * a CoroutineScope. The static provide takes them as arguments, while get() reads them from its
 * three providers; both paths turn a null module result into a NullPointerException.
 */
package o;

import com.torlavia.stockplus.di.module.AgreementModule;

import kotlinx.coroutines.CoroutineScope;

public final class AgreementModuleFactory implements BindingFactory {
    private AgreementModule module;
    private DependencyProvider<ApiService> bytesProvider;
    private DependencyProvider<AgreementDataSource> popupProvider;
    private DependencyProvider<CoroutineScope> scopeProvider;

    /**
     * Callers that already hold all three dependencies get the same null-checked result without
     * going through any provider.
     */
    public static AgreementRepository provide(AgreementModule agreementModule, ApiService handler, AgreementDataSource fetcher, CoroutineScope scope) {
        AgreementRepository service = agreementModule.provideAgreementRepository(handler, fetcher, scope);
        if (service == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return service;
    }

    @Override
    public final Object get() {
        // Each call reads every provider again and asks the module again, because nothing here
        // keeps an earlier result.
        AgreementRepository service = module.provideAgreementRepository(bytesProvider.get(), popupProvider.get(), scopeProvider.get());
        if (service == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return service;
    }
}
