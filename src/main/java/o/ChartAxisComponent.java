package o;

/**
 * The label text size and the label offsets, in pixels, that a chart axis (ChartAxis) draws
 * with.
 */
public abstract class ChartAxisComponent {
    public float labelSize;

    public float offsetX;

    public float offsetY;

    public final float getLabelSize() {
        return labelSize;
    }

    public final float getOffsetX() {
        return offsetX;
    }

    public final float getOffsetY() {
        return offsetY;
    }
}
