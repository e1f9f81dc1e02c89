/*
 * Data-binding class for a layout with a root ConstraintLayout and two text views. The public
 * constructor maps the views into a three-slot array: slot 0 is the root, and slots 1 and 2 hold
 * the ids registered in the static table. The private constructor passes slot 2 and then slot 1 to
 * TextBindingBase. No variables are bound, and executeBindings only resets the dirty flags, so the
 * binding carries view references alone.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class DescriptionBinding extends TextBindingBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final ConstraintLayout container;
    private long mDirtyFlags;

    static {
        // These indexes decide where mapBindings puts each child view and must match the casts in
        // the private constructor.
        DescriptionBinding.sViewsWithIds.put(com.torlavia.stockplus.R.id.name, 1);
        DescriptionBinding.sViewsWithIds.put(com.torlavia.stockplus.R.id.description, 2);
    }

    public DescriptionBinding(DataBindingComponent bindingComponent, View root) {
        // 3 is the size of the bindings array: the root plus the two ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, DescriptionBinding.sIncludes, DescriptionBinding.sViewsWithIds));
    }

    private DescriptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, ((AppCompatTextView)bindings[2]), ((AppCompatTextView)bindings[1]));
        this.mDirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout)bindings[0];
        this.container = constraintLayout;
        constraintLayout.setTag(null);
        this.setRootTag(root);
        // Marks the binding dirty and requests a rebind, which here only clears the flags again.
        this.invalidateAll();
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    /**
     * True from construction or invalidateAll until executeBindings runs.
     */
    @Override  // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override  // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    /**
     * No observable fields are bound, so a field change never causes a rebind.
     */
    @Override  // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Every variable id is reported as accepted, though nothing is stored.
     */
    @Override  // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
