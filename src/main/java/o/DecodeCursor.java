package o;

/**
 * Working state of the app's inline string decoders: public fields that the decoding
 * loops in the callers read and write. The cipher steps that the loops call are not in
 * this tree; each fails naming itself and hands back no text.
 */
public final class DecodeCursor {
    public int count;
    public char current;
    public int decodeCounter;
    public int i;
    public int index;
    public int length;
    public int offset;
    public int pos;
    public int position;
    public char previous;
    public int seed;
    public int shift;
    public int total;

    public static char[] prepare(long key, char[] data, int length) {
        throw notInTree("prepare");
    }

    public static char[] xorChars(long key, char[] data, int length) {
        throw notInTree("xorChars");
    }

    private static IllegalStateException notInTree(String member) {
        return new IllegalStateException("DecodeCursor." + member + ": the string cipher is not in the tree");
    }
}
