/*
 * Feistel block transform on a pair of 32-bit halves. It uses a caller-supplied subkey array and
 * four substitution tables indexed by single bytes, and writes the swapped result halves into a
 * two-element output array.
 */
package o;

public final class FeistelCipher {
    // Runs the Feistel rounds over one block; decryption uses the subkeys in reverse order.
    public static void crypt(int left, int right, boolean encrypt, int rounds, int[] subkeys, int[][] sBoxes, int[] output) {
        if (!encrypt) {
            reverseArray(subkeys);
        }
        for (int round = 0; round < rounds; round++) {
            int mixed = left ^ subkeys[round];
            left = right ^ transform(mixed, sBoxes);
            right = mixed;
        }
        // The last two subkeys whiten the halves after the rounds, so subkeys must hold at least
        // rounds + 2 entries.
        int outLeft = left ^ subkeys[subkeys.length - 2];
        int outRight = right ^ subkeys[subkeys.length - 1];
        if (!encrypt) {
            // The reversal happens in place, so reversing again restores the caller's key order
            // for later calls.
            reverseArray(subkeys);
        }
        output[0] = outRight;
        output[1] = outLeft;
    }

    private static void reverseArray(int[] array) {
        for (int i = 0; i < array.length / 2; i++) {
            int tmp = array[i];
            array[i] = array[(array.length - i) - 1];
            array[(array.length - i) - 1] = tmp;
        }
    }

    /**
     * Splits value into four bytes, high to low. It adds the first two table lookups, XORs in the
     * third and adds the fourth, with int wraparound on overflow.
     */
    private static int transform(int value, int[][] sBoxes) {
        return (sBoxes[3][value & 255] + ((sBoxes[0][(value >>> 24) & 255] + sBoxes[1][(value >>> 16) & 255]) ^ sBoxes[2][(value >>> 8) & 255]));
    }
}
