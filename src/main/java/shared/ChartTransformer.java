package shared;

/**
 * Maps chart values of one y axis to pixels in the view port's content rectangle, and back for x.
 */
public class ChartTransformer {
    private final ChartViewPortHandler viewPort;
    private float xMin;
    private float xRange = 1f;
    private float yMin;
    private float yRange = 1f;

    public ChartTransformer(ChartViewPortHandler viewPort) {
        this.viewPort = viewPort;
    }

    /** Sets the value ranges the content rectangle shows; an empty range counts as 1. */
    public void prepareMatrixValuePx(float xMin, float xRange, float yMin, float yRange) {
        this.xMin = xMin;
        this.xRange = xRange == 0f ? 1f : xRange;
        this.yMin = yMin;
        this.yRange = yRange == 0f ? 1f : yRange;
    }

    public float xToPixel(float x) {
        return viewPort.contentLeft() + (x - xMin) / xRange * viewPort.getContentRect().width();
    }

    public float yToPixel(float y) {
        return viewPort.contentBottom() - (y - yMin) / yRange * viewPort.getContentRect().height();
    }

    public float pixelToX(float px) {
        float width = viewPort.getContentRect().width();
        return width == 0f ? xMin : xMin + (px - viewPort.contentLeft()) / width * xRange;
    }
}
