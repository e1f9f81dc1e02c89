/*
 * A BitmapStore that keeps nothing. Each obtain and obtainDirty creates a new bitmap, and put
 * recycles the one handed back, so a bitmap must not be drawn after put. clear and trim have
 * nothing to release.
 */
package o;

import android.graphics.Bitmap;

public class PassThroughBitmapStore implements BitmapStore {
  @Override
  public final Bitmap obtain(int width, int height, Bitmap.Config config) {
    return Bitmap.createBitmap(width, height, config);
  }
  
  @Override
  public void put(Bitmap bitmap) {
    bitmap.recycle();
  }
  
  @Override
  public final Bitmap obtainDirty(int width, int height, Bitmap.Config config) {
    return Bitmap.createBitmap(width, height, config);
  }
  
  @Override
  public final void clear() {}
  
  @Override
  public final void trim(int level) {}
}
