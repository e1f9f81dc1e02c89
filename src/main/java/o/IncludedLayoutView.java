package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the layout an attached row includes (PostAttachedViewModel, TextDividerBinding). It
 * binds no variables of its own; subclasses supply the bound views.
 */
public abstract class IncludedLayoutView extends ViewDataBinding {
    protected IncludedLayoutView(Object component, View root) {
        super(component, root, 0);
    }
}
