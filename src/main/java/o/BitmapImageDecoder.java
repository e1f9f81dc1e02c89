package o;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.util.Log;

import java.io.IOException;

/**
 * Decodes ImageDecoder sources into bitmaps, scaling through SizingHeaderListener.
 */
public final class BitmapImageDecoder implements SourceDecoder {
  private final BitmapCache bitmapPool;

  public BitmapImageDecoder() {
    // Results are paired with a cache that does nothing.
    this.bitmapPool = new NoOpBitmapCache();
  }

  @Override
  public final DecodedResource decode(final Object source, final int width, final int height,
      final DecodeOptions options) throws IOException {
    // The cast throws ClassCastException for any other source type.
    return decodeBitmap((ImageDecoder.Source) source, width, height, options);
  }

  @Override
  public final boolean handles(final Object source,
      final DecodeOptions options) throws IOException {
    // Claims every source, so any non-ImageDecoder source fails in decode, not here.
    return true;
  }

  public final DecodedResource<Bitmap> decodeBitmap(final ImageDecoder.Source source,
      final int width, final int height, final DecodeOptions options) throws IOException {
    // Target size and options are applied from the header, before pixels are decoded.
    ImageDecoder.OnHeaderDecodedListener callback = new SizingHeaderListener(width, height, options);
    Bitmap result = ImageDecoder.decodeBitmap(source, callback);
    if (Log.isLoggable( "BitmapImageDecoder",  2)) {
      int width2 = result.getWidth();
      int height2 = result.getHeight();
    }

    return new BitmapDecodedResource( result,  bitmapPool);
  }
}
