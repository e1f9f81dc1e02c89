package o;

/**
 * Working state of the app's inline string decoders: public fields that the decoding
 * loops in the callers read and write. The cipher steps that the loops call are not in
 * this tree; each fails naming itself and hands back no text.
 */
public final class BlockCipherState {
    public int blockIndex;
    public int index;
    public int left;
    public int position;
    public int right;

    public static int feistel(int value) {
        throw notInTree("feistel");
    }

    public static void flipKeys(int[] keys) {
        throw notInTree("flipKeys");
    }

    public static void mix(int[] keys) {
        throw notInTree("mix");
    }

    public static int mix(int value) {
        throw notInTree("mix");
    }

    public static void mixKey(int[] keys) {
        throw notInTree("mixKey");
    }

    public static void mixKeys(int[] keys) {
        throw notInTree("mixKeys");
    }

    public static void permuteKey(int[] keys) {
        throw notInTree("permuteKey");
    }

    public static void permuteKeys(int[] keys) {
        throw notInTree("permuteKeys");
    }

    public static void prepareKey(int[] keys) {
        throw notInTree("prepareKey");
    }

    public static void prepareKeys(int[] keys) {
        throw notInTree("prepareKeys");
    }

    public static void reverseKeys(int[] keys) {
        throw notInTree("reverseKeys");
    }

    public static void rotateKeys(int[] keys) {
        throw notInTree("rotateKeys");
    }

    public static int round(int value) {
        throw notInTree("round");
    }

    public static int roundFunction(int value) {
        throw notInTree("roundFunction");
    }

    public static void scheduleKeys(int[] keys) {
        throw notInTree("scheduleKeys");
    }

    public static int scramble(int value) {
        throw notInTree("scramble");
    }

    public static void swapKeyOrder(int[] keys) {
        throw notInTree("swapKeyOrder");
    }

    public static void swapKeys(int[] keys) {
        throw notInTree("swapKeys");
    }

    public static void transformKeys(int[] keys) {
        throw notInTree("transformKeys");
    }

    private static IllegalStateException notInTree(String member) {
        return new IllegalStateException("BlockCipherState." + member + ": the string cipher is not in the tree");
    }
}
