/*
 * Bit flags combined into an int mask, where each static check tests one bit. For example, mask 5
 * (NO_CACHE and OFFLINE) gives isCacheAllowed false, isOffline true and isStoreAllowed true.
 */
package o;

public enum hasMaxAppJavaHeapMemoryKb {
    NO_CACHE(1),
    NO_STORE(2),
    OFFLINE(4);
    
    final int value;

    public static boolean isCacheAllowed(int i) {
        return (i & NO_CACHE.value) == 0;
    }

    public static boolean isOffline(int i) {
        return (i & OFFLINE.value) != 0;
    }

    public static boolean isStoreAllowed(int i) {
        return (i & NO_STORE.value) == 0;
    }

    private hasMaxAppJavaHeapMemoryKb(int i) {
        this.value = i;
    }
}
