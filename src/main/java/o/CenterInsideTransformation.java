/*
 * Glide bitmap transformation that delegates to TransformationUtils.centerInside, which scales a
 * bitmap down to fit the requested size, keeps its aspect ratio and leaves bitmaps that already
 * fit unscaled. Caching treats every instance as the same transformation: equals matches by type,
 * hashCode is a fixed constant, and the disk cache key always receives the same ID_BYTES.
 */
package o;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

public final class CenterInsideTransformation extends BitmapTransformation {

  private static final byte[] ID_BYTES =
      "com.bumptech.glide.load.resource.bitmap.CenterInside".getBytes(CHARSET);

  @Override
  protected Bitmap transform(
      BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
    return TransformationUtils.centerInside(pool, toTransform, outWidth, outHeight);
  }

  @Override
  public boolean equals(Object o) {
    return o instanceof CenterInsideTransformation;
  }

  @Override
  public int hashCode() {
    return -670243078;
  }

  @Override
  public void updateDiskCacheKey(MessageDigest messageDigest) {
    messageDigest.update(ID_BYTES);
  }
}
