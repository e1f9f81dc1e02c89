/*
 * Static helpers for chart and view code. They cover text measuring and rotated text drawing on a
 * Canvas, number rounding and float stepping, polar geometry and fling velocity handling, plus
 * small UI helpers for theme colours, an auto-closing bottom sheet and the app's settings screen.
 * Several measuring methods reuse static Rect and FontMetrics buffers, so each result must be read
 * before the next call. init should run with a Context first; until then dpToPx returns its input
 * and the fling limits keep their defaults of 50 and 8000.
 */
package o;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.RectF;
import android.graphics.Shader;
import android.net.Uri;
import android.os.Handler;
import android.util.TypedValue;
import androidx.core.content.ContextCompat;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import java.util.Locale;
import com.torlavia.stockplus.R;

public abstract class ViewUtils {
    // Smallest double greater than 1.0
    public static final double NEXT_AFTER_ONE_DOUBLE;
    // Smallest float greater than 1.0
    public static final float NEXT_AFTER_ONE_FLOAT;
    private static final int[] POWERS_OF_TEN;
    private static Paint.FontMetrics drawFontMetrics;
    private static Rect drawBoundsRect;
    private static DisplayMetrics displayMetrics;
    private static ChartValueFormatter cachedInstance;
    private static Paint.FontMetrics fontMetricsCache;
    private static Rect textBoundsRect;
    private static Rect textBoundsRect2;
    private static int minFlingVelocity;
    private static int maxFlingVelocity;
    
    static {
        // Powers of ten from 10^0 up to 10^9, the largest that fits in an int.
        POWERS_OF_TEN = new int[] { 1, 10, 100, 1000, 10000, 100000, 1000000, 10000000, 100000000, 1000000000 };
        ViewUtils.displayMetrics = null;
        ViewUtils.minFlingVelocity = 50;
        ViewUtils.maxFlingVelocity = 8000;
        ViewUtils.textBoundsRect = new Rect();
        ViewUtils.fontMetricsCache = new Paint.FontMetrics();
        ViewUtils.textBoundsRect2 = new Rect();
        // getCachedInstance hands this same formatter object to every caller.
        ViewUtils.cachedInstance = new DecimalFormatter(1);
        ViewUtils.drawBoundsRect = new Rect();
        ViewUtils.drawFontMetrics = new Paint.FontMetrics();
        // Adding 1 to the bit pattern of a positive float gives the next representable value: 1 +
        // 2^-23 here, and 1 + 2^-52 for the double below.
        NEXT_AFTER_ONE_FLOAT = Float.intBitsToFloat(Float.floatToIntBits(1.0f) + 1);
        NEXT_AFTER_ONE_DOUBLE = java.lang.Double.longBitsToDouble(java.lang.Double.doubleToLongBits(1.0) + 1L);
    }
    
    public static void init(final Context context) {
        // Without a Context, the unscaled platform defaults are used and displayMetrics is left as
        // it was.
        if (context == null) {
            ViewUtils.minFlingVelocity = ViewConfiguration.getMinimumFlingVelocity();
            ViewUtils.maxFlingVelocity = ViewConfiguration.getMaximumFlingVelocity();
        }
        else {
            final ViewConfiguration value = ViewConfiguration.get(context);
            ViewUtils.minFlingVelocity = value.getScaledMinimumFlingVelocity();
            ViewUtils.maxFlingVelocity = value.getScaledMaximumFlingVelocity();
            ViewUtils.displayMetrics = context.getResources().getDisplayMetrics();
        }
    }
    
    public static float dpToPx(final float dp) {
        final DisplayMetrics displayMetrics = ViewUtils.displayMetrics;
        if (displayMetrics == null) {
            return dp;
        }
        // 160 dpi is the baseline density: at 480 dpi, 10 dp becomes 10 * 3 = 30 px.
        return dp * (displayMetrics.densityDpi / 160.0f);
    }
    
    public static int measureTextWidth(final Paint paint, final String s) {
        // The advance width is truncated toward zero, so 42.9 becomes 42.
        return (int)paint.measureText(s);
    }
    
    public static int measureTextHeight(final Paint paint, final String text) {
        // This uses the tight glyph bounds, so it can be smaller than getFontLineHeight for the
        // same paint.
        final Rect textBoundsRect = ViewUtils.textBoundsRect;
        textBoundsRect.set(0, 0, 0, 0);
        paint.getTextBounds(text, 0, text.length(), textBoundsRect);
        return textBoundsRect.height();
    }
    
    public static float getFontLineHeight(final Paint paint) {
        final Paint.FontMetrics fontMetricsCache = ViewUtils.fontMetricsCache;
        paint.getFontMetrics(fontMetricsCache);
        // Ascent is negative above the baseline, so descent minus ascent is positive: 4 - (-16) =
        // 20.
        return fontMetricsCache.descent - fontMetricsCache.ascent;
    }
    
    public static float getFontLineHeight(final Paint paint, final Paint.FontMetrics fontMetrics) {
        paint.getFontMetrics(fontMetrics);
        return fontMetrics.descent - fontMetrics.ascent;
    }
    
    public static float getFontTotalHeight(final Paint paint) {
        final Paint.FontMetrics fontMetricsCache = ViewUtils.fontMetricsCache;
        paint.getFontMetrics(fontMetricsCache);
        // The gap between top and ascent is added to bottom: with top -20, ascent -16 and bottom
        // 5, this gives 4 + 5 = 9.
        return fontMetricsCache.ascent - fontMetricsCache.top + fontMetricsCache.bottom;
    }
    
    public static float getFontTotalHeight(final Paint paint, final Paint.FontMetrics fontMetrics) {
        paint.getFontMetrics(fontMetrics);
        return fontMetrics.ascent - fontMetrics.top + fontMetrics.bottom;
    }
    
    public static PooledFloatPair measureTextSize(final Paint paint, final String text) {
        // The size comes from the PooledFloatPair pool and can be handed back with PooledFloatPair.recycle, as
        // drawRotatedText does.
        final PooledFloatPair value = PooledFloatPair.obtain(0.0f, 0.0f);
        // The second buffer keeps this from overwriting the rect used by measureTextHeight.
        final Rect textBoundsRect = ViewUtils.textBoundsRect2;
        textBoundsRect.set(0, 0, 0, 0);
        paint.getTextBounds(text, 0, text.length(), textBoundsRect);
        value.width = textBoundsRect.width();
        value.height = textBoundsRect.height();
        return value;
    }
    
    public static ChartValueFormatter getCachedInstance() {
        return ViewUtils.cachedInstance;
    }
    
    // Rounds the value to its leading significant digits; 0 for infinite, NaN or zero input
    public static float roundToMagnitude(final double number) {
        if (!java.lang.Double.isInfinite(number) && !java.lang.Double.isNaN(number) && number != 0.0) {
            // Example: 1234 gives log10 of 3.09, ceiling 4, exponent -4 and magnitude 0.001, then
            // round(1.234) / 0.001 = 1000. Likewise, 0.0456 gives exponent 1, magnitude 100 and
            // 0.05.
            final float exponent = -(int)(float)Math.ceil((float)Math.log10((number < 0.0) ? (-number) : number));
            final float magnitude = (float)Math.pow(10.0, exponent + 1);
            return Math.round(number * magnitude) / magnitude;
        }
        return 0.0f;
    }
    
    public static int countDecimalPlaces(final float number) {
        final float rounded = roundToMagnitude(number);
        if (Float.isInfinite(rounded)) {
            return 0;
        }
        // Example: 0.0456 rounds to 0.05, -log10 gives 1.30, the ceiling is 2 and adding 2 gives
        // 4. For 1234, it rounds to 1000 and gives -3 + 2 = -1.
        return (int)Math.ceil(-Math.log10(rounded)) + 2;
    }
    
    public static double nextUp(final double value) {
        if (value == java.lang.Double.POSITIVE_INFINITY) {
            return value;
        }
        // Adding 0.0 turns -0.0 into +0.0, so stepping from zero yields the smallest positive
        // double. For negative values, decreasing the bit pattern shrinks the magnitude, which
        // moves the value up.
        final double shifted = value + 0.0;
        return java.lang.Double.longBitsToDouble(java.lang.Double.doubleToRawLongBits(shifted) + ((shifted >= 0.0) ? 1L : -1L));
    }
    
    // Stores in result the point at the given distance from center along the angle in degrees
    public static void polarOffset(final FloatPoint center, final float distance, final float angle, final FloatPoint result) {
        // Angle 0 points along +x and 90 along +y; on a canvas, where y grows downward, positive
        // angles turn clockwise. For example, center (10, 10), distance 5 and angle 90 give (10,
        // 15).
        result.x = (float)(center.x + distance * Math.cos(Math.toRadians(angle)));
        result.y = (float)(center.y + distance * Math.sin(Math.toRadians(angle)));
    }
    
    // Clears the tracker when another pointer moves against the pointer of the current action
    public static void clearOpposingVelocity(MotionEvent ev, final VelocityTracker velocityTracker) {
        // Velocities are in pixels per second (1000 ms units) and are capped at maxFlingVelocity.
        velocityTracker.computeCurrentVelocity(1000, ViewUtils.maxFlingVelocity);
        final int actionIndex = ev.getActionIndex();
        final int pointerId = ev.getPointerId(actionIndex);
        final float xVelocity = velocityTracker.getXVelocity(pointerId);
        final float yVelocity = velocityTracker.getYVelocity(pointerId);
        for (int pointerCount = ev.getPointerCount(), i = 0; i < pointerCount; ++i) {
            if (i != actionIndex) {
                final int pointerId2 = ev.getPointerId(i);
                // A negative dot product means the two velocities point more than 90 degrees
                // apart. For example, (100, 0) against (-50, 10) gives -5000.
                if (xVelocity * velocityTracker.getXVelocity(pointerId2) + yVelocity * velocityTracker.getYVelocity(pointerId2) < 0.0f) {
                    velocityTracker.clear();
                    return;
                }
            }
        }
    }
    
    public static void postInvalidate(final View view) {
        view.postInvalidateOnAnimation();
    }
    
    public static int getMinFlingVelocity() {
        return ViewUtils.minFlingVelocity;
    }
    
    public static int getMaxFlingVelocity() {
        return ViewUtils.maxFlingVelocity;
    }
    
    // Draws text at (x, y) aligned by the relative anchor point, rotated by angleDegrees
    public static void drawRotatedText(final Canvas canvas, final String s, float x, float y, final Paint paint, final FloatPoint anchor, float angleDegrees) {
        // getFontMetrics returns the font's recommended line spacing while filling
        // drawFontMetrics, and that spacing serves as the text height below.
        final float fontMetrics = paint.getFontMetrics(ViewUtils.drawFontMetrics);
        paint.getTextBounds(s, 0, s.length(), ViewUtils.drawBoundsRect);
        // These offsets put the text's top-left corner, not its baseline, at the origin: the
        // bounds' left edge is removed and the baseline moves down by -ascent.
        float drawX = 0.0f - ViewUtils.drawBoundsRect.left;
        float drawY = -ViewUtils.drawFontMetrics.ascent + 0.0f;
        final Paint.Align textAlign = paint.getTextAlign();
        // The offset math assumes LEFT alignment; the caller's alignment is saved and restored at
        // the end.
        paint.setTextAlign(Paint.Align.LEFT);
        if (angleDegrees != 0.0f) {
            final float textWidth = ViewUtils.drawBoundsRect.width();
            // Rotated text pivots on its centre, and a non-centre anchor shifts the pivot by the
            // rotated box size times the anchor's distance from 0.5. For example, a rotated width
            // of 40 with anchor.x 1 gives x -= 20.
            if (anchor.x != 0.5f || anchor.y != 0.5f) {
                final PooledFloatPair rotatedBounds = computeRotatedBoundsRadians(ViewUtils.drawBoundsRect.width(), fontMetrics, 0.017453292f * angleDegrees);
                x -= rotatedBounds.width * (anchor.x - 0.5f);
                y -= rotatedBounds.height * (anchor.y - 0.5f);
                PooledFloatPair.recycle(rotatedBounds);
            }
            canvas.save();
            canvas.translate(x, y);
            canvas.rotate(angleDegrees);
            // After the translate and rotate, subtracting half the width and half the line spacing
            // centres the text on the new origin.
            canvas.drawText(s, drawX - textWidth * 0.5f, drawY - 0.5f * fontMetrics, paint);
            canvas.restore();
        }
        else {
            // Unrotated, the anchor is measured from the top-left corner: an anchor of (0.5, 1)
            // moves the text left by half its width and up by one full line spacing.
            if (anchor.x != 0.0f || anchor.y != 0.0f) {
                drawX -= ViewUtils.drawBoundsRect.width() * anchor.x;
                drawY -= fontMetrics * anchor.y;
            }
            canvas.drawText(s, drawX + x, drawY + y, paint);
        }
        paint.setTextAlign(textAlign);
    }
    
    public static PooledFloatPair computeRotatedBounds(final float width, final float height, final float angleDegrees) {
        // 0.017453292 is pi / 180, which converts degrees to radians.
        return computeRotatedBoundsRadians(width, height, 0.017453292f * angleDegrees);
    }
    
    private static PooledFloatPair computeRotatedBoundsRadians(final float width, final float height, final float radians) {
        // Gives the axis-aligned box of a rotated w x h rectangle: width |w cos| + |h sin| and
        // height |w sin| + |h cos|. For example, 100 x 20 at 90 degrees gives about 20 x 100. The
        // pair comes from the pool, so it should be recycled as drawRotatedText does.
        return PooledFloatPair.obtain(Math.abs(width * (float)Math.cos(radians)) + Math.abs(height * (float)Math.sin(radians)), Math.abs(width * (float)Math.sin(radians)) + Math.abs(height * (float)Math.cos(radians)));
    }
    
    public static int getSdkInt() {
        return Build.VERSION.SDK_INT;
    }
    
    // Brings the angle into the range [0, 360)
    public static float normalizeAngle(float angle) {
        // The loop lifts negative values and the modulo trims 360 or more: -30 becomes 330 and 725
        // becomes 5.
        while (angle < 0.0f) {
            angle += 360.0f;
        }
        return angle % 360.0f;
    }



    static int getThemeColor(Context context, int themeAttrId) {
        TypedValue typedValue = new TypedValue();
        // Passing true follows references. A literal colour has resourceId 0 and is read from
        // data; otherwise the referenced colour resource is loaded. An unresolved attribute falls
        // back to -16777216, which is opaque black.
        if (context.getTheme().resolveAttribute(themeAttrId, typedValue, true)) {
            return typedValue.resourceId == 0 ? typedValue.data : ContextCompat.getColor(context, typedValue.resourceId);
        }
        return -16777216;
    }

    static void setActionVisibility(View lockView, boolean visible) {
        // 0 and 8 are VISIBLE and GONE. The extra action view is only touched when the hierarchy
        // contains it.
        lockView.findViewById(R.id.action_view).setVisibility(visible ? 0 : 8);
        View view = lockView.findViewById(R.id.action_view_extra);
        if (view != null) {
            view.setVisibility(visible ? 0 : 8);
        }
    }

    static boolean isPackageEnabled(String packageName, Context context) {
        try {
            // 128 is PackageManager.GET_META_DATA. A package that is not installed counts as not
            // enabled.
            return context.getPackageManager().getApplicationInfo(packageName, 128).enabled;
        } catch (PackageManager.NameNotFoundException unused) {
            return false;
        }
    }

    public static void showAutoDismissDialog(final View lockView, String message, long delayMs, CharSequence moreText, final View.OnClickListener onClickListener) {
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(lockView.getContext());
        // Handler() binds to the calling thread's Looper, so this must be called on a thread that
        // has one, such as the main thread.
        final Handler handler = new Handler();
        final java.lang.Runnable runnable = new java.lang.Runnable() {
            @Override // java.lang.Runnable
            public final void run() {
                bottomSheetDialog.cancel();
            }
        };
        bottomSheetDialog.setContentView(R.layout.auto_dismiss_dialog);
        android.widget.TextView textView = (android.widget.TextView) bottomSheetDialog.findViewById(R.id.message_text);
        if (textView != null) {
            textView.setText(message);
        }
        android.widget.TextView textView2 = (android.widget.TextView) bottomSheetDialog.findViewById(R.id.action_text);
        if (textView2 != null) {
            textView2.setText(moreText);
            textView2.setOnClickListener(new View.OnClickListener() {
                @Override // android.view.View.OnClickListener
                public final void onClick(View view) {
                    // The caller's listener receives lockView, not the tapped text, and the dialog
                    // is cancelled after it runs.
                    onClickListener.onClick(lockView);
                    bottomSheetDialog.cancel();
                }
            });
        }
        bottomSheetDialog.setCancelable(true);
        bottomSheetDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override // android.content.DialogInterface.OnCancelListener
            public final void onCancel(DialogInterface dialogInterface) {
                // Cancelling or dismissing removes the pending auto-close, so the runnable never
                // fires for a dialog that is already gone.
                handler.removeCallbacks(runnable);
            }
        });
        bottomSheetDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override // android.content.DialogInterface.OnDismissListener
            public final void onDismiss(DialogInterface dialogInterface) {
                handler.removeCallbacks(runnable);
            }
        });
        bottomSheetDialog.show();
        // The timer starts after show, so delayMs is counted from when the dialog appears.
        handler.postDelayed(runnable, delayMs);
    }

    public static void openAppSettings(java.lang.ref.WeakReference<Activity> activityRef) {
        Intent intent = new Intent();
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        // This opens the system details screen for the app's own package. The referenced activity
        // must still be held, because get() is dereferenced directly.
        intent.setData(Uri.fromParts("package", activityRef.get().getPackageName(), null));
        activityRef.get().startActivity(intent);
    }

    /**
     * Draws the bitmap through a clamped BitmapShader into a same-size rounded rectangle on a
     * transparent ARGB_8888 canvas, so the corners outside the radius come out transparent.
     */
    static final class RoundedCornersTransformation implements ImageTransformation {
        private final int margin;
        private final int radius;

        RoundedCornersTransformation(int radius) {
            this.radius = radius;
            this.margin = 0;
        }

        @Override // o.ImageTransformation
        public final Bitmap transform(Bitmap bitmap) {
            Paint paint = new Paint();
            paint.setAntiAlias(true);
            paint.setShader(new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
            Bitmap createBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(createBitmap);
            RectF rectF = new RectF(this.margin, this.margin, bitmap.getWidth() - this.margin, bitmap.getHeight() - this.margin);
            int i = this.radius;
            canvas.drawRoundRect(rectF, i, i, paint);
            // The input is recycled once it has been copied, so callers must not use the source
            // bitmap after transform.
            if (bitmap != createBitmap) {
                bitmap.recycle();
            }
            return createBitmap;
        }

        @Override // o.ImageTransformation
        public final String key() {
            Locale locale = Locale.US;
            int i = this.radius;
            int i2 = this.margin;
            // The key encodes radius and margin; for example, radius 12 gives rounded-12-0, so
            // equal settings produce equal keys.
            return String.format(locale, "rounded-%s-%s", Integer.valueOf(i), Integer.valueOf(i2));
        }
    }
}
