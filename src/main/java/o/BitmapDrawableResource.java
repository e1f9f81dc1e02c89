package o;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

/**
 * Presents a Bitmap resource as a BitmapDrawable; size and recycling are passed on to the wrapped
 * resource.
 */
public final class BitmapDrawableResource implements ResourceHolder, Preparable {
    private final Resources resources;
    private final ResourceHolder<Bitmap> bitmapResource;

    public BitmapDrawableResource(Resources resources, ResourceHolder<Bitmap> bitmapResource) {
        // Both arguments are required; either one being null throws at construction.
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
    public final Object get() {
        // Builds a new drawable on every call over the same bitmap.
        return new BitmapDrawable(this.resources, this.bitmapResource.get());
    }

    @Override
    public final Class<BitmapDrawable> getResourceClass() {
        return BitmapDrawable.class;
    }

    @Override
    public final int getSize() {
        return this.bitmapResource.getSize();
    }

    @Override
    public final void recycle() {
        this.bitmapResource.recycle();
    }

    @Override
    public final void prepare() {
        // Only the wrapped resource does preparation, and only when it implements Preparable.
        ResourceHolder<Bitmap> resource = this.bitmapResource;
        if (resource instanceof Preparable) {
            ((Preparable) resource).prepare();
        }
    }
}
