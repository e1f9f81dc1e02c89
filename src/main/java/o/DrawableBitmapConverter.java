/*
 * Turns a Drawable into a pooled Bitmap resource. A BitmapDrawable's own bitmap is reused, other
 * non-animated drawables are rendered into a bitmap taken from the pool, and animated ones yield
 * null. The pool given to the wrapper decides where the bitmap goes when it is released.
 */
package o;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import java.util.concurrent.locks.Lock;

final class DrawableBitmapConverter {
  /**
   * Pool for bitmaps this code did not obtain, so releasing one never offers a drawable's own
   * bitmap for reuse.
   */
  private static final BitmapReusePool NO_OP_POOL = new BaseBitmapReusePool() {
    @Override
    public final void put(Bitmap bitmap) {
      // Do nothing.
    }
  };

  static PooledResource<Bitmap> createBitmapResult(
      BitmapReusePool bitmapPool, Drawable drawable, int outWidth, int outHeight) {
    boolean bitmapFromPool = false;
    Drawable current = drawable.getCurrent();

    // Animatable drawables are not rendered into a bitmap.
    Bitmap result;
    if (current instanceof BitmapDrawable) {
      result = ((BitmapDrawable) current).getBitmap();
    } else if (!(current instanceof Animatable)) {
      result = drawToBitmap(bitmapPool, current, outWidth, outHeight);
      bitmapFromPool = true;
    } else {
      result = null;
    }

    if (result == null) {
      return null;
    }
    return new PooledBitmap(result, bitmapFromPool ? bitmapPool : NO_OP_POOL);
  }

  private static Bitmap drawToBitmap(BitmapReusePool bitmapPool, Drawable current,
      int outWidth, int outHeight) {
    // Integer.MIN_VALUE can only be resolved through a positive intrinsic size.
    if (outWidth == Integer.MIN_VALUE && current.getIntrinsicWidth() <= 0) {
      return null;
    }
    if (outHeight == Integer.MIN_VALUE && current.getIntrinsicHeight() <= 0) {
      return null;
    }

    final Bitmap result;
    // A positive intrinsic size overrides the requested one: a 100x100 request for a 48x24
    // drawable yields a 48x24 bitmap.
    if (current.getIntrinsicWidth() > 0) {
      outWidth = current.getIntrinsicWidth();
    }
    if (current.getIntrinsicHeight() > 0) {
      outHeight = current.getIntrinsicHeight();
    }

    // Drawing into the bitmap happens under a shared lock.
    Lock lock = BitmapDrawLocks.getDrawLock();
    lock.lock();
    result = bitmapPool.obtain(outWidth, outHeight, Bitmap.Config.ARGB_8888);
    try {
      final Canvas canvas = new Canvas(result);
      current.setBounds(0, 0, outWidth, outHeight);
      current.draw(canvas);
      // Detaches the bitmap from the canvas before it is handed out.
      canvas.setBitmap(null);
    } finally {
      lock.unlock();
    }


    return result;
  }
}
