package common;

/**
 * Working state of the app's inline string decoders: public fields that the decoding
 * loops in the callers read and write. The cipher steps that the loops call are not in
 * this tree; each fails naming itself and hands back no text.
 */
public final class BlockDecoder {
    public int index;
    public int left;
    public int right;

    public static int roundFunction(int value) {
        throw notInTree("roundFunction");
    }

    public static void swapKeySchedule(int[] keys) {
        throw notInTree("swapKeySchedule");
    }

    private static IllegalStateException notInTree(String member) {
        return new IllegalStateException("BlockDecoder." + member + ": the string cipher is not in the tree");
    }
}
