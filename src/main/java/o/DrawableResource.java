/*
 * Glide resource that wraps a non-null Drawable and hands callers a drawable from get, either a
 * fresh copy or the wrapped instance. Through initialize, it warms the underlying bitmap of bitmap
 * and GIF drawables before drawing. Subclasses fix the Drawable type and supply the rest of the
 * Resource contract.
 */
package o;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.Initializable;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.gif.GifDrawable;

/**
 * A base resource that wraps subclasses of {@link android.graphics.drawable.Drawable}.
 *
 * @param <T> The specific type of Drawable wrapped in this resource.
 */
public abstract class DrawableResource<T extends Drawable> implements Resource<T>, Initializable {
    protected final T drawable;

    public DrawableResource(T drawable) {
        if (drawable == null) {
            throw new NullPointerException("Argument must not be null");
        }
        this.drawable = drawable;
    }

    @Override
    public final T get() {
        // A non-null constant state lets each get return a new Drawable, so callers do not share
        // mutable state such as bounds or alpha. A drawable without one is returned as the single
        // wrapped instance.
        Drawable.ConstantState constantState = drawable.getConstantState();
        if (constantState == null) {
            return drawable;
        } else {
            return (T) constantState.newDrawable();
        }
    }

    @Override
    public void initialize() {
        T current = drawable;
        // prepareToDraw lets the bitmap be uploaded ahead of its first draw; other Drawable types
        // are left untouched.
        if (current instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) current;
            bitmapDrawable.getBitmap().prepareToDraw();
        } else if (current instanceof GifDrawable) {
            GifDrawable gifDrawable = (GifDrawable) current;
            gifDrawable.getFirstFrame().prepareToDraw();
        }
    }
}
