package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding whose only exposed view is a single ContentLayout.
 */
public abstract class SingleViewBinding extends ViewDataBinding {

    public final ContentLayout content;

    protected SingleViewBinding(Object bindingComponent, View root, ContentLayout content) {
        super(bindingComponent, root, 0);
        this.content = content;
    }

    /**
     * For a layout whose root is a plain view with no ContentLayout (the profit footer).
     */
    protected SingleViewBinding(Object bindingComponent, View root) {
        this(bindingComponent, root, null);
    }
}
