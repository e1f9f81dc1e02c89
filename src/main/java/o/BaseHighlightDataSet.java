package o;

import android.graphics.Color;

import com.github.mikephil.charting.data.Entry;

import java.util.List;

/**
 * Abstract base data set that holds a highlight color which can be set at runtime.
 */
public abstract class BaseHighlightDataSet<T extends Entry> extends EntryDataSet<T> implements ColorProvider<T> {
    /**
     * Default highlight color, opaque RGB (255, 187, 115), until setHighlightColor replaces it.
     */
    protected int highlightColor = Color.rgb(255, 187, 115);

    public BaseHighlightDataSet(List<T> yVals, String label) {
        super(yVals, label);
    }

    public final void setHighlightColor(int color) {
        this.highlightColor = color;
    }

    /**
     * Returns the highlight color whatever the entry is.
     */
    @Override
    public final int getColor() {
        return highlightColor;
    }
}
