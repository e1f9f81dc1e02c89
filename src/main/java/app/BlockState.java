package app;

/**
 * Working state of the app's inline string decoders: public fields that the decoding
 * loops in the callers read and write. The cipher steps that the loops call are not in
 * this tree; each fails naming itself and hands back no text.
 */
public final class BlockState {
    public int index;
    public int left;
    public int right;

    public static int feistel(int value) {
        throw notInTree("feistel");
    }

    public static void reverseKeys(int[] keys) {
        throw notInTree("reverseKeys");
    }

    private static IllegalStateException notInTree(String member) {
        return new IllegalStateException("BlockState." + member + ": the string cipher is not in the tree");
    }
}
