/*
 * Interface for reading a long by string key with a default, and checking a key against a long.
 */
package app;

public interface LongPreferenceStore {
    long getLong(String str, long j);

    boolean isFresh(String str, long j);
}
