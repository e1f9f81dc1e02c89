package app;

/**
 * Working state of the app's inline string decoders: public fields that the decoding
 * loops in the callers read and write. The cipher steps that the loops call are not in
 * this tree; each fails naming itself and hands back no text.
 */
public final class TextCursor {
    public int count;
    public char current;
    public int offset;
    public int position;
    public char previous;

    public static char[] prepare(long key, char[] data, int length) {
        throw notInTree("prepare");
    }

    private static IllegalStateException notInTree(String member) {
        return new IllegalStateException("TextCursor." + member + ": the string cipher is not in the tree");
    }
}
