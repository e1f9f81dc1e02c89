package o;

/**
 * The injected object that DependencyFactory creates afresh on each call and that DependencyHolder
 * and SessionMessage receive; the callers use no members of it.
 */
public final class Dependency {
    public Dependency() {
    }
}
