/*
 * Data-binding base for an image-and-text layout whose views are exposed as fields for subclasses
 * and callers.
 */
package app;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import android.widget.TextView;

public abstract class ImageTextBinding extends ViewDataBinding {

    public final LinearLayout container;
    public final ImageView imageView;
    public final android.widget.TextView textView;

    protected ImageTextBinding(Object obj, View view, ImageView imageView, LinearLayout container, android.widget.TextView textView) {
        super(obj, view, 0);
        this.imageView = imageView;
        this.container = container;
        this.textView = textView;
    }

    /**
     * For layouts without a container, container is left null, so callers must check it before
     * use.
     */
    protected ImageTextBinding(Object _bindingComponent, View _root, ImageView imageView,
      TextView textView) {
        super(_bindingComponent, _root, 0);
        this.imageView = imageView;
        this.textView = textView;
        this.container = null;
    }
}
