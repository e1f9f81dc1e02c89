/*
 * A Glide transformation that returns every resource untouched, shared as one cached instance.
 */
package app;

import android.content.Context;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;

import java.security.MessageDigest;

public final class IdentityTransformation<T> implements Transformation<T> {
    private static final Transformation<?> INSTANCE = new IdentityTransformation();

    public static <T> IdentityTransformation<T> instance() {
        // The unchecked cast is harmless because the transformation never reads or builds a T.
        return (IdentityTransformation) INSTANCE;
    }

    private IdentityTransformation() {
    }

    /**
     * Writes nothing to the digest, so this transformation adds nothing to Glide's disk cache key.
     */
    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
    }

    // Returns the resource unchanged.
    @Override
    public final Resource<T> transform(Context context, Resource<T> resource, int i, int i2) {
        return resource;
    }
}
