package app;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's runtime table of hidden (encoded) class names. Callers pass an encoded
 * entry and cache the members that they look up under fixed keys. The encoded table
 * is not in this tree, so each lookup fails naming itself; the caches are plain maps
 * that hold what the callers put.
 */
public final class ClassLookup {
    public static final Map<Integer, Object> methodCache = new HashMap<>();
    public static final Map<Integer, Object> cache = new HashMap<>();
    public static final Map<Integer, Object> methods = new HashMap<>();

    private ClassLookup() {
    }

    public static Object lookup(char key, int entry, int length) {
        throw notInTree("lookup");
    }

    public static Object find(int entry, int length, char key) {
        throw notInTree("find");
    }

    public static Object resolve(char key, int entry, int length) {
        throw notInTree("resolve");
    }

    public static Object resolve(int entry, char key, int length) {
        throw notInTree("resolve");
    }

    public static Object findClass(char key, int entry, int length) {
        throw notInTree("findClass");
    }

    private static IllegalStateException notInTree(String member) {
        return new IllegalStateException("ClassLookup." + member + ": the hidden class table is not in the tree");
    }
}
