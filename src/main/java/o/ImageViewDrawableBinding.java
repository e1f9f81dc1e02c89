/*
 * Glide image target that shows each loaded result in its ImageView as a drawable.
 */
package o;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.request.target.ImageViewTarget;

public class ImageViewDrawableBinding extends ImageViewTarget {
    public ImageViewDrawableBinding(ImageView viewGroup) {
        super(viewGroup);
    }

    @Override
    protected final void setResource(Object resource) {
        // The cast throws ClassCastException if the resource is not a Drawable.
        Drawable drawable = (Drawable) resource;
        ((ImageView) view).setImageDrawable(drawable);
    }
}
