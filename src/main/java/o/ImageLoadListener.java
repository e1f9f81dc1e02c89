/*
 * Callbacks for a Glide load: failure gets the GlideException and target, and success gets the
 * resource, model, target, data source and first-resource flag.
 */
package o;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;

public interface ImageLoadListener<R> {
    boolean onLoadFailed(GlideException glideException, Target<R> target);

    boolean onResourceReady(R resource, Object model, Target<R> target, DataSource dataSource, boolean isFirstResource);
}
