/*
 * Holds five-slot long and String arrays, with size and position counters that start at zero.
 */
package app;

public final class StringLongBuffer {
    public final long[] longs = new long[5];
    public int size = 0;
    public int position = 0;
    public final String[] strings = new String[5];
}
