package o;

public final class CharPermutation {
    public int firstOffset;
    public int secondOffset;

    // Chars whose mask bit equals the given bit fill the first four slots, the others follow them.
    public static char[] permute(long mask, char[] input, int bit) {
        char[] output = new char[input.length];
        // Tail starts at 4; with fewer than 4 input chars every char lands in the head part.
        int tailIndex = 4;
        int length = output.length;
        int headIndex = 0;
        for (int index = 0; index < input.length; index++) {
            // Once four heads are placed, matching chars also go to the tail; when the tail is
            // full, the rest overflow into the head slots after index 4.
            if (((mask >>> index) & 1) == bit && headIndex < 4) {
                output[headIndex] = input[index];
            } else if (tailIndex < length) {
                output[tailIndex] = input[index];
                tailIndex++;
                continue;
            } else {
                output[headIndex] = input[index];
            }
            headIndex++;
        }
        return output;
    }
}
