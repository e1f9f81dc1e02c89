/*
 * Asks the wrapped provider for a ServiceDependency on every get call and wraps it in a new
 * ProvidedService; instances are built only through the static create method.
 */
package o;

public final class ServiceWorkerSettingsFactory implements ValueFactory {
    private final ValueProvider<ServiceDependency> provider;

    private ServiceWorkerSettingsFactory(ValueProvider<ServiceDependency> provider) {
        this.provider = provider;
    }

    public static ServiceWorkerSettingsFactory create(ValueProvider<ServiceDependency> provider) {
        return new ServiceWorkerSettingsFactory(provider);
    }

    @Override
    public final Object get() {
        return new ProvidedService(this.provider.get());
    }
}
