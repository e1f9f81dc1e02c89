package o;

import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

/**
 * Collection where an element can occur many times, with count reporting how many.
 */
public interface Multiset<E> extends Collection<E> {
    int size();

    boolean equals(Object object);

    int hashCode();

    int count(Object object);

    @Override
    Iterator<E> iterator();

    Set<E> elementSet();

    Set<Entry<E>> entrySet();

    @Override
    boolean add(E e);

    /**
     * The int return and the two-count setCount overload follow the usual multiset shape. The
     * shown code does not fix their meaning.
     */
    int add(E e, int n);

    boolean contains(Object object);

    boolean containsAll(Collection<?> collection);

    @Override
    boolean remove(Object object);

    int remove(Object object, int n);

    int setCount(E e, int n);

    boolean setCount(E e, int n, int n2);

    public static interface Entry<E> {
        public E getElement();

        public int getCount();

        public String toString();
    }
}
