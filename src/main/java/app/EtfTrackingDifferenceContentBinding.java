package app;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the content layout included in the ETF tracking difference view.
 */
public abstract class EtfTrackingDifferenceContentBinding extends ViewDataBinding {
    protected EtfTrackingDifferenceContentBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
