/*
 * Maps a touch on a bar chart to a highlight, narrowing it to one segment when the bar is stacked.
 * getHighlight gets a base highlight from the superclass. For a stacked data set it converts the
 * touch to chart values and hands them to buildHighlight. buildHighlight picks the entry under
 * those values and the stack range that holds y, then places the highlight at the top of that
 * range in pixels.
 */
package o;

public class BarHighlighter
    extends BaseChartHighlighter<BarDataProvider> {
  public BarHighlighter(BarDataProvider chart) {
    super(chart);
  }

  @Override
  public ChartHighlight getHighlight(float x, float y) {
    ChartHighlight high = super.getHighlight(x, y);
    if (high == null) {
      return null;
    }

    ChartPoint pos = this.valuesForTouch(x, y);
    BarEntrySet dataSet = chart.getBarData()
      .getDataSet(high.dataSetIndex);

    if (dataSet.isStacked()) {
      return this.buildHighlight(high, dataSet, (float) pos.x, (float) pos.y);
    } else {
      ChartPoint.recycle(pos);
      return high;
    }
  }

  public final ChartHighlight buildHighlight(
      ChartHighlight high, BarEntrySet set, float x, float y) {

    com.github.mikephil.charting.data.BarEntry e = set.entryForXValue(x, y);
    if (e == null) {
        return null;
    }
    if (e.yVals == null) {
        return high;
    }
    StackRange[] ranges = e.findIgnoreUnknownProperties;
    int stackIndex;
    if (ranges.length > 0) {
        stackIndex = findRangeIndex(ranges, y);
    } else {
        return null;
    }
    ChartPoint pixels = chart.getTransformer(set.getAxisDependency())
        .pixelsForValues(high.x, ranges[stackIndex].to);
    ChartHighlight newHigh = new ChartHighlight(
            e.getX(), e.getY(),
            (float) pixels.x, (float) pixels.y,
            high.dataSetIndex, stackIndex, high.axis);
    ChartPoint.recycle(pixels);
    return newHigh;
  }
  /**
   * Returns the first range where from < value <= to. A value above the top of the last range maps
   * to the last index, and any other miss maps to 0. For example, with ranges (0,5] and (5,8], a
   * value of 6 gives 1, 9 gives 1 and -2 gives 0.
   */
  private static int findRangeIndex(StackRange[] ranges, float value) {
        if (ranges == null || ranges.length == 0) {
            return 0;
        }

        int index = 0;
        for (final StackRange range : ranges) {
            if (value > range.from && value <= range.to) {
                return index;
            }
            index++;
        }

        int lastIndex = Math.max(ranges.length - 1, 0);
        if (value > ranges[lastIndex].to) {
            return lastIndex;
        }
        return 0;
  }
  @Override
  protected float getDistance(
      float deltaX, float deltaY, float x, float y) {
    return Math.abs(deltaX - x);
  }

  @Override
  protected final BarChartData getData() {
    return chart.getBarData();
  }
}
