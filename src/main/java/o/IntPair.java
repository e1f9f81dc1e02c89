/*
 * Mutable holder for two ints, with public fields read and written directly.
 */
package o;

public final class IntPair {
    public int first;
    public int second;
}
