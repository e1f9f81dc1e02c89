package app;

import java.util.Map;

/**
 * The name that this package's files use, unqualified, for o.ReflectionCache:
 * the same caches and lookups, nothing of its own.
 */
public final class ReflectionCache {
    public static final Map<Integer, Object> cache = o.ReflectionCache.cache;
    public static final Map<Integer, Object> methods = o.ReflectionCache.methods;
    public static final Map<Integer, Object> methodCache = o.ReflectionCache.methodCache;
    public static final Map<Integer, Object> members = o.ReflectionCache.members;

    private ReflectionCache() {
    }

    public static Object resolveClass(char key, int entry, int length) {
        return o.ReflectionCache.resolveClass(key, entry, length);
    }

    public static Object resolveClass(int entry, char key, int length) {
        return o.ReflectionCache.resolveClass(entry, key, length);
    }

    public static Object resolveClass(int entry, int length, char key) {
        return o.ReflectionCache.resolveClass(entry, length, key);
    }

    public static Object loadClass(char key, int entry, int length) {
        return o.ReflectionCache.loadClass(key, entry, length);
    }

    public static Object loadClass(int entry, char key, int length) {
        return o.ReflectionCache.loadClass(entry, key, length);
    }

    public static Object loadClass(int entry, int length, char key) {
        return o.ReflectionCache.loadClass(entry, length, key);
    }

    public static Object classFor(char key, int entry, int length) {
        return o.ReflectionCache.classFor(key, entry, length);
    }

    public static Object classFor(int entry, int length, char key) {
        return o.ReflectionCache.classFor(entry, length, key);
    }

    public static Object resolve(char key, int entry, int length) {
        return o.ReflectionCache.resolve(key, entry, length);
    }
}
