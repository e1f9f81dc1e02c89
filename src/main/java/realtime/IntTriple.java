/*
 * Mutable holder for three ints, letting several values be passed or returned together.
 */
package realtime;

public final class IntTriple {
    public int first;
    public int second;
    public int third;
}
