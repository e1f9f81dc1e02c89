package o;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bitmap.LazyBitmapDrawableResource;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

/**
 * Wraps a {@link Bitmap} resource into a {@link BitmapDrawable} resource created with the given
 * {@link Resources}.
 */
public final class BitmapToDrawableTranscoder
    implements ResourceTranscoder<Bitmap, BitmapDrawable> {
  public BitmapToDrawableTranscoder(Resources resources) {
    // Checked eagerly so a null Resources fails at construction rather than on the first
    // transcode.
    if (resources == null) {
      throw new NullPointerException("Argument must not be null");
    }
    this.resources = resources;
  }

  private final Resources resources;

  @Override public final Resource<BitmapDrawable> transcode(Resource<Bitmap> toTranscode,
      Options options) {
    Resources resources = this.resources;
    // A null input yields a null result instead of a holder that wraps nothing.
    if (toTranscode == null) {
      return null;
    }
    // The drawable is created lazily by LazyBitmapDrawableResource, not here.
    return LazyBitmapDrawableResource.obtain(resources, toTranscode);
  }
}
