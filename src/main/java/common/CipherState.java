package common;

/**
 * Working state of the screens' inline string decoders, as public fields.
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
    public char value;
    public char first;
    public char second;
    public char firstChar;
    public char secondChar;
    public int firstRow;
    public int secondRow;
    public int firstColumn;
    public int secondColumn;

    /**
     * The key stream step of the hidden strings. The hidden string data is not decoded in this
     * tree, so this fails naming itself.
     */
    public static char[] prepare(long key, char[] data, int seed) {
        throw new IllegalStateException("CipherState.prepare: the hidden string decoder is not in the tree");
    }
}
