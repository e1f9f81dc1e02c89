package shared;

import android.graphics.Color;

import com.github.mikephil.charting.data.Entry;

import java.util.ArrayList;
import java.util.List;

import o.SummaryDataSet;

/**
 * One series of a line chart: its entries (ordered by x), its label, the y axis it is drawn
 * against and how its line and highlight look.
 */
public abstract class BaseLineDataSet implements SummaryDataSet {
    protected final List<Entry> entries;
    private final String label;
    private ChartYAxis.AxisDependency axisDependency = ChartYAxis.AxisDependency.LEFT;
    private int color = Color.rgb(140, 234, 255);
    private float lineWidth = ChartUtils.convertDpToPixel(2.5f);
    private int highLightColor = Color.rgb(255, 187, 115);
    public float highlightLineWidth = ChartUtils.convertDpToPixel(0.5f);
    public boolean highlightEnabled = true;
    public boolean drawVerticalHighlightIndicator = true;
    public boolean drawHorizontalHighlightIndicator = true;

    protected BaseLineDataSet(List<Entry> entries, String label) {
        this.entries = entries == null ? new ArrayList<>() : new ArrayList<>(entries);
        this.label = label;
    }

    @Override
    public String getLabel() {
        return label;
    }

    @Override
    public Entry getEntry(int index) {
        return entries.get(index);
    }

    public int getEntryCount() {
        return entries.size();
    }

    public List<Entry> getEntries() {
        return entries;
    }

    public ChartYAxis.AxisDependency getAxisDependency() {
        return axisDependency;
    }

    public void setAxisDependency(ChartYAxis.AxisDependency axisDependency) {
        this.axisDependency = axisDependency;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public float getLineWidth() {
        return lineWidth;
    }

    /** The width in dp, kept within 0.2..10. */
    public void setLineWidth(float widthDp) {
        this.lineWidth = ChartUtils.convertDpToPixel(Math.max(0.2f, Math.min(10f, widthDp)));
    }

    public int getHighLightColor() {
        return highLightColor;
    }

    public void setHighLightColor(int color) {
        this.highLightColor = color;
    }

    public void setDrawHighlightIndicators(boolean enabled) {
        drawVerticalHighlightIndicator = enabled;
        drawHorizontalHighlightIndicator = enabled;
    }

    public float getYMin() {
        float min = Float.MAX_VALUE;
        for (Entry e : entries) {
            min = Math.min(min, e.getY());
        }
        return min;
    }

    public float getYMax() {
        float max = -Float.MAX_VALUE;
        for (Entry e : entries) {
            max = Math.max(max, e.getY());
        }
        return max;
    }

    public float getXMin() {
        float min = Float.MAX_VALUE;
        for (Entry e : entries) {
            min = Math.min(min, e.getX());
        }
        return min;
    }

    public float getXMax() {
        float max = -Float.MAX_VALUE;
        for (Entry e : entries) {
            max = Math.max(max, e.getX());
        }
        return max;
    }

    /** The entry whose x is closest to x, or null for an empty set. */
    public Entry getEntryClosestTo(float x) {
        Entry closest = null;
        for (Entry e : entries) {
            if (closest == null || Math.abs(e.getX() - x) < Math.abs(closest.getX() - x)) {
                closest = e;
            }
        }
        return closest;
    }
}
