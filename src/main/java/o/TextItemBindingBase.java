package o;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the layout that SingleTextBinding3 binds, one field per view the binding maps.
 */
public abstract class TextItemBindingBase extends ViewDataBinding {
    public final TextView textView;

    protected TextItemBindingBase(Object bindingComponent, View root, TextView textView) {
        super(bindingComponent, root, 0);
        this.textView = textView;
    }
}
