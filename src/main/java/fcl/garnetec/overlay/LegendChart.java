package fcl.garnetec.overlay;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.RectF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import fcl.garnetec.BaseChart2;
import fcl.garnetec.ChartView;
import fcl.garnetec.LegendItem;
import fcl.garnetec.PriceRange;
import fcl.garnetec.ReflectLookup;
import fcl.garnetec.ValueInfo;
import app.garnetec.library.CanvasTextBuilder;
import fcl.garnetec.setting.ChartPaint;
import fcl.garnetec.setting.FenvoZaKey;
import fcl.garnetec.setting.SettingInfo;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Every overridden hook reads the same settings list by position, so adding or reordering entries
 * in defaultSettings shifts what each index means in computeEntry, drawLines, getLabels and
 * describeLabel.
 */
public final class LegendChart
  extends AxisOverlay
{
  /**
   * Static, so all instances share it and it keeps changing across calls; each update takes a
   * value modulo 128, and because the sums start from non-negative values it stays within 0 to
   * 127.
   */
  private static int branchSeed;
  /**
   * Partner of branchSeed with the same range; the two are updated alternately from each other.
   */
  private static int branchCounter = 1;
  /**
   * Holds one BandPoint per entry of values at the same index, so entries.get(i) describes bar i;
   * rebuildEntries and resizeEntries keep the two lists the same length, and entries below the
   * period keep their default zeros.
   */
  private ArrayList<BandPoint> entries = new ArrayList<>();

  // Routes the packed arguments to the implementation selected by the three keys.
  public static Object dispatch(Object[] args, int key1, int key2, int key3)
  {
    try
    {
      int notKey1 = ~key1;
      int notKey3 = ~key3;
      int notEither = ~(key1 | key2);
      int mixedKeys = ~key2 | notKey1;
      // The selector is a fixed bitwise and arithmetic mix of the three keys; 1 to 5 each choose a
      // branch below and any other value falls to rebuildEntries. Each wrapper at the bottom of
      // the class passes its own key triple, together with an argument array laid out the way its
      // branch unpacks it.
      int selector = key1 * -716 + key2 * 1435 + (notKey1 | key2) * -1434 + (~(notKey3 | key2) | notEither | ~(mixedKeys | key3)) * 717
          + (~(key2 | key3) | (~(mixedKeys | notKey3) | notEither)) * 717;
      Object result;
      if (selector != 1)
      {
        if (selector != 2)
        {
          if (selector != 3)
          {
            result = null;
            if (selector != 4)
            {
              if (selector != 5)
              {
                // Default branch, taking the chart alone as args[0].
                result = rebuildEntries(args);
              }
              else
              {
                // Branch for a range change, with arguments (chart, start, end, scale).
                LegendChart chart = (LegendChart) args[0];
                int start = ((Number) args[1]).intValue();
                int end = ((Number) args[2]).intValue();
                float scale = ((Number) args[3]).floatValue();
                int seed = branchSeed;
                // ((a | b) << 1) - (a ^ b) is another way to write a + b, so this is (seed + 29) %
                // 128; the same identity, along with (a & b) + (a | b) and (a ^ b) + ((a & b) <<
                // 1), appears in most counter updates in this class.
                branchCounter = (((seed | 0x1d) << 1) - (seed ^ 0x1d)) % 128;
                // The inherited setRange runs before the loop, and the loop bounds come from
                // visibleStart and visibleEnd as they stand after that call.
                chart.superSetRange(start, end, scale);
                int index = chart.visibleStart;
                int counter = branchCounter;
                branchSeed = ((counter & 0x77) + (counter | 0x77)) % 128;
                // (index ^ 1) + ((index & 1) << 1) equals index + 1: 6 becomes 7 + 0 = 7, and 7
                // becomes 6 + 2 = 8; the bound is inclusive, so the last visible bar is covered
                // too.
                for (; index <= chart.visibleEnd; index = (index ^ 1) + ((index & 1) << 1))
                {
                  // Bars with an index below the period were never filled by computeEntry, and
                  // their zero values are kept out of the price range.
                  if (!(index < chart.settings.get(0).value))
                  {
                    int loopCounter = branchCounter;
                    branchSeed = ((loopCounter & 0x71) + (loopCounter | 0x71)) % 128;
                    // When the high line is enabled, the bar's channel high and the chart's
                    // PriceRange are both handed to PriceRange.dispatch.
                    if (chart.settings.get(1).checked)
                    {
                      int highSeed = branchSeed;
                      branchCounter = ((highSeed ^ 9) + ((highSeed & 9) << 1)) % 128;
                      Object[] rangeArgs = new Object[2];
                      PriceRange range = (PriceRange) (rangeArgs[0] = chart.range);
                      rangeArgs[1] = chart.entries.get(index).high;
                      PriceRange.dispatch(rangeArgs, 952056860, -952056860, System.identityHashCode(range));
                    }
                    // The low value goes through the same PriceRange call when the low line is
                    // enabled; the middle line is not passed on here.
                    if (!!chart.settings.get(3).checked)
                    {
                      int lowSeed = branchSeed;
                      branchCounter = ((lowSeed & 0x53) + (lowSeed | 0x53)) % 128;
                      Object[] rangeArgs = new Object[2];
                      PriceRange range = (PriceRange) (rangeArgs[0] = chart.range);
                      rangeArgs[1] = chart.entries.get(index).low;
                      PriceRange.dispatch(rangeArgs, 952056860, -952056860, System.identityHashCode(range));
                      int afterSeed = branchSeed;
                      branchCounter = (((afterSeed | 0x53) << 1) - (afterSeed ^ 0x53)) % 128;
                    }
                  }
                }
              }
            }
            else
            {
              // Legend branch, with arguments (chart, bar index).
              LegendChart chart = (LegendChart) args[0];
              int index = ((Number) args[1]).intValue();
              // Indices beyond the visible end skip the channel rows and take the inherited labels
              // at the bottom of this branch.
              if (index <= chart.visibleEnd)
              {
                BandPoint point = chart.entries.get(index);
                // The float period is truncated, so a stored 5.9 compares as 5.
                int period = (int) chart.settings.get(0).value;
                ArrayList list = new ArrayList<>();
                String title = chart.legendTitle();
                list.add(new LegendItem(title));
                // Resolves a class through ReflectLookup.loadClass and reads its static field bk;
                // its string comes from invoking method a on that object.
                Object highSource = ((Class) ReflectLookup.loadClass(TextUtils.lastIndexOf("", '0', 0, 0) + 1,
                    (char) (36774 - Color.alpha(0)), 26 - (android.os.Process.myPid() >> 22)))
                    .getField("bk").get(null);
                Throwable failure;
                lookup:
                {
                  String highName;
                  try
                  {
                    // Every lookup in this class uses the same cache key, so whichever call first
                    // finds the key empty stores the Method found on its class, and all later
                    // lookups invoke that stored Method.
                    Object getter = ReflectLookup.cache.get(232372929);
                    if (getter == null)
                    {
                      int classIndex = ViewConfiguration.getFadingEdgeLength() >> 16;
                      long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                      getter = ((Class) ReflectLookup.loadClass(classIndex,
                          (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)
                          + 36773), TextUtils.indexOf("", "", 0) + 26)).getMethod("a", null);
                      ReflectLookup.cache.put(232372929, getter);
                    }
                    highName = (String) ((Method) getter).invoke(highSource, null);
                  }
                  catch (Throwable caught)
                  {
                    failure = caught;
                    // A lookup failure leaves the labeled block with failure set and goes to the
                    // unwrap-and-rethrow code after the block.
                    break lookup;
                  }
                  String dash = "-";
                  // Bars before the period show "-" because their channel values were never
                  // computed.
                  String highText = index < period ? "-" : chart.valueFormatter.format(point.high, true);
                  list.add(new LegendItem(highName, highText));
                  Object middleSource = ((Class) ReflectLookup.loadClass(View.combineMeasuredStates(0, 0),
                      (char) (-16740442 - Color.rgb(0, 0, 0)),
                      (ViewConfiguration.getTapTimeout() >> 16) + 26)).getField("bh").get(null);
                  String middleName;
                  try
                  {
                    Object getter = ReflectLookup.cache.get(232372929);
                    if (getter == null)
                    {
                      float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                      getter = ((Class) ReflectLookup.loadClass(complexToFraction > 0.0F ? 1
                          : complexToFraction == 0.0F ? 0 : -1,
                          (char) (ExpandableListView.getPackedPositionChild(0L) + 36775),
                          26 - View.MeasureSpec.getSize(0))).getMethod("a", null);
                      ReflectLookup.cache.put(232372929, getter);
                    }
                    middleName = (String) ((Method) getter).invoke(middleSource, null);
                  }
                  catch (Throwable caught)
                  {
                    failure = caught;
                    break lookup;
                  }
                  String middleText = index < period ? "-" : chart.valueFormatter.format(point.middle, true);
                  list.add(new LegendItem(middleName, middleText));
                  double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                  int lowClassIndex = convertQuartSecToDecDegrees > 0.0 ? 1
                      : convertQuartSecToDecDegrees == 0.0 ? 0 : -1;
                  char lowClassKey = (char) (36773 - android.os.Process.getGidForName(""));
                  float scrollFriction = ViewConfiguration.getScrollFriction();
                  Object lowSource = ((Class) ReflectLookup.loadClass(lowClassIndex, lowClassKey,
                      27 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)))
                      .getField("bj").get(null);
                  String lowName;
                  try
                  {
                    Object getter = ReflectLookup.cache.get(232372929);
                    if (getter == null)
                    {
                      getter = ((Class) ReflectLookup.loadClass(ViewConfiguration.getScrollDefaultDelay() >> 16,
                          (char) (36774 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)),
                          Gravity.getAbsoluteGravity(0, 0) + 26)).getMethod("a", null);
                      ReflectLookup.cache.put(232372929, getter);
                    }
                    lowName = (String) ((Method) getter).invoke(lowSource, null);
                  }
                  catch (Throwable caught)
                  {
                    failure = caught;
                    break lookup;
                  }
                  // Same test as the high and middle rows, written the other way round: index >=
                  // period formats the value, otherwise the shared dash is used.
                  String lowText = index >= period ? chart.valueFormatter.format(point.low, true) : dash;
                  list.add(new LegendItem(lowName, lowText));
                  ((LegendItem) list.get(0)).source = new LegendItem.Source(chart);
                  return list;
                }
                // Method.invoke wraps anything the invoked method throws in an
                // InvocationTargetException, so the cause is rethrown when present and the
                // original failure otherwise.
                Throwable cause = failure.getCause();
                if (cause != null)
                {
                  throw cause;
                }
                throw failure;
              }
              // Covers indices beyond visibleEnd by deferring to AxisOverlay through the instance
              // helper.
              result = chart.superGetLabels(index);
            }
          }
          else
          {
            // Branch for incremental updates, with arguments (chart, added count, removed count).
            result = resizeEntries(args);
          }
        }
        else
        {
          // Branch that takes only the chart and yields a string.
          result = priceChannelKey(args);
        }
      }
      else
      {
        // Branch for the header text, with arguments (chart, canvas, x, y).
        result = describeLabel(args);
      }
      return result;
    }
    catch (Throwable thrown)
    {
      throw rethrow(thrown);
    }
  }

  public LegendChart(ChartView view)
  {
    super(view);
  }

  /**
   * Returns the string key of the PRICE_CHANNEL setting constant; args[0] is cast but not
   * otherwise used.
   */
  private static Object priceChannelKey(Object[] args)
  {
    LegendChart chart = (LegendChart) args[0];
    int seed = branchSeed;
    branchCounter = ((seed & 0x3d) + (seed | 0x3d)) % 128;
    String key = FenvoZaKey.PRICE_CHANNEL.getKey();
    int keySeed = branchSeed;
    // keySeed + 105 by the OR/XOR identity; the full sum's parity is tested before it is reduced
    // modulo 128.
    int mixed = ((keySeed | 0x69) << 1) - (keySeed ^ 0x69);
    branchCounter = mixed % 128;
    if (mixed % 2 == 0)
    {
      throw new ArithmeticException();
    }
    return key;
  }

  @Override
  public final String getTitle()
  {
    // The parity of branchCounter + 9 picks the path before the title is read from the
    // PRICE_CHANNEL key.
    int mixed = branchCounter + 9;
    branchSeed = mixed % 128;
    FenvoZaKey key = FenvoZaKey.PRICE_CHANNEL;
    if (mixed % 2 != 0)
    {
      key.getTitle();
      throw null;
    }
    return key.getTitle();
  }

  public static List<SettingInfo> defaultSettings()
  {
    try
    {
      // Builds four entries whose positions 0 to 3 are the indices the rest of the class reads:
      // period, high line, middle line, low line.
      ArrayList<SettingInfo> list = new ArrayList<>();
      Object companion = SettingInfo.Companion;
      // The display name of each entry comes from a static field read through ReflectLookup and
      // the shared cached getter, the same lookup used for the legend rows.
      Object periodSource = ((Class) ReflectLookup.loadClass(KeyEvent.normalizeMetaState(0),
          (char) ((android.os.Process.myTid() >> 22) + 36774), View.MeasureSpec.makeMeasureSpec(0, 0) + 26))
          .getField("aH").get(null);
      Throwable failure;
      lookup:
      {
        String periodName;
        try
        {
          Object getter = ReflectLookup.cache.get(232372929);
          if (getter == null)
          {
            float length = PointF.length(0.0F, 0.0F);
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            float minVolume = AudioTrack.getMinVolume();
            getter = ((Class) ReflectLookup.loadClass(length > 0.0F ? 1 : length == 0.0F ? 0 : -1,
                (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 36773),
                (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 26)).getMethod("a", null);
            ReflectLookup.cache.put(232372929, getter);
          }
          periodName = (String) ((Method) getter).invoke(periodSource, null);
        }
        catch (Throwable caught)
        {
          failure = caught;
          break lookup;
        }
        SettingInfo.Type type = SettingInfo.Type.VALUE;
        // The period entry is the only VALUE-type setting; the other three are LINE_CHECK entries
        // built with true and 3.0F.
        list.add(new SettingInfo(periodName, type, 5.0F, 0, 0.0F, false));
        int highClassIndex = TextUtils.lastIndexOf("", '0', 0, 0) + 1;
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        Object highSource = ((Class) ReflectLookup.loadClass(highClassIndex,
            (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 36773),
            25 - TextUtils.indexOf("", '0', 0, 0))).getField("bk").get(null);
        String highName;
        try
        {
          Object getter = ReflectLookup.cache.get(232372929);
          if (getter == null)
          {
            getter = ((Class) ReflectLookup.loadClass(Gravity.getAbsoluteGravity(0, 0),
                (char) (36774 - TextUtils.indexOf("", "", 0, 0)), 26 - KeyEvent.normalizeMetaState(0)))
                .getMethod("a", null);
            ReflectLookup.cache.put(232372929, getter);
          }
          highName = (String) ((Method) getter).invoke(highSource, null);
        }
        catch (Throwable caught)
        {
          failure = caught;
          break lookup;
        }
        SettingInfo.Type highType = SettingInfo.Type.LINE_CHECK;
        // Color.rgb packs an opaque color; the high and low lines share this green, and the middle
        // line uses a light grey.
        int highColor = Color.rgb(85, 197, 99);
        list.add(new SettingInfo(highName, highType, 0.0F, highColor, 3.0F, true));
        Object middleSource = ((Class) ReflectLookup.loadClass(TextUtils.indexOf("", '0', 0) + 1, (char) (36774 - View.resolveSize(0, 0)),
            26 - TextUtils.indexOf("", "", 0))).getField("bh").get(null);
        String middleName;
        try
        {
          Object getter = ReflectLookup.cache.get(232372929);
          if (getter == null)
          {
            int classIndex = ViewConfiguration.getDoubleTapTimeout() >> 16;
            char classKey = (char) (Color.green(0) + 36774);
            float complexToFloat = TypedValue.complexToFloat(0);
            getter = ((Class) ReflectLookup.loadClass(classIndex, classKey, 26 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)))
                .getMethod("a", null);
            ReflectLookup.cache.put(232372929, getter);
          }
          middleName = (String) ((Method) getter).invoke(middleSource, null);
        }
        catch (Throwable caught)
        {
          failure = caught;
          break lookup;
        }
        SettingInfo.Type middleType = SettingInfo.Type.LINE_CHECK;
        int middleColor = Color.rgb(204, 204, 204);
        list.add(new SettingInfo(middleName, middleType, 0.0F, middleColor, 3.0F, true));
        long lowCpuTime = android.os.Process.getElapsedCpuTime();
        Object lowSource = ((Class) ReflectLookup.loadClass(1 - (lowCpuTime < 0L ? -1 : lowCpuTime == 0L ? 0 : 1),
            (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 36774),
            TextUtils.lastIndexOf("", '0') + 27)).getField("bj").get(null);
        String lowName;
        try
        {
          Object getter = ReflectLookup.cache.get(232372929);
          if (getter == null)
          {
            getter = ((Class) ReflectLookup.loadClass(android.os.Process.myTid() >> 22,
                (char) ((ViewConfiguration.getScrollBarSize() >> 8) + 36774),
                TextUtils.getOffsetAfter("", 0) + 26)).getMethod("a", null);
            ReflectLookup.cache.put(232372929, getter);
          }
          lowName = (String) ((Method) getter).invoke(lowSource, null);
        }
        catch (Throwable caught)
        {
          failure = caught;
          break lookup;
        }
        SettingInfo.Type lowType = SettingInfo.Type.LINE_CHECK;
        int lowColor = Color.rgb(85, 197, 99);
        list.add(new SettingInfo(lowName, lowType, 0.0F, lowColor, 3.0F, true));
        int counter = branchCounter;
        branchSeed = ((counter & 0x43) + (counter | 0x43)) % 128;
        // A failure in any of the four lookups abandons the whole list, so callers get either all
        // four settings or an exception.
        return list;
      }
      Throwable cause = failure.getCause();
      if (cause != null)
      {
        throw cause;
      }
      throw failure;
    }
    catch (Throwable thrown)
    {
      throw rethrow(thrown);
    }
  }

  @Override
  public final void onSettingsChanged(List<SettingInfo> list)
  {
    int seed = branchSeed;
    // seed + 91 by the OR/XOR identity; its parity decides whether the period limit below is 2 or
    // 1.
    int mixed = ((seed | 0x5b) << 1) - (seed ^ 0x5b);
    branchCounter = mixed % 128;
    if (mixed % 2 == 0)
    {
      // The inherited handler sees the list before the period is changed, and only then is the
      // period value checked.
      super.onSettingsChanged(list);
      // On this path any period under 2 is set to 1, so 1.5 becomes 1 and 0.5 becomes 1, while 2
      // or more is left unchanged.
      if (!(list.get(0).value < 2.0F)) {
        return;
      }
    }
    else
    {
      super.onSettingsChanged(list);
      // On this path only periods under 1 are replaced, so 1.5 stays as it is.
      if (!(list.get(0).value < 1.0F)) {
        return;
      }
    }
    branchSeed = (branchCounter + 87) % 128;
    // The period is raised to at least one.
    list.get(0).value = 1.0F;
    int counter = branchCounter;
    branchSeed = (((counter | 0x6d) << 1) - (counter ^ 0x6d)) % 128;
  }

  /**
   * Rebuilds every entry from scratch: the list is cleared, then one BandPoint per value is
   * appended and filled in ascending index order.
   */
  private static Object rebuildEntries(Object[] args)
  {
    int index = 0;
    LegendChart chart = (LegendChart) args[0];
    int counter = branchCounter;
    branchSeed = (((counter | 0x23) << 1) - (counter ^ 0x23)) % 128;
    chart.entries.clear();
    // Uses the same index + 1 step as the range branch, so it visits 0 to values.size() - 1.
    for (; index < chart.values.size(); index = (index ^ 1) + ((index & 1) << 1))
    {
      // The point is appended before computeEntry runs because computeEntry fetches
      // entries.get(index); it only reads values at lower indices, so filling in order works.
      chart.entries.add(new BandPoint());
      chart.computeEntry(index);
    }
    int endCounter = branchCounter;
    int mixed = (endCounter ^ 0x25) + ((endCounter & 0x25) << 1);
    branchSeed = mixed % 128;
    if (mixed % 2 != 0)
    {
      throw null;
    }
    return null;
  }

  /**
   * Updates the entries for bars removed from the front and added at the end without recomputing
   * the whole list.
   */
  private static Object resizeEntries(Object[] args)
  {
    int step = 0;
    LegendChart chart = (LegendChart) args[0];
    int addedCount = ((Number) args[1]).intValue();
    int removedCount = ((Number) args[2]).intValue();
    int seed = branchSeed;
    int mixed = ((seed | 0x6f) << 1) - (seed ^ 0x6f);
    int counter = mixed % 128;
    branchCounter = counter;
    if (mixed % 2 == 0)
    {
      throw null;
    }
    // Entries are dropped from the start of the list; which of the two subList calls runs depends
    // on the counter's parity.
    if (removedCount > 0)
    {
      counter += 9;
      branchSeed = counter % 128;
      if (counter % 2 != 0) {
        chart.entries.subList(1, removedCount).clear();
      } else {
        chart.entries.subList(0, removedCount).clear();
      }
    }
    branchCounter = (branchSeed + 9) % 128;
    // Runs max(addedCount, 1) times, so an update with nothing added still recomputes the newest
    // entry once; with addedCount 3 it appends and computes three times.
    for (; step < Math.max(addedCount, 1); step = (step ^ 1) + ((step & 1) << 1))
    {
      int loopCounter = branchCounter;
      branchSeed = ((loopCounter ^ 0x1f) + ((loopCounter & 0x1f) << 1)) % 128;
      // Each new BandPoint is appended before computeEntry, so the index computed below is always
      // the last entry.
      if (addedCount > 0) {
        chart.entries.add(new BandPoint());
      }
      int size = chart.entries.size();
      // The index below reduces to size - 1, the newest entry.
      int sizeScaled = -(-(size * 339));
      // Worked through for size 10 and addedCount 2: sizeSum is 3390 + 337 = 3727, addedTerm -676,
      // notSizeTerm -3718, fullSum 3727 - 676 - 3718 = -667, correction 676, and the index passed
      // is -667 + 676 = 9.
      int sizeSum = ((sizeScaled | 0x151) << 1) - (sizeScaled ^ 0x151);
      int addedBits = ~~addedCount;
      int notSize = ~size;
      int noSizeBits = ~(~notSize | notSize);
      int mergedAdded = noSizeBits ^ addedBits | addedBits & noSizeBits;
      int noAddedBits = ~(~addedCount | addedCount);
      int addedTerm = (mergedAdded ^ noAddedBits | mergedAdded & noAddedBits) * -338;
      int partialSum = (sizeSum ^ addedTerm) + ((sizeSum & addedTerm) << 1);
      int notSizeTerm = notSize * 338;
      int fullSum = (partialSum & notSizeTerm) + (notSizeTerm | partialSum);
      int allBits = size | ~size;
      int noBits = ~(allBits ^ addedCount | allBits & addedCount);
      int correction = -(-((noBits ^ addedBits | noBits & addedBits) * 338));
      chart.computeEntry((fullSum ^ correction) + ((correction & fullSum) << 1));
    }
    int endCounter = branchCounter;
    branchSeed = (((endCounter | 0x21) << 1) - (endCounter ^ 0x21)) % 128;
    return null;
  }

  /**
   * Fills entries.get(index) with the channel over the period bars just before index, leaving the
   * point untouched when index is below the period.
   */
  private void computeEntry(int index)
  {
    int counter = branchCounter;
    int mixed = ((counter | 0x23) << 1) - (counter ^ 0x23);
    branchSeed = mixed % 128;
    int period;
    // Both parity branches do the same thing: read the truncated period and return early when
    // index < period, which also keeps every lookup below at index 0 or above.
    if (mixed % 2 != 0)
    {
      period = (int) settings.get(0).value;
      if (index < period)
      {
        branchSeed = (branchCounter + 101) % 128;
        return;
      }
    }
    else
    {
      period = (int) settings.get(0).value;
      if (index < period)
      {
        branchSeed = (branchCounter + 101) % 128;
        return;
      }
    }
    BandPoint point = entries.get(index);
    // The band starts from the bar before the index.
    List<ValueInfo> highValues = this.values;
    int notIndex = ~index;
    // (index << 1) + ~index is 2i - i - 1, that is index - 1; for index 7 this reads
    // values.get(6).
    point.high = highValues.get((index << 1) + notIndex).high;
    List<ValueInfo> lowValues = this.values;
    int indexScaled = index * -949;
    int shiftedIndex = (indexScaled ^ 0x3b5) + ((indexScaled & 0x3b5) << 1);
    int indexBits = ~notIndex;
    int allBitsTerm = -(-((indexBits ^ notIndex | indexBits & notIndex) * 1900));
    int invertedIndex = ~index;
    // The bit mixing reduces to index - 1 as well, so high and low both start from the same
    // previous bar.
    point.low = lowValues.get((shiftedIndex & allBitsTerm) + (allBitsTerm | shiftedIndex) - ~-(-(invertedIndex * -950)) - 1 + ~(notIndex ^ index | notIndex & index) * 950).low;
    int seed = branchSeed + 41;
    branchCounter = seed % 128;
    if (seed % 2 == 0)
    {
      int quotient = 4 / 4;
    }
    int offset = 1;
    // Widens the band over the remaining bars of the period.
    while (offset < period)
    {
      // Each pass widens the band by one older bar, so after the loop the band covers bars index -
      // period to index - 1; with period 5 and index 7 that is bars 2 to 6.
      int loopSeed = branchSeed;
      branchCounter = (((loopSeed | 0x77) << 1) - (loopSeed ^ 0x77)) % 128;
      double high = point.high;
      List<ValueInfo> loopHighValues = this.values;
      int negOffset = -offset;
      int linearPart = negOffset * 755 - ~(index * -753) - 1;
      int notNegOffset = ~negOffset;
      int orWithIndex = notNegOffset ^ index | notNegOffset & index;
      int notOrWithIndex = ~orWithIndex;
      int norWithIndex = ~(notNegOffset | index);
      int mergedNot = notOrWithIndex ^ norWithIndex | norWithIndex & notOrWithIndex;
      int mergedTerm = -(-((mergedNot & invertedIndex | mergedNot ^ invertedIndex) * -754));
      int orOffsetNotIndex = notIndex ^ negOffset | notIndex & negOffset;
      int orNotBoth = notNegOffset ^ notIndex | notNegOffset & notIndex;
      int highIndexBase = (linearPart & mergedTerm) + (mergedTerm | linearPart) + (~(orWithIndex | index) | ~(orOffsetNotIndex & index | orOffsetNotIndex ^ index)) * -754 + orNotBoth * 754;
      int scaledBase = -(-(highIndexBase * -107));
      int notBase = ~highIndexBase;
      int norBaseNotIndex = ~(highIndexBase | notIndex);
      int highIndexPart = (scaledBase ^ 0xffffffc9) + ((scaledBase & ~0x36) << 1) - ~-(-((notBase ^ norBaseNotIndex | norBaseNotIndex & notBase) * -108)) - 1
          - ~-(-((~(notBase | ~notBase) | notIndex) * 54)) - 1;
      int indexPart = -(-(index * 54));
      // The index expression reduces to index - offset - 1; for index 7 and offset 1 it reads bar
      // 5, and with offset 4 it reads bar 2.
      point.high = Math.max(high, loopHighValues.get((highIndexPart & indexPart) + (indexPart | highIndexPart)).high);
      double low = point.low;
      List<ValueInfo> loopLowValues = this.values;
      int offsetLowTerm = negOffset * -500;
      int indexLowTerm = index * -500;
      int lowIndexBase = (offsetLowTerm ^ indexLowTerm) + ((indexLowTerm & offsetLowTerm) << 1) - ~((~orOffsetNotIndex | ~(orWithIndex & index | orWithIndex ^ index)) * 501) - 1 + ~orNotBoth * 1002
          - ~(~(orNotBoth ^ index | orNotBoth & index) * 501) - 1;
      // ~lowIndexBase + (lowIndexBase << 1) is lowIndexBase - 1, and lowIndexBase works out to
      // index - offset, so the low is read from the same bar as the high.
      point.low = Math.min(low, loopLowValues.get(~lowIndexBase + (lowIndexBase << 1)).low);
      offset++;
      branchSeed = (branchCounter + 1) % 128;
    }
    // The middle line is the plain average of the channel bounds; high 110 and low 100 give 105.
    point.middle = (point.high + point.low) / 2.0;
  }

  @Override
  public final void layoutPoints(RectF area)
  {
    // seed + 51 by the OR/XOR identity; this counter does not feed any position below.
    int seed = branchSeed;
    branchCounter = (((seed | 0x33) << 1) - (seed ^ 0x33)) % 128;
    // The inherited layout runs first; bounds, pointWidth, scrollOffset and the visible range come
    // from AxisOverlay.
    super.layoutPoints(area);
    int index = this.visibleStart;
    int counter = branchCounter;
    branchSeed = ((counter & 0x21) + (counter | 0x21)) % 128;
    // Inclusive bound, matching the range branch; positions are computed for every visible bar,
    // including those below the period that hold zeros.
    for (; index <= visibleEnd; index++)
    {
      branchSeed = (branchCounter + 9) % 128;
      BandPoint point = entries.get(index);
      // index - ~-visibleStart - 1 equals index - visibleStart, so x is the center of the bar's
      // slot: with left 0, pointWidth 8, visibleStart 10, index 12 and scrollOffset 0 it is 8 *
      // 2.5 = 20.
      point.xPos = bounds.left + pointWidth * (index - ~-this.visibleStart - 1 + 0.5F - scrollOffset);
      // getPixel maps each channel value to a vertical pixel position; these three y values are
      // what drawLines connects.
      point.highY = getPixel(point.high);
      point.middleY = getPixel(point.middle);
      point.lowY = getPixel(point.low);
    }
  }

  @Override
  public final void drawLines(Canvas canvas)
  {
    // The inherited lines are drawn first, so the channel lines are painted over them.
    super.drawLines(canvas);
    int index = this.visibleStart;
    // Strict bound because each segment joins index to index + 1; when visibleEnd is not above
    // visibleStart, nothing is drawn.
    while (index < visibleEnd)
    {
      int mixed = branchCounter + 95;
      branchSeed = mixed % 128;
      // Both sides of the conditional are the same test, so segments start only at bars at or past
      // the period; the segment from the last uncomputed bar to the first computed one is
      // therefore not drawn.
      if (mixed % 2 != 0 ? !(index < settings.get(0).value) : !(index < settings.get(0).value))
      {
        BandPoint point = entries.get(index);
        BandPoint next = entries.get(index + 1);
        if (!!settings.get(1).checked)
        {
          branchCounter = (branchSeed + 39) % 128;
          Object[] paintArgs = new Object[2];
          paintArgs[0] = valuePaint;
          int color = settings.get(1).getColor();
          paintArgs[1] = color;
          // The shared valuePaint and the line's color are passed to ChartPaint.dispatch before
          // each draw, since one paint object serves all three lines.
          ChartPaint.dispatch(paintArgs, -1788565303, 1788565304, color);
          // The stroke width is set per line for the same reason, so every line takes its own
          // width rather than the last one set.
          valuePaint.setStrokeWidth(settings.get(1).width);
          canvas.drawLine(point.xPos, point.highY, next.xPos, next.highY, valuePaint);
          int counter = branchCounter;
          int highMixed = (counter ^ 0xd) + ((counter & 0xd) << 1);
          branchSeed = highMixed % 128;
          int parity = highMixed % 2;
        }
        if (!!settings.get(2).checked)
        {
          int seed = branchSeed;
          branchCounter = (((seed | 0x71) << 1) - (seed ^ 0x71)) % 128;
          Object[] paintArgs = new Object[2];
          paintArgs[0] = valuePaint;
          int color = settings.get(2).getColor();
          paintArgs[1] = color;
          ChartPaint.dispatch(paintArgs, -1788565303, 1788565304, color);
          valuePaint.setStrokeWidth(settings.get(2).width);
          canvas.drawLine(point.xPos, point.middleY, next.xPos, next.middleY, valuePaint);
          int counter = branchCounter;
          branchSeed = ((counter ^ 0x45) + ((counter & 0x45) << 1)) % 128;
        }
        if (settings.get(3).checked)
        {
          int counter = branchCounter;
          branchSeed = (((counter | 0x5f) << 1) - (counter ^ 0x5f)) % 128;
          Object[] paintArgs = new Object[2];
          paintArgs[0] = valuePaint;
          int color = settings.get(3).getColor();
          paintArgs[1] = color;
          ChartPaint.dispatch(paintArgs, -1788565303, 1788565304, color);
          valuePaint.setStrokeWidth(settings.get(3).width);
          canvas.drawLine(point.xPos, point.lowY, next.xPos, next.lowY, valuePaint);
        }
      }
      // Same index + 1 step as elsewhere; the counter update after it does not affect drawing.
      index = (index ^ 1) + ((index & 1) << 1);
      branchCounter = (branchSeed + 15) % 128;
    }
  }

  /**
   * Writes the header through the chart's marker: a "PC" caption with the period, then one colored
   * label for each enabled line, then a closing call on the marker.
   */
  private static Object describeLabel(Object[] args)
  {
    try
    {
      Object[] appendArgs = new Object[2];
      BaseChart2 chart = (LegendChart) args[0];
      Canvas canvas = (Canvas) args[1];
      float x = ((Number) args[2]).floatValue();
      float y = ((Number) args[3]).floatValue();
      // The builder returned by marker.start is both the first array element and the object whose
      // identity hash becomes the third key.
      CanvasTextBuilder builder = (CanvasTextBuilder) (appendArgs[0] = chart.marker.start(canvas, x, y));
      // The period is cast to int, so a stored 5.0 yields "PC 5" and 5.9 also yields "PC 5".
      appendArgs[1] = new StringBuilder("PC ").append((int) chart.settings.get(0).value).toString();
      CanvasTextBuilder appended = (CanvasTextBuilder) CanvasTextBuilder.dispatch(appendArgs, -1356886007, 1356886008, System.identityHashCode(builder));
      boolean checked = chart.settings.get(1).checked;
      Integer cacheKey = 232372929;
      Throwable failure;
      lookup:
      {
        // The high label appears only while its line is enabled, matching which lines drawLines
        // paints.
        if (checked)
        {
          int counter = branchCounter;
          int mixed = (counter ^ 0x1b) + ((counter & 0x1b) << 1);
          branchSeed = mixed % 128;
          Object labeled;
          // Both parity branches pass the marker and the high line's color to
          // CanvasTextBuilder.dispatch, then pass the returned builder and the label from field
          // bk; they differ only in how the class lookup arguments are formed.
          if (mixed % 2 != 0)
          {
            Object[] colorArgs = new Object[2];
            colorArgs[0] = chart.marker;
            int color = chart.settings.get(1).getColor();
            colorArgs[1] = color;
            CanvasTextBuilder tinted = (CanvasTextBuilder) CanvasTextBuilder.dispatch(colorArgs, 1665650074, -1665650071, color);
            int classIndex = android.os.Process.getThreadPriority(0) + 20 >> 6;
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            Object labelSource = ((Class) ReflectLookup.loadClass(classIndex,
                (char) (36773
                - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)),
                (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)
                + 26)).getField("bk").get(null);
            Object label;
            try
            {
              Object getter = ReflectLookup.cache.get(cacheKey);
              if (getter == null)
              {
                int defaultSize = View.getDefaultSize(0, 0);
                char classKey = (char) (36774 - (ViewConfiguration.getKeyRepeatTimeout() >> 16));
                float maxVolume = AudioTrack.getMaxVolume();
                getter = ((Class) ReflectLookup.loadClass(defaultSize, classKey,
                    (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 25)).getMethod("a", null);
                ReflectLookup.cache.put(cacheKey, getter);
              }
              label = ((Method) getter).invoke(labelSource, null);
            }
            catch (Throwable caught)
            {
              failure = caught;
              break lookup;
            }
            labeled = CanvasTextBuilder.dispatch(new Object[]{tinted, label}, -1356886007, 1356886008, System.identityHashCode(tinted));
          }
          else
          {
            Object[] colorArgs = new Object[2];
            colorArgs[0] = chart.marker;
            int color = chart.settings.get(1).getColor();
            colorArgs[1] = color;
            CanvasTextBuilder tinted = (CanvasTextBuilder) CanvasTextBuilder.dispatch(colorArgs, 1665650074, -1665650071, color);
            int indexOf = TextUtils.indexOf("", "", 0);
            char classKey = (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 36774);
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            Object labelSource = ((Class) ReflectLookup.loadClass(indexOf, classKey,
                (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 27))
                .getField("bk").get(null);
            Object label;
            try
            {
              Object getter = ReflectLookup.cache.get(cacheKey);
              if (getter == null)
              {
                getter = ((Class) ReflectLookup.loadClass(KeyEvent.getDeadChar(0, 0),
                    (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 36774),
                    TextUtils.lastIndexOf("", '0', 0) + 27)).getMethod("a", null);
                ReflectLookup.cache.put(cacheKey, getter);
              }
              label = ((Method) getter).invoke(labelSource, null);
            }
            catch (Throwable caught)
            {
              failure = caught;
              break lookup;
            }
            labeled = CanvasTextBuilder.dispatch(new Object[]{tinted, label}, -1356886007, 1356886008, System.identityHashCode(tinted));
          }
          CanvasTextBuilder highPart = (CanvasTextBuilder) labeled;
        }
        // Middle label: the same steps with the middle line's color and the label from field bh.
        if (chart.settings.get(2).checked)
        {
          int counter = branchCounter;
          branchSeed = ((counter ^ 0x41) + ((counter & 0x41) << 1)) % 128;
          Object[] colorArgs = new Object[2];
          colorArgs[0] = chart.marker;
          int color = chart.settings.get(2).getColor();
          colorArgs[1] = color;
          CanvasTextBuilder tinted = (CanvasTextBuilder) CanvasTextBuilder.dispatch(colorArgs, 1665650074, -1665650071, color);
          long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
          long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
          Object labelSource = ((Class) ReflectLookup.loadClass((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)
              + 1, (char) (36775 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1)),
              TextUtils.indexOf("", '0', 0) + 27)).getField("bh").get(null);
          Object label;
          try
          {
            Object getter = ReflectLookup.cache.get(cacheKey);
            if (getter == null)
            {
              getter = ((Class) ReflectLookup.loadClass(Color.red(0),
                  (char) (36774 - (ViewConfiguration.getScrollBarSize() >> 8)),
                  (ViewConfiguration.getFadingEdgeLength() >> 16) + 26)).getMethod("a", null);
              ReflectLookup.cache.put(cacheKey, getter);
            }
            label = ((Method) getter).invoke(labelSource, null);
          }
          catch (Throwable caught)
          {
            failure = caught;
            break lookup;
          }
          CanvasTextBuilder middlePart = (CanvasTextBuilder) CanvasTextBuilder.dispatch(new Object[]{tinted, label}, -1356886007, 1356886008, System.identityHashCode(tinted));
          int endCounter = branchCounter;
          branchSeed = ((endCounter & 0x5f) + (endCounter | 0x5f)) % 128;
        }
        // Low label: the same pattern again with the low line's color and field bj, split into two
        // parity branches like the high label.
        if (!!chart.settings.get(3).checked)
        {
          int counter = branchCounter;
          int mixed = ((counter | 0x67) << 1) - (counter ^ 0x67);
          branchSeed = mixed % 128;
          Object labeled;
          if (mixed % 2 != 0)
          {
            Object[] colorArgs = new Object[2];
            colorArgs[0] = chart.marker;
            int color = chart.settings.get(3).getColor();
            colorArgs[1] = color;
            CanvasTextBuilder tinted = (CanvasTextBuilder) CanvasTextBuilder.dispatch(colorArgs, 1665650074, -1665650071, color);
            Object labelSource = ((Class) ReflectLookup.loadClass(ViewConfiguration.getMaximumFlingVelocity() >> 16,
                (char) (TextUtils.lastIndexOf("", '0', 0) + 36775), Color.alpha(0) + 26)).getField("bj")
                .get(null);
            Object label;
            try
            {
              Object getter = ReflectLookup.cache.get(cacheKey);
              if (getter == null)
              {
                getter = ((Class) ReflectLookup.loadClass(View.MeasureSpec.getSize(0),
                    (char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 36774),
                    android.os.Process.getGidForName("") + 27)).getMethod("a", null);
                ReflectLookup.cache.put(cacheKey, getter);
              }
              label = ((Method) getter).invoke(labelSource, null);
            }
            catch (Throwable caught)
            {
              failure = caught;
              break lookup;
            }
            labeled = CanvasTextBuilder.dispatch(new Object[]{tinted, label}, -1356886007, 1356886008, System.identityHashCode(tinted));
          }
          else
          {
            Object[] colorArgs = new Object[2];
            colorArgs[0] = chart.marker;
            int color = chart.settings.get(3).getColor();
            colorArgs[1] = color;
            CanvasTextBuilder tinted = (CanvasTextBuilder) CanvasTextBuilder.dispatch(colorArgs, 1665650074, -1665650071, color);
            int normalizeMetaState = KeyEvent.normalizeMetaState(0);
            char classKey = (char) (ImageFormat.getBitsPerPixel(0) + 36775);
            long elapsedRealtime = SystemClock.elapsedRealtime();
            Object labelSource = ((Class) ReflectLookup.loadClass(normalizeMetaState, classKey,
                (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 25)).getField("bj")
                .get(null);
            Object label;
            try
            {
              Object getter = ReflectLookup.cache.get(cacheKey);
              if (getter == null)
              {
                int resolveSize = View.resolveSize(0, 0);
                double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                getter = ((Class) ReflectLookup.loadClass(resolveSize,
                    (char) ((convertQuartSecToDecDegrees > 0.0 ? 1
                    : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 36774),
                    26 - (KeyEvent.getMaxKeyCode() >> 16))).getMethod("a", null);
                ReflectLookup.cache.put(cacheKey, getter);
              }
              label = ((Method) getter).invoke(labelSource, null);
            }
            catch (Throwable caught)
            {
              failure = caught;
              break lookup;
            }
            labeled = CanvasTextBuilder.dispatch(new Object[]{tinted, label}, -1356886007, 1356886008, System.identityHashCode(tinted));
          }
          CanvasTextBuilder lowPart = (CanvasTextBuilder) labeled;
        }
        Object[] finishArgs = new Object[1];
        // The closing call takes only the marker; a lookup failure above skips it, and the error
        // is rethrown instead.
        CanvasTextBuilder.dispatch(finishArgs, 1257881437, -1257881437, System.identityHashCode(finishArgs[0] = chart.marker));
        int counter = branchCounter;
        int mixed = (counter ^ 0x1f) + ((counter & 0x1f) << 1);
        branchSeed = mixed % 128;
        if (mixed % 2 != 0)
        {
          throw null;
        }
        return null;
      }
      Throwable cause = failure.getCause();
      if (cause != null)
      {
        throw cause;
      }
      throw failure;
    }
    catch (Throwable thrown)
    {
      throw rethrow(thrown);
    }
  }

  @Override
  public final void drawOverlay(Canvas canvas, float x, float y)
  {
    // Packs (this, canvas, x, y) in the layout the header branch unpacks; key3 is this object's
    // identity hash.
    dispatch(new Object[] { this, canvas, Float.valueOf(x), Float.valueOf(y) }, -1732395501, 1732395502, System.identityHashCode(this));
  }

  @Override
  public final List<LegendItem> getLabels(int index)
  {
    // Passes the bar index both inside the array and as key3; the result is cast to List without a
    // check.
    return (List)dispatch(new Object[] { this, Integer.valueOf(index) }, 1650353808, -1650353804, index);
  }

  @Override
  public final void setRange(int start, int end, float scale)
  {
    // The start index also serves as the third key.
    dispatch(new Object[] { this, Integer.valueOf(start), Integer.valueOf(end), Float.valueOf(scale) }, 886599713, -886599708, start);
  }

  @Override
  public final void setIndexRange(int addedCount, int removedCount)
  {
    // Packs the added and removed counts in the layout the incremental-update branch reads.
    dispatch(new Object[] { this, Integer.valueOf(addedCount), Integer.valueOf(removedCount) }, 566058125, -566058122, addedCount);
  }

  @Override
  public final void refresh()
  {
    // A one-element array with only this chart, which the default rebuild branch expects.
    dispatch(new Object[] { this }, 674865327, -674865327, System.identityHashCode(this));
  }

  @Override
  public final String getDescription()
  {
    // The result is cast to String, matching the branch that returns the setting key.
    return (String)dispatch(new Object[] { this }, 1806705481, -1806705479, System.identityHashCode(this));
  }

  // Throws any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
  {
    // The unchecked cast to T is erased, so the original throwable propagates unchanged; the
    // RuntimeException return type lets callers write throw rethrow(t) and satisfy the compiler's
    // flow checks.
    throw (T) thrown;
  }

  /**
   * Per-bar channel record: high, middle and low are in the chart's value units, set by
   * computeEntry, while xPos and the three y fields are pixel positions set by layoutPoints.
   */
  public static final class BandPoint
  {
    /**
     * Horizontal center of the bar's slot; it is shared by all three lines.
     */
    public float xPos;
    public double high;
    public double middle;
    public double low;
    /**
     * Pixel rows from getPixel for high, low and middle; they are valid only after layoutPoints
     * has run for the current visible range.
     */
    public float highY;
    public float lowY;
    public float middleY;
  }

  /**
   * The static dispatch branches cannot use super on another instance, so this instance method
   * gives them a way to reach AxisOverlay's setRange.
   */
  private void superSetRange(int start, int end, float scale)
  {
    super.setRange(start, end, scale);
  }

  /**
   * Gives the static legend branch the same route to AxisOverlay's getLabels for indices past the
   * visible end.
   */
  private List superGetLabels(int index)
  {
    return super.getLabels(index);
  }
}
