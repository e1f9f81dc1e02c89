/*
 * Binding for a layout whose root is a single AppCompatTextView and which declares no variables.
 * The constructor takes the root from slot 0 of the mapped views, clears its tag and requests a
 * first rebind. After that, the only tracked state is a dirty flag, which invalidateAll sets and
 * executeBindings clears.
 */
package app;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import o.SimpleViewDataBinding;

public final class SingleTextBinding extends SimpleViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1;
    private final AppCompatTextView mTextView;

    public SingleTextBinding(DataBindingComponent component, View view) {
        // With a null ID table only the root is mapped, which is why the array length passed to
        // mapBindings is 1.
        this(component, view, mapBindings(component, view, 1, sIncludes, sViewsWithIds));
    }

    private SingleTextBinding(DataBindingComponent component, View view, Object[] os) {
        super(component, view);
        this.mTextView = (AppCompatTextView) os[0];
        this.mTextView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for any ID without storing anything, so setting a variable is never
        // reported as unknown.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
