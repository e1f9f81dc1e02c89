/*
 * Glide Target base whose callbacks all do nothing, apart from a getter and setter pair that holds
 * the current ImageRequest. Subclasses override only the callbacks they need, except
 * isCompatVectorFromResourcesEnabled, which is final.
 */
package o;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.Target;

@Deprecated
public abstract class LegacyTarget<Z> implements Target<Z> {
    /**
     * Starts null and is returned by ProtoBufTypeBuilder() until the one-argument overload stores
     * a request.
     */
    private ImageRequest request;

    @Override
    public final void isCompatVectorFromResourcesEnabled() {
    }

    @Override
    public void isValidPerfMetric() {
    }

    @Override
    public void LZ_(final Drawable drawable) {
    }

    @Override
    public void eV_(final Drawable drawable) {
    }

    @Override
    public void findIgnoreUnknownProperties() {
    }

    @Override
    public void eY_(final Drawable drawable) {
    }

    @Override
    public ImageRequest ProtoBufTypeBuilder() {
        return this.request;
    }

    @Override
    public void ProtoBufTypeBuilder(final ImageRequest request) {
        this.request = request;
    }
}
