package app;

/**
 * Working state of the app's inline string decoders: public fields that the decoding
 * loops in the callers read and write. The cipher steps that the loops call are not in
 * this tree; each fails naming itself and hands back no text.
 */
public final class GridCursor {
    public int col1;
    public int col2;
    public char first;
    public int firstColumn;
    public int firstRow;
    public int index;
    public int position;
    public int row1;
    public int row2;
    public char second;
    public int secondColumn;
    public int secondRow;

    private static IllegalStateException notInTree(String member) {
        return new IllegalStateException("GridCursor." + member + ": the string cipher is not in the tree");
    }
}
