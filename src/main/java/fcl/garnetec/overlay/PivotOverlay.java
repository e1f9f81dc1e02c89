/*
 * Computes floor pivot levels for a price chart and draws them as an overlay: for each bar after
 * the first, a pivot, two resistance levels and two support levels are derived from the previous
 * bar's high, low and close. Most public overrides hand their arguments to the static dispatch,
 * which picks a handler from the code pair it receives. calculate rebuilds one PivotPoint per
 * value and resizePoints keeps that list aligned as values are added or dropped from the front.
 * setMetrics feeds the enabled levels of the visible bars to the price range, layoutPoints turns
 * levels into pixel positions, and drawLines joins neighbouring points. The calls that read
 * pivotPoints need calculate to have run first, and drawLines needs layoutPoints to have filled
 * the pixel fields. Setting positions 0 to 4 stand for resistance 2, resistance 1, pivot, support
 * 1 and support 2, and the drawing, range and legend code all index settings by those positions.
 */
package fcl.garnetec.overlay;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.RectF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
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
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.List;

import o.CipherState;
import o.DynamicLoader;

/**
 * Keeps pivotPoints parallel to the inherited values list, so entry i holds the levels for bar i.
 * Entry 0 keeps all of its fields at zero because bar 0 has no earlier bar to derive levels from.
 */
public final class PivotOverlay extends AxisOverlay {
  /**
   * The int fields here are static, so every PivotOverlay instance and every dispatch call read
   * and rewrite the same counters. Most updates reduce the counters modulo 128, which keeps them
   * between 0 and 127 whenever the sum being reduced is non-negative.
   */
  private static int branchState = 1;
  private static int branchSeed;
  /**
   * This is the key source for decryptString. The static block sets it through initDecodedKeys,
   * and its length sets the size of the round-key array built for each decryption.
   */
  private static int[] decodedKeys;
  /**
   * This is the byte table that decodeEncoded walks, adding one signed delta from it for each
   * output byte after the first.
   */
  private static final byte[] encodedStrings = {};
  private static final int encodedSeed;
  private static int decryptState;
  private static int decryptCounter;
  private static int flowCounter;
  private static int flowState;
  /**
   * Holds one PivotPoint per bar, indexed the same way as values. Only calculate and resizePoints
   * change its length. Every reader uses get(index), so the list must cover every index up to
   * visibleEnd before layout, range or drawing code runs.
   */
  private ArrayList<PivotPoint> pivotPoints = new ArrayList<>();

  static {
    encodedSeed = 248;
    decryptState = 0;
    decryptCounter = 1;
    flowCounter = 0;
    flowState = 1;
    // This has to run in the static block, before any decryptString call, because decryptString
    // reads decodedKeys and takes the length of the resulting key array with no fallback for null.
    initDecodedKeys();
    int step = flowCounter + 35;
    flowState = step % 128;
    int parity = step % 2;
  }

  // Routes to a handler chosen by code + salt; the other arithmetic only advances the flow counters.
  public static Object dispatch(Object[] args, int code, int salt, int hash) {
    // Every failure in the handlers, including checked reflection errors, is caught once at the
    // end of this block and passed to rethrow, so dispatch itself declares no checked exceptions.
    try {
      int zero = 2 % 2;
      int notCode = ~code;
      int notSalt = ~salt;
      // The selector reduces to code plus salt. Checked bit by bit, the mixed terms cancel for
      // every combination of code, salt and hash bits. The callers pass pairs that sum as follows:
      // drawOverlay 0, recomputeAt 1, getCount 2, getSettings 3, calculate 4 and setMetrics 5. For
      // example, -243362375 plus 243362377 gives 2.
      int selector = code * 284 + salt * -282 + (~(salt | notCode) | ~(notCode | hash)) * -283 + ~(code | notSalt) * 283 + ~(notCode | notSalt | hash) * 283;
      Object result;
      // A sum of 1 goes straight to describeLabel, and a sum of 2 goes straight to the count
      // branch. The other sums are sorted by nested tests that also read the parity of steps taken
      // from flowCounter.
      if (selector != 1) {
        int index = 0;
        if (selector != 2) {
          int step = flowCounter + 29;
          int stepMod = step % 128;
          flowState = stepMod;
          if (step % 2 == 0 ? selector != 5 : selector != 3) {
            stepMod += 125;
            int nextMod = stepMod % 128;
            flowCounter = nextMod;
            int nextParity = stepMod % 2;
            result = null;
            if (nextParity != 0 ? selector != 5 : selector != 4) {
              if (selector != 5) {
                nextMod += 75;
                flowState = nextMod % 128;
                int drawParity = nextMod % 2;
                // In the drawing handler, args holds the overlay, the canvas, and x and y as boxed
                // Numbers, in the order drawOverlay builds them. Changing that order breaks these
                // casts.
                BaseChart2 layer = (PivotOverlay) args[0];
                Canvas canvas = (Canvas) args[1];
                float x = ((Number) args[2]).floatValue();
                float y = ((Number) args[3]).floatValue();
                int seed = branchSeed;
                int mixed = (seed ^ 0x35) + ((seed & 0x35) << 1);
                branchState = mixed % 128;
                // The marker is started on the canvas at x and y before anything else, in both
                // parity arms. The chart label is then handed to the builder only when settings 0,
                // 1 and 4 are off and the setting (2 or 3) that each parity test picks is also
                // off. Leaving the block early with break skips the label.
                headerCheck: {
                  if (mixed % 2 == 0) {
                    layer.marker.start(canvas, x, y);
                    if (layer.settings.get(3).checked) {
                      break headerCheck;
                    }
                  } else {
                    layer.marker.start(canvas, x, y);
                    if (layer.settings.get(2).checked) {
                      break headerCheck;
                    }
                  }
                  if (!layer.settings.get(0).checked) {
                    int probe = flowCounter + 63;
                    flowState = probe % 128;
                    if (probe % 2 == 0) {
                      int seedValue = branchSeed;
                      branchState = (seedValue | 0x4d) / (seedValue ^ 0x1d) << 32331;
                      if (layer.settings.get(1).checked) {
                        break headerCheck;
                      }
                    } else {
                      int seedValue = branchSeed;
                      branchState = (((seedValue | 0x43) << 1) - (seedValue ^ 0x43)) % 128;
                      if (layer.settings.get(1).checked) {
                        break headerCheck;
                      }
                    }
                    int seedValue = branchSeed;
                    int combined = ((seedValue | 0x55) << 1) - (seedValue ^ 0x55);
                    branchState = combined % 128;
                    if ((combined % 2 == 0 ? !layer.settings.get(2).checked : !layer.settings.get(3).checked)
                        && !layer.settings.get(4).checked) {
                      int state = branchState;
                      branchSeed = ((state ^ 0x59) + ((state & 0x59) << 1)) % 128;
                      Object[] call = new Object[2];
                      CanvasTextBuilder builderTarget = (CanvasTextBuilder) (call[0] = layer.marker);
                      call[1] = layer.getLabel();
                      // The label goes through the same builder call, with a code pair summing to
                      // 1, that the legend entries below use for their text. The builder's
                      // identity hash is passed as the fourth argument.
                      CanvasTextBuilder appended = (CanvasTextBuilder) CanvasTextBuilder.dispatch(call, -1356886007, 1356886008, System.identityHashCode(builderTarget));
                      int stateAfter = branchState;
                      branchSeed = ((stateAfter & 0x25) + (stateAfter | 0x25)) % 128;
                    }
                  }
                }
                Throwable failure;
                // Each enabled setting adds one entry, in position order. The first builder call
                // gets the setting's colour, with a code pair summing to 3. The second gets the
                // entry text, with a pair summing to 1. Any reflection failure leaves through
                // break legend with the Throwable stored in failure.
                legend: {
                  if (layer.settings.get(0).checked) {
                    Object[] call = new Object[2];
                    call[0] = layer.marker;
                    int color = layer.settings.get(0).getColor();
                    call[1] = color;
                    CanvasTextBuilder colored = (CanvasTextBuilder) CanvasTextBuilder.dispatch(call, 1665650074, -1665650071, color);
                    StringBuilder text = new StringBuilder();
                    float length = PointF.length(0.0F, 0.0F);
                    // The holder is the value of a static field, since Field.get with a null
                    // receiver reads a static field, on a class that ReflectLookup.loadClass finds
                    // from three keys computed from platform calls and constants.
                    Object holder = ((Class) ReflectLookup.loadClass(length > 0.0F ? 1 : length == 0.0F ? 0 : -1,
                        (char) (36774 - TextUtils.indexOf("", "")), Color.blue(0) + 26))
                        .getField("").get(null);
                    String title;
                    try {
                      // The no-argument getter is looked up once and stored in
                      // ReflectLookup.methodCache under 232372929. Later calls, including those in
                      // the other entries and methods of this class, reuse it instead of repeating
                      // getMethod.
                      Object getter = ReflectLookup.methodCache.get(232372929);
                      if (getter == null) {
                        int fadeLength = ViewConfiguration.getFadingEdgeLength() >> 16;
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        getter = ((Class) ReflectLookup.loadClass(fadeLength,
                            (char) (36775 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)),
                            26 - Color.argb(0, 0, 0, 0))).getMethod("", null);
                        ReflectLookup.methodCache.put(232372929, getter);
                      }
                      title = (String) ((Method) getter).invoke(holder, null);
                    } catch (Throwable thrown) {
                      failure = thrown;
                      break legend;
                    }
                    // The entry texts for settings 0 and 4 are the fetched title followed by "2".
                    // The texts for settings 1 and 3 append the result of decryptString instead,
                    // and setting 2 uses the title as it is.
                    CanvasTextBuilder appended = (CanvasTextBuilder) CanvasTextBuilder.dispatch(new Object[]{colored, text.append(title).append("2").toString()},
                        -1356886007, 1356886008, System.identityHashCode(colored));
                    int seedValue = branchSeed;
                    branchState = ((seedValue & 0x23) + (seedValue | 0x23)) % 128;
                  }
                  if (layer.settings.get(1).checked) {
                    Object[] call = new Object[2];
                    call[0] = layer.marker;
                    int color = layer.settings.get(1).getColor();
                    call[1] = color;
                    CanvasTextBuilder colored = (CanvasTextBuilder) CanvasTextBuilder.dispatch(call, 1665650074, -1665650071, color);
                    StringBuilder text = new StringBuilder();
                    Object holder = ((Class) ReflectLookup.loadClass(ViewConfiguration.getTapTimeout() >> 16,
                        (char) (36773 - TextUtils.indexOf("", '0', 0, 0)), Color.green(0) + 26))
                        .getField("").get(null);
                    Object getter;
                    cached: {
                      try {
                        getter = ReflectLookup.methodCache.get(232372929);
                        if (getter != null) {
                          break cached;
                        }
                        long packedChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        getter = ((Class) ReflectLookup.loadClass((packedChild < 0L ? -1
                            : packedChild == 0L ? 0 : 1) + 1,
                            (char) (36774 - TextUtils.getTrimmedLength("")),
                            26 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)))
                            .getMethod("", null);
                        ReflectLookup.methodCache.put(232372929, getter);
                      } catch (Throwable thrown) {
                        failure = thrown;
                        break legend;
                      }
                      // This counter step runs only on the path where the getter was not yet
                      // cached. A cache hit jumps past it with break cached.
                      int probe = flowCounter + 109;
                      flowState = probe % 128;
                      int probeParity = probe % 2;
                    }
                    String title;
                    try {
                      title = (String) ((Method) getter).invoke(holder, null);
                    } catch (Throwable thrown) {
                      failure = thrown;
                      break legend;
                    }
                    StringBuilder prefixed = text.append(title);
                    int length = 1 - TextUtils.getTrimmedLength("");
                    // The two ints form one block for decryptString, which yields up to four chars
                    // from it. The length argument decides how many of those chars the returned
                    // string keeps.
                    int[] encoded = {538039523, 1701146702};
                    Object[] decoded = new Object[1];
                    decryptString(length, encoded, decoded);
                    // The decrypted suffix is interned, so repeated legend builds share one String
                    // instance for it.
                    CanvasTextBuilder appended = (CanvasTextBuilder) CanvasTextBuilder.dispatch(new Object[]{colored,
                        prefixed.append(((String) decoded[0]).intern()).toString()}, -1356886007,
                        1356886008, System.identityHashCode(colored));
                  }
                  if (layer.settings.get(2).checked) {
                    Object[] call = new Object[2];
                    call[0] = layer.marker;
                    int color = layer.settings.get(2).getColor();
                    call[1] = color;
                    CanvasTextBuilder colored = (CanvasTextBuilder) CanvasTextBuilder.dispatch(call, 1665650074, -1665650071, color);
                    Object holder = ((Class) ReflectLookup.loadClass(ViewConfiguration.getEdgeSlop() >> 16,
                        (char) (ExpandableListView.getPackedPositionChild(0L) + 36775),
                        TextUtils.indexOf("", '0', 0) + 27)).getField("").get(null);
                    Object getter;
                    cached: {
                      try {
                        getter = ReflectLookup.methodCache.get(232372929);
                        if (getter != null) {
                          break cached;
                        }
                      } catch (Throwable thrown) {
                        failure = thrown;
                        break legend;
                      }
                      int probe = flowCounter + 81;
                      flowState = probe % 128;
                      int probeParity = probe % 2;
                      try {
                        getter = ((Class) ReflectLookup.loadClass(KeyEvent.getMaxKeyCode() >> 16,
                            (char) (ImageFormat.getBitsPerPixel(0) + 36775),
                            TextUtils.getOffsetAfter("", 0) + 26)).getMethod("", null);
                        ReflectLookup.methodCache.put(232372929, getter);
                      } catch (Throwable thrown) {
                        failure = thrown;
                        break legend;
                      }
                    }
                    Object title;
                    try {
                      title = ((Method) getter).invoke(holder, null);
                    } catch (Throwable thrown) {
                      failure = thrown;
                      break legend;
                    }
                    // The setting 2 entry passes the invoked result as the text without building a
                    // new string, unlike the other four entries.
                    CanvasTextBuilder appended = (CanvasTextBuilder) CanvasTextBuilder.dispatch(new Object[]{colored, title}, -1356886007, 1356886008,
                        System.identityHashCode(colored));
                  }
                  if (layer.settings.get(3).checked) {
                    Object[] call = new Object[2];
                    call[0] = layer.marker;
                    int color = layer.settings.get(3).getColor();
                    call[1] = color;
                    CanvasTextBuilder colored = (CanvasTextBuilder) CanvasTextBuilder.dispatch(call, 1665650074, -1665650071, color);
                    StringBuilder text = new StringBuilder();
                    int touchSlop = ViewConfiguration.getWindowTouchSlop() >> 8;
                    long uptime = SystemClock.uptimeMillis();
                    Object holder = ((Class) ReflectLookup.loadClass(touchSlop,
                        (char) ((uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 36773),
                        AndroidCharacter.getMirror('0') - 22)).getField("").get(null);
                    Object getter;
                    cached: {
                      try {
                        getter = ReflectLookup.methodCache.get(232372929);
                        if (getter != null) {
                          break cached;
                        }
                      } catch (Throwable thrown) {
                        failure = thrown;
                        break legend;
                      }
                      int probe = flowState + 41;
                      flowCounter = probe % 128;
                      int probeParity = probe % 2;
                      try {
                        int flingVelocity = ViewConfiguration.getMinimumFlingVelocity() >> 16;
                        long elapsedNanos = SystemClock.elapsedRealtimeNanos();
                        getter = ((Class) ReflectLookup.loadClass(flingVelocity,
                            (char) (36775 - (elapsedNanos < 0L ? -1
                            : elapsedNanos == 0L ? 0 : 1)),
                            26 - View.combineMeasuredStates(0, 0))).getMethod("", null);
                        ReflectLookup.methodCache.put(232372929, getter);
                      } catch (Throwable thrown) {
                        failure = thrown;
                        break legend;
                      }
                    }
                    String title;
                    try {
                      title = (String) ((Method) getter).invoke(holder, null);
                    } catch (Throwable thrown) {
                      failure = thrown;
                      break legend;
                    }
                    StringBuilder prefixed = text.append(title);
                    int length = 1 - KeyEvent.getDeadChar(0, 0);
                    int[] encoded = {538039523, 1701146702};
                    Object[] decoded = new Object[1];
                    decryptString(length, encoded, decoded);
                    CanvasTextBuilder appended = (CanvasTextBuilder) CanvasTextBuilder.dispatch(new Object[]{colored,
                        prefixed.append(((String) decoded[0]).intern()).toString()}, -1356886007,
                        1356886008, System.identityHashCode(colored));
                  }
                  if (layer.settings.get(4).checked) {
                    Object[] call = new Object[2];
                    call[0] = layer.marker;
                    int color = layer.settings.get(4).getColor();
                    call[1] = color;
                    CanvasTextBuilder colored = (CanvasTextBuilder) CanvasTextBuilder.dispatch(call, 1665650074, -1665650071, color);
                    StringBuilder text = new StringBuilder();
                    Object holder = ((Class) ReflectLookup.loadClass(ViewConfiguration.getScrollDefaultDelay() >> 16,
                        (char) (TextUtils.lastIndexOf("", '0') + 36775),
                        26 - TextUtils.indexOf("", "", 0))).getField("").get(null);
                    String title;
                    try {
                      Object getter = ReflectLookup.methodCache.get(232372929);
                      if (getter == null) {
                        getter = ((Class) ReflectLookup.loadClass(-1 - ImageFormat.getBitsPerPixel(0),
                            (char) (36774 - Color.alpha(0)),
                            View.combineMeasuredStates(0, 0) + 26)).getMethod("", null);
                        ReflectLookup.methodCache.put(232372929, getter);
                      }
                      title = (String) ((Method) getter).invoke(holder, null);
                    } catch (Throwable thrown) {
                      failure = thrown;
                      break legend;
                    }
                    CanvasTextBuilder appended = (CanvasTextBuilder) CanvasTextBuilder.dispatch(new Object[]{colored, text.append(title).append("2").toString()},
                        -1356886007, 1356886008, System.identityHashCode(colored));
                  }
                  // After all entries, one more builder call on the marker, with a code pair
                  // summing to 0, closes the drawing. The handler then returns result, which is
                  // still null on this path.
                  Object[] call = new Object[1];
                  CanvasTextBuilder.dispatch(call, 1257881437, -1257881437, System.identityHashCode(call[0] = layer.marker));
                  return result;
                }
                // Method.invoke wraps an exception thrown by the target method in
                // InvocationTargetException. Throwing the cause when there is one surfaces the
                // original error, and a lookup error with no cause is thrown as it is.
                Throwable cause = failure.getCause();
                if (cause != null) {
                  throw cause;
                }
                throw failure;
              }
              // In the metrics handler, args holds the overlay, pointWidth, bodyWidth and density,
              // in the order setMetrics builds them.
              result = applyMetrics(args);
            } else {
              // The rebuild handler discards every old point and creates one new PivotPoint per
              // value.
              PivotOverlay overlay = (PivotOverlay) args[0];
              branchSeed = (branchState + 23) % 128;
              overlay.pivotPoints.clear();
              // Each point must be added before the recursive dispatch, because describeLabel
              // reads pivotPoints.get(index). With three values, indices 0, 1 and 2 are added in
              // turn, index 0 keeps zero levels, and 1 and 2 are derived from bars 0 and 1.
              while (index < overlay.values.size()) {
                overlay.pivotPoints.add(new PivotPoint());
                dispatch(new Object[]{overlay, Integer.valueOf(index)}, 1570114398, -1570114397, index);
                // The two steps add 1 in total. The first gives index plus 0xffffff88, which is
                // index minus 120, and the second adds 0x79, which is 121.
                int partial = ((index | 0xffffff88) << 1) - (index ^ 0xffffff88);
                index = (partial & 0x79) + (partial | 0x79);
                branchState = (branchSeed + 81) % 128;
              }
            }
          } else {
            // The settings handler reads nothing from args, which is why getSettings can pass an
            // empty array.
            result = buildSettings(args);
          }
        } else {
          // The count is 1 XOR 1, giving 0, when mix is odd, and 1 XOR index, giving 1 because
          // index is still 0 here, when mix is even.
          PivotOverlay overlay = (PivotOverlay) args[0];
          int state = branchState;
          int mix = ((state | 0x15) << 1) - (state ^ 0x15);
          branchSeed = mix % 128;
          result = 1 ^ (mix % 2 != 0 ? 1 : index);
        }
      } else {
        result = describeLabel(args);
      }
      return result;
    } catch (Throwable error) {
      // rethrow lets checked Throwables escape unchanged. Writing throw in front of the call tells
      // the compiler that the method ends here.
      throw rethrow(error);
    }
  }

  /**
   * pivotPoints starts empty, so calculate has to run before any method that reads points by
   * index.
   */
  public PivotOverlay(ChartView chartView) {
    super(chartView);
  }

  /**
   * Identifies the overlay by the key of the PIVOT entry in FenvoZaKey, which is fetched before
   * the parity tests on the shared counters.
   */
  @Override
  public final String getKey() {
    int zero = 2 % 2;
    int step = flowCounter + 17;
    flowState = step % 128;
    int parity = step % 2;
    int seed = branchSeed;
    int mix = (seed & 0x5b) + (seed | 0x5b);
    branchState = mix % 128;
    String key = FenvoZaKey.PIVOT.getKey();
    if (mix % 2 == 0) {
      throw null;
    }
    int next = flowState + 57;
    flowCounter = next % 128;
    if (next % 2 != 0) {
      int trap = 54 / 0;
    }
    return key;
  }

  /**
   * Both parity arms fetch the same FenvoZaKey.PIVOT title. They differ only in how they advance
   * branchState and branchSeed.
   */
  @Override
  public final String getTitle() {
    int zero = 2 % 2;
    int step = flowCounter + 85;
    flowState = step % 128;
    String title;
    int nextSeed;
    if (step % 2 == 0) {
      branchState = (branchSeed - 12) % 7498;
      title = FenvoZaKey.PIVOT.getTitle();
      int state = branchState;
      nextSeed = (state & 0x1c) * (state | 0x69) % 21312;
    } else {
      branchState = (branchSeed + 57) % 128;
      title = FenvoZaKey.PIVOT.getTitle();
      int state = branchState;
      nextSeed = ((state & 0x2f) + (state | 0x2f)) % 128;
    }
    branchSeed = nextSeed;
    int next = flowState + 97;
    flowCounter = next % 128;
    int nextParity = next % 2;
    return title;
  }

  /**
   * Builds a new list of five line-check settings on each call. Each setting is given its own
   * colour, the same two float arguments and true. The list order is the contract behind the
   * indexes 0 to 4 used by drawing, range and legend code.
   */
  private static Object buildSettings(Object[] args) {
    try {
      int zero = 2 % 2;
      AbstractCollection settings = new ArrayList<>();
      Object companion = SettingInfo.Companion;
      StringBuilder text = new StringBuilder();
      int metaOffset = (byte) KeyEvent.getModifierMetaStateMask() + 1;
      float scrollFriction = ViewConfiguration.getScrollFriction();
      Object holder = ((Class) ReflectLookup.loadClass(metaOffset,
          (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 36773),
          AndroidCharacter.getMirror('0') - 22)).getField("").get(null);
      Throwable failure;
      build: {
        String title;
        try {
          Object getter = ReflectLookup.methodCache.get(232372929);
          if (getter == null) {
            getter = ((Class) ReflectLookup.loadClass(Color.blue(0), (char) (36774 - (KeyEvent.getMaxKeyCode() >> 16)),
                View.resolveSize(0, 0) + 26)).getMethod("", null);
            ReflectLookup.methodCache.put(232372929, getter);
          }
          title = (String) ((Method) getter).invoke(holder, null);
        } catch (Throwable thrown) {
          failure = thrown;
          break build;
        }
        // The name of the first setting is a fetched title followed by "2". It is stored at
        // position 0, which applyMetrics and drawLines tie to resistance2.
        String firstName = text.append(title).append("2").toString();
        SettingInfo.Type firstType = SettingInfo.Type.LINE_CHECK;
        int firstColor = Color.rgb(244, 169, 225);
        settings.add(new SettingInfo(firstName, firstType, 0.0F, firstColor, 3.0F, true));
        StringBuilder secondText = new StringBuilder();
        float complexValue = TypedValue.complexToFloat(0);
        int classIndex = complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1;
        char classKey = (char) (36774 - ExpandableListView.getPackedPositionGroup(0L));
        float complexOffset = TypedValue.complexToFloat(0);
        Object secondHolder = ((Class) ReflectLookup.loadClass(classIndex, classKey, (complexOffset > 0.0F ? 1 : complexOffset == 0.0F ? 0 : -1) + 26))
            .getField("").get(null);
        String secondTitle;
        try {
          Object getter = ReflectLookup.methodCache.get(232372929);
          if (getter == null) {
            getter = ((Class) ReflectLookup.loadClass(TextUtils.indexOf("", "", 0, 0),
                (char) (36774 - (ViewConfiguration.getLongPressTimeout() >> 16)), Color.blue(0) + 26))
                .getMethod("", null);
            ReflectLookup.methodCache.put(232372929, getter);
          }
          secondTitle = (String) ((Method) getter).invoke(secondHolder, null);
        } catch (Throwable thrown) {
          failure = thrown;
          break build;
        }
        StringBuilder secondPrefix = secondText.append(secondTitle);
        long actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        int secondLength = actionTimeout < 0L ? -1 : actionTimeout == 0L ? 0 : 1;
        int[] secondEncoded = {538039523, 1701146702};
        Object[] secondDecoded = new Object[1];
        // The second name appends the string decrypted from the same two-int block that the legend
        // uses, so the setting and its legend entry show the same text.
        decryptString(secondLength, secondEncoded, secondDecoded);
        String secondName = secondPrefix.append(((String) secondDecoded[0]).intern()).toString();
        SettingInfo.Type secondType = SettingInfo.Type.LINE_CHECK;
        int secondColor = Color.rgb(166, 162, 247);
        // Position 1 is tied to resistance1 in applyMetrics and drawLines.
        settings.add(new SettingInfo(secondName, secondType, 0.0F, secondColor, 3.0F, true));
        Object thirdHolder = ((Class) ReflectLookup.loadClass(ViewConfiguration.getTouchSlop() >> 8,
            (char) (Gravity.getAbsoluteGravity(0, 0) + 36774), (android.os.Process.myTid() >> 22) + 26))
            .getField("").get(null);
        Object thirdGetter;
        cached: {
          try {
            thirdGetter = ReflectLookup.methodCache.get(232372929);
            if (thirdGetter != null) {
              break cached;
            }
            int argb = Color.argb(0, 0, 0, 0);
            float minVolume = AudioTrack.getMinVolume();
            thirdGetter = ((Class) ReflectLookup.loadClass(argb, (char) (36774 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)),
                26 - (ViewConfiguration.getFadingEdgeLength() >> 16))).getMethod("", null);
            ReflectLookup.methodCache.put(232372929, thirdGetter);
          } catch (Throwable thrown) {
            failure = thrown;
            break build;
          }
          int probe = flowState + 57;
          flowCounter = probe % 128;
          int probeParity = probe % 2;
        }
        String thirdName;
        try {
          thirdName = (String) ((Method) thirdGetter).invoke(thirdHolder, null);
        } catch (Throwable thrown) {
          failure = thrown;
          break build;
        }
        SettingInfo.Type thirdType = SettingInfo.Type.LINE_CHECK;
        int thirdColor = Color.rgb(157, 222, 243);
        // Position 2 is tied to the pivot. Its name is the fetched string with nothing appended.
        settings.add(new SettingInfo(thirdName, thirdType, 0.0F, thirdColor, 3.0F, true));
        StringBuilder fourthText = new StringBuilder();
        Object fourthHolder = ((Class) ReflectLookup.loadClass(-1 - TextUtils.lastIndexOf("", '0', 0, 0),
            (char) (36774 - (ViewConfiguration.getFadingEdgeLength() >> 16)),
            26 - (ViewConfiguration.getKeyRepeatTimeout() >> 16))).getField("").get(null);
        Object fourthGetter;
        cached: {
          try {
            fourthGetter = ReflectLookup.methodCache.get(232372929);
            if (fourthGetter != null) {
              break cached;
            }
            int measuredStates = View.combineMeasuredStates(0, 0);
            long elapsed = SystemClock.elapsedRealtime();
            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            fourthGetter = ((Class) ReflectLookup.loadClass(measuredStates,
                (char) ((elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1) + 36773),
                26
                - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1)))
                .getMethod("", null);
            ReflectLookup.methodCache.put(232372929, fourthGetter);
          } catch (Throwable thrown) {
            failure = thrown;
            break build;
          }
          int probe = flowState + 67;
          flowCounter = probe % 128;
          int probeParity = probe % 2;
        }
        String fourthTitle;
        try {
          fourthTitle = (String) ((Method) fourthGetter).invoke(fourthHolder, null);
        } catch (Throwable thrown) {
          failure = thrown;
          break build;
        }
        StringBuilder fourthPrefix = fourthText.append(fourthTitle);
        int fourthLength = -TextUtils.lastIndexOf("", '0', 0);
        int[] fourthEncoded = {538039523, 1701146702};
        Object[] fourthDecoded = new Object[1];
        decryptString(fourthLength, fourthEncoded, fourthDecoded);
        String fourthName = fourthPrefix.append(((String) fourthDecoded[0]).intern()).toString();
        SettingInfo.Type fourthType = SettingInfo.Type.LINE_CHECK;
        int fourthColor = Color.rgb(162, 236, 176);
        // Position 3 is tied to support1 and shares the decrypted suffix with position 1.
        settings.add(new SettingInfo(fourthName, fourthType, 0.0F, fourthColor, 3.0F, true));
        StringBuilder fifthText = new StringBuilder();
        Object fifthHolder = ((Class) ReflectLookup.loadClass((byte) KeyEvent.getModifierMetaStateMask() + 1,
            (char) (TextUtils.indexOf("", '0', 0) + 36775), View.getDefaultSize(0, 0) + 26)).getField("")
            .get(null);
        String fifthTitle;
        try {
          Object getter = ReflectLookup.methodCache.get(232372929);
          if (getter == null) {
            int offsetAfter = TextUtils.getOffsetAfter("", 0);
            float minVolume = AudioTrack.getMinVolume();
            getter = ((Class) ReflectLookup.loadClass(offsetAfter,
                (char) (36774 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)),
                TextUtils.indexOf("", "", 0, 0) + 26)).getMethod("", null);
            ReflectLookup.methodCache.put(232372929, getter);
          }
          fifthTitle = (String) ((Method) getter).invoke(fifthHolder, null);
        } catch (Throwable thrown) {
          failure = thrown;
          break build;
        }
        String fifthName = fifthText.append(fifthTitle).append("2").toString();
        SettingInfo.Type fifthType = SettingInfo.Type.LINE_CHECK;
        int fifthColor = Color.rgb(255, 187, 160);
        // Position 4 is tied to support2 and shares the "2" suffix with position 0.
        settings.add(new SettingInfo(fifthName, fifthType, 0.0F, fifthColor, 3.0F, true));
        int now = (int) System.currentTimeMillis();
        int notNow = ~(0x6ce494d8 | now);
        int scaled = -(-((notNow ^ 0x12006307 | 0x12006307 & notNow) * -566));
        int shifted = (0xf833f1d9 ^ scaled) + ((scaled & 0xf833f1d9) << 1);
        int lhsBase = (0x48e17730 & shifted) + (shifted | 0x48e17730);
        int lhsTerm = ~(now ^ 0x7ee4f7df | 0x7ee4f7df & now) * 566;
        int later = (int) System.currentTimeMillis();
        int laterMask = ~(0xdbffc92d & later | 0xdbffc92d ^ later);
        int laterOr = ~later | 0x740836d2;
        int laterNot = ~(laterOr ^ 0xa712f7f7 | 0xa712f7f7 & laterOr);
        int laterAnd = ~(0x740836d2 & later | later ^ 0x740836d2);
        int rhsBase = (laterMask ^ laterNot | laterMask & laterNot) * -318 - 2106123585 + (0x8312c125 & laterAnd | laterAnd ^ 0x8312c125) * -318;
        int laterXor = ~(later ^ 0x8bf7c92d | 0x8bf7c92d & later);
        int rhsTerm = -(-((laterXor ^ 0x58ed0808 | 0x58ed0808 & laterXor) * 318));
        if (((lhsBase | lhsTerm) << 1) - (lhsTerm ^ lhsBase) <= ((rhsBase | rhsTerm) << 1) - (rhsTerm ^ rhsBase)) {
          throw null;
        }
        int probe = flowCounter + 97;
        flowState = probe % 128;
        if (probe % 2 == 0) {
          ((Object) null).hashCode();
          throw null;
        }
        // The list is built as an ArrayList, typed here as AbstractCollection, and getSettings
        // casts it back to List.
        return settings;
      }
      // Failures are unwrapped the same way as in dispatch, so an error raised inside the invoked
      // getter surfaces instead of its reflection wrapper.
      Throwable cause = failure.getCause();
      if (cause != null) {
        throw cause;
      }
      throw failure;
    } catch (Throwable error) {
      throw rethrow(error);
    }
  }

  /**
   * Keeps pivotPoints in step with values after a change. First priceDelta points are dropped from
   * the front, then valueDelta points are appended, and the last point is recomputed each time
   * around the loop.
   */
  @Override
  public final void resizePoints(int valueDelta, int priceDelta) {
    int zero = 2 % 2;
    int seed = branchSeed;
    int mix = ((seed | 0x4f) << 1) - (seed ^ 0x4f);
    int state = mix % 128;
    branchState = state;
    if (mix % 2 == 0) {
      throw null;
    }
    int step = flowCounter + 69;
    flowState = step % 128;
    int parity = step % 2;
    int index = 0;
    // subList(0, priceDelta).clear() removes the oldest points in one call. priceDelta must not
    // exceed the list size, or subList throws IndexOutOfBoundsException.
    if (priceDelta > 0) {
      int next = ((state | 0x51) << 1) - (state ^ 0x51);
      branchSeed = next % 128;
      int nextParity = next % 2;
      this.pivotPoints.subList(0, priceDelta).clear();
    }
    int seedAfter = branchSeed;
    branchState = ((seedAfter ^ 0x45) + ((seedAfter & 0x45) << 1)) % 128;
    // The loop runs Math.max(valueDelta, 1) times, so a call that only drops points, or a
    // valueDelta of 0, still recomputes the last point once.
    while (index < Math.max(valueDelta, 1)) {
      int counter = flowCounter;
      int loopStep = counter + 53;
      flowState = loopStep % 128;
      if (loopStep % 2 == 0) {
        int current = branchState;
        int product = (current ^ 0x55) * ((current & 0x43) << 1);
        branchSeed = product + 27488;
        if (product + 4 != 0) {
          throw null;
        }
      } else {
        int current = branchState;
        int sum = (current ^ 0x37) + ((current & 0x37) << 1);
        branchSeed = sum % 128;
        if (sum % 2 != 0) {
          throw null;
        }
      }
      counter += 63;
      flowState = counter % 128;
      int counterParity = counter % 2;
      // When valueDelta is 3, three points are appended, and each pass recomputes the point it has
      // just added, because the index passed below is always the current last one.
      if (valueDelta > 0) {
        this.pivotPoints.add(new PivotPoint());
        int current = branchState;
        branchSeed = (((current | 0x43) << 1) - (current ^ 0x43)) % 128;
      }
      Object[] call = new Object[2];
      AbstractCollection points = this.pivotPoints;
      call[0] = this;
      // The last index is size minus 1 at the time of the call. The dispatch pair sums to 1, which
      // routes to describeLabel for that single point.
      int last = points.size() - 1;
      call[1] = last;
      dispatch(call, 1570114398, -1570114397, last);
      // The two steps add 1 in total. Because ~0xe equals 0xfffffff1, the first gives index plus
      // 0xfffffff1, which is index minus 15, and the second adds 16.
      int partial = (index ^ 0xfffffff1) + ((index & ~0xe) << 1);
      index = ((partial | 0x10) << 1) - (partial ^ 0x10);
    }
  }

  // Decrypts an encoded string block by block and stores it in out[0].
  private static void decryptString(int length, int[] encoded, Object[] out) {
    try {
      int zero = 2 % 2;
      // state carries the left and right halves of the current block and the block index. It is
      // also passed to the reflective round and step calls.
      CipherState state = new CipherState();
      char[] block = new char[4];
      char[] decoded = new char[encoded.length * 2];
      int[] keys = decodedKeys;
      Throwable failure;
      decode: {
        // When keys exist, each one goes through a reflective int-to-int method before use. That
        // method is cached in DynamicLoader.methodCache under -762911441, and its name is rebuilt
        // by decodeEncoded the first time.
        if (keys != null) {
          int step = decryptCounter + 125;
          decryptState = step % 128;
          int keyCount;
          int[] transformed;
          int start;
          if (step % 2 != 0) {
            keyCount = keys.length;
            transformed = new int[keyCount];
            start = 1;
          } else {
            keyCount = keys.length;
            transformed = new int[keyCount];
            start = 0;
          }
          for (; start < keyCount; start++) {
            int key = keys[start];
            int value;
            try {
              Object[] call = {key};
              Object method = DynamicLoader.methodCache.get(-762911441);
              if (method == null) {
                int classIndex = 1049 - (ViewConfiguration.getEdgeSlop() >> 16);
                float minVolume = AudioTrack.getMinVolume();
                Class loaded = (Class) DynamicLoader.loadClass(classIndex,
                    4 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                    (char) (64569 - (android.os.Process.myTid() >> 22)));
                byte first = (byte) 0;
                byte second = (byte) (first + 2);
                Object[] name = new Object[1];
                decodeEncoded(first, second, (byte) (second - 2), name);
                method = loaded.getMethod((String) name[0], int.class);
                DynamicLoader.methodCache.put(-762911441, method);
              }
              value = (Integer) ((Method) method).invoke(null, call);
            } catch (Throwable thrown) {
              failure = thrown;
              break decode;
            }
            transformed[start] = value;
          }
          keys = transformed;
        }
        // keyLength sets the size of roundKeys. The rounds read entries 0 to 17, so the key array
        // must hold at least 18 ints.
        int keyLength = keys.length;
        int[] roundKeys = new int[keyLength];
        int[] source = decodedKeys;
        // A second transformed copy of decodedKeys is built, through the same cached reflective
        // method, and its first keyLength entries become the round keys.
        if (source != null) {
          int sourceLength = source.length;
          int[] copy = new int[sourceLength];
          int position = 0;
          while (position < sourceLength) {
            int step = decryptState + 53;
            decryptCounter = step % 128;
            if (step % 2 == 0) {
              int key = source[position];
              int value;
              try {
                Object[] call = {key};
                Object method = DynamicLoader.methodCache.get(-762911441);
                if (method == null) {
                  long elapsed = SystemClock.elapsedRealtime();
                  float maxVolume = AudioTrack.getMaxVolume();
                  Class loaded = (Class) DynamicLoader.loadClass(1050
                      - (elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1),
                      (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 3,
                      (char) (TextUtils.indexOf("", '0') + 64570));
                  byte first = (byte) 0;
                  byte second = (byte) (first + 2);
                  Object[] name = new Object[1];
                  decodeEncoded(first, second, (byte) (second - 2), name);
                  method = loaded.getMethod((String) name[0], int.class);
                  DynamicLoader.methodCache.put(-762911441, method);
                }
                value = (Integer) ((Method) method).invoke(null, call);
              } catch (Throwable thrown) {
                failure = thrown;
                break decode;
              }
              copy[position] = value;
              position--;
            } else {
              int key = source[position];
              int value;
              try {
                Object[] call = {key};
                Object method = DynamicLoader.methodCache.get(-762911441);
                if (method == null) {
                  Class loaded = (Class) DynamicLoader.loadClass(1049
                      - (ViewConfiguration.getPressedStateDuration() >> 16),
                      4 - (ViewConfiguration.getScrollBarSize() >> 8),
                      (char) (ExpandableListView.getPackedPositionGroup(0L) + 64569));
                  byte first = (byte) 0;
                  byte second = (byte) (first + 2);
                  Object[] name = new Object[1];
                  decodeEncoded(first, second, (byte) (second - 2), name);
                  method = loaded.getMethod((String) name[0], int.class);
                  DynamicLoader.methodCache.put(-762911441, method);
                }
                value = (Integer) ((Method) method).invoke(null, call);
              } catch (Throwable thrown) {
                failure = thrown;
                break decode;
              }
              copy[position] = value;
              position++;
            }
          }
          source = copy;
        }
        // The copy is made so that shuffleKey can rearrange roundKeys for each block without
        // touching the transformed source.
        System.arraycopy(source, 0, roundKeys, 0, keyLength);
        state.index = 0;
        rounds: while (true) {
          // state.index counts ints, and each pass consumes the pair at index and index + 1. The
          // array must therefore have an even length, or the read of index + 1 throws.
          if (state.index < encoded.length) {
            int step = decryptCounter + 41;
            decryptState = step % 128;
            int parity = step % 2;
            // Each int is split into two 16-bit chars and rejoined. For example, 0x00010002
            // becomes the chars 1 and 2 and then 65538 again, so left and right hold the two input
            // ints.
            block[0] = (char) (encoded[state.index] >> 16);
            block[1] = (char) encoded[state.index];
            block[2] = (char) (encoded[state.index + 1] >> 16);
            block[3] = (char) encoded[state.index + 1];
            state.left = (block[0] << 16) + block[1];
            state.right = (block[2] << 16) + block[3];
            // shuffleKey is called on the round keys before and after every block, so each block
            // sees the keys in a state that depends on every earlier block.
            CipherState.shuffleKey(roundKeys);
            // In each of 16 rounds, left is XORed with a round key and mixed, and a reflective
            // call returns the new right half while the old right becomes left. That call takes
            // the state, the mixed value and the state twice, and is cached under -522361418.
            for (int round = 0; round < 16; round++) {
              state.left ^= roundKeys[round];
              int mixed = CipherState.mix(state.left);
              int value;
              try {
                Object[] call = new Object[4];
                call[3] = state;
                call[2] = state;
                call[1] = mixed;
                call[0] = state;
                Object method = DynamicLoader.methodCache.get(-522361418);
                if (method == null) {
                  Class loaded = (Class) DynamicLoader.loadClass(Gravity.getAbsoluteGravity(0,
                      0) + 287, (KeyEvent.getMaxKeyCode() >> 16) + 21,
                      (char) (17864 - TextUtils.lastIndexOf("", '0', 0)));
                  byte first = (byte) 0;
                  byte second = (byte) first;
                  Object[] name = new Object[1];
                  decodeEncoded(first, second, (byte) second, name);
                  method = loaded.getMethod((String) name[0], Object.class, int.class,
                      Object.class, Object.class);
                  DynamicLoader.methodCache.put(-522361418, method);
                }
                value = (Integer) ((Method) method).invoke(null, call);
              } catch (Throwable thrown) {
                failure = thrown;
                break rounds;
              }
              state.left = state.right;
              state.right = value;
            }
            // Swapping the halves back after the last round and XORing right with key 16 and left
            // with key 17 completes the block transform.
            int swap = state.left;
            state.left = state.right;
            state.right = swap;
            state.right ^= roundKeys[16];
            state.left ^= roundKeys[17];
            int leftValue = state.left;
            int rightValue = state.right;
            block[0] = (char) (state.left >>> 16);
            block[1] = (char) state.left;
            block[2] = (char) (state.right >>> 16);
            block[3] = (char) state.right;
            CipherState.shuffleKey(roundKeys);
            // A block of two ints yields four chars, so the output position is state.index times
            // 2. Block 0 fills chars 0 to 3, and a block at index 2 fills chars 4 to 7.
            decoded[state.index * 2] = block[0];
            decoded[state.index * 2 + 1] = block[1];
            decoded[state.index * 2 + 2] = block[2];
            decoded[state.index * 2 + 3] = block[3];
            try {
              // The last step of each block hands the state to a method cached under -917877453,
              // and continue then re-tests state.index. Errors from this call are unwrapped and
              // thrown at once instead of being routed through the decode label.
              Object[] call = {state, state};
              Object method = DynamicLoader.methodCache.get(-917877453);
              if (method == null) {
                int classIndex = 1297 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                long elapsedNanos = SystemClock.elapsedRealtimeNanos();
                long actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                Class loaded = (Class) DynamicLoader.loadClass(classIndex,
                    5 - (elapsedNanos < 0L ? -1 : elapsedNanos == 0L ? 0 : 1),
                    (char) ((actionTimeout < 0L ? -1 : actionTimeout == 0L ? 0 : 1)
                    - 1));
                byte first = (byte) 0;
                byte second = (byte) (first + 1);
                Object[] name = new Object[1];
                decodeEncoded(first, second, (byte) (second - 1), name);
                method = loaded.getMethod((String) name[0], Object.class, Object.class);
                DynamicLoader.methodCache.put(-917877453, method);
              }
              ((Method) method).invoke(null, call);
              continue;
            } catch (Throwable thrown) {
              Throwable cause = thrown.getCause();
              if (cause != null) {
                throw cause;
              }
              throw thrown;
            }
          }
          // Only the first length chars are kept. A length that is negative or larger than the
          // decoded array makes the String constructor throw an index exception.
          String text = new String(decoded, 0, length);
          int step = decryptCounter + 55;
          decryptState = step % 128;
          int parity = step % 2;
          out[0] = text;
          return;
        }
      }
      Throwable cause = failure.getCause();
      if (cause != null) {
        throw cause;
      }
      throw failure;
    } catch (Throwable error) {
      throw rethrow(error);
    }
  }

  /**
   * Derives the five levels of one bar from the bar before it. args holds the overlay and the
   * index as a Number. It returns null and writes into the existing PivotPoint at that index, so
   * the list must already hold that entry.
   */
  private static Object describeLabel(Object[] args) {
    int zero = 2 % 2;
    PivotOverlay overlay = (PivotOverlay) args[0];
    int index = ((Number) args[1]).intValue();
    int state = branchState;
    branchSeed = ((state & 0x3b) + (state | 0x3b)) % 128;
    // Bar 0 has no previous bar, so its PivotPoint keeps the zero defaults of a new object.
    // Drawing and range code skip index 0 for that reason.
    if (index == 0) {
      int step = flowState + 59;
      int stepMod = step % 128;
      flowCounter = stepMod;
      if (step % 2 != 0) {
        ((Object) null).hashCode();
        throw null;
      }
      stepMod += 119;
      flowState = stepMod % 128;
      if (stepMod % 2 == 0) {
        int trap = 41 / 0;
      }
      return null;
    }
    List<ValueInfo> values = overlay.values;
    int scaled = -(-(index * 471));
    int adjusted = (scaled & ~0xeb) + (scaled | 0xffffff14);
    int inverted = ~index;
    int restored = ~inverted;
    int weighted = -(-((restored ^ index | restored & index) * -235));
    int partial = (adjusted ^ weighted) + ((adjusted & weighted) << 1);
    int complement = -(-((inverted | index) * -470));
    // Evaluates to index - 1: the pivot is derived from the previous bar.
    ValueInfo val = values.get((partial ^ complement) + ((complement & partial) << 1) + ~index * 235);
    PivotPoint point = overlay.pivotPoints.get(index);
    // Here is an example with the previous bar at high 110, low 90 and close 100. The pivot is 300
    // / 3 = 100, resistance2 is 100 + 110 − 90 = 120, support1 is 200 − 110 = 90, resistance1 is
    // 200 − 90 = 110, and support2 is 100 − 110 + 90 = 80.
    point.pivot = (val.high + val.low + val.close) / 3;
    point.resistance2 = point.pivot + val.high - val.low;
    point.support1 = point.pivot * 2 - val.high;
    point.resistance1 = point.pivot * 2 - val.low;
    point.support2 = point.pivot - val.high + val.low;
    int stateAfter = branchState;
    int mix = (stateAfter & 0x11) + (stateAfter | 0x11);
    branchSeed = mix % 128;
    if (mix % 2 != 0) {
      throw null;
    }
    return null;
  }

  /**
   * Applies new metrics, then passes every enabled level of each visible bar, from visibleStart to
   * visibleEnd inclusive, to PriceRange.dispatch together with the overlay's range. Each of these
   * calls uses a code pair summing to 0.
   */
  private static Object applyMetrics(Object[] args) {
    int zero = 2 % 2;
    PivotOverlay overlay = (PivotOverlay) args[0];
    // A static method cannot call super, so the inherited setMetrics is reached through the
    // private superSetMetrics helper.
    overlay.superSetMetrics(((Number) args[1]).intValue(), ((Number) args[2]).intValue(), ((Number) args[3]).floatValue());
    int index = overlay.visibleStart;
    int step = branchState + 19;
    branchSeed = step % 128;
    if (step % 2 != 0) {
      int inner = flowState + 123;
      flowCounter = inner % 128;
      if (inner % 2 == 0) {
        int trap = 4 / 3;
      }
    }
    // The bound is inclusive, so pivotPoints must hold index visibleEnd.
    while (index <= overlay.visibleEnd) {
      int seed = (branchState + 3) % 128;
      branchSeed = seed;
      // Index 0 is skipped so that its zero levels are never handed to the range.
      if (index != 0) {
        branchState = (((seed | 9) << 1) - (seed ^ 9)) % 128;
        // The setting-to-level pairing here must match drawLines and getRows: setting 2 is the
        // pivot, 0 is resistance2, 1 is resistance1, 3 is support1 and 4 is support2.
        if (overlay.settings.get(2).checked) {
          int probe = flowCounter + 39;
          flowState = probe % 128;
          int probeParity = probe % 2;
          int current = branchState;
          branchSeed = (((current | 0x6d) << 1) - (current ^ 0x6d)) % 128;
          Object[] call = new Object[2];
          PriceRange target = (PriceRange) (call[0] = overlay.range);
          call[1] = overlay.pivotPoints.get(index).pivot;
          PriceRange.dispatch(call, 952056860, -952056860, System.identityHashCode(target));
        }
        if (overlay.settings.get(0).checked) {
          int probe = flowState + 117;
          flowCounter = probe % 128;
          int probeParity = probe % 2;
          Object[] call = new Object[2];
          PriceRange target = (PriceRange) (call[0] = overlay.range);
          call[1] = overlay.pivotPoints.get(index).resistance2;
          PriceRange.dispatch(call, 952056860, -952056860, System.identityHashCode(target));
          int current = branchSeed;
          branchState = ((current & 0x25) + (current | 0x25)) % 128;
        }
        if (overlay.settings.get(1).checked) {
          Object[] call = new Object[2];
          PriceRange target = (PriceRange) (call[0] = overlay.range);
          call[1] = overlay.pivotPoints.get(index).resistance1;
          PriceRange.dispatch(call, 952056860, -952056860, System.identityHashCode(target));
          branchSeed = (branchState + 41) % 128;
        }
        if (overlay.settings.get(3).checked) {
          Object[] call = new Object[2];
          PriceRange target = (PriceRange) (call[0] = overlay.range);
          call[1] = overlay.pivotPoints.get(index).support1;
          PriceRange.dispatch(call, 952056860, -952056860, System.identityHashCode(target));
        }
        if (overlay.settings.get(4).checked) {
          Object[] call = new Object[2];
          PriceRange target = (PriceRange) (call[0] = overlay.range);
          call[1] = overlay.pivotPoints.get(index).support2;
          PriceRange.dispatch(call, 952056860, -952056860, System.identityHashCode(target));
          int current = branchSeed;
          int sum = (current ^ 0x67) + ((current & 0x67) << 1);
          branchState = sum % 128;
          int sumParity = sum % 2;
        }
      }
      index++;
      int probe = flowCounter + 13;
      flowState = probe % 128;
      int probeParity = probe % 2;
    }
    int state = branchState;
    int mix = ((state | 0x45) << 1) - (state ^ 0x45);
    branchSeed = mix % 128;
    if (mix % 2 != 0) {
      throw new ArithmeticException();
    }
    return null;
  }

  /**
   * Builds the legend rows for one point: a header row with the chart label, then five label-value
   * rows in position order from resistance2 down to support2. The header row gets an InfoRowAction
   * bound to this overlay.
   */
  @Override
  public final List<LegendItem> getRows(int point) {
    try {
      int zero = 2 % 2;
      // Points past visibleEnd fall back to the inherited rows instead of reading pivotPoints.
      if (point > visibleEnd) {
        return super.getRows(point);
      }
      PivotPoint pp = pivotPoints.get(point);
      ArrayList<LegendItem> rows = new ArrayList<>();
      String title = getLabel();
      rows.add(new LegendItem(title));
      StringBuilder text = new StringBuilder();
      long threadTime = SystemClock.currentThreadTimeMillis();
      long cpuTime = android.os.Process.getElapsedCpuTime();
      long uptime = SystemClock.uptimeMillis();
      Object holder = ((Class) ReflectLookup.loadClass(1 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1),
          (char) ((cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 36773),
          (uptime < 0L ? -1 : uptime == 0L ? 0 : 1) + 25)).getField("").get(null);
      Throwable failure;
      build: {
        String prefix;
        try {
          Object getter = ReflectLookup.methodCache.get(232372929);
          if (getter == null) {
            getter = ((Class) ReflectLookup.loadClass(TextUtils.indexOf("", "", 0, 0),
                (char) (36774 - (ViewConfiguration.getDoubleTapTimeout() >> 16)),
                (android.os.Process.myPid() >> 22) + 26)).getMethod("", null);
            ReflectLookup.methodCache.put(232372929, getter);
          }
          prefix = (String) ((Method) getter).invoke(holder, null);
        } catch (Throwable thrown) {
          failure = thrown;
          break build;
        }
        String firstLabel = text.append(prefix).append("2").toString();
        String dash = "-";
        String firstValue;
        // Point 0 has no derived levels, so each of its five rows shows "-" instead of a formatted
        // zero.
        if (point == 0) {
          int probe = flowCounter + 73;
          flowState = probe % 128;
          int probeParity = probe % 2;
          firstValue = "-";
        } else {
          // Values are formatted by chartMeasure.format with true as the second argument, the same
          // way for all five levels.
          firstValue = chartMeasure.format(pp.resistance2, true);
          int probe = flowCounter + 111;
          flowState = probe % 128;
          int probeParity = probe % 2;
        }
        rows.add(new LegendItem(firstLabel, firstValue));
        StringBuilder secondText = new StringBuilder();
        Object secondHolder = ((Class) ReflectLookup.loadClass(ImageFormat.getBitsPerPixel(0) + 1,
            (char) (36774 - (ViewConfiguration.getLongPressTimeout() >> 16)),
            26 - TextUtils.getCapsMode("", 0, 0))).getField("").get(null);
        String secondPrefix;
        try {
          Object getter = ReflectLookup.methodCache.get(232372929);
          if (getter == null) {
            getter = ((Class) ReflectLookup.loadClass(KeyEvent.getMaxKeyCode() >> 16,
                (char) (ExpandableListView.getPackedPositionGroup(0L) + 36774),
                25 - ExpandableListView.getPackedPositionChild(0L))).getMethod("", null);
            ReflectLookup.methodCache.put(232372929, getter);
          }
          secondPrefix = (String) ((Method) getter).invoke(secondHolder, null);
        } catch (Throwable thrown) {
          failure = thrown;
          break build;
        }
        StringBuilder secondBuilder = secondText.append(secondPrefix);
        int secondLength = -TextUtils.lastIndexOf("", '0', 0, 0);
        int[] secondEncoded = {538039523, 1701146702};
        Object[] secondDecoded = new Object[1];
        // The resistance1 and support1 rows append the same decrypted suffix that buildSettings
        // uses for positions 1 and 3, so the rows match the setting names.
        decryptString(secondLength, secondEncoded, secondDecoded);
        String secondLabel = secondBuilder.append(((String) secondDecoded[0]).intern()).toString();
        String secondValue;
        if (point == 0) {
          int probe = flowCounter + 73;
          flowState = probe % 128;
          if (probe % 2 == 0) {
            ((Object) null).hashCode();
            throw null;
          }
          secondValue = "-";
        } else {
          secondValue = chartMeasure.format(pp.resistance1, true);
        }
        rows.add(new LegendItem(secondLabel, secondValue));
        Object thirdHolder = ((Class) ReflectLookup.loadClass(ViewConfiguration.getScrollBarSize() >> 8,
            (char) (36773 - ExpandableListView.getPackedPositionChild(0L)),
            26 - (android.os.Process.myPid() >> 22))).getField("").get(null);
        String thirdLabel;
        try {
          Object getter = ReflectLookup.methodCache.get(232372929);
          if (getter == null) {
            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            int classIndex = degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1;
            char classKey = (char) (36774 - TextUtils.getCapsMode("", 0, 0));
            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            getter = ((Class) ReflectLookup.loadClass(classIndex, classKey,
                (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 26))
                .getMethod("", null);
            ReflectLookup.methodCache.put(232372929, getter);
          }
          thirdLabel = (String) ((Method) getter).invoke(thirdHolder, null);
        } catch (Throwable thrown) {
          failure = thrown;
          break build;
        }
        // The pivot row's label is the fetched string with nothing appended, in line with setting
        // position 2.
        String thirdValue = point == 0 ? "-" : chartMeasure.format(pp.pivot, true);
        rows.add(new LegendItem(thirdLabel, thirdValue));
        StringBuilder fourthText = new StringBuilder();
        Object fourthHolder = ((Class) ReflectLookup.loadClass(ViewConfiguration.getDoubleTapTimeout() >> 16,
            (char) (36774 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)), 26 - Color.green(0)))
            .getField("").get(null);
        String fourthPrefix;
        try {
          Object getter = ReflectLookup.methodCache.get(232372929);
          if (getter == null) {
            long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
            float length = PointF.length(0.0F, 0.0F);
            Method method = ((Class) ReflectLookup.loadClass(packedGroup < 0L ? -1
                : packedGroup == 0L ? 0 : 1,
                (char) (36774 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1)), 26 - Color.blue(0)))
                .getMethod("", null);
            ReflectLookup.methodCache.put(232372929, method);
            getter = method;
          }
          fourthPrefix = (String) ((Method) getter).invoke(fourthHolder, null);
        } catch (Throwable thrown) {
          failure = thrown;
          break build;
        }
        StringBuilder fourthBuilder = fourthText.append(fourthPrefix);
        int fourthLength = 1 - TextUtils.getOffsetBefore("", 0);
        int[] fourthEncoded = {538039523, 1701146702};
        Object[] fourthDecoded = new Object[1];
        decryptString(fourthLength, fourthEncoded, fourthDecoded);
        String fourthLabel = fourthBuilder.append(((String) fourthDecoded[0]).intern()).toString();
        String fourthValue;
        if (point == 0) {
          int counter = flowCounter;
          int probe = counter + 67;
          flowState = probe % 128;
          int probeParity = probe % 2;
          int nextProbe = counter + 69;
          flowState = nextProbe % 128;
          if (nextProbe % 2 == 0) {
            int trap = 3 / 5;
          }
          fourthValue = "-";
        } else {
          fourthValue = chartMeasure.format(pp.support1, true);
        }
        rows.add(new LegendItem(fourthLabel, fourthValue));
        StringBuilder fifthText = new StringBuilder();
        int fifthIndex = KeyEvent.getMaxKeyCode() >> 16;
        long fifthThreadTime = SystemClock.currentThreadTimeMillis();
        Object fifthHolder = ((Class) ReflectLookup.loadClass(fifthIndex,
            (char) ((fifthThreadTime < -1L ? -1 : fifthThreadTime == -1L ? 0 : 1) + 36773),
            ExpandableListView.getPackedPositionGroup(0L) + 26)).getField("").get(null);
        String fifthPrefix;
        try {
          Object getter = ReflectLookup.methodCache.get(232372929);
          if (getter == null) {
            int repeatDelay = ViewConfiguration.getKeyRepeatDelay() >> 16;
            long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
            getter = ((Class) ReflectLookup.loadClass(repeatDelay,
                (char) (36775 - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1)),
                26 - ExpandableListView.getPackedPositionType(0L))).getMethod("", null);
            ReflectLookup.methodCache.put(232372929, getter);
          }
          fifthPrefix = (String) ((Method) getter).invoke(fifthHolder, null);
        } catch (Throwable thrown) {
          failure = thrown;
          break build;
        }
        String fifthLabel = fifthText.append(fifthPrefix).append("2").toString();
        // The support2 row uses the shared dash for point 0, the same "-" placeholder as the other
        // rows.
        String fifthValue = point != 0 ? chartMeasure.format(pp.support2, true) : dash;
        rows.add(new LegendItem(fifthLabel, fifthValue));
        // The action is attached after all rows exist, and it goes on the header row at position
        // 0.
        rows.get(0).action = new LegendItem.InfoRowAction(this);
        return rows;
      }
      Throwable cause = failure.getCause();
      if (cause != null) {
        throw cause;
      }
      throw failure;
    } catch (Throwable error) {
      throw rethrow(error);
    }
  }

  /**
   * Sets the x position and the five y positions of every visible PivotPoint, which drawLines then
   * reads.
   */
  @Override
  public final void layoutPoints(RectF bounds) {
    int zero = 2 % 2;
    int step = flowCounter + 71;
    flowState = step % 128;
    int index;
    if (step % 2 == 0) {
      branchState = branchSeed % 35 - 2519;
      // The inherited layout runs first. The loop then reads contentRect, pointWidth and
      // scrollOffset to place each point.
      super.layoutPoints(bounds);
      index = this.visibleStart;
      int state = branchState;
      branchSeed = (state | 0x58) % 1 << (state ^ 0x64) << 6794;
    } else {
      branchState = (branchSeed + 19) % 128;
      super.layoutPoints(bounds);
      index = this.visibleStart;
      int state = branchState;
      branchSeed = (((state | 0x41) << 1) - (state ^ 0x41)) % 128;
    }
    int next = flowCounter + 79;
    flowState = next % 128;
    int nextParity = next % 2;
    // The bound is inclusive, so the point at visibleEnd is also placed. drawLines needs it as the
    // end of the last segment.
    while (index <= visibleEnd) {
      int probe = flowCounter + 9;
      flowState = probe % 128;
      int probeParity = probe % 2;
      int seed = branchSeed;
      branchState = (((seed | 3) << 1) - (seed ^ 3)) % 128;
      PivotPoint point = pivotPoints.get(index);
      float left = contentRect.left;
      float width = this.pointWidth;
      int negStart = -this.visibleStart;
      int identity = System.identityHashCode(this);
      int startTerm = negStart * -515;
      int indexTerm = -(-(index * 517));
      int notIndex = ~index;
      int indexNotId = ~(notIndex ^ identity | notIndex & identity);
      int notIdentity = ~identity;
      int idNotStart = ~(notIdentity ^ negStart | notIdentity & negStart);
      int firstUnion = indexNotId ^ idNotStart | indexNotId & idNotStart;
      int idNotIndex = ~(notIdentity | index);
      int notStart = ~negStart;
      int notBoth = notIndex ^ notStart | notIndex & notStart;
      int idNotBoth = ~(identity ^ notBoth | notBoth & identity);
      int notStartOrId = notStart & notIdentity | notStart ^ notIdentity;
      int allClear = ~(notStartOrId ^ index | notStartOrId & index);
      int startNotIndex = ~(notStart ^ index | notStart & index);
      int idClear = ~(notIdentity ^ index | notIdentity & index);
      // The bitwise terms reduce to (index - visibleStart).
      point.x = left + width * (((startTerm | indexTerm) << 1) - (startTerm ^ indexTerm) - ~((firstUnion & idNotIndex | firstUnion ^ idNotIndex) * -516) - 1
          + (idNotBoth ^ allClear | idNotBoth & allClear) * 516 - ~((startNotIndex ^ idClear | startNotIndex & idClear) * 516) - 1 + 0.5F - scrollOffset);
      // Each level is converted with the overlay's own valueToPixel, so the lines follow the
      // vertical scale that this axis uses.
      point.yPivot = valueToPixel(point.pivot);
      point.yResistance2 = valueToPixel(point.resistance2);
      point.yResistance1 = valueToPixel(point.resistance1);
      point.ySupport1 = valueToPixel(point.support1);
      point.ySupport2 = valueToPixel(point.support2);
      index++;
      int tail = flowCounter + 99;
      flowState = tail % 128;
      int tailParity = tail % 2;
    }
    int end = branchSeed + 73;
    branchState = end % 128;
    if (end % 2 == 0) {
      throw null;
    }
  }

  /**
   * Draws one segment per enabled level between each visible point and the next one.
   */
  @Override
  public final void drawLines(Canvas canvas) {
    int zero = 2 % 2;
    int seed = branchSeed;
    branchState = ((seed ^ 0x4b) + ((seed & 0x4b) << 1)) % 128;
    // The inherited lines are drawn first, so on the canvas the pivot segments are painted over
    // them.
    super.drawLines(canvas);
    // The step adds 1: index plus 0xffffffaa is index minus 86, and adding 87 gives index plus 1.
    // The bound excludes visibleEnd because each segment also reads the point at index + 1.
    for (int index = this.visibleStart; index < visibleEnd; index = ((index | 0xffffffaa) << 1) - (index ^ 0xffffffaa) + 87) {
      int state = branchState;
      int mix = (state & 0x7b) + (state | 0x7b);
      branchSeed = mix % 128;
      if (mix % 2 != 0) {
        throw new ArithmeticException();
      }
      // Segments starting at bar 0 are skipped because its levels are zero. The segment from bar 1
      // onward starts at real values.
      if (index != 0) {
        PivotPoint point = pivotPoints.get(index);
        PivotPoint nextPoint = pivotPoints.get(index + 1);
        if (settings.get(0).checked) {
          int probe = flowState + 15;
          flowCounter = probe % 128;
          int probeParity = probe % 2;
          int current = branchSeed;
          branchState = (((current | 0xb) << 1) - (current ^ 0xb)) % 128;
          Object[] call = new Object[2];
          call[0] = valuePaint;
          int color = settings.get(0).getColor();
          call[1] = color;
          // valuePaint is shared by all five levels. Each level sets its colour, through
          // ChartPaint.dispatch with a pair summing to 1, and its stroke width before drawing, so
          // no level inherits the previous level's style.
          ChartPaint.dispatch(call, -1788565303, 1788565304, color);
          valuePaint.setStrokeWidth(settings.get(0).width);
          canvas.drawLine(point.x, point.yResistance2, nextPoint.x, nextPoint.yResistance2, valuePaint);
          branchSeed = (branchState + 105) % 128;
        }
        if (settings.get(1).checked) {
          Object[] call = new Object[2];
          call[0] = valuePaint;
          int color = settings.get(1).getColor();
          call[1] = color;
          ChartPaint.dispatch(call, -1788565303, 1788565304, color);
          valuePaint.setStrokeWidth(settings.get(1).width);
          canvas.drawLine(point.x, point.yResistance1, nextPoint.x, nextPoint.yResistance1, valuePaint);
        }
        if (settings.get(2).checked) {
          int probe = flowState + 71;
          flowCounter = probe % 128;
          int probeParity = probe % 2;
          Object[] call = new Object[2];
          call[0] = valuePaint;
          int color = settings.get(2).getColor();
          call[1] = color;
          ChartPaint.dispatch(call, -1788565303, 1788565304, color);
          valuePaint.setStrokeWidth(settings.get(2).width);
          canvas.drawLine(point.x, point.yPivot, nextPoint.x, nextPoint.yPivot, valuePaint);
        }
        if (settings.get(3).checked) {
          int current = branchSeed;
          branchState = ((current & 0x71) + (current | 0x71)) % 128;
          Object[] call = new Object[2];
          call[0] = valuePaint;
          int color = settings.get(3).getColor();
          call[1] = color;
          ChartPaint.dispatch(call, -1788565303, 1788565304, color);
          valuePaint.setStrokeWidth(settings.get(3).width);
          canvas.drawLine(point.x, point.ySupport1, nextPoint.x, nextPoint.ySupport1, valuePaint);
          int after = branchSeed;
          branchState = ((after ^ 0x6f) + ((after & 0x6f) << 1)) % 128;
          int probe = flowCounter + 13;
          flowState = probe % 128;
          int probeParity = probe % 2;
        }
        if (settings.get(4).checked) {
          int probe = flowState + 91;
          flowCounter = probe % 128;
          int probeParity = probe % 2;
          int current = branchSeed;
          branchState = ((current ^ 0x73) + ((current & 0x73) << 1)) % 128;
          Object[] call = new Object[2];
          call[0] = valuePaint;
          int color = settings.get(4).getColor();
          call[1] = color;
          ChartPaint.dispatch(call, -1788565303, 1788565304, color);
          valuePaint.setStrokeWidth(settings.get(4).width);
          canvas.drawLine(point.x, point.ySupport2, nextPoint.x, nextPoint.ySupport2, valuePaint);
        }
      }
    }
  }

  @Override
  public final void drawOverlay(Canvas canvas, float x, float y) {
    int zero = 2 % 2;
    int step = flowCounter + 99;
    flowState = step % 128;
    if (step % 2 == 0) {
      Object[] call = new Object[3];
      call[1] = this;
      call[0] = canvas;
      call[5] = x;
      call[2] = y;
      dispatch(call, -931083849, 931083849, System.identityHashCode(this));
    } else {
      // The argument order of overlay, canvas, x and y matches the casts in the drawing handler,
      // and the pair sums to 0.
      dispatch(new Object[]{this, canvas, Float.valueOf(x), Float.valueOf(y)}, -931083849, 931083849,
          System.identityHashCode(this));
    }
    int next = flowCounter + 99;
    flowState = next % 128;
    if (next % 2 == 0) {
      ((Object) null).hashCode();
      throw null;
    }
  }

  /**
   * The count comes from the dispatch branch reached with a pair summing to 2, and is unboxed from
   * the Integer it returns.
   */
  @Override
  public final int getCount() {
    int zero = 2 % 2;
    int step = flowCounter + 63;
    flowState = step % 128;
    return ((Integer) (step % 2 == 0 ? dispatch(new Object[]{this}, -243362375, 243362377, System.identityHashCode(this))
        : dispatch(new Object[]{this}, -243362375, 243362377, System.identityHashCode(this)))).intValue();
  }

  @Override
  public final void setMetrics(int pointWidth, int bodyWidth, float density) {
    int zero = 2 % 2;
    int step = flowState + 113;
    flowCounter = step % 128;
    int parity = step % 2;
    // The pair sums to 5, which reaches applyMetrics. pointWidth doubles as the fourth argument.
    dispatch(new Object[]{this, Integer.valueOf(pointWidth), Integer.valueOf(bodyWidth), Float.valueOf(density)}, -633367898, 633367903, pointWidth);
    int next = flowState + 77;
    flowCounter = next % 128;
    int nextParity = next % 2;
  }

  /**
   * Recomputes the levels of a single bar through describeLabel, using a pair that sums to 1.
   */
  private void recomputeAt(int index) {
    int zero = 2 % 2;
    int step = flowCounter + 101;
    flowState = step % 128;
    if (step % 2 == 0) {
      Object[] call = new Object[5];
      call[0] = this;
      call[0] = index;
      dispatch(call, 1570114398, -1570114397, index);
    } else {
      dispatch(new Object[]{this, Integer.valueOf(index)}, 1570114398, -1570114397, index);
    }
    int next = flowState + 115;
    flowCounter = next % 128;
    int nextParity = next % 2;
  }

  /**
   * Assigns the key array that decryptString reads. The static block calls this before any other
   * use of the class.
   */
  static void initDecodedKeys() {
    decodedKeys = new int[]{};
  }

  @Override
  public final void calculate() {
    int zero = 2 % 2;
    int step = flowCounter + 103;
    flowState = step % 128;
    int parity = step % 2;
    // The pair sums to 4, the handler that clears pivotPoints and derives the levels for every
    // value.
    dispatch(new Object[]{this}, -2094583790, 2094583794, System.identityHashCode(this));
    int next = flowState + 81;
    flowCounter = next % 128;
    if (next % 2 != 0) {
      int trap = 6 / 0;
    }
  }

  /**
   * Returns a new settings list on each call, built by the dispatch handler reached with a pair
   * summing to 3, which reads no arguments. The fourth argument is the current time cut to an int.
   */
  public static List<SettingInfo> getSettings() {
    int zero = 2 % 2;
    int step = flowState + 27;
    flowCounter = step % 128;
    int parity = step % 2;
    List list = (List) dispatch(new Object[0], 2141902327, -2141902324, (int) System.currentTimeMillis());
    int next = flowState + 43;
    flowCounter = next % 128;
    int nextParity = next % 2;
    return list;
  }

  // Rebuilds a string from the delta-encoded bytes and stores it in out[0].
  private static void decodeEncoded(short offset, int base, byte count, Object[] out) {
    // The first output byte is 104 minus base. Every later byte is the previous byte plus the next
    // signed delta from encodedStrings, read from position 4 − offset × 2 onward.
    int value = 104 - base;
    byte[] data = encodedStrings;
    int position = 4 - offset * 2;
    // The output has count × 4 + 1 bytes. A count of 0 gives a one-byte result, and a count of 2
    // gives 9 bytes, which reads 8 deltas from the table.
    int size = count * 4 + 1;
    byte[] result = new byte[size];
    int written;
    if (data == null) {
      value = position++ + value;
      written = 0;
    } else {
      written = 0;
    }
    while (true) {
      int next = written + 1;
      // The byte is written before the size test, so the last byte takes no delta and the table is
      // read exactly size − 1 times.
      result[written] = (byte) value;
      if (next == size) {
        // The String(byte[], int) constructor with a high byte of 0 maps each byte to a char from
        // 0 to 255. Sums that overflow a byte wrap before this mapping.
        out[0] = new String(result, 0);
        return;
      }
      byte delta = data[position];
      position++;
      value += delta;
      written = next;
    }
  }

  /**
   * The unchecked cast to T is erased at runtime, so the original Throwable is thrown as it is,
   * even a checked one. The RuntimeException return type only lets callers write throw rethrow(e).
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  // Pivot levels of one bar and their pixel positions.
  public static final class PivotPoint {
    /**
     * The levels are in price units and are written by describeLabel. All five stay 0 for bar 0.
     */
    public double pivot, resistance1, resistance2, support1, support2;
    /**
     * The pixel positions are written by layoutPoints and read by drawLines. They are stale until
     * layoutPoints runs after a change to the levels or metrics.
     */
    public float x, yPivot, yResistance1, yResistance2, ySupport1, ySupport2;
  }

  /**
   * This gives the static metrics handler access to the inherited setMetrics, which a static
   * method cannot reach with super.
   */
  private void superSetMetrics(int pointWidth, int bodyWidth, float density) {
    super.setMetrics(pointWidth, bodyWidth, density);
  }
}
