package app;

public final class ReadOnlyEntry<K, V> extends ImmutableEntry<K, V> implements Entry {
    public ReadOnlyEntry(K k, V v) {
        super(k, v);
    }

    @Override
    public final V setValue(V v) {
        // Entries are read-only; every setValue call throws, whatever the value.
        throw new UnsupportedOperationException("setValue() is not supported");
    }
}
