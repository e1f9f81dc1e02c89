package o;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's runtime table of hidden (encoded) class names. Callers pass an encoded
 * entry and cache the members that they look up under fixed keys. The encoded table
 * is not in this tree, so each lookup fails naming itself; the caches are plain maps
 * that hold what the callers put.
 */
public final class ReflectionCache {
    public static final Map<Integer, Object> cache = new HashMap<>();
    public static final Map<Integer, Object> methods = new HashMap<>();
    public static final Map<Integer, Object> methodCache = new HashMap<>();
    public static final Map<Integer, Object> members = new HashMap<>();
    public static final Map<Integer, Object> cachedMethods = new HashMap<>();
    public static final Map<Integer, Object> invocationOrders = new HashMap<>();

    private ReflectionCache() {
    }

    public static Object resolveClass(char key, int entry, int length) {
        throw notInTree("resolveClass");
    }

    public static Object resolveClass(int entry, char key, int length) {
        throw notInTree("resolveClass");
    }

    public static Object resolveClass(int entry, int length, char key) {
        throw notInTree("resolveClass");
    }

    public static Object loadClass(char key, int entry, int length) {
        throw notInTree("loadClass");
    }

    public static Object loadClass(int entry, char key, int length) {
        throw notInTree("loadClass");
    }

    public static Object loadClass(int entry, int length, char key) {
        throw notInTree("loadClass");
    }

    public static Object classFor(char key, int entry, int length) {
        throw notInTree("classFor");
    }

    public static Object classFor(int entry, int length, char key) {
        throw notInTree("classFor");
    }

    public static Object resolve(char key, int entry, int length) {
        throw notInTree("resolve");
    }

    public static Object lookupClass(int entry, int length, char key) {
        throw notInTree("lookupClass");
    }

    public static Object findValidMetric(int entry, int length, char key) {
        throw notInTree("findValidMetric");
    }

    public static Object findClass(int entry, int length, char key) {
        throw notInTree("findClass");
    }

    public static Object getMethod(int entry, int length, char key) {
        throw notInTree("getMethod");
    }

    public static Object overflowMonitor(int entry, int length, char key) {
        throw notInTree("overflowMonitor");
    }

    private static IllegalStateException notInTree(String member) {
        return new IllegalStateException("ReflectionCache." + member + ": the hidden class table is not in the tree");
    }
}
