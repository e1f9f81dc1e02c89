package o;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's runtime table of hidden (encoded) class names. Callers pass an encoded
 * entry and cache the members that they look up under fixed keys. The encoded table
 * is not in this tree, so each lookup fails naming itself; the caches are plain maps
 * that hold what the callers put.
 */
public final class DecoderClasses {
    public static final Map<Integer, Object> methodCache = new HashMap<>();

    private DecoderClasses() {
    }

    public static Object resolve(int entry, int length, char key) {
        throw notInTree("resolve");
    }

    public static Object loadClass(int entry, int length, char key) {
        throw notInTree("loadClass");
    }

    public static Object load(int entry, int length, char key) {
        throw notInTree("load");
    }

    private static IllegalStateException notInTree(String member) {
        return new IllegalStateException("DecoderClasses." + member + ": the hidden class table is not in the tree");
    }
}
