/*
 * A contract over string keys: lookup takes a key and returns a string, and store takes a key and
 * a value.
 */
package o;

public interface GridScopeCallback {
    String lookup(String key);

    void store(String key, String value);
}
