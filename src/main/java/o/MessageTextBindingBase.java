package o;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Base of MessageTextBinding: the views it maps from its layout.
 */
public abstract class MessageTextBindingBase extends ViewDataBinding {
    public final LinearLayout container;

    protected MessageTextBindingBase(Object bindingComponent, View root, LinearLayout container) {
        super(bindingComponent, root, 0);
        this.container = container;
    }
}
