package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the URL preview layout included in a post's URL info row.
 */
public abstract class UrlPreviewLayoutBinding extends ViewDataBinding {
    protected UrlPreviewLayoutBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
