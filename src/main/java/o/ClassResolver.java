package o;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's runtime table of hidden (encoded) class names. Callers pass an encoded
 * entry and cache the members that they look up under fixed keys. The encoded table
 * is not in this tree, so each lookup fails naming itself; the caches are plain maps
 * that hold what the callers put.
 */
public final class ClassResolver {
    public static final Map<Integer, Object> methodCache = new HashMap<>();
    public static final Map<Integer, Object> methods = new HashMap<>();
    public static final Map<Integer, Object> cache = new HashMap<>();

    private ClassResolver() {
    }

    public static Object resolveClass(char key, int entry, int length) {
        throw notInTree("resolveClass");
    }

    public static Object resolveClass(int entry, int length, char key) {
        throw notInTree("resolveClass");
    }

    public static Object resolve(char key, int entry, int length) {
        throw notInTree("resolve");
    }

    public static Object resolve(int entry, char key, int length) {
        throw notInTree("resolve");
    }

    public static Object resolve(int entry, int length, char key) {
        throw notInTree("resolve");
    }

    public static Object loadClass(int entry, char key, int length) {
        throw notInTree("loadClass");
    }

    public static Object loadClass(int entry, int length, char key) {
        throw notInTree("loadClass");
    }

    public static Object load(char key, int entry, int length) {
        throw notInTree("load");
    }

    private static IllegalStateException notInTree(String member) {
        return new IllegalStateException("ClassResolver." + member + ": the hidden class table is not in the tree");
    }
}
