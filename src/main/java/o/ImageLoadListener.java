package o;

import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;

public interface ImageLoadListener<R> {
    boolean onLoadFailed(GlideException glideException, Target<R> target);

    boolean onResourceReady(R resource, Object model, Target<R> target, ImageDataSource dataSource, boolean isFirstResource);
}
