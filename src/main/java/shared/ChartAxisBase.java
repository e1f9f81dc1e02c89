package shared;

import android.graphics.Color;

/**
 * An axis of the line chart: its range, its labels and how its grid and axis line are drawn.
 */
public class ChartAxisBase extends ChartComponent {
    public int gridColor = Color.GRAY;
    public float gridLineWidth = 1f;
    public int axisLineColor = Color.GRAY;
    public float axisLineWidth = 1f;
    protected boolean drawGridLines = true;
    protected boolean drawAxisLine = true;
    protected boolean drawLabels = true;
    protected boolean centerAxisLabels = false;
    protected AxisValueFormatter valueFormatter;
    protected int labelCount = 6;
    protected float granularity = 1f;
    protected boolean customAxisMin = false;
    protected boolean customAxisMax = false;
    public float axisMinimum = 0f;
    public float axisMaximum = 0f;
    public float axisRange = 0f;
    /** Values at which a limit line is drawn across the chart. */
    protected final java.util.List<Float> limitLines = new java.util.ArrayList<>();
    /** The label positions of the last computeEntries, in axis values. */
    public float[] entries = new float[0];

    public void addLimitLine(float value) {
        limitLines.add(value);
    }

    public void removeAllLimitLines() {
        limitLines.clear();
    }

    public java.util.List<Float> getLimitLines() {
        return limitLines;
    }

    public void setDrawGridLines(boolean enabled) {
        this.drawGridLines = enabled;
    }

    public boolean isDrawGridLinesEnabled() {
        return drawGridLines;
    }

    public void setDrawAxisLine(boolean enabled) {
        this.drawAxisLine = enabled;
    }

    public boolean isDrawAxisLineEnabled() {
        return drawAxisLine;
    }

    public void setDrawLabels(boolean enabled) {
        this.drawLabels = enabled;
    }

    public boolean isDrawLabelsEnabled() {
        return drawLabels;
    }

    public void setCenterAxisLabels(boolean enabled) {
        this.centerAxisLabels = enabled;
    }

    public boolean isCenterAxisLabelsEnabled() {
        return centerAxisLabels;
    }

    public void setValueFormatter(AxisValueFormatter formatter) {
        this.valueFormatter = formatter;
    }

    /** Without a formatter set, labels get the digits the axis range needs (none for steps >= 1). */
    public AxisValueFormatter getValueFormatter() {
        if (valueFormatter == null) {
            valueFormatter = new DecimalAxisValueFormatter(granularity >= 1f ? 0 : 1);
        }
        return valueFormatter;
    }

    public String getFormattedLabel(float value) {
        return getValueFormatter().getFormattedValue(value, this);
    }

    /** The count is kept within 2..25. */
    public void setLabelCount(int count) {
        this.labelCount = Math.max(2, Math.min(25, count));
    }

    public int getLabelCount() {
        return labelCount;
    }

    public float getGranularity() {
        return granularity;
    }

    public void setGranularity(float granularity) {
        this.granularity = granularity;
    }

    public void setAxisMinimum(float min) {
        customAxisMin = true;
        axisMinimum = min;
        axisRange = Math.abs(axisMaximum - axisMinimum);
    }

    public void setAxisMaximum(float max) {
        customAxisMax = true;
        axisMaximum = max;
        axisRange = Math.abs(axisMaximum - axisMinimum);
    }

    public void resetAxisMinimum() {
        customAxisMin = false;
    }

    public void resetAxisMaximum() {
        customAxisMax = false;
    }

    /** Sets the range from the data's bounds; custom bounds win, an empty range is widened by 1. */
    public void calculate(float dataMin, float dataMax) {
        float min = customAxisMin ? axisMinimum : dataMin;
        float max = customAxisMax ? axisMaximum : dataMax;
        if (Math.abs(max - min) == 0f) {
            max += 1f;
            min -= 1f;
        }
        axisMinimum = min;
        axisMaximum = max;
        axisRange = Math.abs(max - min);
    }

    /**
     * Places up to labelCount labels on round steps of at least the granularity between the axis
     * bounds. Centred labels sit half a step to the right.
     */
    public void computeEntries() {
        float range = axisMaximum - axisMinimum;
        if (labelCount <= 0 || range <= 0f || Float.isInfinite(range) || Float.isNaN(range)) {
            entries = new float[0];
            return;
        }
        double rawInterval = range / (labelCount - 1 > 0 ? labelCount - 1 : 1);
        double magnitude = Math.pow(10, Math.floor(Math.log10(rawInterval)));
        double interval = Math.ceil(rawInterval / magnitude) * magnitude;
        if (interval < granularity) {
            interval = granularity;
        }
        double first = Math.ceil(axisMinimum / interval) * interval;
        double last = Math.floor(axisMaximum / interval) * interval;
        int count = 0;
        if (interval > 0) {
            for (double v = first; v <= last + interval / 1e6; v += interval) {
                count++;
            }
        }
        entries = new float[count];
        for (int i = 0; i < count; i++) {
            double v = first + i * interval;
            entries[i] = (float) (v == 0.0 ? 0.0 : v);
        }
        if (centerAxisLabels) {
            float offset = (float) interval / 2f;
            if (count == 1) {
                offset = (axisMaximum - axisMinimum) / 2f;
                entries[0] = axisMinimum;
            }
            for (int i = 0; i < count; i++) {
                entries[i] += offset;
            }
        }
    }
}
