/*
 * Puts drawables and loaded resources into the wrapped ImageView and keeps an Animatable resource
 * running only while it is current. The three drawable callbacks each clear the current resource
 * through setResource before showing their drawable. isCompatVectorFromResourcesEnabled hands the
 * new resource to that same setResource, which calls the subclass hook onResourceSet and remembers
 * the resource only when it is Animatable. onStart and onStop then start or stop the remembered
 * animation.
 */
package o;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.request.target.ViewTarget;

public abstract class AnimatableImageViewTarget<Z> extends ViewTarget<ImageView, Z>
{
    /**
     * Holds the last resource set if it was Animatable, otherwise null; onStart and onStop do
     * nothing while it is null.
     */
    private Animatable animatable;

    @Override
    public final void eY_(Drawable drawable)
    {
        super.eY_(drawable);
        setResource(null);
        ((ImageView) this.view).setImageDrawable(drawable);
    }

    @Override
    public final void eV_(Drawable drawable)
    {
        super.eV_(drawable);
        setResource(null);
        ((ImageView) this.view).setImageDrawable(drawable);
    }

    @Override
    public final void LZ_(Drawable placeholder)
    {
        super.LZ_(placeholder);
        // Stops the old animation first, because setResource(null) only drops the reference.
        Animatable animatable = this.animatable;
        if (animatable != null)
        {
            animatable.stop();
        }
        setResource(null);
        ((ImageView) this.view).setImageDrawable(placeholder);
    }

    @Override
    public final void onStart()
    {
        Animatable animatable = this.animatable;
        if (animatable != null) {
            animatable.start();
        }
    }

    @Override
    public final void onStop()
    {
        Animatable animatable = this.animatable;
        if (animatable != null) {
            animatable.stop();
        }
    }

    private void setResource(Z arg)
    {
        onResourceSet(arg);
        if (arg instanceof Animatable)
        {
            Animatable animatable = (Animatable) arg;
            this.animatable = animatable;
            animatable.start();
            return;
        }
        this.animatable = null;
    }

    public AnimatableImageViewTarget(ImageView view) {
        super(view);
    }

    @Override
    public void isCompatVectorFromResourcesEnabled(Z resource, getClient<? super Z> transition)
    {
        setResource(resource);
    }

    protected abstract void onResourceSet(Z resource);
}
