/*
 * Collects string keys into one static set shared by every instance, so a key added through any
 * instance is visible to all. Both add methods store each distinct key only once.
 */
package o;

import java.util.HashSet;
import java.util.Set;

public final class UniqueStringRegistry implements KeyCollector {
    /**
     * Static, so the set lives as long as the class; nothing in this class removes keys.
     */
    private static final Set<String> keys = new HashSet<>();

    @Override
    public final void addKeyIfAbsent(String key) {
        if (!keys.contains(key)) {
            keys.add(key);
        }
    }

    @Override
    public final void readFlag() {
        boolean enabled = KeyFlags.enabled;
    }

    @Override
    public final void addKey(String key) {
        if (!keys.contains(key)) {
            keys.add(key);
        }
    }

    @Override
    public final void readFlagFor(String key) {
        boolean enabled = KeyFlags.enabled;
    }
}
