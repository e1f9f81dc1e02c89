package common;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of a frame holding one text view (id tag); FrameTextBinding is its generated form.
 */
public abstract class ViewBindingBase extends ViewDataBinding {
    public final TextView tag;

    protected ViewBindingBase(Object bindingComponent, View root, TextView tag) {
        super(bindingComponent, root, 0);
        this.tag = tag;
    }
}
