package common;

/**
 * A source of R values, as a SourceFactory hands it out; EmptySource is the one that yields none.
 */
public interface Source<R> {
}
