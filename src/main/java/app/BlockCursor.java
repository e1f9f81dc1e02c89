package app;

/**
 * Working state of the app's inline string decoders: public fields that the decoding
 * loops in the callers read and write. The cipher steps that the loops call are not in
 * this tree; each fails naming itself and hands back no text.
 */
public final class BlockCursor {
    public int index;
    public int left;
    public int position;
    public int right;

    public static int mix(int value) {
        throw notInTree("mix");
    }

    public static void reorder(int[] keys) {
        throw notInTree("reorder");
    }

    private static IllegalStateException notInTree(String member) {
        return new IllegalStateException("BlockCursor." + member + ": the string cipher is not in the tree");
    }
}
