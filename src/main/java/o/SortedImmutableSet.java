/*
 * Abstract ImmutableSet subclass whose static factories hide the ones inherited from ImmutableSet.
 * Each declares an ImmutableSortedSet return type but throws UnsupportedOperationException. Static
 * calls resolve by the class named in the call, so SortedImmutableSet.of(a, b) binds to these
 * deprecated versions and fails at run time instead of building an unsorted ImmutableSet. The
 * deprecation marks add a compile-time warning at each such call.
 */
package o;

import com.google.common.collect.ImmutableSet;
import com.google.common.collect.ImmutableSortedSet;

public abstract class SortedImmutableSet<E> extends ImmutableSet<E> {
    @Deprecated
    public static <E> ImmutableSortedSet.Builder<E> builder() {
        throw new UnsupportedOperationException();
    }

    @Deprecated
    public static <E> ImmutableSortedSet.Builder<E> builderWithExpectedSize(int i) {
        throw new UnsupportedOperationException();
    }

    @Deprecated
    public static <E> ImmutableSortedSet<E> of(E e) {
        throw new UnsupportedOperationException();
    }

    @Deprecated
    public static <E> ImmutableSortedSet<E> of(E e0, E e1) {
        throw new UnsupportedOperationException();
    }

    @Deprecated
    public static <E> ImmutableSortedSet<E> of(E e0, E e1, E e2) {
        throw new UnsupportedOperationException();
    }

    @Deprecated
    public static <E> ImmutableSortedSet<E> of(E e0, E e1, E e2, E e3) {
        throw new UnsupportedOperationException();
    }

    @Deprecated
    public static <E> ImmutableSortedSet<E> of(E e0, E e1, E e2, E e3, E e4) {
        throw new UnsupportedOperationException();
    }

    /**
     * Covers six or more elements, matching ImmutableSet's varargs overload.
     */
    @Deprecated
    public static <E> ImmutableSortedSet<E> of(E e0, E e1, E e2, E e3, E e4, E e5, E... remaining) {
        throw new UnsupportedOperationException();
    }

    @Deprecated
    public static <E> ImmutableSortedSet<E> copyOf(E[] elements) {
        throw new UnsupportedOperationException();
    }
}
