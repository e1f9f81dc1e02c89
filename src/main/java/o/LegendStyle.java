package o;

/**
 * The legend's drawing of a data set.
 */
public final class LegendStyle {

    private LegendStyle() {
    }

    /** The form drawn beside a data set's label: none, an empty slot, the legend's default, or a square, circle or line. */
    public enum Shape {
        NONE,
        EMPTY,
        DEFAULT,
        SQUARE,
        CIRCLE,
        LINE
    }
}
