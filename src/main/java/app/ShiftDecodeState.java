package app;

/**
 * Working state of the app's inline string decoders: public fields that the decoding
 * loops in the callers read and write. The cipher steps that the loops call are not in
 * this tree; each fails naming itself and hands back no text.
 */
public final class ShiftDecodeState {
    public char current;
    public int index;
    public int rotation;

    private static IllegalStateException notInTree(String member) {
        return new IllegalStateException("ShiftDecodeState." + member + ": the string cipher is not in the tree");
    }
}
