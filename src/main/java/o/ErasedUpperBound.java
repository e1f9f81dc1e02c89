/*
 * Plain mutable holder for a single public int, position, which starts at 0.
 */
package o;

public final class ErasedUpperBound {
    public int position;
}
