/*
 * Base for stream stages that keep one upstream stream of T and emit values of R.
 */
package o;

abstract class StreamWithUpstream<T, R> extends DataStream<R> {
    protected final DataStream<T> source;

    StreamWithUpstream(DataStream<T> source) {
        this.source = NullChecks.requireNonNull(source, "source is null");
    }
}
