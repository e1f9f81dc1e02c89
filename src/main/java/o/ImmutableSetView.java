/*
 * Immutable set whose elements are reached by index: subclasses supply get(i), size() and
 * isPartialView(). Iteration and array copying both go through the list view built by
 * createAsList, which forwards every call back to those same methods, so iteration order is index
 * order 0 to size() - 1.
 */
package o;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

public abstract class ImmutableSetView<E> extends ImmutableSet<E> {
    public abstract E get(int i);

    @Override
    public ReadOnlyIterator<E> iterator() {
        return asList().iterator();
    }

    @Override
    public int copyIntoArray(Object[] dst, int offset) {
        return asList().copyIntoArray(dst, offset);
    }

    @Override
    public ImmutableList<E> createAsList() {
        // The list keeps no elements of its own; every get, size and isPartialView reads through
        // to this set.
        return new ImmutableList<E>() {
            @Override
            public E get(int i) {
                return ImmutableSetView.this.get(i);
            }

            @Override
            boolean isPartialView() {
                return ImmutableSetView.this.isPartialView();
            }

            @Override
            public int size() {
                return ImmutableSetView.this.size();
            }
        };
    }
}
