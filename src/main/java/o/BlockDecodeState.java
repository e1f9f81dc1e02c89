package o;

/**
 * Working state of the app's inline string decoders: public fields that the decoding
 * loops in the callers read and write. The cipher steps that the loops call are not in
 * this tree; each fails naming itself and hands back no text.
 */
public final class BlockDecodeState {
    public int index;
    public int left;
    public int right;

    public static int roundFunction(int value) {
        throw notInTree("roundFunction");
    }

    public static int scramble(int value) {
        throw notInTree("scramble");
    }

    public static void shuffleKey(int[] keys) {
        throw notInTree("shuffleKey");
    }

    public static void shuffleKeys(int[] keys) {
        throw notInTree("shuffleKeys");
    }

    private static IllegalStateException notInTree(String member) {
        return new IllegalStateException("BlockDecodeState." + member + ": the string cipher is not in the tree");
    }
}
