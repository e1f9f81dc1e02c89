/*
 * Three constants, each holding a fixed float multiplier: 0.5, 1.0 and 1.5.
 */
package o;

public enum ScaleFactor {
    LOW(0.5f),
    NORMAL(1.0f),
    HIGH(1.5f);

    private final float factor;

    private ScaleFactor(float factor) {
        this.factor = factor;
    }
}
