package o;

/** Provides instances of {@link Dependency}. */
public final class DependencyFactory implements ValueProvider {

    /**
     * Lazy holder: the singleton is created on the first getInstance call, and the JVM guarantees
     * thread-safe initialization.
     */
    static final class Holder {
        private static final DependencyFactory INSTANCE = new DependencyFactory();
    }

    public static DependencyFactory getInstance() {
        return Holder.INSTANCE;
    }

    /**
     * Each call returns a new Dependency, not a shared instance.
     */
    @Override
    public Object get() {
        return new Dependency();
    }
}
