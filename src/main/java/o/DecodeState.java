package o;

/**
 * Holds mutable working state as public fields; no behaviour is defined here.
 */
public class DecodeState {
    public char[] chars;
    public int count;
    public boolean done;
    public int end;
    public int[] keys;
    public int length;
    public int position;
    public int result;
    public int shift;
    public int start;
    public String text;
    public int index;
    public int[] values;
    public int seed;
    public int offset;
    public char current;
    public char previous;
    public int rotation;
    public int left;
    public int right;
    public char key;
    public char value;
}
