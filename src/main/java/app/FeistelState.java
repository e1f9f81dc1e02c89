package app;

/**
 * Working state of the app's inline string decoders: public fields that the decoding
 * loops in the callers read and write. The cipher steps that the loops call are not in
 * this tree; each fails naming itself and hands back no text.
 */
public final class FeistelState {
    public int index;
    public int left;
    public int position;
    public int right;

    public static int mix(int value) {
        throw notInTree("mix");
    }

    public static void reverseKey(int[] keys) {
        throw notInTree("reverseKey");
    }

    public static void reverseKeys(int[] keys) {
        throw notInTree("reverseKeys");
    }

    public static int reverseKeys(int value) {
        throw notInTree("reverseKeys");
    }

    public static void reverseSubkeys(int[] keys) {
        throw notInTree("reverseSubkeys");
    }

    public static int roundFunction(int value) {
        throw notInTree("roundFunction");
    }

    public static void updateKeys(int[] keys) {
        throw notInTree("updateKeys");
    }

    private static IllegalStateException notInTree(String member) {
        return new IllegalStateException("FeistelState." + member + ": the string cipher is not in the tree");
    }
}
