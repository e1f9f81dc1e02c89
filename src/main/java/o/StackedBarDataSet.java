package o;

import android.graphics.Color;

import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;

import java.util.List;

/**
 * Data set of bar entries whose values may be stacked float arrays.
 */
public final class StackedBarDataSet extends EntryDataSet implements StackedBarSource {

    /**
     * max size of the float array in the entries array
     */
    private int stackSize = 1;

    private int color = Color.rgb(215, 215, 215);

    private float barBorderWidth = 0f;

    private int highLightColor = Color.rgb(0, 0, 0);

    public int highLightAlpha = 120;

    /**
     * number of values, counting every value of a stacked entry separately
     */
    private int valueCount;

    /**
     * labels for the different stacks
     */
    private String[] stackLabels = {"Stack"};

    /**
     * Entries whose getY() is NaN are skipped entirely, so they move
     * neither yMin/yMax nor the bounds updated by updateEntryBounds.
     */
    @Override protected final void updateMinMax(Entry entry) {

        BarEntry e = (BarEntry) entry;

        if (e == null) {
            return;
        }

        if (!Float.isNaN(e.getY())) {

            if (e.yVals == null) {
                if (e.getY() < yMin) {
                    yMin = e.getY();
                }
                if (e.getY() > yMax) {
                    yMax = e.getY();
                }
            } else {
                // With a stack array, bounds come from the fields negativeSum (negated for
                // the minimum) and positiveSum, not from the single value.
                if (-e.negativeSum < yMin) {
                    yMin = -e.negativeSum;
                }
                if (e.positiveSum > yMax) {
                    yMax = e.positiveSum;
                }
            }

            updateEntryBounds(e);
        }
    }

    public StackedBarDataSet(List yVals, String label) {
        super(yVals, label);

        valueCount = 0;

        accentColor = Color.rgb(0, 0, 0);
        // stackSize starts at 1, so null or one-element arrays leave it at 1 and only an array of
        // two or more values makes the set stacked.
        for (int i = 0; i < yVals.size(); i++) {
            // Every element is cast to BarEntry; any other entry type throws ClassCastException
            // here.
            float[] vals = ((BarEntry) yVals.get(i)).yVals;
            if (vals != null && vals.length > stackSize) {
                stackSize = vals.length;
            }
        }

        valueCount = 0;

        // A null array counts as one value, an array as its length: entries [null, {1, 2, 3}] give
        // 1 + 3 = 4.
        for (int i = 0; i < yVals.size(); i++) {
            float[] vals = ((BarEntry) yVals.get(i)).yVals;

            if (vals == null) {
                valueCount++;
            } else {
                valueCount += vals.length;
            }
        }
    }

    @Override public final int getStackSize() {
        return stackSize;
    }

    @Override public final boolean isStacked() {
        return stackSize > 1;
    }

    @Override public final int getShadowColor() {
        return color;
    }

    @Override public final float getBarBorderWidth() {
        return barBorderWidth;
    }

    @Override public final int getHighLightColor() {
        return highLightColor;
    }

    @Override
    public final int getHighLightAlpha() {
        return highLightAlpha;
    }

    @Override public final String[] getStackLabels() {
        return stackLabels;
    }
}
