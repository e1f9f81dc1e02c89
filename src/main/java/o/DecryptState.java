package o;

/**
 * Working state of the app's inline string decoders: public fields that the decoding
 * loops in the callers read and write. The cipher steps that the loops call are not in
 * this tree; each fails naming itself and hands back no text.
 */
public final class DecryptState {
    public int count;
    public char current;
    public char currentChar;
    public int index;
    public int key;
    public char lastChar;
    public int offset;
    public int position;
    public char previous;
    public char previousChar;
    public int rotation;
    public int shift;

    public static char[] decodeChars(long key, char[] data, int length) {
        throw notInTree("decodeChars");
    }

    public static char[] prepare(long key, char[] data, int length) {
        throw notInTree("prepare");
    }

    public static char[] transformChars(long key, char[] data, int length) {
        throw notInTree("transformChars");
    }

    private static IllegalStateException notInTree(String member) {
        return new IllegalStateException("DecryptState." + member + ": the string cipher is not in the tree");
    }
}
