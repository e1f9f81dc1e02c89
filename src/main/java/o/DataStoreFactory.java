/*
 * Multiset variant whose element set is returned as a SortedSet.
 */
package o;

import java.util.SortedSet;

interface DataStoreFactory<E> extends Multiset<E> {
    @Override
    SortedSet<E> elementSet();
}
