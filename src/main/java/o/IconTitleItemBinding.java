package o;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base of IconTitleItemBindingImpl: the views it maps from its layout.
 */
public abstract class IconTitleItemBinding extends ViewDataBinding {
    public final ImageView imageView;
    public final TextView titleText;

    protected IconTitleItemBinding(Object bindingComponent, View root, ImageView imageView, TextView titleText) {
        super(bindingComponent, root, 0);
        this.imageView = imageView;
        this.titleText = titleText;
    }
}
