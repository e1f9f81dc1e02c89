/*
 * Data-binding base class that exposes one ImageView from the bound layout as a public field,
 * passing zero to the ViewDataBinding constructor.
 */
package o;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageBinding extends ViewDataBinding {
    public final ImageView imageView;

    protected ImageBinding(Object o, View view, ImageView imageView) {
        super(o, view, 0);
        this.imageView = imageView;
    }
}
