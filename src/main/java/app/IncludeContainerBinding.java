package app;

import android.view.View;
import androidx.databinding.ViewDataBinding;
import o.IncludedLayoutBinding;

/**
 * Views and variables of the layout that IncludeContainerBindingImpl binds; IncludeContainerBindingImpl fills the fields.
 */
public abstract class IncludeContainerBinding extends ViewDataBinding {
    public final ContentView contentView;
    public final IncludedLayoutBinding includedBinding;

    protected IncludeContainerBinding(Object bindingComponent, View root, ContentView contentView, IncludedLayoutBinding includedBinding) {
        super(bindingComponent, root, 1);
        this.contentView = contentView;
        this.includedBinding = includedBinding;
    }
}
