package common;

/** Creates the Source for one use. */
public interface SourceFactory<R> {
    Source<R> create();
}
