package app;

/**
 * Working state of the app's inline string decoders: public fields that the decoding
 * loops in the callers read and write. The cipher steps that the loops call are not in
 * this tree; each fails naming itself and hands back no text.
 */
public final class KeyStreamCursor {
    public int index;
    public int offset;

    public static char[] decode(long key, char[] data, int length) {
        throw notInTree("decode");
    }

    private static IllegalStateException notInTree(String member) {
        return new IllegalStateException("KeyStreamCursor." + member + ": the string cipher is not in the tree");
    }
}
