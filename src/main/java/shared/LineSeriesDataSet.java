package shared;

import android.graphics.Color;

import com.github.mikephil.charting.data.Entry;

import java.util.ArrayList;
import java.util.List;

/** A line series whose points may be drawn as dots and whose values may be written on them. */
public class LineSeriesDataSet extends BaseLineDataSet {
    public List<Integer> circleColors = new ArrayList<>();
    /** In pixels. */
    public float circleRadius = ChartUtils.convertDpToPixel(4f);
    public float circleHoleRadius = ChartUtils.convertDpToPixel(2f);
    public int circleHoleColor = Color.WHITE;
    public boolean drawCircles = true;
    public boolean drawCircleHole = true;
    public boolean drawValues = true;

    public LineSeriesDataSet(List<Entry> entries, String label) {
        super(entries, label);
        circleColors.add(Color.rgb(140, 234, 255));
    }

    /** The dot colour of point index, going round the list. */
    public int getCircleColor(int index) {
        if (circleColors == null || circleColors.isEmpty()) {
            return getColor();
        }
        return circleColors.get(index % circleColors.size());
    }

    /** Solid dots: no hole. */
    public void applyCircleStyle() {
        drawCircleHole = false;
    }

    /** Selection lines one pixel wide, both directions on. */
    public void applyHighlightStyle() {
        highlightEnabled = true;
        highlightLineWidth = 1f;
        setDrawHighlightIndicators(true);
    }
}
