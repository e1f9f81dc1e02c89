/*
 * Lookup by string key returning a LookupEntry, plus an enabled flag.
 */
package o;

public interface ValueLookup {
    LookupEntry lookup(String key);

    boolean isEnabled();
}
