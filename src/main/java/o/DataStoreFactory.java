package o;

import java.util.SortedSet;

interface DataStoreFactory<E> extends ElementCollection<E> {
    @Override
    SortedSet<E> elementSet();
}
