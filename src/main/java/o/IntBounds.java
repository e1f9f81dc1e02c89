/*
 * Mutable pair of int limits; nothing keeps min at or below max.
 */
package o;

public final class IntBounds {
    public int max;
    public int min;
}
