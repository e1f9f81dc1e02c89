/*
 * Glide decoder that accepts any source, casts it to an ImageDecoder.Source and decodes it with
 * the platform ImageDecoder. decodeBitmap lets DefaultOnHeaderDecodedListener apply the target
 * size and options once the image header is read, then wraps the bitmap in a BitmapResource tied
 * to this class's pool.
 */
package o;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.util.Log;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter;
import com.bumptech.glide.load.resource.DefaultOnHeaderDecodedListener;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import java.io.IOException;

/**
 * Decodes ImageDecoder sources into bitmaps, scaling through DefaultOnHeaderDecodedListener.
 */
public final class BitmapImageDecoder implements ResourceDecoder {
  /**
   * BitmapPoolAdapter keeps nothing, so bitmaps the resource releases are dropped rather than
   * reused.
   */
  private final BitmapPool bitmapPool;

  public BitmapImageDecoder() {
    this.bitmapPool = new BitmapPoolAdapter();
  }

  @Override
  public final Resource decode(final Object source, final int width, final int height,
      final Options options) throws IOException {
    return decodeBitmap((ImageDecoder.Source) source, width, height, options);
  }

  @Override
  public final boolean handles(final Object source,
      final Options options) throws IOException {
    // Claims every source; callers must pass only ImageDecoder.Source objects, because decode
    // casts without checking.
    return true;
  }

  public final Resource<Bitmap> decodeBitmap(final ImageDecoder.Source source,
      final int width, final int height, final Options options) throws IOException {
    ImageDecoder.OnHeaderDecodedListener callback = new DefaultOnHeaderDecodedListener(width, height, options);
    Bitmap result = ImageDecoder.decodeBitmap(source, callback);
    if (Log.isLoggable( "BitmapImageDecoder",  2)) {
      int width2 = result.getWidth();
      int height2 = result.getHeight();
    }

    return new BitmapResource( result,  bitmapPool);
  }
}
