/*
 * Wraps a Drawable as a cache resource, reporting its runtime class and an estimated byte size
 * from its intrinsic dimensions.
 */
package o;

import android.graphics.drawable.Drawable;

final class DrawableResourceWrapper extends DrawableResourceBase<Drawable> {
    DrawableResourceWrapper(Drawable drawable) {
        super(drawable);
    }

    @Override
    public final void recycle() {
    }

    @Override
    public final Class<Drawable> getResourceClass() {
        // This is an unchecked cast, so a subclass such as BitmapDrawable is reported as its own
        // class.
        return (Class<Drawable>) drawable.getClass();
    }

    /**
     * A 100 by 50 drawable gives 100*50*4 = 20000. Drawables with no intrinsic size return -1, so
     * -1*50*4 = -200 is raised to 1 by Math.max.
     */
    @Override
    public final int getSize() {
        // Estimated as 4 bytes per pixel, at least 1
        return Math.max(1, drawable.getIntrinsicWidth() * drawable.getIntrinsicHeight() * 4);
    }
}
