package common;

/**
 * Working state of the screens' inline string decoders, as public fields (the same state is
 * imported under the other names the decoders give it, such as CipherCursor or BlockCipherState).
 */
public class CipherState {
    public int index;
    public int position;
    public int offset;
    public int count;
    public int key;
    public int seed;
    public char current;
    public char previous;
    public char currentChar;
    public char previousChar;
    public char value;
    public char first;
    public char second;
    public char firstChar;
    public char secondChar;
    public int firstRow;
    public int secondRow;
    public int firstColumn;
    public int secondColumn;
    public int length;
    public int shift;
    public int counter;
    public int rotation;
    public int left;
    public int right;

    /**
     * The key stream step of the hidden strings. The hidden string data is not decoded in this
     * tree, so this fails naming itself.
     */
    public static char[] prepare(long key, char[] data, int seed) {
        throw new IllegalStateException("CipherState.prepare: the hidden string decoder is not in the tree");
    }

    public static char[] expand(long key, char[] data, int seed) {
        throw new IllegalStateException("CipherState.expand: the hidden string decoder is not in the tree");
    }

    /** The block decoder's key schedule; not in this tree, so this fails naming itself. */
    public static void scheduleKeys(int[] roundKeys) {
        throw new IllegalStateException("CipherState.scheduleKeys: the hidden string decoder is not in the tree");
    }

    public static void reverseKeys(int[] roundKeys) {
        throw new IllegalStateException("CipherState.reverseKeys: the hidden string decoder is not in the tree");
    }

    public static int roundFunction(int half) {
        throw new IllegalStateException("CipherState.roundFunction: the hidden string decoder is not in the tree");
    }

    public static int mix(int half) {
        throw new IllegalStateException("CipherState.mix: the hidden string decoder is not in the tree");
    }
}
