/*
 * Parses one animation value frame from a JSON token stream into a ValueFrame: a plain value when
 * not keyed, or a keyed object carrying time, start and end values, easing control points, a hold
 * flag and two path points. Easing curves are built by createInterpolator, which clamps the
 * control points and then shares instances through a static cache of weak references keyed by a
 * hash of those points and guarded by the class lock. The perAxis mode also accepts control points
 * that give separate x and y values for each dimension, producing two curves instead of one.
 */
package app;
import fcl.garnetec.extension.RangeUtils;

import android.graphics.PointF;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import androidx.collection.SparseArrayCompat;
import androidx.core.view.animation.PathInterpolatorCompat;

import java.io.IOException;
import java.lang.ref.WeakReference;

class ValueFrameParser {
    /**
     * of is a static method, so invoking it through a null-typed cast only selects the method; the
     * order of the names fixes the indexes selectName returns, x being 0 and y 1.
     */
    static JsonTokenReader.NameOptions pointNames = ((JsonTokenReader.NameOptions) null).of("x", "y");
    private static final Interpolator LINEAR_INTERPOLATOR = new LinearInterpolator();
    /**
     * Indexes 0 to 7 of these names are the switch cases in parse: time, start value, end value,
     * leading control, trailing control, hold flag, and the two path points.
     */
    static JsonTokenReader.NameOptions frameNames = ((JsonTokenReader.NameOptions) null).of("t", "s", "e", "o", "i", "h", "to", "ti");
    // Interpolators cached by a hash of their control points.
    private static SparseArrayCompat<WeakReference<Interpolator>> interpolatorCache;

    /**
     * Creates the cache lazily under the class lock, so the first caller initializes it; returns
     * null when no entry exists for the hash.
     */
    private static WeakReference<Interpolator> getCachedInterpolator(int hash) {
        WeakReference<Interpolator> weakReference;
        synchronized (ValueFrameParser.class) {
            if (interpolatorCache == null) {
                interpolatorCache = new SparseArrayCompat<>();
            }
            weakReference = interpolatorCache.get(hash);
        }
        return weakReference;
    }

    /**
     * Expects getCachedInterpolator to have run first, since only that method creates the cache.
     */
    private static void putCachedInterpolator(int hash, WeakReference<Interpolator> weakReference) {
        synchronized (ValueFrameParser.class) {
            interpolatorCache.put(hash, weakReference);
        }
    }

    /**
     * Clamps both control points in place, so the caller's PointF objects are modified, then
     * hashes the clamped coordinates; for example a point (1.5, 250) becomes (1.0, 100.0) before
     * hashing and so shares a cache entry with (1.0, 100.0).
     */
    private static Interpolator createInterpolator(PointF controlPoint1, PointF controlPoint2) {
        controlPoint1.x = RangeUtils.clamp(controlPoint1.x, -1.0f, 1.0f);
        controlPoint1.y = RangeUtils.clamp(controlPoint1.y, -100.0f, 100.0f);
        controlPoint2.x = RangeUtils.clamp(controlPoint2.x, -1.0f, 1.0f);
        controlPoint2.y = RangeUtils.clamp(controlPoint2.y, -100.0f, 100.0f);
        int hash = HashUtils.hashOf(controlPoint1.x, controlPoint1.y, controlPoint2.x, controlPoint2.y);
        WeakReference weakReference = null;
        // When caching is disabled the lookup is skipped and a new interpolator is built on every
        // call.
        if (!AnimationSettings.isInterpolatorCacheDisabled()) {
            weakReference = getCachedInterpolator(hash);
        }
        Interpolator interpolator = weakReference != null ? (Interpolator) weakReference.get() : null;
        // A fresh curve is built on a cache miss and also when the weakly held interpolator has
        // already been garbage collected.
        if (weakReference == null || interpolator == null) {
            try {
                interpolator = PathInterpolatorCompat.create(controlPoint1.x, controlPoint1.y, controlPoint2.x, controlPoint2.y);
            } catch (IllegalArgumentException e) {
                // For a looping path the curve is rebuilt with the first x capped at 1 and the
                // second x raised to at least 0; any other rejected curve falls back to linear
                // easing.
                interpolator = ("The Path cannot loop back on itself.".equals(e.getMessage()) ? PathInterpolatorCompat.create(Math.min(controlPoint1.x, 1.0f), controlPoint1.y, Math.max(controlPoint2.x, 0.0f), controlPoint2.y) : new LinearInterpolator());
            }
            if (!AnimationSettings.isInterpolatorCacheDisabled()) {
                try {
                    // A failure to store is ignored; the new interpolator is still returned, only
                    // uncached.
                    putCachedInterpolator(hash, new WeakReference<>(interpolator));
                } catch (ArrayIndexOutOfBoundsException ignored) {
                }
            }
        }
        return interpolator;
    }

    /**
     * Non-keyed input is a bare value read by valueReader; keyed input is an object of frame
     * properties, and perAxis also allows split x and y control points.
     */
    static <T> ValueFrame<T> parse(JsonTokenReader reader, AnimationContext context, float scale, ValueReader<T> valueReader, boolean keyed, boolean perAxis) throws IOException {
        if (keyed && perAxis) {
            reader.beginObject();
            PointF trailingControlSecond = null;
            PointF secondPathPoint = null;
            PointF firstPathPoint = null;
            boolean hold = false;
            PointF leadingControl = null;
            PointF trailingControl = null;
            PointF leadingControlFirst = null;
            T startValue = null;
            PointF leadingControlSecond = null;
            T endValue = null;
            PointF trailingControlFirst = null;
            // Absent properties leave time at 0 and the values and points null.
            float time = 0.0f;
            while (reader.hasNext()) {
                switch (reader.selectName(frameNames)) {
                    case 0:
                        time = (float) reader.nextDouble();
                        break;
                    case 1:
                        startValue = valueReader.read(reader, scale);
                        continue;
                    case 2:
                        endValue = valueReader.read(reader, scale);
                        continue;
                    case 3:
                        // An object form gives x and y separately, each either a number used for
                        // both dimensions or an array whose first entry is the first dimension and
                        // optional second entry the second; a missing x or y stays 0. For example
                        // {"x":[0.2,0.4],"y":0.8} yields first (0.2, 0.8) and second (0.4, 0.8).
                        if (reader.peek() == JsonTokenReader.Token.BEGIN_OBJECT) {
                            reader.beginObject();
                            float firstX = 0.0f;
                            float firstY = 0.0f;
                            float secondX = 0.0f;
                            float secondY = 0.0f;
                            while (reader.hasNext()) {
                                int nameIndex = reader.selectName(pointNames);
                                if (nameIndex != 0) {
                                    if (nameIndex != 1) {
                                        reader.skipEntry();
                                        continue;
                                    }
                                    if (reader.peek() == JsonTokenReader.Token.NUMBER) {
                                        secondY = (float) reader.nextDouble();
                                        firstY = secondY;
                                        continue;
                                    }
                                    reader.beginArray();
                                    firstY = (float) reader.nextDouble();
                                    if (reader.peek() == JsonTokenReader.Token.NUMBER) {
                                        secondY = (float) reader.nextDouble();
                                    } else {
                                        secondY = firstY;
                                    }
                                    reader.endArray();
                                    continue;
                                }
                                if (reader.peek() == JsonTokenReader.Token.NUMBER) {
                                    secondX = (float) reader.nextDouble();
                                    firstX = secondX;
                                    continue;
                                }
                                reader.beginArray();
                                firstX = (float) reader.nextDouble();
                                if (reader.peek() == JsonTokenReader.Token.NUMBER) {
                                    secondX = (float) reader.nextDouble();
                                } else {
                                    secondX = firstX;
                                }
                                reader.endArray();
                            }
                            leadingControlFirst = new PointF(firstX, firstY);
                            leadingControlSecond = new PointF(secondX, secondY);
                            reader.endObject();
                            continue;
                        }
                        // Otherwise a single control point is read with scale 1, since easing
                        // coordinates are clamped to fixed ranges rather than scaled like the
                        // values.
                        leadingControl = PointReader.readPoint(reader, 1.0f);
                        break;
                    case 4:
                        // Same split x and y parsing as the leading control, filling the trailing
                        // first and second points.
                        if (reader.peek() == JsonTokenReader.Token.BEGIN_OBJECT) {
                            reader.beginObject();
                            float firstX = 0.0f;
                            float firstY = 0.0f;
                            float secondX = 0.0f;
                            float secondY = 0.0f;
                            while (reader.hasNext()) {
                                int nameIndex = reader.selectName(pointNames);
                                if (nameIndex != 0) {
                                    if (nameIndex != 1) {
                                        reader.skipEntry();
                                    } else if (reader.peek() == JsonTokenReader.Token.NUMBER) {
                                        secondY = (float) reader.nextDouble();
                                        firstY = secondY;
                                    } else {
                                        reader.beginArray();
                                        firstY = (float) reader.nextDouble();
                                        if (reader.peek() == JsonTokenReader.Token.NUMBER) {
                                            secondY = (float) reader.nextDouble();
                                        } else {
                                            secondY = firstY;
                                        }
                                        reader.endArray();
                                    }
                                } else if (reader.peek() == JsonTokenReader.Token.NUMBER) {
                                    secondX = (float) reader.nextDouble();
                                    firstX = secondX;
                                } else {
                                    reader.beginArray();
                                    firstX = (float) reader.nextDouble();
                                    if (reader.peek() == JsonTokenReader.Token.NUMBER) {
                                        secondX = (float) reader.nextDouble();
                                    } else {
                                        secondX = firstX;
                                    }
                                    reader.endArray();
                                }
                            }
                            trailingControlFirst = new PointF(firstX, firstY);
                            trailingControlSecond = new PointF(secondX, secondY);
                            reader.endObject();
                            break;
                        }
                        trailingControl = PointReader.readPoint(reader, 1.0f);
                        continue;
                    case 5:
                        // Only the integer 1 turns hold on; any other value leaves the frame
                        // interpolated.
                        hold = reader.nextInt() == 1;
                        continue;
                    case 6:
                        // Path points are scaled like the values, unlike the control points.
                        firstPathPoint = PointReader.readPoint(reader, scale);
                        continue;
                    case 7:
                        secondPathPoint = PointReader.readPoint(reader, scale);
                        continue;
                    default:
                        // Unknown properties are skipped so the loop resumes at the next name.
                        reader.skipEntry();
                        continue;
                }
            }
            reader.endObject();
            Interpolator interpolator;
            Interpolator firstInterpolator;
            Interpolator secondInterpolator;
            // Precedence: hold wins, then a pair of single control points, then a full set of four
            // per-axis points; any other mix, such as a single leading point with a split trailing
            // point, falls back to linear easing.
            if (hold) {
                interpolator = LINEAR_INTERPOLATOR;
                // A held frame keeps its start value through to the end.
                endValue = startValue;
                firstInterpolator = null;
                secondInterpolator = null;
            } else if (leadingControl != null && trailingControl != null) {
                interpolator = createInterpolator(leadingControl, trailingControl);
                firstInterpolator = null;
                secondInterpolator = null;
            } else if (leadingControlFirst != null && leadingControlSecond != null && trailingControlFirst != null && trailingControlSecond != null) {
                // Each dimension gets its own easing curve.
                firstInterpolator = createInterpolator(leadingControlFirst, trailingControlFirst);
                secondInterpolator = createInterpolator(leadingControlSecond, trailingControlSecond);
                interpolator = null;
            } else {
                interpolator = LINEAR_INTERPOLATOR;
                firstInterpolator = null;
                secondInterpolator = null;
            }
            ValueFrame<T> valueFrame;
            // Two per-axis curves select the constructor taking both interpolators; otherwise the
            // single interpolator is passed with a null last argument.
            if (firstInterpolator != null && secondInterpolator != null) {
                valueFrame = new ValueFrame<>(context, startValue, endValue, firstInterpolator, secondInterpolator, time);
            } else {
                valueFrame = new ValueFrame<>(context, startValue, endValue, interpolator, time, null);
            }
            // Path points are set after construction and stay null when absent from the JSON.
            valueFrame.firstPathPoint = firstPathPoint;
            valueFrame.secondPathPoint = secondPathPoint;
            return valueFrame;
        }
        // Same properties as the perAxis branch, but o and i are always read as single points with
        // PointReader.
        if (keyed) {
            reader.beginObject();
            PointF trailingControl = null;
            PointF secondPathPoint = null;
            PointF firstPathPoint = null;
            PointF leadingControl = null;
            boolean hold = false;
            T startValue = null;
            float time = 0.0f;
            T endValue = null;
            while (reader.hasNext()) {
                switch (reader.selectName(frameNames)) {
                    case 0:
                        time = (float) reader.nextDouble();
                        continue;
                    case 1:
                        startValue = valueReader.read(reader, scale);
                        continue;
                    case 2:
                        endValue = valueReader.read(reader, scale);
                        continue;
                    case 3:
                        leadingControl = PointReader.readPoint(reader, 1.0f);
                        continue;
                    case 4:
                        trailingControl = PointReader.readPoint(reader, 1.0f);
                        continue;
                    case 5:
                        hold = reader.nextInt() == 1;
                        continue;
                    case 6:
                        firstPathPoint = PointReader.readPoint(reader, scale);
                        continue;
                    case 7:
                        secondPathPoint = PointReader.readPoint(reader, scale);
                        continue;
                    default:
                        reader.skipEntry();
                        continue;
                }
            }
            reader.endObject();
            Interpolator interpolator;
            if (hold) {
                interpolator = LINEAR_INTERPOLATOR;
                endValue = startValue;
            } else {
                // Both control points are needed for a curve; either one alone yields linear
                // easing.
                interpolator = leadingControl != null && trailingControl != null ? createInterpolator(leadingControl, trailingControl)
                        : LINEAR_INTERPOLATOR;
            }
            ValueFrame<T> valueFrame = new ValueFrame<>(context, startValue, endValue, interpolator, time, null);
            valueFrame.firstPathPoint = firstPathPoint;
            valueFrame.secondPathPoint = secondPathPoint;
            return valueFrame;
        }
        // A non-keyed frame wraps just the value read; no time, easing or path points are parsed.
        T value = valueReader.read(reader, scale);
        return new ValueFrame<>(value);
    }
}
