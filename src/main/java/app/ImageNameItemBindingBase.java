package app;

import android.view.View;
import android.widget.ImageView;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of the layout that ImageNameItemBinding binds; ImageNameItemBinding fills the fields.
 */
public abstract class ImageNameItemBindingBase extends ViewDataBinding {
    public final ImageView imageIcon;
    public final android.widget.TextView textName;

    protected ImageNameItemBindingBase(Object bindingComponent, View root, ImageView imageIcon, android.widget.TextView textName) {
        super(bindingComponent, root, 0);
        this.imageIcon = imageIcon;
        this.textName = textName;
    }
}
