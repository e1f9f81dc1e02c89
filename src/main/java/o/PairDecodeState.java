package o;

/**
 * Working state of the app's inline string decoders: public fields that the decoding
 * loops in the callers read and write. The cipher steps that the loops call are not in
 * this tree; each fails naming itself and hands back no text.
 */
public final class PairDecodeState {
    public int col1;
    public int col2;
    public char first;
    public char firstChar;
    public int firstColumn;
    public int firstRow;
    public int index;
    public int position;
    public int row1;
    public int row2;
    public char second;
    public char secondChar;
    public int secondColumn;
    public int secondRow;

    private static IllegalStateException notInTree(String member) {
        return new IllegalStateException("PairDecodeState." + member + ": the string cipher is not in the tree");
    }
}
