/*
 * Collection that tracks how many times each element occurs, with count-based add, remove and
 * setCount, a set of distinct elements and an entry set pairing each element with its count.
 */
package o;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public interface Multiset<E> extends Collection<E> {
    int add(E e, int i);

    Set<Entry<E>> entrySet();

    @Override
    boolean equals(Object obj);

    int getCount(Object obj);

    @Override
    int hashCode();

    @Override
    Iterator<E> iterator();

    int remove(Object obj, int i);

    int setCount(E e, int i);

    @Override
    int size();

    Set<E> uniqueSet();

    int count(Object object);

    Set<E> elementSet();

    @Override
    boolean add(E e);

    boolean contains(Object object);

    boolean containsAll(Collection<?> collection);

    @Override
    boolean remove(Object object);

    /**
     * This setCount overload takes two counts and reports its outcome as a boolean.
     */
    boolean setCount(E e, int n, int n2);

    public interface Entry<E> {
        int getCount();

        E getElement();

        public String toString();
    }
}
