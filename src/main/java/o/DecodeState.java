/*
 * Groups many public int, char and array fields that callers read and write directly, next to
 * static entry points that take a long key, a char array and a length, or work on ints and int
 * arrays. Every static method here throws the IllegalStateException built by notInTree instead of
 * returning, so a caller reaching any of them gets an exception whose message starts with the
 * class and member name.
 */
package o;

/**
 * Holds mutable working state as public fields; no behaviour is defined here.
 * The cipher steps that the decoding loops call are not in this tree; each fails naming itself.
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
    public int aesKey;
    public char c1;
    public char c2;
    public char ch;
    public char charA;
    public char charB;
    public int col;
    public int col1;
    public int col2;
    public int colA;
    public int colB;
    public int colOffset;
    public int columnA;
    public int columnB;
    public int counter;
    public char current;
    public char currentChar;
    public int encrypted;
    public char first;
    public int firstColumn;
    public int firstRow;
    public int high;
    public int key;
    public int left;
    public int low;
    public char max;
    public char nextChar;
    public char object;
    public int offset;
    public int pos;
    public char prev;
    public char previous;
    public int right;
    public int rotateBy;
    public int rotation;
    public int row;
    public int row1;
    public int row2;
    public int rowA;
    public int rowB;
    public int rowOffset;
    public char second;
    public int secondColumn;
    public int secondRow;
    public int seed;
    public int sentinelIndex;
    public int sign;
    public int size;
    public int step;
    public int tmp;
    public int token;
    public char value;

    /**
     * Declared to return a char array, but the body always throws, so callers receive
     * IllegalStateException rather than a result.
     */
    public static char[] decode(long key, char[] data, int length) {
        throw notInTree("decode");
    }

    public static char[] decodeBlock(long key, char[] data, int length) {
        throw notInTree("decodeBlock");
    }

    public static char[] decrypt(long key, char[] data, int length) {
        throw notInTree("decrypt");
    }

    public static void expandKey(int[] keys) {
        throw notInTree("expandKey");
    }

    public static void expandKeys(int[] keys) {
        throw notInTree("expandKeys");
    }

    public static int hashWord(int value) {
        throw notInTree("hashWord");
    }

    public static void mix(int[] keys) {
        throw notInTree("mix");
    }

    /**
     * Overloads mix(int[]): the compiler picks this form for an int argument and the other for an
     * int array; both throw.
     */
    public static int mix(int value) {
        throw notInTree("mix");
    }

    public static void mixKeys(int[] keys) {
        throw notInTree("mixKeys");
    }

    public static char[] prepare(long key, char[] data, int length) {
        throw notInTree("prepare");
    }

    public static void prepareKeys(int[] keys) {
        throw notInTree("prepareKeys");
    }

    public static int shuffle(int value) {
        throw notInTree("shuffle");
    }

    public static int sub(int value) {
        throw notInTree("sub");
    }

    public static int transform(int value) {
        throw notInTree("transform");
    }

    /**
     * Returns rather than throws, so each call site can write "throw notInTree(...)" and the
     * non-void methods compile without a return statement; for mix the message begins
     * "DecodeState.mix".
     */
    private static IllegalStateException notInTree(String member) {
        return new IllegalStateException("DecodeState." + member + ": the string cipher is not in the tree");
    }
}
