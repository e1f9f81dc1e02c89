package app;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's runtime table of hidden (encoded) class names. Callers pass an encoded
 * entry and cache the members that they look up under fixed keys. The encoded table
 * is not in this tree, so each lookup fails naming itself; the caches are plain maps
 * that hold what the callers put.
 */
public final class LifecycleClassLoader {
    public static final Map<Integer, Object> hookCache = new HashMap<>();

    private LifecycleClassLoader() {
    }

    public static Object findHookClass(char key, int entry, int length) {
        throw notInTree("findHookClass");
    }

    private static IllegalStateException notInTree(String member) {
        return new IllegalStateException("LifecycleClassLoader." + member + ": the hidden class table is not in the tree");
    }
}
