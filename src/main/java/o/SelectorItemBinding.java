package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of one selector row: the view that selects the row's value when clicked.
 */
public abstract class SelectorItemBinding extends ViewDataBinding {
    public final View selectorView;

    protected SelectorItemBinding(Object bindingComponent, View root, View selectorView) {
        super(bindingComponent, root, 0);
        this.selectorView = selectorView;
    }
}
