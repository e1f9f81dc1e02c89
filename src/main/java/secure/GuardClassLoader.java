package secure;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's runtime table of hidden (encoded) class names. Callers pass an encoded
 * entry and cache the members that they look up under fixed keys. The encoded table
 * is not in this tree, so each lookup fails naming itself; the caches are plain maps
 * that hold what the callers put.
 */
public final class GuardClassLoader {
    public static final Map<Integer, Object> methodCache = new HashMap<>();

    private GuardClassLoader() {
    }

    public static Object loadClass(char key, int entry, int length) {
        throw notInTree("loadClass");
    }

    private static IllegalStateException notInTree(String member) {
        return new IllegalStateException("GuardClassLoader." + member + ": the hidden class table is not in the tree");
    }
}
