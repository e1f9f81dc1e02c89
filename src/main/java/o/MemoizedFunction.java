/*
 * Keyed lookup contract joining LoadingFunction and KeyFunction; get and getAll declare
 * ExecutionException while getUnchecked does not, and apply is deprecated.
 */
package o;

import com.google.common.collect.ImmutableMap;

import java.util.concurrent.ExecutionException;

public interface MemoizedFunction<K, V> extends LoadingFunction<K, V>, KeyFunction<K, V> {
    @Override
    @Deprecated
    V apply(K k);

    V get(K k) throws ExecutionException;

    ImmutableMap<K, V> getAll(Iterable<? extends K> iterable) throws ExecutionException;

    V getUnchecked(K k);

    void refresh(K k);
}
