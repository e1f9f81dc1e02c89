/*
 * Finds the series point nearest a touch on a polar chart at a given category index. It first
 * computes a screen position for every series' value at that index and stores each as a HitResult
 * in the shared entries list. It then returns the candidate whose fraction field differs least
 * from the touch's distance from the origin, measured in Y steps.
 */
package o;

public final class PolarDelegate extends ChartDelegate<PolarChart> {
   public PolarDelegate(PolarChart chart) {
      super(chart);
   }

   @Override
   protected final HitResult findNearestEntry(int index, float x, float y) {
      // The entries buffer is reused across calls, so it is cleared to drop results from the
      // previous lookup.
      this.entries.clear();
      float minX = this.chart.getViewport().getMinX();
      float minY = this.chart.getViewport().getMinY();
      float stepX = this.chart.getStepX();
      float stepY = this.chart.getStepY();
      // A single output vector is reused for every series. Its x and y are copied into the
      // HitResult before the next transform overwrites them.
      Vector2 position = Vector2.of(0.0F, 0.0F);

      // Place the point of every series at this index on the polar plane
      for(int seriesIndex = 0; seriesIndex < this.chart.getSeriesCollection().size(); ++seriesIndex) {
         Series series = ((SeriesList)this.chart.getSeriesCollection()).get(seriesIndex);
         SeriesPoint point = series.valueAt(index);
         float value = point.getY();
         float baseValue = this.chart.getBaseValue();
         Vector2 origin = this.chart.getOrigin();
         float indexPosition = (float)index;
         // The first value is (value - baseValue) * stepY * minY and the second is stepX * index *
         // minX plus rotationOffset. For example, value 10, base 0, stepY 2 and minY 1 give 20.
         ChartMath.transform(origin, (value - baseValue) * stepY * minY, stepX * indexPosition * minX + ((PolarChart)this.chart).rotationOffset, position);
         this.entries.add(new HitResult(indexPosition, point.getY(), position.x, position.y, seriesIndex, series.getIndex()));
      }

      java.util.List<HitResult> candidates = this.entries;
      // Dividing by stepY turns a pixel distance into steps. For example, a touch 60 units from
      // the origin with stepY 20 gives 3.
      float distance = this.chart.getDistanceFromOrigin(x, y) / this.chart.getStepY();
      HitResult nearest = null;
      float minDelta = Float.MAX_VALUE;

      // Linear scan using a strict comparison, so among equal deltas the earliest series wins.
      // With no series, the result is null.
      for(int i = 0; i < candidates.size(); ++i) {
         HitResult candidate = candidates.get(i);
         float delta = Math.abs(candidate.fraction - distance);
         if (delta < minDelta) {
            nearest = candidate;
            minDelta = delta;
         }
      }

      return nearest;
   }
}
