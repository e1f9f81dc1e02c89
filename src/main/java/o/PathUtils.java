/*
 * Gathers static helpers for path drawing and loading: hashing four floats, building a line or
 * cubic path, trimming a path to a fractional range, measuring matrix scale, resizing bitmaps and
 * classifying network exceptions. Trimming and the matrix checks reuse per-thread PathMeasure,
 * Path and float buffers, so repeated calls on one thread allocate nothing. Those buffers are
 * overwritten on every call, so their contents are valid only until the next call on the same
 * thread.
 */
package o;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;
import android.graphics.RectF;
import android.provider.Settings;

import java.io.Closeable;
import java.io.InterruptedIOException;
import java.net.ProtocolException;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.net.UnknownServiceException;
import java.nio.channels.ClosedChannelException;

import javax.net.ssl.SSLException;

public final class PathUtils {
    /**
     * Half of √2, so the point (SQRT2_HALF, SQRT2_HALF) lies at distance 1 from the origin along
     * the diagonal.
     */
    private static final float SQRT2_HALF = ((float) (Math.sqrt(2.0d) / 2.0d));
    private static final ThreadLocal<PathMeasure> pathMeasureLocal = new ThreadLocal<PathMeasure>() {
        @Override
        protected PathMeasure initialValue() {
            return new PathMeasure();
        }
    };
    private static final ThreadLocal<Path> pathLocal = new ThreadLocal<Path>() {
        @Override
        protected Path initialValue() {
            return new Path();
        }
    };
    private static final ThreadLocal<Path> tempPathLocal = new ThreadLocal<Path>() {
        @Override
        protected Path initialValue() {
            return new Path();
        }
    };
    private static final ThreadLocal<float[]> pointsLocal = new ThreadLocal<float[]>() {
        @Override
        protected float[] initialValue() {
            return new float[4];
        }
    };

    /**
     * Zero components are skipped rather than multiplied in. So hashFor(0,0,0,0) returns 17, and
     * hashFor(1,2,0,0) goes 527, then 527*31*2 = 32674.
     */
    public static int hashFor(float f, float f2, float f3, float f4) {
        int hash = f != 0.0f ? (int) (527.0f * f) : 17;
        if (f2 != 0.0f) {
            hash = (int) (((float) (hash * 31)) * f2);
        }
        if (f3 != 0.0f) {
            hash = (int) (((float) (hash * 31)) * f3);
        }
        return f4 != 0.0f ? (int) (((float) (hash * 31)) * f4) : hash;
    }

    /**
     * Control points are offsets from start and end, not absolute positions. A null control point,
     * or two zero-length ones, produces a straight line.
     */
    public static Path createPath(PointF start, PointF end, PointF control1, PointF control2) {
        Path path = new Path();
        path.moveTo(start.x, start.y);
        if (control1 == null || control2 == null || (control1.length() == 0.0f && control2.length() == 0.0f)) {
            path.lineTo(end.x, end.y);
        } else {
            path.cubicTo(start.x + control1.x, start.y + control1.y, end.x + control2.x, end.y + control2.y, end.x, end.y);
        }
        return path;
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (RuntimeException e) {
                throw e;
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Maps a unit-length diagonal vector through the matrix and returns its mapped length, so a
     * uniform scale of 2 returns 2. Translation cancels out because both points shift equally.
     */
    public static float getScale(Matrix matrix) {
        float[] points = pointsLocal.get();
        points[0] = 0.0f;
        points[1] = 0.0f;
        points[3] = SQRT2_HALF;
        points[2] = SQRT2_HALF;
        matrix.mapPoints(points);
        return (float) Math.hypot((double) (points[2] - points[0]), (double) (points[3] - points[1]));
    }

    /**
     * Maps the origin and a fixed distant point, and returns true when the mapped pair share an x
     * or a y coordinate.
     */
    public static boolean isAnyScaleZero(Matrix matrix) {
        float[] points = pointsLocal.get();
        points[0] = 0.0f;
        points[1] = 0.0f;
        points[2] = 37394.73f;
        points[3] = 39575.234f;
        matrix.mapPoints(points);
        return points[0] == points[2] || points[1] == points[3];
    }

    /**
     * Divides start and end by 100 and the offset by 360 to get fractions. A null or hidden trim
     * leaves the path unchanged.
     */
    public static void applyTrimPath(Path path, TrimPathParams trimPathParams) {
        if (trimPathParams != null && !trimPathParams.hidden) {
            applyTrimPathIfNeeded(path, ((FloatValue) trimPathParams.start).getValue() / 100.0f, ((FloatValue) trimPathParams.end).getValue() / 100.0f, ((FloatValue) trimPathParams.offset).getValue() / 360.0f);
        }
    }

    /**
     * Trims the path in place to the range [start, end] of its measured length, shifted by offset,
     * all given as fractions.
     */
    public static void applyTrimPathIfNeeded(Path path, float start, float end, float offset) {
        TraceCompat.beginSection("applyTrimPathIfNeeded");
        PathMeasure pathMeasure = pathMeasureLocal.get();
        Path trimmedPath = pathLocal.get();
        Path tempPath = tempPathLocal.get();
        pathMeasure.setPath(path, false);
        float length = pathMeasure.getLength();
        // Leaves the path untouched for the start 1, end 0 pair, for paths shorter than one unit,
        // and when the range spans the whole path to within 0.01. Each exit ends the trace section
        // opened above.
        if (start == 1.0f && end == 0.0f) {
            TraceCompat.endSection("applyTrimPathIfNeeded");
        } else if (length < 1.0f || ((double) Math.abs((end - start) - 1.0f)) < 0.01d) {
            TraceCompat.endSection("applyTrimPathIfNeeded");
        } else {
            float startLength = length * start;
            float endLength = length * end;
            float min = Math.min(startLength, endLength);
            float max = Math.max(startLength, endLength);
            float offsetLength = length * offset;
            float newStart = min + offsetLength;
            float newEnd = offsetLength + max;
            // Both ends are wrapped together only when both pass the length, which keeps their
            // order. A single overflowing end is handled by the wrap-around segment below.
            if (newStart >= length && newEnd >= length) {
                newStart = MathUtils.wrap(newStart, length);
                newEnd = MathUtils.wrap(newEnd, length);
            }
            if (newStart < 0.0f) {
                newStart = MathUtils.wrap(newStart, length);
            }
            if (newEnd < 0.0f) {
                newEnd = MathUtils.wrap(newEnd, length);
            }
            if (newStart == newEnd) {
                path.reset();
                TraceCompat.endSection("applyTrimPathIfNeeded");
                return;
            }
            // Shifts the start back by one length so the range increases; the negative start is
            // then covered by the tail segment added below.
            if (newStart >= newEnd) {
                newStart -= length;
            }
            trimmedPath.reset();
            // Example: length 100, start 0.5, end 0.9, offset 0.3 give newStart 80 and newEnd 120.
            // getSegment clamps to the path, so this call keeps 80 to 100, and the branch below
            // adds 0 to 20 (120 % 100).
            pathMeasure.getSegment(newStart, newEnd, trimmedPath, true);
            // The trimmed range wraps around the end of the path, add the remaining segment
            if (newEnd > length) {
                tempPath.reset();
                pathMeasure.getSegment(0.0f, newEnd % length, tempPath, true);
                trimmedPath.addPath(tempPath);
            } else if (newStart < 0.0f) {
                tempPath.reset();
                pathMeasure.getSegment(length + newStart, length, tempPath, true);
                trimmedPath.addPath(tempPath);
            }
            path.set(trimmedPath);
            TraceCompat.endSection("applyTrimPathIfNeeded");
        }
    }

    public static float getScreenDensity() {
        return Resources.getSystem().getDisplayMetrics().density;
    }

    public static float getAnimationScale(Context context) {
        // Returns the global animator duration scale setting, or 1.0 when the setting is absent.
        return Settings.Global.getFloat(context.getContentResolver(), "animator_duration_scale", 1.0f);
    }

    /**
     * When a resize happens the input bitmap is recycled, so callers must use only the returned
     * one. Matching sizes return the same instance untouched.
     */
    public static Bitmap resizeBitmapIfNeeded(Bitmap bitmap, int width, int height) {
        if (bitmap.getWidth() == width && bitmap.getHeight() == height) {
            return bitmap;
        }
        Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, width, height, true);
        bitmap.recycle();
        return scaledBitmap;
    }

    /**
     * instanceof also accepts subclasses, so SocketTimeoutException, for example, matches through
     * InterruptedIOException.
     */
    public static boolean isNetworkException(Throwable throwable) {
        return (throwable instanceof SocketException) || (throwable instanceof ClosedChannelException) || (throwable instanceof InterruptedIOException) || (throwable instanceof ProtocolException) || (throwable instanceof SSLException) || (throwable instanceof UnknownHostException) || (throwable instanceof UnknownServiceException);
    }

    public static void saveLayerCompat(Canvas canvas, RectF rectF, Paint paint) {
        TraceCompat.beginSection("Utils#saveLayer");
        canvas.saveLayer(rectF, paint);
        TraceCompat.endSection("Utils#saveLayer");
    }

    public static void saveLayer(Canvas canvas, RectF rectF, Paint paint) {
        TraceCompat.beginSection("Utils#saveLayer");
        canvas.saveLayer(rectF, paint);
        TraceCompat.endSection("Utils#saveLayer");
    }

    /**
     * True for versions at or above 4.4.0: 5.0.0 and 4.5.0 pass, 4.3.9 fails, and any 4.4 version
     * with a non-negative patch passes.
     */
    public static boolean isAtLeastVersion(int major, int minor, int patch) {
        if (major < 4) {
            return false;
        }
        if (major > 4) {
            return true;
        }
        if (minor < 4) {
            return false;
        }
        return minor > 4 || patch >= 0;
    }
}
