/*
 * When Glide registers components, it passes BitmapModel, InputStream and a new StreamFactory to
 * the registry's isValidPerfMetric.
 */
package o;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;

import java.io.InputStream;

public final class ImageBitmapGlideModule extends BaseGlideModule {

  @Override
  public final void registerComponents(Context context, Glide glide, Registry registry) {
    registry.isValidPerfMetric(
        BitmapModel.class,
        InputStream.class,
        new BitmapLoaderFactories.StreamFactory());
  }
}
