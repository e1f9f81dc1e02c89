/*
 * Shares one EmptySource instance through one factory; typedEmpty and create cast these singletons
 * to the caller's type parameter unchecked, and neither holds R-typed state.
 */
package common;

public final class EmptySource<R> implements Source<R> {

    private static final SourceFactory<?> EMPTY = new Factory<>();
    static final EmptySource<?> INSTANCE = new EmptySource<>();

    public static <R> SourceFactory<R> typedEmpty() {
        return (SourceFactory<R>) EMPTY;
    }

    public static final class Factory<R> implements SourceFactory<R> {
        @Override
        public final Source<R> create() {
            return (Source<R>) INSTANCE;
        }
    }
}
