/*
 * Provider that builds a new SessionMessage from the wrapped provider's value on every get, so
 * nothing is cached; the private constructor leaves create as the only way to make one.
 */
package o;

public final class SessionMessageProvider implements ObjectProvider {
    private final TypedProvider<Dependency> provider;

    private SessionMessageProvider(TypedProvider<Dependency> provider) {
        this.provider = provider;
    }

    @Override
    public final Object get() {
        return new SessionMessage(this.provider.get());
    }

    public static SessionMessageProvider create(TypedProvider<Dependency> provider) {
        return new SessionMessageProvider(provider);
    }
}
