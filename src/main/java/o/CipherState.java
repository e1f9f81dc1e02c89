package o;

/**
 * Working state of the app's inline string decoders: public fields that the decoding
 * loops in the callers read and write. The cipher steps that the loops call are not in
 * this tree; each fails naming itself and hands back no text.
 */
public final class CipherState {
    public char carry;
    public int col1;
    public int col2;
    public int colA;
    public int colB;
    public int column1;
    public int column2;
    public int count;
    public char current;
    public char currentChar;
    public char first;
    public char firstChar;
    public int firstColumn;
    public int firstRow;
    public int index;
    public int key;
    public char keyChar;
    public char lastChar;
    public int left;
    public int leftColumn;
    public int leftRow;
    public int length;
    public char nextKeyChar;
    public int offset;
    public char output;
    public int pos;
    public int position;
    public char previous;
    public int right;
    public int rightColumn;
    public int rightRow;
    public int rotation;
    public int row1;
    public int row2;
    public int rowA;
    public char second;
    public char secondChar;
    public int secondColumn;
    public int secondRow;
    public int seed;
    public int shift;
    public int side;
    public char value;

    public static void cycleKeys(int[] keys) {
        throw notInTree("cycleKeys");
    }

    public static char[] expand(long key, char[] data, int length) {
        throw notInTree("expand");
    }

    public static void expandKey(int[] keys) {
        throw notInTree("expandKey");
    }

    public static int f(int value) {
        throw notInTree("f");
    }

    public static void mix(int[] keys) {
        throw notInTree("mix");
    }

    public static int mix(int value) {
        throw notInTree("mix");
    }

    public static int mixHalf(int value) {
        throw notInTree("mixHalf");
    }

    public static void mixKey(int[] keys) {
        throw notInTree("mixKey");
    }

    public static void mixKeys(int[] keys) {
        throw notInTree("mixKeys");
    }

    public static int mixRound(int value) {
        throw notInTree("mixRound");
    }

    public static void permuteKey(int[] keys) {
        throw notInTree("permuteKey");
    }

    public static void permuteKeys(int[] keys) {
        throw notInTree("permuteKeys");
    }

    public static char[] prepare(long key, char[] data, int length) {
        throw notInTree("prepare");
    }

    public static void prepareKeys(int[] keys) {
        throw notInTree("prepareKeys");
    }

    public static void reverseKeys(int[] keys) {
        throw notInTree("reverseKeys");
    }

    public static int round(int value) {
        throw notInTree("round");
    }

    public static int roundFunction(int value) {
        throw notInTree("roundFunction");
    }

    public static int scramble(int value) {
        throw notInTree("scramble");
    }

    public static void shuffleKey(int[] keys) {
        throw notInTree("shuffleKey");
    }

    public static void shuffleKeys(int[] keys) {
        throw notInTree("shuffleKeys");
    }

    public static void swapKeys(int[] keys) {
        throw notInTree("swapKeys");
    }

    public static int transform(int value) {
        throw notInTree("transform");
    }

    public static void transformKeys(int[] keys) {
        throw notInTree("transformKeys");
    }

    private static IllegalStateException notInTree(String member) {
        return new IllegalStateException("CipherState." + member + ": the string cipher is not in the tree");
    }
}
