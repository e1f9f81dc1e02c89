/*
 * Turns a touch on a bar-type chart into highlights. getHighlight converts the touch to chart
 * values and finds the best highlight for it. For a stacked data set it then refines that result
 * to a stack entry. buildHighlights lists every entry at the chosen position, and getDistance
 * compares candidates on the second coordinate only.
 */
package app;

import common.ChartPoint;

import shared.ChartHighlight;

import com.github.mikephil.charting.data.Entry;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class LineChartHighlighter extends BarValueHighlighter {
    public LineChartHighlighter(BarChartDataProvider provider) {
        super(provider);
    }

    @Override // app.BarValueHighlighter
    public final ChartHighlight getHighlight(float f, float f2) {
        BarChartData dataProvider = chartProvider.getChartData();
        // The touch coordinates are passed in swapped order (f2 first), and the value point's y is
        // then used as the lookup position.
        ChartPoint touchPoint = getValuesForTouch(f2, f);
        ChartHighlight highlight = getHighlightForX((float) touchPoint.y, f2, f);
        if (highlight == null) {
            return null;
        }
        // The cast requires every data set from this provider to be a StackableDataSet.
        StackableDataSet dataSet = (StackableDataSet) dataProvider.getDataSetByIndex(highlight.dataSetIndex);
        if (dataSet.isStacked()) {
            return getStackedHighlight(highlight, dataSet, (float) touchPoint.y, (float) touchPoint.x);
        }
        ChartPoint.recycle(touchPoint);
        return highlight;
    }

    @Override // app.BarValueHighlighter
    protected final List<ChartHighlight> buildHighlights(ChartDataSet dataSet, int i, float f, DataSetLookup.Rounding rounding) {
        ChartPoint pixels;
        ArrayList arrayList = new ArrayList();
        List entries = dataSet.getEntriesForX(f);
        // When nothing sits exactly at this position, it falls back to the nearest entry under the
        // given rounding and collects every entry at that entry's x.
        if (entries.size() == 0) {
            Entry closest = dataSet.getEntryForX(f, Float.NaN, rounding);
            if (closest != null) {
                entries = dataSet.getEntriesForX(closest.getX());
            }
        }
        // An empty set, or no nearest entry, yields an empty list, never null.
        if (entries.size() == 0) {
            return arrayList;
        }
        Iterator it = entries.iterator();
        while (it.hasNext()) {
            Entry entry = (Entry) it.next();
            // Values are passed as (y, x), so pixel positions use the same swapped axes as the
            // touch lookup.
            pixels = chartProvider.getTransformer(dataSet.getAxisDependency()).getPixelForValues(entry.getY(), entry.getX());
            float entryX = entry.getX();
            float entryY = entry.getY();
            float f2 = (float) pixels.x;
            float f3 = (float) pixels.y;
            arrayList.add(new ChartHighlight(entryX, entryY, f2, f3, i, dataSet.getAxisDependency()));
        }
        return arrayList;
    }

    @Override // app.BarValueHighlighter
    protected final float getDistance(float f, float f2, float f3, float f4) {
        // Example: points (10, 40) and (90, 45) are 5 apart; the first coordinates are ignored.
        return Math.abs(f2 - f4);
    }
}
