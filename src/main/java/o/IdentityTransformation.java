/*
 * No-op ResourceConverter that returns the given resource unchanged and ignores the options. One
 * shared instance serves every type parameter.
 */
package o;

public final class IdentityTransformation<Z> implements ResourceConverter<Z, Z> {
    private static final IdentityTransformation<?> INSTANCE = new IdentityTransformation<>();

    @SuppressWarnings("unchecked")
    public static <Z> ResourceConverter<Z, Z> get() {
        // The unchecked cast holds because convert only returns its argument and never depends on
        // Z.
        return (ResourceConverter<Z, Z>) INSTANCE;
    }

    @Override
    public final LoadedResource<Z> convert(LoadedResource<Z> resource,
                                           LoadOptions options) {
        return resource;
    }
}
