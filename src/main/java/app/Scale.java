/*
 * Mutable pair of float x and y scale factors that defaults to 1 and 1 and prints as "XxY".
 */
package app;

public final class Scale {
    public float y;
    public float x;

    public Scale(float x, float y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(this.x);
        // For x 1.5 and y 2.0 this yields "1.5x2.0".
        sb.append("x");
        sb.append(this.y);
        return sb.toString();
    }

    public Scale() {
        this(1.0f, 1.0f);
    }
}
