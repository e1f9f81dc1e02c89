/*
 * Data binding for a layout whose only mapped view is one text view. It binds no variables, so a
 * rebind only clears the dirty flag. The constructors map the view, tag the root and then
 * invalidate to schedule the first pass.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class LogoImageBinding extends BindingBaseEmpty {
    private static final ViewDataBinding.IncludedLayouts sIncludes     = null;
    private static final SparseIntArray                  sViewsWithIds = null;
    private              long                            dirtyFlags    = -1L;
    private final        AppCompatTextView               textView;

    public LogoImageBinding(DataBindingComponent bindingComponent, View root) {
        // Asks mapBindings for one slot; the private constructor casts slot 0 to the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private LogoImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.textView = (AppCompatTextView) bindings[0];
        // Clears any tag the mapped view carried.
        this.textView.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public final void invalidateAll() {
        synchronized (this) {
            // Sets the single dirty bit; hasPendingBindings then reports true until
            // executeBindings resets it to 0.
            this.dirtyFlags = 1;
        }

        requestRebind();
    }

    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
        }

        return true;
    }

    /**
     * Stores nothing and returns true for any variable id.
     */
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No view is updated here; the pass only marks the binding clean.
     */
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
