package o;

/**
 * Working state of the app's inline string decoders: public fields that the decoding loops in
 * the callers read and write. It holds no cipher of its own and decodes nothing.
 */
public final class DecoderState {
    public int index;
    public int position;
    public int offset;
    public int count;
    public char current;
    public char previous;
    public char value;

    public int x;
    public int y;
    public int z;

    public char ch1;
    public char ch2;
    public int c0;
    public int c1;
    public int r0;
    public int r1;
}
