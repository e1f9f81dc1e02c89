/*
 * Provides a read-only Map.Entry base whose subclasses supply only getKey and getValue. Equality,
 * hashing and the text form are all built from those two calls, and setValue always throws
 * UnsupportedOperationException.
 */
package o;

import java.util.Map;

public abstract class AbstractMapEntry<K, V> implements Map.Entry<K, V> {
    @Override
    public abstract K getKey();

    @Override
    public abstract V getValue();

    public AbstractMapEntry() {
    }

    @Override
    public V setValue(V v) {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean equals(Object obj) {
        boolean z = false;
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) obj;
        K key = getKey();
        Object otherKey = entry.getKey();
        // Keys and then values are compared with null-safe equality, so two entries with null keys
        // and equal values match, and an entry can equal any other Map.Entry implementation
        // holding the same pair.
        if (key == otherKey || (key != null && key.equals(otherKey))) {
            V value = getValue();
            Object otherValue = entry.getValue();
            if (value == otherValue || (value != null && value.equals(otherValue))) {
                z = true;
            }
        }
        return z;
    }

    @Override
    public int hashCode() {
        K key = getKey();
        V value = getValue();
        int i = 0;
        int hashCode = key == null ? 0 : key.hashCode();
        if (value != null) {
            i = value.hashCode();
        }
        // The two hashes are XORed, with null counting as 0: a null key and a value hashing to 5
        // give 5. Equal entries therefore hash alike, which keeps this consistent with equals.
        return hashCode ^ i;
    }

    @Override
    public String toString() {
        String keyText = String.valueOf(getKey());
        String valueText = String.valueOf(getValue());
        return new StringBuilder(keyText.length() + 1 + valueText.length()).append(keyText).append("=").append(valueText).toString();
    }
}
