package shared;

/** A y axis of the line chart, on the left or right side. */
public class ChartYAxis extends ChartAxisBase {
    private final AxisDependency dependency;
    protected boolean drawZeroLine = false;
    protected int zeroLineColor = android.graphics.Color.GRAY;
    protected float zeroLineWidth = 1f;
    protected boolean drawZeroLabelOnly = false;
    /** Space above and below the data, in percent of the data range. */
    protected float spaceTop = 10f;
    protected float spaceBottom = 10f;
    /** Pixels between the chart's top edge and the data area, as of the last layout. */
    public float mOffsetTop;
    /** Pixels between the data area and the chart's bottom edge, as of the last layout. */
    public float mOffsetBottom;

    public ChartYAxis(AxisDependency dependency) {
        this.dependency = dependency;
    }

    public AxisDependency getAxisDependency() {
        return dependency;
    }

    /** The chart's usual y axis: no axis line, grid lines on, five labels. */
    public void applyDefaultStyle() {
        setDrawAxisLine(false);
        setDrawGridLines(true);
        setLabelCount(5);
    }

    /** A zero line as wide as the grid lines. */
    public void applyZeroLineStyle() {
        zeroLineWidth = gridLineWidth;
    }

    public void setDrawZeroLine(boolean enabled) {
        this.drawZeroLine = enabled;
    }

    public boolean isDrawZeroLineEnabled() {
        return drawZeroLine;
    }

    public void setZeroLineColor(int color) {
        this.zeroLineColor = color;
    }

    public int getZeroLineColor() {
        return zeroLineColor;
    }

    public float getZeroLineWidth() {
        return zeroLineWidth;
    }

    /** Labels only the zero value; the other labels stay empty. */
    public void setDrawZeroLabelOnly(boolean enabled) {
        this.drawZeroLabelOnly = enabled;
    }

    public boolean isDrawZeroLabelOnly() {
        return drawZeroLabelOnly;
    }

    @Override
    public void computeEntries() {
        super.computeEntries();
        if (drawZeroLabelOnly) {
            entries = axisMinimum <= 0f && axisMaximum >= 0f ? new float[] {0f} : new float[0];
        }
    }

    /** Pads the data range by spaceTop and spaceBottom percent, unless a bound is custom. */
    @Override
    public void calculate(float dataMin, float dataMax) {
        float min = customAxisMin ? axisMinimum : dataMin;
        float max = customAxisMax ? axisMaximum : dataMax;
        float range = Math.abs(max - min);
        if (range == 0f) {
            max += 1f;
            min -= 1f;
            range = 2f;
        }
        axisMinimum = customAxisMin ? min : min - range / 100f * spaceBottom;
        axisMaximum = customAxisMax ? max : max + range / 100f * spaceTop;
        axisRange = Math.abs(axisMaximum - axisMinimum);
    }

    public enum AxisDependency {
        LEFT,
        RIGHT
    }
}
