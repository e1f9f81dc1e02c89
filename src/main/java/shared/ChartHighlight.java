package shared;

/** The selected point of a line chart: its x and y value and the index of its data set. */
public class ChartHighlight {
    private final float x;
    private final float y;
    private final int dataSetIndex;

    public ChartHighlight(float x, float y, int dataSetIndex) {
        this.x = x;
        this.y = y;
        this.dataSetIndex = dataSetIndex;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public int getDataSetIndex() {
        return dataSetIndex;
    }
}
