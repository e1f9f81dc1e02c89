package common;

/**
 * Working state of the order screens' inline string decoders, as public fields.
 */
public class CharDecoderState {
    public int index;
    public char current;
    public int key;
    public int seed;
    public int shift;
    public boolean value;
}
