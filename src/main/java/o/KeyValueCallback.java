/*
 * Forwards unfiltered() to delegate(), so implementers only supply the underlying KeyValueSetMap.
 */
package o;

import realtime.KeyValueMap;

public interface KeyValueCallback<K, V> extends FilteredKeyValueMap<K, V>, KeyValueSetMap<K, V> {
    
    @Override
    default KeyValueMap unfiltered() {
        return delegate();
    }
    
    KeyValueSetMap<K, V> delegate();
}
