/*
 * Single-method interface that stores a byte array under a string key along with a long timestamp.
 */
package o;

public interface ValueStore {
    void store(String key, byte[] data, long timestamp);
}
