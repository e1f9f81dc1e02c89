/*
 * Holds a label and a placement, where BOTTOM is the only placement.
 */
package o;

public final class ScrollableConfig {
    public String label;
    public Placement placement;

    public enum Placement {
        BOTTOM
    }
}
