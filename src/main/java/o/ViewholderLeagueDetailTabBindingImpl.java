/*
 * Concrete binding whose root view is a TabComponentStyle2AndroidView, assigned to the inherited
 * tabView. mapBindings puts that root in the array's only slot. No variables or observed fields
 * exist, so the binding tracks only a dirty flag: the constructor's invalidateAll sets it and
 * executeBindings clears it.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ViewholderLeagueDetailTabBindingImpl extends ViewholderLeagueDetailTabBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id table is needed, since the only mapped view is the root at slot 0.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * All bits start set, and the constructor's invalidateAll replaces this with 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ViewholderLeagueDetailTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 1 slot, which holds the root tab view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ViewholderLeagueDetailTabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TabComponentStyle2AndroidView) bindings[0]
            );
        // tabView is the root, so its layout tag is cleared before setRootTag links it to this
        // binding.
        this.tabView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The one bit marks a pending full rebind, which requestRebind then schedules.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Any id and value yield true, and the value is not kept.
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to run, so executing only resets the flag under the lock.
            mDirtyFlags = 0;
        }
    }
}
