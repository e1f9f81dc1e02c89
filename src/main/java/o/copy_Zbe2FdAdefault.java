package o;

import java.util.ListIterator;

/**
 * Read-only list iterator: add and set always throw UnsupportedOperationException.
 */
public abstract class copy_Zbe2FdAdefault<E> extends com.google.common.collect.UnmodifiableIterator<E> implements ListIterator<E> {
    @Override
    @Deprecated
    public final void add(E e) {
        throw new UnsupportedOperationException();
    }

    @Override
    @Deprecated
    public final void set(E e) {
        throw new UnsupportedOperationException();
    }
}
