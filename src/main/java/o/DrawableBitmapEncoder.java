/*
 * Encodes a drawable resource to a file by taking its underlying bitmap and handing it, wrapped
 * with the pool, to a bitmap encoder, which also decides the encode strategy.
 */
package o;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import java.io.File;

public final class DrawableBitmapEncoder implements FileEncoder<Object> {
  private final BitmapPool pool;
  private final FileEncoder<Bitmap> bitmapEncoder;

  public DrawableBitmapEncoder(BitmapPool pool, FileEncoder<Bitmap> bitmapEncoder) {
    this.pool = pool;
    this.bitmapEncoder = bitmapEncoder;
  }

  @Override
  public final boolean encode(Object data, File file, Options options) {
    // Data must be a DrawableResource whose drawable is a BitmapDrawable; any other type fails
    // with a ClassCastException in the casts here.
    DrawableResource drawable = (DrawableResource) data;
    return bitmapEncoder.encode(
        new BitmapResource(((BitmapDrawable) drawable.getDrawable()).getBitmap(), pool),
        file, options);
  }

  @Override
  public final EncodeStrategy getEncodeStrategy(Options options) {
    return bitmapEncoder.getEncodeStrategy(options);
  }
}
