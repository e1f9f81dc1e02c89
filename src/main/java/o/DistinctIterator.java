package o;

import java.util.Iterator;

import org.apache.commons.collections4.iterators.FilterIterator;

// Passes each element of the wrapped iterator through only the first time it is seen.
public final class DistinctIterator<E> extends FilterIterator<E> {
    /**
     * Relies on the shared unique predicate, so equality follows equals and hashCode, and a null
     * element passes once.
     */
    public DistinctIterator(Iterator<? extends E> iterator) {
        super(iterator, org.apache.commons.collections4.functors.UniquePredicate.uniquePredicate());
    }
}
