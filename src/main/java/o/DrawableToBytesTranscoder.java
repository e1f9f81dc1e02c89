/*
 * Converts a drawable resource to bytes by dispatching on its runtime type. Bitmap drawables go to
 * the bitmap encoder wrapped with the reuse pool, GIF drawables go to the GIF encoder, and any
 * other drawable yields null.
 */
package o;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.resource.gif.GifDrawable;

public final class DrawableToBytesTranscoder implements Transcoder<Drawable, byte[]> {
  private final Transcoder<Bitmap, byte[]> bitmapEncoder;
  private final Transcoder<GifDrawable, byte[]> gifEncoder;
  private final BitmapReusePool pool;

  public DrawableToBytesTranscoder(BitmapReusePool pool, Transcoder<Bitmap, byte[]> bitmapEncoder, Transcoder<GifDrawable, byte[]> gifEncoder) {
    this.pool = pool;
    this.bitmapEncoder = bitmapEncoder;
    this.gifEncoder = gifEncoder;
  }

  @Override
  public final ResourceHolder<byte[]> transcode(ResourceHolder<Drawable> resource, TranscodeOptions options) {
    Drawable drawable = resource.get();
    if (drawable instanceof BitmapDrawable) {
        Transcoder<Bitmap, byte[]> encoder = this.bitmapEncoder;
        Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
        BitmapReusePool bitmapPool = this.pool;
        // A BitmapDrawable whose getBitmap returns null hands the encoder a null resource instead
        // of failing here.
        return encoder.transcode(bitmap != null ? new BitmapHolder(bitmap, bitmapPool) : null, options);
    } else if (drawable instanceof GifDrawable) {
        // The double cast is unchecked and holds only because the instanceof test above confirmed
        // the payload is a GifDrawable.
        return this.gifEncoder.transcode((ResourceHolder<GifDrawable>) (ResourceHolder) resource, options);
    } else {
        return null;
    }
  }
}
