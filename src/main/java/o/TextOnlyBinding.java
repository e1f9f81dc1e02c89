/*
 * Data binding for a layout whose root is a single TextView, with one dirty flag and no variables.
 * Construction maps the views, clears the view tag, marks everything dirty and asks for a rebind.
 * executeBindings only clears the flag, so no view is ever changed by a rebind.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class TextOnlyBinding extends AbstractTextOnlyBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags;
    private final android.widget.TextView textView;

    public TextOnlyBinding(DataBindingComponent component, View view) {
        // mapBindings looks for one view. With no includes and no id table, the root TextView
        // lands at bindings[0].
        this(component, view, ViewDataBinding.mapBindings(component, view, 1, TextOnlyBinding.sIncludes, TextOnlyBinding.sViewsWithIds));
    }

    private TextOnlyBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view);
        // All bits stay set until invalidateAll narrows the flags to 1.
        this.mDirtyFlags = -1;
        this.textView = (android.widget.TextView) bindings[0];
        this.textView.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1;
        }

        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a rebind is pending; it stays pending until executeBindings
            // resets the flags to 0.
            if(this.mDirtyFlags != 0) {
                return true;
            }

            return false;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Reports any variable id as handled without storing the value.
        return true;
    }
}
