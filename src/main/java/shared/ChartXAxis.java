package shared;

/** The line chart's x axis. */
public class ChartXAxis extends ChartAxisBase {
    public XAxisPosition position = XAxisPosition.TOP;
    /** Keeps the first and last label inside the chart instead of centring them on their value. */
    public boolean avoidFirstLastClipping = false;

    public XAxisPosition getPosition() {
        return position;
    }

    public void setPosition(XAxisPosition position) {
        this.position = position;
    }

    public enum XAxisPosition {
        TOP,
        BOTTOM,
        BOTH_SIDED,
        TOP_INSIDE,
        BOTTOM_INSIDE
    }
}
