/*
 * Computes a moving average of closing prices with upper and lower bands set a multiple of the
 * window's standard deviation away, and draws them over the chart. Settings are read by position:
 * index 0 is the period, 1 the deviation multiplier, and 2 to 4 toggle and style the upper, middle
 * and lower lines. rebuild or setRange fill the points list, which parallels values by index.
 * setVisibleRange widens the axis range with visible band values, layoutPoints turns values into
 * pixels, and drawLines joins consecutive points. createLegend and drawLabels report the same
 * three lines.
 */
package fcl.garnetec.overlay;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;

import fcl.garnetec.ChartView;
import fcl.garnetec.LegendItem;
import fcl.garnetec.ReflectLookup;
import fcl.garnetec.SeriesInterpolator;
import fcl.garnetec.setting.ChartPaint;
import fcl.garnetec.setting.FenvoZaKey;
import fcl.garnetec.setting.SettingInfo;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public final class BandChart extends AxisOverlay {
  /**
   * Holds one index's band values and cached pixel positions; indices without a full window keep
   * their zero defaults.
   */
  final class BandPoint {
    public double average;
    public double upperBand;
    public double lowerBand;
    public float screenX;
    public float upperY;
    public float middleY;
    public float lowerY;
  }

  /**
   * Kept the same length as values, so index i here describes values.get(i).
   */
  private ArrayList<BandPoint> points = new ArrayList<>();

  public BandChart(ChartView chart) {
    super(chart);
  }

  @Override
  public final String getKey() {
    return FenvoZaKey.BBAND.getKey();
  }

  @Override
  public final String getTitle() {
    return FenvoZaKey.BBAND.getTitle();
  }

  /**
   * Order matters because every other method reads these settings by position: period 20 first,
   * multiplier 2.0 second, then the three line toggles, each checked and 2 wide.
   */
  public static List<SettingInfo> defaultSettings() {
    try {
      List<SettingInfo> s = new ArrayList<>();
      // The names of the first two settings are resolved reflectively
      Object periodKey = ((Class) ReflectLookup.resolve(0, (char) 36774, 26)).getField("aH").get(null);
      String periodName;
      try {
        // Both name lookups share this cache key, so the second lookup reuses the method found by
        // the first.
        Object method = ReflectLookup.cache.get(232372929);
        if (method == null) {
          method = ((Class) ReflectLookup.resolve(0, (char) 36774, 26)).getMethod("a", null);
          ReflectLookup.cache.put(232372929, method);
        }
        periodName = (String) ((Method) method).invoke(periodKey, null);
      } catch (Throwable e) {
        // Rethrows the cause when there is one, so the invoked method's own exception surfaces
        // rather than its reflective wrapper.
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
      s.add(new SettingInfo(periodName, SettingInfo.Type.VALUE, 20.0F, 0, 0.0F, false));
      Object stdKey = ((Class) ReflectLookup.resolve(0, (char) 36774, 26)).getField("bg").get(null);
      String stdName;
      try {
        Object method = ReflectLookup.cache.get(232372929);
        if (method == null) {
          method = ((Class) ReflectLookup.resolve(0, (char) 36774, 26)).getMethod("a", null);
          ReflectLookup.cache.put(232372929, method);
        }
        stdName = (String) ((Method) method).invoke(stdKey, null);
      } catch (Throwable e) {
        Throwable cause = e.getCause();
        if (cause != null) {
          throw cause;
        }
        throw e;
      }
      s.add(new SettingInfo(stdName, SettingInfo.Type.VALUE_FLOAT, 2.0F, 0, 0.0F, false));
      s.add(new SettingInfo("Upper", SettingInfo.Type.LINE_CHECK, 0.0F, Color.rgb(51, 51, 255), 2.0F, true));
      s.add(new SettingInfo("Middle", SettingInfo.Type.LINE_CHECK, 0.0F, Color.rgb(51, 153, 102), 2.0F, true));
      s.add(new SettingInfo("Lower", SettingInfo.Type.LINE_CHECK, 0.0F, Color.rgb(255, 204, 0), 2.0F, true));
      return s;
    } catch (Throwable t) {
      throw rethrow(t);
    }
  }

  /**
   * Dividing by period gives the population deviation. With period 3, multiplier 2 and closes 1,
   * 2, 3 ending at i, the mean is 2, the squared gaps sum to 2, sqrt(2/3) is about 0.816, so upper
   * is about 3.633 and lower about 0.367.
   */
  private void computeBand(int i) {
    final int period = (int) settings.get(0).value;
    final float std = (float) settings.get(1).value;
    BandPoint p = points.get(i);
    // Reads values from i-period+1 to i, so earlier indices are left untouched.
    if (i < period - 1) {
      return; // not enough points for a full window yet
    }
    p.average = SeriesInterpolator.meanOfWindow(values, i, period, v -> v.close);
    double sum = 0;
    for (int k = 0; k < period; k++) {
      double closePrice = values.get(i - k).close;
      sum += Math.pow(p.average - closePrice, 2);
    }
    double smd = Math.sqrt(sum / period);
    p.upperBand = p.average + smd * std;
    p.lowerBand = p.average - smd * std;
  }

  @Override
  public final void rebuild() {
    // Each point is added before computeBand runs because computeBand fetches points.get(i).
    points.clear();
    for (int i = 0; i < values.size(); i++) {
      points.add(new BandPoint());
      computeBand(i);
    }
  }

  @Override
  public final void applySettings(List<SettingInfo> settings) {
    super.applySettings(settings);
    // The clamps run after super and write into the given list in place: the period is held at 2
    // or more and the multiplier above zero.
    if (settings.get(0).value < 2) {
      settings.get(0).value = 2;
    }
    if (settings.get(1).value <= 0) {
      settings.get(1).value = 0.1f;
    }
  }

  @Override
  public final void setRange(int startIndex, int endIndex) {
    // Drop the oldest points, then append and compute the new ones
    if (endIndex > 0) {
      points.subList(0, endIndex).clear();
    }
    // The loop runs max(startIndex, 1) times. With startIndex above 0, each pass appends a point
    // and computes it at the tail. With startIndex 0, nothing is appended and only the last point
    // is recomputed once.
    for (int i = 0; i < Math.max(startIndex, 1); i++) {
      if (startIndex > 0) {
        points.add(new BandPoint());
      }
      computeBand(points.size() - 1);
    }
  }

  @Override
  public final int getPointCount() {
    // Counts the leading points that have no full window; a period of 20 gives 19.
    return (int) settings.get(0).value - 1;
  }

  @Override
  public final void layoutPoints(RectF bounds) {
    super.layoutPoints(bounds);
    for (int i = visibleStart; i <= visibleEnd; i++) {
      BandPoint p = points.get(i);
      // Centres the point in its slot: with pointWidth 10, the first visible index and
      // scrollOffset 0, screenX is left + 5.
      p.screenX = contentRect.left + pointWidth * (i - visibleStart + 0.5f - scrollOffset);
      p.upperY = getPixel(p.upperBand);
      p.middleY = getPixel(p.average);
      p.lowerY = getPixel(p.lowerBand);
    }
  }

  @Override
  public final void drawLines(Canvas canvas) {
    super.drawLines(canvas);

    // Stops before visibleEnd because each segment also reads point i+1, which layoutPoints
    // positioned through visibleEnd inclusive.
    for (int i = this.visibleStart; i < this.visibleEnd; i++) {
      // Skips segments that start at a point without a full window, whose values are still zero.
      if (i < settings.get(0).value - 1) {
        continue;
      }
      if (settings.get(2).checked) {
        ChartPaint.applyAlpha(valuePaint, settings.get(2).getColor());
        valuePaint.setStrokeWidth(settings.get(2).width);
        BandPoint p0 = points.get(i);
        canvas.drawLine(
            p0.screenX,
            p0.upperY,
            points.get(i + 1).screenX,
            points.get(i + 1).upperY,
            valuePaint);
      }
      if (settings.get(3).checked) {
        ChartPaint.applyAlpha(valuePaint, settings.get(3).getColor());
        valuePaint.setStrokeWidth(settings.get(3).width);
        BandPoint p1 = points.get(i);
        canvas.drawLine(
            p1.screenX,
            p1.middleY,
            points.get(i + 1).screenX,
            points.get(i + 1).middleY,
            valuePaint);
      }
      if (settings.get(4).checked) {
        ChartPaint.applyAlpha(valuePaint, settings.get(4).getColor());
        valuePaint.setStrokeWidth(settings.get(4).width);
        BandPoint p0 = points.get(i);
        canvas.drawLine(
            p0.screenX,
            p0.lowerY,
            points.get(i + 1).screenX,
            points.get(i + 1).lowerY,
            valuePaint);
      }
    }
  }

  @Override
  public final void setVisibleRange(int start, int stop, float pointWidth) {
    super.setVisibleRange(start, stop, pointWidth);
    // Only checked upper and lower values widen the range; the middle value is not added.
    for (int i = this.visibleStart; i <= this.visibleEnd; i++) {
      if (i < settings.get(0).value - 1) {
        continue;
      }
      if (settings.get(2).checked) {
        range.include(points.get(i).upperBand);
      }
      if (settings.get(4).checked) {
        range.include(points.get(i).lowerBand);
      }
    }
  }

  @Override
  public final List<LegendItem> createLegend(int index) {
    // Indices past the visible end fall back to the base legend.
    if (index > this.visibleEnd) {
      return super.createLegend(index);
    }
    BandPoint p = points.get(index);
    int period = (int) settings.get(0).value;
    List<LegendItem> dataList = new ArrayList<>();
    dataList.add(new LegendItem(getLabel()));
    // A dash replaces values that have no full window.
    String upper = index < period - 1 ? "-" : formatter.format(p.upperBand, true);
    dataList.add(new LegendItem("Upper", upper));
    String average = index < period - 1 ? "-" : formatter.format(p.average, true);
    dataList.add(new LegendItem("Middle", average));
    String lower = index >= period - 1 ? formatter.format(p.lowerBand, true) : "-";

    dataList.add(new LegendItem("Lower", lower));
    // Only the title row gets an action, and it is bound to this overlay.
    dataList.get(0).action = new LegendItem.InfoRowAction(this);

    return dataList;
  }

  @Override
  public final void drawLabels(Canvas canvas, float right, float textSize) {
    marker.builder(canvas, right, textSize);
    // With all three lines hidden, only the label is shown.
    if (!settings.get(2).checked
        && !settings.get(3).checked
        && !settings.get(4).checked) {
      marker.text(getLabel());
    }
    if (settings.get(2).checked) {
      marker.color(settings.get(2).getColor())
          .text("Upper");
    }
    if (settings.get(3).checked) {
      marker.color(settings.get(3).getColor())
          .text("Middle");
    }
    if (settings.get(4).checked) {
      marker.color(settings.get(4).getColor())
          .text("Lower");
    }
    marker.draw();
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
