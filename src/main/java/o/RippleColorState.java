/*
 * Mutable holder pairing a float scale with an int color value.
 */
package o;

public final class RippleColorState {
    public float scale;
    public int colorValue;
}
