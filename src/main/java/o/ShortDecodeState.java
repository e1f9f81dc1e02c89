package o;

/**
 * Working state of the app's inline string decoders: public fields that the decoding
 * loops in the callers read and write. The cipher steps that the loops call are not in
 * this tree; each fails naming itself and hands back no text.
 */
public final class ShortDecodeState {
    public char current;
    public int index;
    public int offset;
    public int position;
    public char previous;

    private static IllegalStateException notInTree(String member) {
        return new IllegalStateException("ShortDecodeState." + member + ": the string cipher is not in the tree");
    }
}
