package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the banner included in the main screen layout.
 */
public abstract class MainBannerBinding extends ViewDataBinding {
    protected MainBannerBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
