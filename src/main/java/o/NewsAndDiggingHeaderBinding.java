package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the header included in the news and digging layout.
 */
public abstract class NewsAndDiggingHeaderBinding extends ViewDataBinding {
    protected NewsAndDiggingHeaderBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
