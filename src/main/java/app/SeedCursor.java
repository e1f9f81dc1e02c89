package app;

/**
 * Working state of the app's inline string decoders: public fields that the decoding
 * loops in the callers read and write. The cipher steps that the loops call are not in
 * this tree; each fails naming itself and hands back no text.
 */
public final class SeedCursor {
    public int index;
    public int seed;

    private static IllegalStateException notInTree(String member) {
        return new IllegalStateException("SeedCursor." + member + ": the string cipher is not in the tree");
    }
}
