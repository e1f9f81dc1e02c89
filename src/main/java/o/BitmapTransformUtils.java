/*
 * Produces resized, cropped, rotated or rounded copies of bitmaps, drawing into targets taken from
 * a BitmapReusePool. Each transform computes a Matrix or destination rectangle, obtains a target
 * of the needed size and config, then draws under one shared lock. That lock is a real
 * ReentrantLock on the listed device models and a do-nothing lock elsewhere. Circle and rounded
 * crops first convert the source to ARGB_8888, or keep RGBA_F16 on API 26 and later, and hand any
 * temporary copy back to the pool. Several transforms return the input unchanged when no work is
 * needed.
 */
package o;

import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff.Mode;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Shader.TileMode;
import android.os.Build;
import android.os.Build.VERSION;
import android.util.Log;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public final class BitmapTransformUtils {

  // Draws a shape onto the canvas with the given shader paint.
  static interface ShapeDrawer {
    void draw(Canvas canvas, Paint paint, RectF rectF);
  }

  // Lock that never blocks; used where drawing needs no serialization.
  static final class NoOpLock implements Lock {
    NoOpLock() {
    }

    public final void lock() {
    }

    public final Condition newCondition() {
      throw new UnsupportedOperationException("Should not be called");
    }

    public final void unlock() {
    }

    /**
     * Both tryLock forms report success at once, matching lock() returning immediately.
     */
    public final boolean tryLock() {
      return true;
    }

    public final void lockInterruptibly() throws InterruptedException {
    }

    public final boolean tryLock(long time, TimeUnit timeUnit) throws InterruptedException {
      return true;
    }
  }

  // Device models on which bitmap drawing is guarded by a real lock.
  private static final Set<String> problemModels;

  static {
    // Static initializers run in textual order, so this set is filled before bitmapLock checks
    // Build.MODEL against it.
    String[] models = {"XT1085", "XT1092", "XT1093", "XT1094", "XT1095", "XT1096", "XT1097",
        "XT1098", "XT1031", "XT1028", "XT937C", "XT1032", "XT1008", "XT1033", "XT1035", "XT1034",
        "XT939G", "XT1039", "XT1040", "XT1042", "XT1045", "XT1063", "XT1064", "XT1068", "XT1069",
        "XT1072", "XT1077", "XT1078", "XT1079"};
    problemModels = new HashSet<>(Arrays.asList(models));
  }

  /**
   * Android Paint flags: 6 sets bitmap filtering and dithering, and 7 also adds anti-aliasing.
   */
  private static final Paint bitmapPaint = new Paint(6);
  private static final Paint circlePaint = new Paint(7);
  private static final Paint srcInPaint = new Paint(7);
  /**
   * The lock is chosen once per process, and every drawing path below uses this same instance, so
   * on listed models draws from different threads run one at a time.
   */
  private static final Lock bitmapLock = problemModels.contains(Build.MODEL) ? new ReentrantLock()
      : new NoOpLock();

  public static Lock getLock() {
    return bitmapLock;
  }

  static {
    // SRC_IN keeps the drawn bitmap only where the circle has already put pixels, which gives
    // circleCrop its round mask.
    srcInPaint.setXfermode(new PorterDuffXfermode(Mode.SRC_IN));
  }

  public static Bitmap centerCrop(BitmapReusePool bitmapPool, Bitmap bitmap, int width,
      int height) {
    if (bitmap.getWidth() == width && bitmap.getHeight() == height) {
      return bitmap;
    }
    float scale;
    float dx = 0.0f;
    float dy;
    Matrix matrix = new Matrix();
    // When the source is relatively wider than the target, it is scaled by height and centred
    // horizontally with dx. Example: 200x100 into 50x50 gives 20000 > 5000, scale 0.5, scaled
    // width 100, and dx = (50 - 100) * 0.5 = -25.
    if (bitmap.getWidth() * height > bitmap.getHeight() * width) {
      scale = ((float) height) / ((float) bitmap.getHeight());
      dx = (((float) width) - (((float) bitmap.getWidth()) * scale)) * 0.5f;
      dy = 0.0f;
    } else {
      scale = ((float) width) / ((float) bitmap.getWidth());
      dy = (((float) height) - (((float) bitmap.getHeight()) * scale)) * 0.5f;
    }
    matrix.setScale(scale, scale);
    // Offsets are rounded by adding 0.5 and truncating toward zero, so a dx of -25 becomes -24.5
    // and then -24.
    matrix.postTranslate((float) ((int) (dx + 0.5f)), (float) ((int) (dy + 0.5f)));
    // A source with no config falls back to ARGB_8888, here and in the other transforms.
    Bitmap obtain = bitmapPool.obtain(width, height,
        bitmap.getConfig() != null ? bitmap.getConfig() : Config.ARGB_8888);
    obtain.setHasAlpha(bitmap.hasAlpha());
    drawBitmapWithMatrix(bitmap, obtain, matrix);
    return obtain;
  }

  public static Bitmap fitCenter(BitmapReusePool bitmapPool, Bitmap bitmap, int width,
      int height) {
    if (bitmap.getWidth() == width && bitmap.getHeight() == height) {
      return bitmap;
    }
    // The smaller ratio keeps the whole image inside the box. Example: 200x100 into 50x50 gives
    // min(0.25, 0.5) = 0.25, so the result is 50x25.
    float min = Math.min(((float) width) / ((float) bitmap.getWidth()),
        ((float) height) / ((float) bitmap.getHeight()));
    int scaledWidth = Math.round(((float) bitmap.getWidth()) * min);
    int scaledHeight = Math.round(((float) bitmap.getHeight()) * min);
    // If the rounded scaled size equals the source size, the input is returned instead of a pooled
    // copy.
    if (bitmap.getWidth() == scaledWidth && bitmap.getHeight() == scaledHeight) {
      return bitmap;
    }
    // The target size here truncates where the check above rounds.
    Bitmap obtain = bitmapPool.obtain((int) (((float) bitmap.getWidth()) * min),
        (int) (((float) bitmap.getHeight()) * min),
        bitmap.getConfig() != null ? bitmap.getConfig() : Config.ARGB_8888);
    obtain.setHasAlpha(bitmap.hasAlpha());
    if (Log.isLoggable("TransformationUtils", 2)) {
      bitmap.getWidth();
      bitmap.getHeight();
      obtain.getWidth();
      obtain.getHeight();
    }
    Matrix matrix = new Matrix();
    matrix.setScale(min, min);
    drawBitmapWithMatrix(bitmap, obtain, matrix);
    return obtain;
  }

  public static Bitmap downsampleFitCenter(BitmapReusePool bitmapPool, Bitmap bitmap, int width,
      int height) {
    // This only shrinks: a bitmap already within both bounds comes back as is, even if it is
    // smaller than the box.
    return (bitmap.getWidth() > width || bitmap.getHeight() > height) ? fitCenter(bitmapPool,
        bitmap, width, height) : bitmap;
  }

  public static Bitmap applyExifOrientation(BitmapReusePool bitmapPool, Bitmap bitmap,
      int exifOrientation) {
    // Values outside 2 to 8, including 1 for normal orientation, need no change, so the input is
    // returned.
    if (!isTransformOrientation(exifOrientation)) {
      return bitmap;
    }
    Matrix matrix = new Matrix();
    // The EXIF transforms are built around the origin: 2 mirrors, 3 rotates 180, 4 rotates 180
    // then mirrors, 5 and 7 rotate 90 or -90 then mirror, and 6 and 8 only rotate.
    switch (exifOrientation) {
      case 2:
        matrix.setScale(-1.0f, 1.0f);
        break;
      case 3:
        matrix.setRotate(180.0f);
        break;
      case 4:
        matrix.setRotate(180.0f);
        matrix.postScale(-1.0f, 1.0f);
        break;
      case 5:
        matrix.setRotate(90.0f);
        matrix.postScale(-1.0f, 1.0f);
        break;
      case 6:
        matrix.setRotate(90.0f);
        break;
      case 7:
        matrix.setRotate(-90.0f);
        matrix.postScale(-1.0f, 1.0f);
        break;
      case 8:
        matrix.setRotate(-90.0f);
        break;
    }
    RectF rectF = new RectF(0.0f, 0.0f, (float) bitmap.getWidth(), (float) bitmap.getHeight());
    // Mapping the source bounds gives the output size and offset. Example: orientation 6 on
    // 200x100 maps to left -100, top 0, right 0, bottom 200, so the target is 100x200.
    matrix.mapRect(rectF);
    Bitmap obtain = bitmapPool.obtain(Math.round(rectF.width()), Math.round(rectF.height()),
        bitmap.getConfig() != null ? bitmap.getConfig() : Config.ARGB_8888);
    // Translating by the negated left and top moves the rotated image back to the origin, 100 to
    // the right in that example.
    matrix.postTranslate(-rectF.left, -rectF.top);
    obtain.setHasAlpha(bitmap.hasAlpha());
    drawBitmapWithMatrix(bitmap, obtain, matrix);
    return obtain;
  }

  public static Bitmap circleCrop(BitmapReusePool bitmapPool, Bitmap bitmap, int width,
      int height) {
    // The output is a square of the smaller requested side, and the source is scaled by the larger
    // ratio so it covers the square. Example: 200x100 into 50x50 gives max(0.25, 0.5) = 0.5,
    // scaled 100x50, left -25, top 0.
    int min = Math.min(width, height);
    float radius = ((float) min) / 2.0f;
    float scaledWidth = (float) bitmap.getWidth();
    float scaledHeight = (float) bitmap.getHeight();
    float max = Math.max(((float) min) / scaledWidth, ((float) min) / scaledHeight);
    scaledWidth *= max;
    scaledHeight *= max;
    float left = (((float) min) - scaledWidth) / 2.0f;
    float top = (((float) min) - scaledHeight) / 2.0f;
    RectF rectF = new RectF(left, top, scaledWidth + left, scaledHeight + top);
    Bitmap ensureConfig = ensureConfig(bitmapPool, bitmap);
    Bitmap obtain = bitmapPool.obtain(min, min,
        (VERSION.SDK_INT < 26 || !Config.RGBA_F16.equals(bitmap.getConfig()))
            ? Config.ARGB_8888 : Config.RGBA_F16);
    // Transparency is required so that pixels outside the circle stay clear.
    obtain.setHasAlpha(true);
    bitmapLock.lock();
    try {
      Canvas canvas = new Canvas(obtain);
      canvas.drawCircle(radius, radius, radius, circlePaint);
      canvas.drawBitmap(ensureConfig, null, rectF, srcInPaint);
      canvas.setBitmap(null);
    } finally {
      bitmapLock.unlock();
    }
    // A converted copy was taken from the pool only for this draw, so it is put back; the caller's
    // own bitmap is never put into the pool.
    if (!ensureConfig.equals(bitmap)) {
      bitmapPool.put(ensureConfig);
    }
    return obtain;
  }

  /**
   * Returns the same bitmap when its config already matches; otherwise it returns a pooled copy in
   * the target config, drawn at 0,0, which callers must return to the pool.
   */
  private static Bitmap ensureConfig(BitmapReusePool bitmapPool, Bitmap bitmap) {
    final Config config;
    if (VERSION.SDK_INT < 26 || !Config.RGBA_F16.equals(bitmap.getConfig())) {
      config = Config.ARGB_8888;
    } else {
      config = Config.RGBA_F16;
    }
    if (config.equals(bitmap.getConfig())) {
      return bitmap;
    }
    Bitmap obtain = bitmapPool.obtain(bitmap.getWidth(), bitmap.getHeight(), config);
    new Canvas(obtain).drawBitmap(bitmap, 0.0f, 0.0f, null);
    return obtain;
  }

  public static Bitmap roundedCorners(BitmapReusePool bitmapPool, Bitmap bitmap,
      final int roundingRadius) {
    // Zero or negative radii are rejected before any bitmap is taken from the pool.
    if (roundingRadius <= 0) {
      throw new IllegalArgumentException("roundingRadius must be greater than 0.");
    }
    return drawRounded(bitmapPool, bitmap, new ShapeDrawer() {
      @Override
      public final void draw(Canvas canvas, Paint paint, RectF rectF) {
        canvas.drawRoundRect(rectF, (float) roundingRadius, (float) roundingRadius, paint);
      }
    });
  }

  private static Bitmap drawRounded(BitmapReusePool bitmapPool, Bitmap bitmap,
      ShapeDrawer drawer) {
    final Config config;
    if (VERSION.SDK_INT < 26 || !Config.RGBA_F16.equals(bitmap.getConfig())) {
      config = Config.ARGB_8888;
    } else {
      config = Config.RGBA_F16;
    }
    Bitmap ensureConfig = ensureConfig(bitmapPool, bitmap);
    Bitmap obtain = bitmapPool.obtain(ensureConfig.getWidth(), ensureConfig.getHeight(), config);
    obtain.setHasAlpha(true);
    // The shader paints the converted source through whatever shape the drawer fills, so the
    // drawer only decides the outline.
    final Shader bitmapShader = new BitmapShader(ensureConfig, TileMode.CLAMP, TileMode.CLAMP);
    Paint paint = new Paint();
    paint.setAntiAlias(true);
    paint.setShader(bitmapShader);
    RectF rectF = new RectF(0.0f, 0.0f, (float) obtain.getWidth(), (float) obtain.getHeight());
    bitmapLock.lock();
    try {
      Canvas canvas = new Canvas(obtain);
      // Clearing first leaves every pixel outside the shape transparent, whatever the pooled
      // bitmap held before.
      canvas.drawColor(0, Mode.CLEAR);
      drawer.draw(canvas, paint, rectF);
      canvas.setBitmap(null);
    } finally {
      bitmapLock.unlock();
    }
    if (!ensureConfig.equals(bitmap)) {
      bitmapPool.put(ensureConfig);
    }
    return obtain;
  }

  /**
   * The matrix-based transforms share this method, so each of their draws takes bitmapLock; unlock
   * sits in finally so that a drawing exception cannot leave the lock held.
   */
  private static void drawBitmapWithMatrix(Bitmap bitmap, Bitmap target, Matrix matrix) {
    bitmapLock.lock();
    try {
      Canvas canvas = new Canvas(target);
      canvas.drawBitmap(bitmap, matrix, bitmapPaint);
      canvas.setBitmap(null);
    } finally {
      bitmapLock.unlock();
    }
  }

  public static boolean isTransformOrientation(int exifOrientation) {
    switch (exifOrientation) {
      case 2:
      case 3:
      case 4:
      case 5:
      case 6:
      case 7:
      case 8:
        return true;
      default:
        return false;
    }
  }

  /**
   * Gives only the rotation part: a mirrored value maps to the same angle as its unmirrored pair,
   * so 5 and 6 both give 90, while 2 and unknown values give 0.
   */
  public static int exifToDegrees(int exifOrientation) {
    switch (exifOrientation) {
      case 3:
      case 4:
        return 180;
      case 5:
      case 6:
        return 90;
      case 7:
      case 8:
        return 270;
      default:
        return 0;
    }
  }
}
