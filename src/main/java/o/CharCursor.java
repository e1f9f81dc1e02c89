package o;

/**
 * Working state of the app's inline string decoders: public fields that the decoding
 * loops in the callers read and write. The cipher steps that the loops call are not in
 * this tree; each fails naming itself and hands back no text.
 */
public final class CharCursor {
    public char current;
    public int index;
    public int length;
    public int offset;
    public int position;
    public int rotation;
    public int shift;

    public static char[] prepare(long key, char[] data, int length) {
        throw notInTree("prepare");
    }

    public static char[] unpack(long key, char[] data, int length) {
        throw notInTree("unpack");
    }

    private static IllegalStateException notInTree(String member) {
        return new IllegalStateException("CharCursor." + member + ": the string cipher is not in the tree");
    }
}
