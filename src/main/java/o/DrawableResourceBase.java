package o;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.resource.drawable.DrawableResource;

/**
 * A Glide resource holding a drawable; {@link #get()} hands out a fresh copy from its constant
 * state where there is one.
 */
public abstract class DrawableResourceBase<T extends Drawable> extends DrawableResource<T> {

    protected DrawableResourceBase(T drawable) {
        super(drawable);
    }
}
