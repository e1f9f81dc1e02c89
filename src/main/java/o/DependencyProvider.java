package o;

/**
 * Supplies an instance of T on each get(); the generated factories take their dependencies as
 * these (DependencyFactory is the one that creates a new Dependency each call).
 */
public interface DependencyProvider<T> extends ValueProvider<T> {
}
