package o;

/**
 * Holder for three int values, with array and block-cipher helpers.
 */
public final class IntHolder4 {
  public int first;
  public int second;
  public int third;

  /**
   * Reverses the array in place; with an odd length the middle element stays where it is.
   */
  public static void reverse(int[] a) {
    for (int i = 0; i < a.length / 2; i++) {
      int x = a[i];
      a[i] = a[a.length - i - 1];
      a[a.length - i - 1] = x;
    }
  }

  // Round function: mixes the four bytes of the input through four 256-entry substitution boxes.
  public static int transform(int in) {
    SubstitutionBoxes tables = SubstitutionBoxes.INSTANCE;
    // Java gives + a higher precedence than ^, so this is ((s0 + s1) ^ s2) + s3, with int overflow
    // wrapping.
    return (tables.boxes[0][(in >>> 24) & 0xff]
            + tables.boxes[1][(in >>> 16) & 0xff]
            ^ tables.boxes[2][(in >>> 8) & 0xff])
            + tables.boxes[3][(in >>> 0) & 0xff];
  }
}
