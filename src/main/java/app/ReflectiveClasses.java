package app;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's runtime table of hidden (encoded) class names. Callers pass an encoded
 * entry and cache the members that they look up under fixed keys. The encoded table
 * is not in this tree, so each lookup fails naming itself; the caches are plain maps
 * that hold what the callers put.
 */
public final class ReflectiveClasses {
    public static final Map<Integer, Object> cache = new HashMap<>();

    private ReflectiveClasses() {
    }

    public static Object load(int entry, char key, int length) {
        throw notInTree("load");
    }

    private static IllegalStateException notInTree(String member) {
        return new IllegalStateException("ReflectiveClasses." + member + ": the hidden class table is not in the tree");
    }
}
