/*
 * Computes and draws a price envelope: a mean of closing prices over a period, with upper and
 * lower bands set a percentage above and below it. Several public methods pack their arguments
 * into an Object array and call dispatch, which routes on key plus offset to a private
 * implementation. The points list mirrors values index for index. refresh rebuilds it whole, and
 * setRange trims the front and then appends to or recomputes the tail. updateBounds turns each
 * visible point's prices into pixel positions, which drawLines uses, while drawLabels,
 * getRowLabels and setVisibleRange read the settings or prices. Points before index period minus
 * one have no full window, so they are skipped or shown as a dash.
 */
package fcl.garnetec.overlay;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;

import fcl.garnetec.ChartView;
import fcl.garnetec.LegendItem;
import fcl.garnetec.PriceRange;
import fcl.garnetec.ReflectLookup;
import fcl.garnetec.SeriesInterpolator;
import fcl.garnetec.ValueInfo;
import app.garnetec.library.CanvasTextBuilder;
import fcl.garnetec.setting.ChartPaint;
import fcl.garnetec.setting.FenvoZaKey;
import fcl.garnetec.setting.SettingInfo;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Settings index 0 is the period and 1 the percent, while 2, 3 and 4 toggle and style the high,
 * base and low lines; the code below reads them by these fixed positions.
 */
public final class OverlayFeature
extends AxisOverlay
{
  /**
   * Holds one EnvelopePoint per entry in values, at the same index; computePoint and the drawing
   * code rely on that alignment.
   */
  private ArrayList<EnvelopePoint> points = new ArrayList<>();

  public OverlayFeature(ChartView paramChartView)
  {
    super(paramChartView);
  }

  // Routes a call by the sum of key and offset; salt does not affect the route.
  public static Object dispatch(Object[] args, int key, int offset, int salt)
  {
    Object result;
    // Routes are 1 setRange, 2 refresh, 3 defaultSettings, 4 getPointCount, 5 setSettings and 6
    // getName; any other sum, such as the 0 from updateBounds, goes to updateBoundsImpl. For
    // example, refresh passes -1380310334 and 1380310336, which sum to 2.
    switch (key + offset)
    {
    case 1:
    {
      OverlayFeature overlay = (OverlayFeature)args[0];
      int addedCount = ((Number)args[1]).intValue();
      int removedCount = ((Number)args[2]).intValue();
      if (removedCount > 0)
      {
        // Drops the oldest points from the front; removedCount must not exceed the list size, or
        // subList throws.
        overlay.points.subList(0, removedCount).clear();
      }
      // Runs at least once so the last point is recomputed even when nothing was added.
      for (int n = 0; n < Math.max(addedCount, 1); n++)
      {
        // With addedCount 3, the loop appends and computes three points in turn, each at the
        // current last index, so values must already hold the new entries.
        if (addedCount > 0)
        {
          overlay.points.add(overlay.new EnvelopePoint());
        }
        overlay.computePoint(overlay.points.size() - 1);
      }
      result = null;
      break;
    }
    case 2:
      result = refreshImpl(args);
      break;
    case 3:
      result = defaultSettingsImpl(args);
      break;
    case 4:
    {
      OverlayFeature overlay = (OverlayFeature)args[0];
      // Returns period minus one, the number of leading points with no full window: a period of 20
      // gives 19.
      result = (int)overlay.settings.get(0).value - 1;
      break;
    }
    case 5:
      result = setSettingsImpl(args);
      break;
    case 6:
      result = nameImpl(args);
      break;
    default:
      result = updateBoundsImpl(args);
      break;
    }
    return result;
  }

  private static Object nameImpl(Object[] args)
  {
    return FenvoZaKey.ENVELOPE.getKey();
  }

  private static Object defaultSettingsImpl(Object[] args)
  {
    // Defaults are period 20 and percent 6, then the high, base and low line settings, all checked
    // with width 2, each in its own color.
    ArrayList<SettingInfo> localArrayList = new ArrayList<>();
    localArrayList.add(0, new SettingInfo((String)lookupText("aH"), SettingInfo.Type.VALUE, 20.0F, 0, 0.0F, false));
    localArrayList.add(1, new SettingInfo("Percent", SettingInfo.Type.VALUE, 6.0F, 0, 0.0F, false));
    localArrayList.add(2, new SettingInfo((String)lookupText("bk"), SettingInfo.Type.LINE_CHECK, 0.0F, Color.rgb(102, 204, 51), 2.0F, true));
    localArrayList.add(3, new SettingInfo((String)lookupText("bh"), SettingInfo.Type.LINE_CHECK, 0.0F, Color.rgb(51, 51, 204), 2.0F, true));
    localArrayList.add(4, new SettingInfo((String)lookupText("bj"), SettingInfo.Type.LINE_CHECK, 0.0F, Color.rgb(255, 51, 153), 2.0F, true));
    return localArrayList;
  }

  @SuppressWarnings("unchecked")
  private static Object setSettingsImpl(Object[] args)
  {
    OverlayFeature overlay = (OverlayFeature)args[0];
    List<SettingInfo> localList = (List<SettingInfo>)args[1];
    // The base class receives the list first; the clamp below then edits element 0 of that same
    // list.
    overlay.superSetSettings(localList);
    // The period never drops below one.
    if (localList.get(0).value < 1.0F)
    {
      localList.get(0).value = 1.0F;
    }
    return null;
  }

  private static Object refreshImpl(Object[] args)
  {
    OverlayFeature overlay = (OverlayFeature)args[0];
    // Rebuilds from scratch, so no point from an earlier data set remains: one new point per
    // value, computed in index order.
    overlay.points.clear();
    for (int index = 0; index < overlay.values.size(); index++)
    {
      overlay.points.add(overlay.new EnvelopePoint());
      overlay.computePoint(index);
    }
    return null;
  }

  private static Object updateBoundsImpl(Object[] args)
  {
    OverlayFeature overlay = (OverlayFeature)args[0];
    RectF localRectF = (RectF)args[1];
    overlay.superUpdateBounds(localRectF);
    int period = (int)overlay.settings.get(0).value;
    for (int index = overlay.visibleStart; index <= overlay.visibleEnd; index++)
    {
      // Points before period minus one keep their default coordinates, since no drawing code reads
      // them.
      if (index >= period - 1)
      {
        EnvelopePoint point = overlay.points.get(index);
        // Centers each point in its slot: with left 0, pointWidth 10, index two past visibleStart
        // and scrollOffset 0, x is 10 * 2.5 = 25.
        point.x = overlay.bounds.left + overlay.pointWidth * ((index - overlay.visibleStart) + 0.5F - overlay.scrollOffset);
        // The y fields follow base, high and low respectively, each passed through getPixel.
        point.yMid = overlay.getPixel(point.base);
        point.yTop = overlay.getPixel(point.high);
        point.yLow = overlay.getPixel(point.low);
      }
    }
    return null;
  }

  // Reads a text holder field by name and resolves its text through the cached accessor.
  private static Object lookupText(String fieldName)
  {
    try
    {
      // The field must be static, since it is read with a null target.
      Object holder = ((Class)ReflectLookup.resolveClass(0, (char)36774, 26)).getField(fieldName).get(null);
      try
      {
        // Only the accessor method is cached, under a fixed key in the shared methodCache; the
        // holder is read again on every call.
        Object getter = ReflectLookup.methodCache.get(232372929);
        if (getter == null)
        {
          getter = ((Class)ReflectLookup.resolveClass(0, (char)36774, 26)).getMethod("a", (Class[])null);
          ReflectLookup.methodCache.put(232372929, getter);
        }
        return ((Method)getter).invoke(holder, (Object[])null);
      }
      catch (Throwable thrown)
      {
        // A reflective invoke wraps whatever the method throws, so the original cause is rethrown
        // instead of the wrapper.
        Throwable cause = thrown.getCause();
        if (cause != null)
        {
          throw cause;
        }
        throw thrown;
      }
    }
    catch (Throwable thrown)
    {
      // Lets checked exceptions leave without a throws clause; this call never returns normally.
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public final void drawLines(Canvas paramCanvas)
  {
    super.drawLines(paramCanvas);
    int period = (int)this.settings.get(0).value;
    // Stops one short of visibleEnd because each segment joins a point to the next one.
    for (int index = this.visibleStart; index < this.visibleEnd; index++)
    {
      if (index >= period - 1)
      {
        EnvelopePoint point = this.points.get(index);
        EnvelopePoint next = this.points.get(index + 1);
        // valuePaint is shared by all three lines, so each checked line passes its color to
        // ChartPaint's dispatcher and sets its width just before drawing.
        if (this.settings.get(2).checked)
        {
          int color = this.settings.get(2).getColor();
          ChartPaint.dispatch(new Object[] { this.valuePaint, color }, -1788565303, 1788565304, color);
          this.valuePaint.setStrokeWidth(this.settings.get(2).width);
          paramCanvas.drawLine(point.x, point.yTop, next.x, next.yTop, this.valuePaint);
        }
        if (this.settings.get(3).checked)
        {
          int color = this.settings.get(3).getColor();
          ChartPaint.dispatch(new Object[] { this.valuePaint, color }, -1788565303, 1788565304, color);
          this.valuePaint.setStrokeWidth(this.settings.get(3).width);
          paramCanvas.drawLine(point.x, point.yMid, next.x, next.yMid, this.valuePaint);
        }
        if (this.settings.get(4).checked)
        {
          int color = this.settings.get(4).getColor();
          ChartPaint.dispatch(new Object[] { this.valuePaint, color }, -1788565303, 1788565304, color);
          this.valuePaint.setStrokeWidth(this.settings.get(4).width);
          paramCanvas.drawLine(point.x, point.yLow, next.x, next.yLow, this.valuePaint);
        }
      }
    }
  }

  @Override
  public final void drawLabels(Canvas paramCanvas, float paramFloat1, float paramFloat2)
  {
    this.marker.begin(paramCanvas, paramFloat1, paramFloat2);
    // With every line hidden, only the overlay's label is written.
    if (!this.settings.get(3).checked && !this.settings.get(2).checked && !this.settings.get(4).checked)
    {
      CanvasTextBuilder.dispatch(new Object[] { this.marker, getLabel() }, -1356886007, 1356886008, System.identityHashCode(this.marker));
    }
    if (this.settings.get(2).checked)
    {
      int color = this.settings.get(2).getColor();
      // Each checked line writes its name in its own color, in the order high, base, low.
      CanvasTextBuilder colored = (CanvasTextBuilder)CanvasTextBuilder.dispatch(new Object[] { this.marker, color }, 1665650074, -1665650071, color);
      Object text = lookupText("bk");
      CanvasTextBuilder.dispatch(new Object[] { colored, text }, -1356886007, 1356886008, System.identityHashCode(colored));
    }
    if (this.settings.get(3).checked)
    {
      int color = this.settings.get(3).getColor();
      CanvasTextBuilder colored = (CanvasTextBuilder)CanvasTextBuilder.dispatch(new Object[] { this.marker, color }, 1665650074, -1665650071, color);
      Object text = lookupText("bh");
      CanvasTextBuilder.dispatch(new Object[] { colored, text }, -1356886007, 1356886008, System.identityHashCode(colored));
    }
    if (this.settings.get(4).checked)
    {
      int color = this.settings.get(4).getColor();
      CanvasTextBuilder colored = (CanvasTextBuilder)CanvasTextBuilder.dispatch(new Object[] { this.marker, color }, 1665650074, -1665650071, color);
      Object text = lookupText("bj");
      CanvasTextBuilder.dispatch(new Object[] { colored, text }, -1356886007, 1356886008, System.identityHashCode(colored));
    }
    // Appends the period and percent as whole numbers, such as "20, 6".
    CanvasTextBuilder withValues = (CanvasTextBuilder)CanvasTextBuilder.dispatch(new Object[] { this.marker, new StringBuilder().append((int)this.settings.get(0).value).append(", ").append((int)this.settings.get(1).value).toString() }, -1356886007, 1356886008, System.identityHashCode(this.marker));
    CanvasTextBuilder.dispatch(new Object[] { withValues }, 1257881437, -1257881437, System.identityHashCode(withValues));
  }

  @Override
  public final List<LegendItem> getRowLabels(int index)
  {
    // Indexes past the visible end fall back to the base class rows.
    if (index > this.visibleEnd)
    {
      return super.getRowLabels(index);
    }
    EnvelopePoint localEnvelopePoint = this.points.get(index);
    int period = (int)this.settings.get(0).value;
    ArrayList<LegendItem> localArrayList = new ArrayList<>();
    localArrayList.add(new LegendItem(getLabel()));
    String highLabel = (String)lookupText("bk");
    String placeholder = "-";
    // Rows before period minus one show a dash: with period 20, index 18 shows "-" and index 19
    // shows formatted values.
    String highValue = index < period - 1 ? "-" : ChartMeasure.format(localEnvelopePoint.high, true);
    localArrayList.add(new LegendItem(highLabel, highValue));
    String baseLabel = (String)lookupText("bh");
    String baseValue = index < period - 1 ? "-" : ChartMeasure.format(localEnvelopePoint.base, true);
    localArrayList.add(new LegendItem(baseLabel, baseValue));
    String lowLabel = (String)lookupText("bj");
    String lowValue = index >= period - 1 ? ChartMeasure.format(localEnvelopePoint.low, true) : placeholder;
    localArrayList.add(new LegendItem(lowLabel, lowValue));
    // The title row carries an action bound to this overlay.
    localArrayList.get(0).action = new LegendItem.InfoRowAction(this);
    return localArrayList;
  }

  private void computePoint(int index)
  {
    // Both settings are truncated to int, so a percent of 6.9 acts as 6.
    int period = (int)this.settings.get(0).value;
    int percent = (int)this.settings.get(1).value;
    EnvelopePoint localEnvelopePoint = this.points.get(index);
    // The base is the mean close over a window of period values at this index, as computed by
    // SeriesInterpolator.meanOfWindow.
    localEnvelopePoint.base = SeriesInterpolator.meanOfWindow(this.values, index, period, (ValueInfo info) -> info.close);
    // With base 50 and percent 6, high is 50 * 106 / 100 = 53 and low is 50 * 94 / 100 = 47.
    localEnvelopePoint.high = (localEnvelopePoint.base * (100 + percent) / 100.0D);
    localEnvelopePoint.low = (localEnvelopePoint.base * (100 - percent) / 100.0D);
  }

  @Override
  public final void refresh()
  {
    // The keys sum to 2, the full rebuild.
    dispatch(new Object[] { this }, -1380310334, 1380310336, System.identityHashCode(this));
  }

  @Override
  public final void setRange(int addedCount, int removedCount)
  {
    Object[] arrayOfObject = new Object[3];
    arrayOfObject[0] = this;
    arrayOfObject[1] = Integer.valueOf(addedCount);
    arrayOfObject[2] = Integer.valueOf(removedCount);
    // The keys sum to 1, the incremental case; passing addedCount as salt does not change the
    // route.
    dispatch(arrayOfObject, -1773659663, 1773659664, addedCount);
  }

  @Override
  public final int getPointCount()
  {
    // The keys sum to 4, which returns period minus one boxed as an Integer.
    return ((Integer)dispatch(new Object[] { this }, -1947874566, 1947874570, System.identityHashCode(this))).intValue();
  }

  @Override
  public final String getName()
  {
    // The keys sum to 6, the name lookup.
    return (String)dispatch(new Object[] { this }, -1030610405, 1030610411, System.identityHashCode(this));
  }

  @Override
  public final void setSettings(List<SettingInfo> list)
  {
    // The keys sum to 5, which applies the settings and then clamps the period.
    dispatch(new Object[] { this, list }, 328344535, -328344530, System.identityHashCode(this));
  }

  @Override
  public final void updateBounds(RectF rect)
  {
    // The keys sum to 0, which falls through to the default case, updateBoundsImpl.
    dispatch(new Object[] { this, rect }, -997789939, 997789939, System.identityHashCode(this));
  }

  @SuppressWarnings("unchecked")
  public static List<SettingInfo> defaultSettings()
  {
    // The keys sum to 3; the timestamp salt does not change the route.
    return (List<SettingInfo>)dispatch(new Object[0], 186609961, -186609958, (int)System.currentTimeMillis());
  }

  @Override
  public final String getTitle()
  {
    return FenvoZaKey.ENVELOPE.getTitle();
  }

  @Override
  public final void setVisibleRange(int start, int end, float step)
  {
    super.setVisibleRange(start, end, step);
    int period = (int)this.settings.get(0).value;
    // After the base class sets the visible window, passes each visible computed point's value for
    // every checked line to PriceRange's dispatcher along with this overlay's range; visibleEnd is
    // included here.
    for (int index = this.visibleStart; index <= this.visibleEnd; index++)
    {
      if (index >= period - 1)
      {
        EnvelopePoint point = this.points.get(index);
        if (this.settings.get(3).checked)
        {
          PriceRange.dispatch(new Object[] { this.range, point.base }, 952056860, -952056860, System.identityHashCode(this.range));
        }
        if (this.settings.get(2).checked)
        {
          PriceRange.dispatch(new Object[] { this.range, point.high }, 952056860, -952056860, System.identityHashCode(this.range));
        }
        if (this.settings.get(4).checked)
        {
          PriceRange.dispatch(new Object[] { this.range, point.low }, 952056860, -952056860, System.identityHashCode(this.range));
        }
      }
    }
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
  {
    throw (T)thrown;
  }

  /**
   * Gives the static implementations access to the base class setSettings, which super cannot
   * reach from a static context.
   */
  private void superSetSettings(List<SettingInfo> list)
  {
    super.setSettings(list);
  }

  /**
   * Gives the static implementations access to the base class updateBounds.
   */
  private void superUpdateBounds(RectF rect)
  {
    super.updateBounds(rect);
  }

  /**
   * Holds one index's prices, base, high and low, plus the pixel positions updateBounds derives
   * from them for drawing.
   */
  final class EnvelopePoint
  {
    public double base;
    public double low;
    public double high;
    private OverlayFeature outer = OverlayFeature.this;
    public float yTop;
    public float yMid;
    public float yLow;
    public float x;
  }
}
