/*
 * Concrete binding for the empty-state row, whose root view is itself the message
 * AppCompatTextView. The root is mapped into the single array slot and passed to the base class.
 * With no variables or observed fields, the dirty-flag cycle is the only state: the constructor's
 * invalidateAll sets it, and executeBindings clears it.
 */
package o;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ViewholderLeagueDetailEmptyBindingImpl extends ViewholderLeagueDetailEmptyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1;

    public ViewholderLeagueDetailEmptyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 1 slot, which holds the root text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ViewholderLeagueDetailEmptyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatTextView) bindings[0]
            );
        // The root is the text view itself, so its layout tag is cleared here before setRootTag
        // links it to this binding.
        this.textEmptyMessage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 marks a full rebind as pending until executeBindings resets
                // it.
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
            // The result is true for any id, and the value is discarded.
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With nothing to evaluate, a rebind only clears the pending state under the lock.
            mDirtyFlags = 0;
        }
    }
}
