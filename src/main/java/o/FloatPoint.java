/*
 * Mutable pair of float coordinates, both zero until assigned.
 */
package o;

public final class FloatPoint {
    public float x;
    public float y;
}
