package o;

/**
 * Working state of the app's inline string decoders: public fields that the decoding
 * loops in the callers read and write. The cipher steps that the loops call are not in
 * this tree; each fails naming itself and hands back no text.
 */
public final class CharDecoder {
    public static final java.util.Map<Integer, Object> methods = new java.util.HashMap<>();
    public int index;
    public int offset;
    public int position;
    public int seed;
    public int step;

    public static int DEC_WORD(int value) {
        throw notInTree("DEC_WORD");
    }

    public static char[] decode(long key, char[] data, int length) {
        throw notInTree("decode");
    }

    public static char[] decodeChars(long key, char[] data, int length) {
        throw notInTree("decodeChars");
    }

    public static char[] prepare(long key, char[] data, int length) {
        throw notInTree("prepare");
    }

    public static char[] unpack(long key, char[] data, int length) {
        throw notInTree("unpack");
    }

    public static Object loadClass(int entry, int length, char key) {
        throw notInTree("loadClass");
    }

    private static IllegalStateException notInTree(String member) {
        return new IllegalStateException("CharDecoder." + member + ": the string cipher is not in the tree");
    }
}
