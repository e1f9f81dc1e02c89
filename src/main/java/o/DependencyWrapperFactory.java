/*
 * Each get asks the provider for a BaseDependency and wraps it in a new DependencyWrapper, so
 * every call returns a distinct wrapper around whatever the provider yields.
 */
package o;

public final class DependencyWrapperFactory implements InstanceFactory
{
    private final ValueProvider<BaseDependency> provider;
    
    @Override
    public Object get() {
        return new DependencyWrapper(this.provider.get());
    }
    
    private DependencyWrapperFactory(final ValueProvider<BaseDependency> provider) {
        this.provider = provider;
    }
    
    public static DependencyWrapperFactory create(final ValueProvider<BaseDependency> valueProvider) {
        return new DependencyWrapperFactory(valueProvider);
    }
}
