/*
 * Abstract base that keeps the IndexedSource its subclasses read from.
 */
package o;

abstract class IndexedSourceBase<T, U> extends SourceBase<U> {
    protected final IndexedSource<T> source;

    IndexedSourceBase(IndexedSource<T> indexedSource) {
        this.source = indexedSource;
    }
}
