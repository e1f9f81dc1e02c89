/*
 * An abstract AtomicInteger that also serves as a ValueContainer and leaves the rest for
 * subclasses to complete; contains always throws UnsupportedOperationException.
 */
package app;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class UnsupportedContainsCounter<T> extends AtomicInteger implements ValueContainer<T> {
    private static final long serialVersionUID = -1001730202384742097L;

    @Override
    public final boolean contains(T item) {
        throw new UnsupportedOperationException("Should not be called");
    }

}
