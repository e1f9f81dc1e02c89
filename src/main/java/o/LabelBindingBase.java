package o;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base of LabelTextBinding: the label's text view and the bound label.
 */
public abstract class LabelBindingBase extends ViewDataBinding {
    public final TextView textLabel;
    @Bindable
    protected LabelText label;

    protected LabelBindingBase(Object bindingComponent, View root, TextView textLabel) {
        super(bindingComponent, root, 0);
        this.textLabel = textLabel;
    }
}
