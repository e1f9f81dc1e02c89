/*
 * Maps the NO_CACHE and NO_STORE directives to bits 1 and 2 of an int flag set, and tests whether
 * each bit is clear.
 */
package o;

public enum CacheDirective {
    NO_CACHE(1),
    NO_STORE(2);
    
    final int bit;

    static boolean isNoCacheUnset(int flags) {
        return (NO_CACHE.bit & flags) == 0;
    }

    static boolean isNoStoreUnset(int flags) {
        return (NO_STORE.bit & flags) == 0;
    }

    private CacheDirective(int bit) {
        this.bit = bit;
    }
}
