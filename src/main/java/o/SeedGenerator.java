/*
 * Expands two ints into four longs: the first joins both as unsigned halves, and each later one
 * mixes its predecessor through a multiply-xor recurrence.
 */
package o;

public final class SeedGenerator {

  static long[] generateSeeds(int seed1, int seed2) {
    final long a = seed1 & 0xFFFFFFFFL;
    final long b = seed2 & 0xFFFFFFFFL;
    final long[] seeds = new long[4];
    seeds[0] = (a << 32) | b;
    for (int i = 1; i < 4; i++) {
      long prev = seeds[i - 1];
      seeds[i] = (1812433253L * (prev ^ (prev >> 30))) + i;
    }
    return seeds;
  }

}
