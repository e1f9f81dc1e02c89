package realtime;

import java.util.Map;

/**
 * A map from keys to values; the bidirectional map builds on it.
 */
public interface KeyValueMap<K, V> extends Map<K, V> {
}
