/*
 * Abstract data binding exposing a content view plus included mappings and header bindings, each
 * set once in the constructor.
 */
package o;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class IncludedLayoutBinding extends ViewDataBinding {
    public final View contentView;
    public final MappingsBinding mappings;
    public final HeaderBinding header;

    protected IncludedLayoutBinding(Object component, View root, MappingsBinding mappings, View contentView, HeaderBinding header) {
        // The 1 tells ViewDataBinding to track one observable local field.
        super(component, root, 1);
        this.mappings = mappings;
        this.contentView = contentView;
        this.header = header;
    }
}
