/*
 * Presents a Glide Bitmap resource as a BitmapDrawable resource. It holds the Resources and the
 * wrapped bitmap resource, builds a drawable on each get(), and passes size, recycling and
 * initialization through to the wrapped resource.
 */
package o;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.bumptech.glide.load.engine.Initializable;
import com.bumptech.glide.load.engine.Resource;

public final class BitmapDrawableResource implements Resource<BitmapDrawable>, Initializable {
    private final Resources resources;
    private final Resource<Bitmap> bitmapResource;

    public BitmapDrawableResource(Resources resources, Resource<Bitmap> bitmapResource) {
        // Both arguments are required; a null for either throws NullPointerException, so no
        // instance exists with a missing field.
        if (resources != null) {
            this.resources = resources;
            if (bitmapResource != null) {
                this.bitmapResource = bitmapResource;
                return;
            }
            throw new NullPointerException("Argument must not be null");
        }
        throw new NullPointerException("Argument must not be null");
    }

    @Override
    public final BitmapDrawable get() {
        // Every call creates a new BitmapDrawable from whatever bitmapResource.get() returns at
        // that moment.
        return new BitmapDrawable(this.resources, this.bitmapResource.get());
    }

    @Override
    public final Class<BitmapDrawable> getResourceClass() {
        return BitmapDrawable.class;
    }

    @Override
    public final int getSize() {
        // The reported size is the wrapped bitmap resource's size; the drawable wrapper adds
        // nothing to it.
        return this.bitmapResource.getSize();
    }

    @Override
    public final void recycle() {
        // Releasing is left entirely to the wrapped bitmap resource.
        this.bitmapResource.recycle();
    }

    @Override
    public final void initialize() {
        // Only the wrapped resource does preparation, and only when it implements Initializable.
        Resource<Bitmap> resource = this.bitmapResource;
        if (resource instanceof Initializable) {
            ((Initializable) resource).initialize();
        }
    }
}
