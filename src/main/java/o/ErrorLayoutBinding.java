package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the error layout included beside a recycler.
 */
public abstract class ErrorLayoutBinding extends ViewDataBinding {
    protected ErrorLayoutBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
