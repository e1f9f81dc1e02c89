package o;

/**
 * Holds two floats; the constructor takes x before y.
 */
public final class FloatPair {
    float y;
    float x;

    public FloatPair(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
