package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base of {@link TextPairBinding}: holds the bound model.
 */
public abstract class TextPairBindingBase extends ViewDataBinding {
    protected TextPairModel model;

    protected TextPairBindingBase(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public TextPairModel getModel() {
        return model;
    }
}
