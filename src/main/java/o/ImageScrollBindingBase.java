package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of the image scroll binding with its one image view.
 */
public abstract class ImageScrollBindingBase extends ViewDataBinding {
    public final ImageItemView imageView;

    protected ImageScrollBindingBase(Object bindingComponent, View root, ImageItemView imageView) {
        super(bindingComponent, root, 0);
        this.imageView = imageView;
    }
}
