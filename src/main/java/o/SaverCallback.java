/*
 * Callback contract for image loads. A failure receives a GlideException, and success receives the
 * resource, a TapOnPosition and a flag.
 */
package o;

import com.bumptech.glide.load.engine.GlideException;

public interface SaverCallback {
    void onLoadFailed(GlideException exception);

    Object getTag();

    void onResourceReady(LoadedResource<?> resource, TapOnPosition source, boolean flag);
}
