package o;

/**
 * Working state of the app's inline string decoders: public fields that the decoding
 * loops in the callers read and write. The cipher steps that the loops call are not in
 * this tree; each fails naming itself and hands back no text.
 */
public final class CharCipherState {
    public int BuiltInFictitiousFunctionClassFactory;
    public int blockOffset;
    public int counter;
    public char current;
    public int index;
    public int isCompatVectorFromResourcesEnabled;
    public int key;
    public int offset;
    public int position;
    public int rotation;
    public int shift;
    public char value;
    public char findIgnoreUnknownProperties;

    public static char[] decode(long key, char[] data, int length) {
        throw notInTree("decode");
    }

    public static char[] expand(long key, char[] data, int length) {
        throw notInTree("expand");
    }

    public static char[] isCompatVectorFromResourcesEnabled(long key, char[] data, int length) {
        throw notInTree("isCompatVectorFromResourcesEnabled");
    }

    public static char[] prepare(long key, char[] data, int length) {
        throw notInTree("prepare");
    }

    public static char[] prepareBuffer(long key, char[] data, int length) {
        throw notInTree("prepareBuffer");
    }

    public static char[] unpack(long key, char[] data, int length) {
        throw notInTree("unpack");
    }

    private static IllegalStateException notInTree(String member) {
        return new IllegalStateException("CharCipherState." + member + ": the string cipher is not in the tree");
    }
}
