/*
 * Binds a layout whose only mapped view is its root text view and which has no data variables.
 * invalidateAll sets a dirty flag and requests a rebind, and executeBindings only clears that
 * flag.
 */
package realtime;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import o.BaseBinding;

public final class SingleTextBinding extends BaseBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private long dirtyFlags = -1;
    private final AppCompatTextView textView;

    public SingleTextBinding(DataBindingComponent bindingComponent, View root) {
        // With no id table only the root is collected, so the array has one slot and slot 0 is the
        // text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private SingleTextBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        super(bindingComponent, root);
        this.textView = (AppCompatTextView) bindings[0];
        // Clears the tag that mapBindings used to locate the view, then setRootTag stores this
        // binding on the root so it can be found later.
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        return true;
    }
}
