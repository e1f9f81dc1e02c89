package o;

import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;

/**
 * ArrayMap that caches its hashCode; every mutator clears the cache before changing contents.
 */
public final class hasLogging<K, V> extends ArrayMap<K, V> {
    private int cachedHash;

    @Override
    public final void clear() {
        this.cachedHash = 0;
        super.clear();
    }

    @Override
    public final V setValueAt(int i, V v) {
        this.cachedHash = 0;
        return super.setValueAt(i, v);
    }

    @Override
    public final V put(K k, V v) {
        this.cachedHash = 0;
        return super.put(k, v);
    }

    @Override
    public final void putAll(SimpleArrayMap<? extends K, ? extends V> simpleArrayMap) {
        this.cachedHash = 0;
        super.putAll(simpleArrayMap);
    }

    @Override
    public final V removeAt(int i) {
        this.cachedHash = 0;
        return super.removeAt(i);
    }

    @Override
    public final int hashCode() {
        // Zero marks "not computed", so a map whose real hash is 0 is recomputed on every call,
        // which stays correct but is not cached.
        if (this.cachedHash == 0) {
            this.cachedHash = super.hashCode();
        }
        return this.cachedHash;
    }
}
