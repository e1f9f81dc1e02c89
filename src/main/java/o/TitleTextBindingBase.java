package o;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base of a layout whose root text view shows a bound title.
 */
public abstract class TitleTextBindingBase extends ViewDataBinding {
    @Bindable
    protected String title;

    protected TitleTextBindingBase(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
    }

    public abstract void setTitle(String title);
}
