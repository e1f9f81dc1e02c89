package app;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's runtime table of hidden (encoded) class names. Callers pass an encoded
 * entry and cache the members that they look up under fixed keys. The encoded table
 * is not in this tree, so each lookup fails naming itself; the caches are plain maps
 * that hold what the callers put.
 */
public final class ClassRegistry {
    public static final Map<Integer, Object> methodCache = new HashMap<>();
    public static final Map<Integer, Object> methods = new HashMap<>();

    private ClassRegistry() {
    }

    public static Object loadClass(int entry, int length, char key) {
        throw notInTree("loadClass");
    }

    public static Object load(char key, int entry, int length) {
        throw notInTree("load");
    }

    public static Object resolveClass(char key, int entry, int length) {
        throw notInTree("resolveClass");
    }

    private static IllegalStateException notInTree(String member) {
        return new IllegalStateException("ClassRegistry." + member + ": the hidden class table is not in the tree");
    }
}
