package fcl.garnetec;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's runtime table of hidden (encoded) class names. Callers pass an encoded
 * entry and cache the members that they look up under fixed keys. The encoded table
 * is not in this tree, so each lookup fails naming itself; the caches are plain maps
 * that hold what the callers put.
 */
public final class ReflectLookup {
    public static final Map<Integer, Object> cache = new HashMap<>();
    public static final Map<Integer, Object> methodCache = new HashMap<>();
    public static final Map<Integer, Object> v = new HashMap<>();

    private ReflectLookup() {
    }

    public static Object loadClass(int entry, char key, int length) {
        throw notInTree("loadClass");
    }

    public static Object lookup(int entry, char key, int length) {
        throw notInTree("lookup");
    }

    public static Object resolve(int entry, char key, int length) {
        throw notInTree("resolve");
    }

    public static Object resolveClass(int entry, char key, int length) {
        throw notInTree("resolveClass");
    }

    public static Object b(int entry, char key, int length) {
        throw notInTree("b");
    }

    public static Object classFor(int entry, char key, int length) {
        throw notInTree("classFor");
    }

    public static Object lookupClass(int entry, char key, int length) {
        throw notInTree("lookupClass");
    }

    public static Object findClass(int entry, char key, int length) {
        throw notInTree("findClass");
    }

    public static Object find(int entry, char key, int length) {
        throw notInTree("find");
    }

    private static IllegalStateException notInTree(String member) {
        return new IllegalStateException("ReflectLookup." + member + ": the hidden class table is not in the tree");
    }
}
