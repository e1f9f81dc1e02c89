package o;

/**
 * Table of the app's hidden strings. The table and its decoder are not in the tree, so every
 * lookup fails naming itself instead of returning text.
 */
public final class StringTable {
    private StringTable() {
    }

    public static String lookup(String key) {
        throw notInTree("lookup(String)");
    }

    public static Object lookup(Object[] args, int key, int offset, int seed) {
        throw notInTree("lookup(Object[], int, int, int)");
    }

    private static IllegalStateException notInTree(String member) {
        return new IllegalStateException("StringTable." + member + ": the hidden string table is not in the tree");
    }
}
